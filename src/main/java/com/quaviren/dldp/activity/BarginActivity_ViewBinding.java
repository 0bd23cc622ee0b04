/*
 * Connects BarginActivity to its layout through ButterKnife. The constructor looks up each
 * required view in the source hierarchy and stores it in the matching field of the activity. Seven
 * of those views also get a debounced click listener, and every listener forwards to the
 * activity's single onViewClicked(View) handler. Each clickable view is kept in a field here as
 * well, so unbind can detach its listener after the activity's fields have been nulled. unbind is
 * meant to run once, after which this object holds no reference to the activity; a second call
 * throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class BarginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private BarginActivity target;

  /**
   * Clickable views are held here rather than read back from the activity, because unbind nulls
   * the activity's fields before it removes the listeners.
   */
  private View allKanView;

  private View kanTitle3View;

  private View kanTitle4View;

  private View grayView;

  private View colorView;

  private View bargainShareView;

  private View closeShareView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public BarginActivity_ViewBinding(BarginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarginActivity_ViewBinding(final BarginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class. The quoted text only names the field in that error message, so on
    // success no bound field is left null.
    target.bvBarginPic = Utils.findRequiredViewAsType(source, R.id.bv_bargin_pic, "field 'bvBarginPic'", BannerView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvBargainProName = Utils.findRequiredViewAsType(source, R.id.tv_bargain_pro_name, "field 'tvBargainProName'", TextView.class);
    target.tvBarginDay = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tvBarginDay'", TextView.class);
    target.tvBarginHour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tvBarginHour'", TextView.class);
    target.tvBarginMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'", TextView.class);
    target.tvBarginSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tvBarginSecond'", TextView.class);
    target.tvNowPirce = Utils.findRequiredViewAsType(source, R.id.tv_now_pirce, "field 'tvNowPirce'", TextView.class);
    target.pbPrice = Utils.findRequiredViewAsType(source, R.id.pb_price, "field 'pbPrice'", MyProgressBar.class);
    target.tvPirceBaseline = Utils.findRequiredViewAsType(source, R.id.tv_pirce_baseline, "field 'tvPirceBaseline'", TextView.class);
    target.tvPirceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_pirce_original, "field 'tvPirceOriginal'", TextView.class);
    target.tvKanTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title1, "field 'tvKanTitle1'", TextView.class);
    target.tvBargainWfsm = Utils.findRequiredViewAsType(source, R.id.tv_bargain_wfsm, "field 'tvBargainWfsm'", TextView.class);
    target.tvKanTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title2, "field 'tvKanTitle2'", TextView.class);
    target.tvKanNum = Utils.findRequiredViewAsType(source, R.id.tv_kan_num, "field 'tvKanNum'", TextView.class);
    // For clickable views, the view is fetched once, cast for the activity field, and the uncast
    // reference is kept for unbind. All seven listeners call the same handler, so onViewClicked
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_all_kan, "field 'btnAllKan' and method 'onViewClicked'");
    target.btnAllKan = Utils.castView(view, R.id.btn_all_kan, "field 'btnAllKan'", TextView.class);
    allKanView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTuanIcon = Utils.findRequiredViewAsType(source, R.id.rv_tuan_icon, "field 'rvTuanIcon'", MyRecyclerView.class);
    target.rlKanTeam = Utils.findRequiredViewAsType(source, R.id.rl_kan_team, "field 'rlKanTeam'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kan_title3, "field 'tvKanTitle3' and method 'onViewClicked'");
    target.tvKanTitle3 = Utils.castView(view, R.id.tv_kan_title3, "field 'tvKanTitle3'", TextView.class);
    kanTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kan_title4, "field 'tvKanTitle4' and method 'onViewClicked'");
    target.tvKanTitle4 = Utils.castView(view, R.id.tv_kan_title4, "field 'tvKanTitle4'", TextView.class);
    kanTitle4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvBargainDetail = Utils.findRequiredViewAsType(source, R.id.wv_bargain_detail, "field 'wvBargainDetail'", WebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llBackColor = Utils.findRequiredViewAsType(source, R.id.ll_back_color, "field 'llBackColor'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gray, "field 'btnGray' and method 'onViewClicked'");
    target.btnGray = Utils.castView(view, R.id.btn_gray, "field 'btnGray'", TextView.class);
    grayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_color, "field 'btnColor' and method 'onViewClicked'");
    target.btnColor = Utils.castView(view, R.id.btn_color, "field 'btnColor'", TextView.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.tvSelfKanNum = Utils.findRequiredViewAsType(source, R.id.tv_self_kan_num, "field 'tvSelfKanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bargain_share, "field 'btnBargainShare' and method 'onViewClicked'");
    target.btnBargainShare = Utils.castView(view, R.id.btn_bargain_share, "field 'btnBargainShare'", TextView.class);
    bargainShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_share, "field 'btnCloseShare' and method 'onViewClicked'");
    // The close-share control is cast to RelativeLayout, not TextView, so the activity field must
    // have a compatible type or the cast throws.
    target.btnCloseShare = Utils.castView(view, R.id.btn_close_share, "field 'btnCloseShare'", RelativeLayout.class);
    closeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second call sees
    // null and throws instead of touching released views.
    BarginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object outlives it.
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
    target.tvBargainWfsm = null;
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
    target.webviewTitleText = null;
    target.btnGray = null;
    target.btnColor = null;
    target.ll_countdown = null;
    target.tvSelfKanNum = null;
    target.btnBargainShare = null;
    target.btnCloseShare = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // and the cached view is then released too.
    allKanView.setOnClickListener(null);
    allKanView = null;
    kanTitle3View.setOnClickListener(null);
    kanTitle3View = null;
    kanTitle4View.setOnClickListener(null);
    kanTitle4View = null;
    grayView.setOnClickListener(null);
    grayView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    bargainShareView.setOnClickListener(null);
    bargainShareView = null;
    closeShareView.setOnClickListener(null);
    closeShareView = null;
  }
}
