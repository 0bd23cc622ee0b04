/*
 * Looks up each view the bargain screen needs in its layout, casts it to the declared type and
 * stores it in the matching field of the target activity, then wires two text views to the
 * activity's shared click handler. ButterKnife calls bind when the activity binds itself and
 * unbind when it is released. unbind clears every field that bind set, so the target must not read
 * those fields afterwards. Each lookup uses a resource id from the activity's layout, so an id
 * removed from the layout fails here rather than at first use.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

/**
 * Generic over subclasses of the activity, so the same binder serves any subtype; ButterKnife
 * finds it by the class name plus the $$ViewBinder suffix.
 */
public class BarginActivity$$ViewBinder<T extends com.quaviren.dldp.activity.BarginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent, and castView throws when the view is not of the field's type; the quoted strings are
    // used only in those messages.
    view = finder.findRequiredView(source, R.id.bv_bargin_pic, "field 'bvBarginPic'");
    target.bvBarginPic = (BannerView) finder.castView(view, R.id.bv_bargin_pic, "field 'bvBarginPic'");
    view = finder.findRequiredView(source, R.id.tv_surplus, "field 'tvSurplus'");
    target.tvSurplus = (TextView) finder.castView(view, R.id.tv_surplus, "field 'tvSurplus'");
    view = finder.findRequiredView(source, R.id.tv_is_self, "field 'tvIsSelf'");
    target.tvIsSelf = (TextView) finder.castView(view, R.id.tv_is_self, "field 'tvIsSelf'");
    view = finder.findRequiredView(source, R.id.tv_bargain_pro_name, "field 'tvBargainProName'");
    target.tvBargainProName = (TextView) finder.castView(view, R.id.tv_bargain_pro_name, "field 'tvBargainProName'");
    view = finder.findRequiredView(source, R.id.tv_bargin_day, "field 'tvBarginDay'");
    target.tvBarginDay = (TextView) finder.castView(view, R.id.tv_bargin_day, "field 'tvBarginDay'");
    view = finder.findRequiredView(source, R.id.tv_bargin_hour, "field 'tvBarginHour'");
    target.tvBarginHour = (TextView) finder.castView(view, R.id.tv_bargin_hour, "field 'tvBarginHour'");
    view = finder.findRequiredView(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'");
    target.tvBarginMinute = (TextView) finder.castView(view, R.id.tv_bargin_minute, "field 'tvBarginMinute'");
    view = finder.findRequiredView(source, R.id.tv_bargin_second, "field 'tvBarginSecond'");
    target.tvBarginSecond = (TextView) finder.castView(view, R.id.tv_bargin_second, "field 'tvBarginSecond'");
    view = finder.findRequiredView(source, R.id.tv_now_pirce, "field 'tvNowPirce'");
    target.tvNowPirce = (TextView) finder.castView(view, R.id.tv_now_pirce, "field 'tvNowPirce'");
    view = finder.findRequiredView(source, R.id.pb_price, "field 'pbPrice'");
    // MyProgressBar and BannerView are custom views, so the layout must declare those exact
    // classes or a subclass for the cast to pass.
    target.pbPrice = (MyProgressBar) finder.castView(view, R.id.pb_price, "field 'pbPrice'");
    view = finder.findRequiredView(source, R.id.tv_pirce_baseline, "field 'tvPirceBaseline'");
    target.tvPirceBaseline = (TextView) finder.castView(view, R.id.tv_pirce_baseline, "field 'tvPirceBaseline'");
    view = finder.findRequiredView(source, R.id.tv_pirce_original, "field 'tvPirceOriginal'");
    target.tvPirceOriginal = (TextView) finder.castView(view, R.id.tv_pirce_original, "field 'tvPirceOriginal'");
    view = finder.findRequiredView(source, R.id.tv_kan_title1, "field 'tvKanTitle1'");
    target.tvKanTitle1 = (TextView) finder.castView(view, R.id.tv_kan_title1, "field 'tvKanTitle1'");
    view = finder.findRequiredView(source, R.id.wv_bargain_wfsm, "field 'wvBargainWfsm'");
    target.wvBargainWfsm = (WebView) finder.castView(view, R.id.wv_bargain_wfsm, "field 'wvBargainWfsm'");
    view = finder.findRequiredView(source, R.id.tv_kan_title2, "field 'tvKanTitle2'");
    target.tvKanTitle2 = (TextView) finder.castView(view, R.id.tv_kan_title2, "field 'tvKanTitle2'");
    view = finder.findRequiredView(source, R.id.tv_kan_num, "field 'tvKanNum'");
    target.tvKanNum = (TextView) finder.castView(view, R.id.tv_kan_num, "field 'tvKanNum'");
    view = finder.findRequiredView(source, R.id.btn_all_kan, "field 'btnAllKan'");
    target.btnAllKan = (TextView) finder.castView(view, R.id.btn_all_kan, "field 'btnAllKan'");
    view = finder.findRequiredView(source, R.id.rv_tuan_icon, "field 'rvTuanIcon'");
    target.rvTuanIcon = (MyRecyclerView) finder.castView(view, R.id.rv_tuan_icon, "field 'rvTuanIcon'");
    view = finder.findRequiredView(source, R.id.rl_kan_team, "field 'rlKanTeam'");
    target.rlKanTeam = (RelativeLayout) finder.castView(view, R.id.rl_kan_team, "field 'rlKanTeam'");
    view = finder.findRequiredView(source, R.id.tv_kan_title3, "field 'tvKanTitle3'");
    target.tvKanTitle3 = (TextView) finder.castView(view, R.id.tv_kan_title3, "field 'tvKanTitle3'");
    view = finder.findRequiredView(source, R.id.tv_kan_title4, "field 'tvKanTitle4'");
    target.tvKanTitle4 = (TextView) finder.castView(view, R.id.tv_kan_title4, "field 'tvKanTitle4'");
    view = finder.findRequiredView(source, R.id.wv_bargain_detail, "field 'wvBargainDetail'");
    target.wvBargainDetail = (WebView) finder.castView(view, R.id.wv_bargain_detail, "field 'wvBargainDetail'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_back_color, "field 'llBackColor'");
    target.llBackColor = (LinearLayout) finder.castView(view, R.id.ll_back_color, "field 'llBackColor'");
    // The message names both the field and the method because this view also carries a click
    // binding; the same view instance then receives the listener below.
    view = finder.findRequiredView(source, R.id.tv_kan_share, "field 'tvKanShare' and method 'onViewClicked'");
    target.tvKanShare = (TextView) finder.castView(view, R.id.tv_kan_share, "field 'tvKanShare'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a double tap calls onViewClicked once; the handler tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Same pattern as the share view: one field plus a listener that routes to the same handler.
    view = finder.findRequiredView(source, R.id.tv_go_bargin, "field 'tvGoBargin' and method 'onViewClicked'");
    target.tvGoBargin = (TextView) finder.castView(view, R.id.tv_go_bargin, "field 'tvGoBargin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the views can be collected with the activity; the
   * listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.bvBarginPic = null;
    target.tvSurplus = null;
    target.tvIsSelf = null;
    target.tvBargainProName = null;
    target.tvBarginDay = null;
    target.tvBarginHour = null;
    target.tvBarginMinute = null;
    target.tvBarginSecond = null;
    target.tvNowPirce = null;
    target.pbPrice = null;
    target.tvPirceBaseline = null;
    target.tvPirceOriginal = null;
    target.tvKanTitle1 = null;
    target.wvBargainWfsm = null;
    target.tvKanTitle2 = null;
    target.tvKanNum = null;
    target.btnAllKan = null;
    target.rvTuanIcon = null;
    target.rlKanTeam = null;
    target.tvKanTitle3 = null;
    target.tvKanTitle4 = null;
    target.wvBargainDetail = null;
    target.tvEmpty = null;
    target.llBackColor = null;
    target.tvKanShare = null;
    target.tvGoBargin = null;
  }
}
