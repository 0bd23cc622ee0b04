/*
 * Binds LiveFinishActivity's annotated view fields to views found under a root view and sends
 * clicks on four of them to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the root and passes it to the other. Every lookup is required, so a missing id or
 * a view of the wrong type fails with the field name in the message. The four clickable views are
 * kept so unbind can remove their listeners; unbind also clears every field and throws if it is
 * called a second time.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFinishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the bindings as cleared.
   */
  private LiveFinishActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View backView;

  private View back2View;

  private View back3View;

  private View subscribeView;

  public LiveFinishActivity_ViewBinding(LiveFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveFinishActivity_ViewBinding(final LiveFinishActivity target, View source) {
    this.target = target;

    View view;
    target.ivFinishLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_cover, "field 'ivFinishLiveCover'", ImageView.class);
    // Finds the view first and casts it separately so the uncast View can get the listener; the
    // message names both the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back, "field 'btnFinishLiveBack' and method 'onViewClicked'");
    target.btnFinishLiveBack = Utils.castView(view, R.id.btn_finish_live_back, "field 'btnFinishLiveBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveSlogan = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_slogan, "field 'tvFinishLiveSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2' and method 'onViewClicked'");
    target.btnFinishLiveBack2 = Utils.castView(view, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2'", TextView.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3' and method 'onViewClicked'");
    target.btnFinishLiveBack3 = Utils.castView(view, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3'", LinearLayout.class);
    back3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_title, "field 'tvFinishLiveTitle'", TextView.class);
    target.ivFinishLiveAnchorAvator = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_anchor_avator, "field 'ivFinishLiveAnchorAvator'", CircularImage.class);
    target.tvFinishLiveAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_name, "field 'tvFinishLiveAnchorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe' and method 'onViewClicked'");
    target.btnFinishLiveAnchorSubscribe = Utils.castView(view, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_intro, "field 'tvFinishLiveAnchorIntro'", TextView.class);
    target.rvFinishLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_finish_pro_list, "field 'rvFinishLivePro'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    // view_goods is declared as a plain View, so no cast is needed.
    target.view_goods = Utils.findRequiredView(source, R.id.view_goods, "field 'view_goods'");
  }

  @Override
  public void unbind() {
    LiveFinishActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinishLiveCover = null;
    target.btnFinishLiveBack = null;
    target.tvFinishLiveSlogan = null;
    target.btnFinishLiveBack2 = null;
    target.btnFinishLiveBack3 = null;
    target.tvFinishLiveTitle = null;
    target.ivFinishLiveAnchorAvator = null;
    target.tvFinishLiveAnchorName = null;
    target.btnFinishLiveAnchorSubscribe = null;
    target.tvFinishLiveAnchorIntro = null;
    target.rvFinishLivePro = null;
    target.smartRefresh = null;
    target.ll_goods = null;
    target.view_goods = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive after unbind.
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    back3View.setOnClickListener(null);
    back3View = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
