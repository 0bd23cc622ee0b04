/*
 * Binds the views of a user home screen into fields of a ZcUserHomeActivity and routes clicks on
 * many of them to the activity's onButerClick method, then undoes all of that on unbind. The
 * constructor looks up each view under a root view, checks that it exists and has the expected
 * type, and stores it in the activity. For clickable views it also keeps the raw view in a private
 * field of this class, because unbind needs it later to detach the listener. The target field is
 * the state shared by both halves: it is set by the constructor, and unbind clears it, so a second
 * unbind call fails.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.customview.CountDownTextView;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves exactly one activity. The Unbinder interface lets the owner release every
 * binding with a single unbind call.
 */
public class ZcUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind. unbind uses it as the only marker of
   * whether the bindings are still live.
   */
  private ZcUserHomeActivity target;

  /**
   * This field and the view fields that follow keep the clicked views reachable by this object.
   * unbind must call setOnClickListener(null) on the same instances that received listeners, even
   * after the activity's own fields have been nulled.
   */
  private View view2131296366;

  private View view2131296322;

  private View view2131296530;

  private View view2131296456;

  private View view2131296448;

  private View view2131296474;

  private View view2131296595;

  private View view2131296339;

  private View view2131296593;

  private View view2131296599;

  private View view2131296601;

  private View view2131296603;

  private View view2131296771;

  private View view2131296679;

  private View view2131296719;

  private View view2131296664;

  private View view2131296763;

  private View view2131296722;

  private View view2131296473;

  /**
   * This constructor uses the window's decor view as the search root, so it only succeeds after
   * the activity's layout has been set. Otherwise the first required lookup throws.
   */
  public ZcUserHomeActivity_ViewBinding(ZcUserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter for correctness, because each lookup is independent. Each
   * one throws at once if its id is missing from source, so a layout change that drops or renames
   * any of these ids makes construction fail rather than leave a null field.
   */
  public ZcUserHomeActivity_ViewBinding(final ZcUserHomeActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for every view that needs a click listener. Each such view
    // is first looked up untyped, then cast, then stored and wired, so the same object serves all
    // three steps.
    View view;
    // This call does the lookup and the type check in one step. The quoted description ends up in
    // the exception message, which is how a failure names the field.
    target.appbarDetail = Utils.findRequiredViewAsType(source, R.id.appbar_detail, "field 'appbarDetail'", AppBarLayout.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_post_detail, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The lookup and the cast are split here because the uncast view is also needed for the
    // listener field and setOnClickListener. The description names both the field and the method,
    // so an error points at either binding.
    view = Utils.findRequiredView(source, R.id.tv_bt_guanzhu, "field 'mTvGuanzhu' and method 'onButerClick'");
    target.mTvGuanzhu = Utils.castView(view, R.id.tv_bt_guanzhu, "field 'mTvGuanzhu'", TextView.class);
    // This keeps the listener-bearing view so that unbind can clear the listener even though it
    // nulls target.mTvGuanzhu first.
    view2131296366 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // debouncing listener is still pending. If two of these views are tapped almost together, only
    // the first reaches onButerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself in p0, so this single method receives all of them. It
        // has to tell the source apart from the view it is given.
        target.onButerClick(p0);
      }
    });
    // From here on, views that are only read or updated by the activity are bound without a
    // listener. They get no entry in this class's view fields and need no cleanup besides being
    // nulled in unbind.
    target.cls = Utils.findRequiredViewAsType(source, R.id.cls, "field 'cls'", CollapsingToolbarLayout.class);
    target.img_user_icon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'img_user_icon'", CircularImage.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_account = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tv_fs'", TextView.class);
    target.tv_hz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'tv_hz'", TextView.class);
    target.tv_xh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tv_xh'", TextView.class);
    target.rcv_zc = Utils.findRequiredViewAsType(source, R.id.rcv_zc, "field 'rcv_zc'", RecyclerView.class);
    // These four LinearLayouts are bound both as fields and as click sources, using the same
    // lookup, cast, store and listen sequence as the first button.
    view = Utils.findRequiredView(source, R.id.ll_watch, "field 'll_watch' and method 'onButerClick'");
    target.ll_watch = Utils.castView(view, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'onButerClick'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onButerClick'");
    target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'll_like' and method 'onButerClick'");
    target.ll_like = Utils.castView(view, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
    // This plain lookup without a class argument leaves the result typed as View, so no cast check
    // happens. Any view type under this id is accepted.
    target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
    view = Utils.findRequiredView(source, R.id.tv_bt_share, "field 'tv_bt_share' and method 'onButerClick'");
    target.tv_bt_share = Utils.castView(view, R.id.tv_bt_share, "field 'tv_bt_share'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.iv_share_zc = Utils.findRequiredViewAsType(source, R.id.iv_share_zc, "field 'iv_share_zc'", ImageView.class);
    target.tv_title_share_zc = Utils.findRequiredViewAsType(source, R.id.tv_title_share_zc, "field 'tv_title_share_zc'", TextView.class);
    target.img_share_zc = Utils.findRequiredViewAsType(source, R.id.img_share_zc, "field 'img_share_zc'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    // Because this is cast to ImageView, the layout must keep an ImageView (or a subclass) at this
    // id, or construction throws.
    view = Utils.findRequiredView(source, R.id.iv_publish_recommend, "field 'iv_publish_recommend' and method 'onButerClick'");
    target.iv_publish_recommend = Utils.castView(view, R.id.iv_publish_recommend, "field 'iv_publish_recommend'", ImageView.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.rcv_live_litem = Utils.findRequiredViewAsType(source, R.id.rcv_live_litem, "field 'rcv_live_litem'", RecyclerView.class);
    target.card_live = Utils.findRequiredViewAsType(source, R.id.card_live, "field 'card_live'", CardView.class);
    target.cl_onlive = Utils.findRequiredViewAsType(source, R.id.cl_onlive, "field 'cl_onlive'", ConstraintLayout.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jion_live, "field 'bt_jion_live' and method 'onButerClick'");
    target.bt_jion_live = Utils.castView(view, R.id.bt_jion_live, "field 'bt_jion_live'", Button.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
    target.cl_online_image = Utils.findRequiredViewAsType(source, R.id.cl_online_image, "field 'cl_online_image'", ConstraintLayout.class);
    target.cl_live_yuyue = Utils.findRequiredViewAsType(source, R.id.cl_live_yuyue, "field 'cl_live_yuyue'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yuyue_live, "field 'bt_yuyue_live' and method 'onButerClick'");
    target.bt_yuyue_live = Utils.castView(view, R.id.bt_yuyue_live, "field 'bt_yuyue_live'", Button.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // The field name differs from the id here. The layout id tv_live_time feeds
    // mCountDownTextView, and a failed lookup is reported under the field name given in the
    // description string.
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mCountDownTextView'", CountDownTextView.class);
    target.tv_live_name_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_live_name_yuyue, "field 'tv_live_name_yuyue'", TextView.class);
    target.tv_yugao = Utils.findRequiredViewAsType(source, R.id.tv_yugao, "field 'tv_yugao'", TextView.class);
    // view_label1, view_label2 and view_label3 are bound as untyped Views, like view_drak.
    target.view_label1 = Utils.findRequiredView(source, R.id.view_label1, "field 'view_label1'");
    target.view_label2 = Utils.findRequiredView(source, R.id.view_label2, "field 'view_label2'");
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.tv_label1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tv_label1'", TextView.class);
    target.tv_label2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tv_label2'", TextView.class);
    // The three cl_label views each get their own listener instance, but all of them call the same
    // onButerClick.
    view = Utils.findRequiredView(source, R.id.cl_label1, "field 'cl_label1' and method 'onButerClick'");
    target.cl_label1 = Utils.castView(view, R.id.cl_label1, "field 'cl_label1'", ConstraintLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_label2, "field 'cl_label2' and method 'onButerClick'");
    target.cl_label2 = Utils.castView(view, R.id.cl_label2, "field 'cl_label2'", ConstraintLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_label3, "field 'cl_label3' and method 'onButerClick'");
    target.cl_label3 = Utils.castView(view, R.id.cl_label3, "field 'cl_label3'", ConstraintLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.tv_label3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tv_label3'", TextView.class);
    target.view_label3 = Utils.findRequiredView(source, R.id.view_label3, "field 'view_label3'");
    target.include_edit = Utils.findRequiredViewAsType(source, R.id.include_edit, "field 'include_edit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangjia, "field 'tv_shangjia' and method 'onButerClick'");
    target.tv_shangjia = Utils.castView(view, R.id.tv_shangjia, "field 'tv_shangjia'", TextView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onButerClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // The WebView is only stored here. Anything loaded into it is handled by the activity, not by
    // this class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.cl_no_jianjie = Utils.findRequiredViewAsType(source, R.id.cl_no_jianjie, "field 'cl_no_jianjie'", ConstraintLayout.class);
    target.rcv_recode_live = Utils.findRequiredViewAsType(source, R.id.rcv_recode_live, "field 'rcv_recode_live'", RecyclerView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    // This view has a listener but no activity field, so the description names only the method.
    // The private field below is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_close_share, "method 'onButerClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // view_bg, tv_delete and iv_title_back_hold follow the same listener-only pattern: clickable,
    // but invisible to the activity except through onButerClick.
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'onButerClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onButerClick'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back_hold, "method 'onButerClick'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared at once while the activity's fields
    // are still reached through the copy.
    ZcUserHomeActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so if a later line throws, the object is still
    // marked as unbound.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code in the activity that
    // touches these fields after unbind gets null and must expect it.
    target.appbarDetail = null;
    target.layTitle = null;
    target.smartRefreshLayout = null;
    target.mTvGuanzhu = null;
    target.cls = null;
    target.img_user_icon = null;
    target.tv_user_name = null;
    target.tv_user_account = null;
    target.tv_gz = null;
    target.tv_fs = null;
    target.tv_hz = null;
    target.tv_xh = null;
    target.rcv_zc = null;
    target.ll_watch = null;
    target.ll_fans = null;
    target.ll_zan = null;
    target.ll_like = null;
    target.cl_share_zc = null;
    target.view_drak = null;
    target.tv_bt_share = null;
    target.iv_share_zc = null;
    target.tv_title_share_zc = null;
    target.img_share_zc = null;
    target.img_bg = null;
    target.iv_publish_recommend = null;
    target.rcv_live_litem = null;
    target.card_live = null;
    target.cl_onlive = null;
    target.tv_live_name = null;
    target.tv_watch_num = null;
    target.bt_jion_live = null;
    target.iv_online = null;
    target.cl_online_image = null;
    target.cl_live_yuyue = null;
    target.bt_yuyue_live = null;
    target.mCountDownTextView = null;
    target.tv_live_name_yuyue = null;
    target.tv_yugao = null;
    target.view_label1 = null;
    target.view_label2 = null;
    target.ll_switch = null;
    target.tv_label1 = null;
    target.tv_label2 = null;
    target.cl_label1 = null;
    target.cl_label2 = null;
    target.cl_label3 = null;
    target.tv_label3 = null;
    target.view_label3 = null;
    target.include_edit = null;
    target.tv_shangjia = null;
    target.tv_edit = null;
    target.webview = null;
    target.tv_title_text = null;
    target.cl_no_jianjie = null;
    target.rcv_recode_live = null;
    target.cl_info = null;

    // Each anonymous listener captures the final target parameter, so a view kept elsewhere would
    // otherwise keep the activity alive. Removing the listener breaks that link, and nulling the
    // field then frees this object's own reference.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    // This is the last stored view, and the set cleared here matches the views given listeners in
    // the constructor. A new clickable view has to be added in both places, or its listener stays
    // attached after unbind.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
