/*
 * Connects VIP2Fragment's annotated view fields and its onViewClicked handler to a view tree. The
 * constructor looks up each required id in source, casts it to the field's type and assigns it to
 * the fragment. For each clickable id it also keeps the view and installs a debouncing listener
 * that forwards the click to onViewClicked. unbind nulls every field on the fragment and detaches
 * and drops every stored listener view, and it can succeed only once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.GridViewForScrollView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class VIP2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private VIP2Fragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   * btnGoFansView has no matching field on the fragment.
   */
  private View btnBarBackView;
  private View btnMyAccountView;
  private View btnMyAccountCashView;
  private View btnMyAccountUnaccountedView;
  private View tvMyFansView;
  private View tvMyVipView;
  private View btnCopyView;
  private View ivGoView;
  private View btnGoVipView;
  private View btnTxtView;
  private View btnMoreView;
  private View btnGoFansView;

  /**
   * Throws if any required id is absent from source or holds a view of another type, with the
   * description string naming the field or method in the message. The fragment's fields are valid
   * only after this constructor returns.
   */
  public VIP2Fragment_ViewBinding(final VIP2Fragment target, View source) {
    this.target = target;

    View view;
    // One view object serves as both the field value and the click source, so the fragment's field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "field 'btn_bar_back' and method 'onViewClicked'");
    target.btn_bar_back = Utils.castView(view, R.id.btn_bar_back, "field 'btn_bar_back'", ImageView.class);
    btnBarBackView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked, which
    // then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImage.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_account, "field 'btnMyAccount' and method 'onViewClicked'");
    target.btnMyAccount = Utils.castView(view, R.id.btn_my_account, "field 'btnMyAccount'", LinearLayout.class);
    btnMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCash = Utils.findRequiredViewAsType(source, R.id.tv_my_cash, "field 'tvMyCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_account_cash, "field 'btnMyAccountCash' and method 'onViewClicked'");
    target.btnMyAccountCash = Utils.castView(view, R.id.btn_my_account_cash, "field 'btnMyAccountCash'", LinearLayout.class);
    btnMyAccountCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyUnaccounted = Utils.findRequiredViewAsType(source, R.id.tv_my_unaccounted, "field 'tvMyUnaccounted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_account_unaccounted, "field 'btnMyAccountUnaccounted' and method 'onViewClicked'");
    target.btnMyAccountUnaccounted = Utils.castView(view, R.id.btn_my_account_unaccounted, "field 'btnMyAccountUnaccounted'", LinearLayout.class);
    btnMyAccountUnaccountedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count views are click sources as well as fields, so they take the two-step
    // find-then-cast path like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFans' and method 'onViewClicked'");
    target.tvMyFans = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_vip, "field 'tvMyVip' and method 'onViewClicked'");
    target.tvMyVip = Utils.castView(view, R.id.tv_my_vip, "field 'tvMyVip'", TextView.class);
    tvMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.gvHelp = Utils.findRequiredViewAsType(source, R.id.gv_help, "field 'gvHelp'", GridViewForScrollView.class);
    target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", MyRecyclerView.class);
    target.tv_user_code = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tv_user_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onViewClicked'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'iv_go' and method 'onViewClicked'");
    target.iv_go = Utils.castView(view, R.id.iv_go, "field 'iv_go'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_vip, "field 'btnGoVip' and method 'onViewClicked'");
    target.btnGoVip = Utils.castView(view, R.id.btn_go_vip, "field 'btnGoVip'", ImageView.class);
    btnGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt, "field 'btnTxt' and method 'onViewClicked'");
    target.btnTxt = Utils.castView(view, R.id.btn_txt, "field 'btnTxt'", TextView.class);
    btnTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llNewerPro = Utils.findRequiredViewAsType(source, R.id.ll_newer_pro, "field 'llNewerPro'", LinearLayout.class);
    // btn_go_fans is only a click source. The fragment has no field for it, so onViewClicked
    // reaches it by its id alone.
    view = Utils.findRequiredView(source, R.id.btn_go_fans, "method 'onViewClicked'");
    btnGoFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Pairs with one construction of this binding. A second call throws IllegalStateException
   * because target was already cleared.
   */
  @Override
  public void unbind() {
    VIP2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips on any later call.
    this.target = null;

    // Dropping every view reference keeps the fragment from holding the view tree after unbinding.
    target.btn_bar_back = null;
    target.tvBarTitle = null;
    target.rlActionBar = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvMyAccount = null;
    target.btnMyAccount = null;
    target.tvMyCash = null;
    target.btnMyAccountCash = null;
    target.tvMyUnaccounted = null;
    target.btnMyAccountUnaccounted = null;
    target.tvMyFans = null;
    target.tvMyVip = null;
    target.tv_notice_title = null;
    target.gvHelp = null;
    target.rvPro = null;
    target.tv_user_code = null;
    target.btn_copy = null;
    target.iv_go = null;
    target.btnGoVip = null;
    target.btnTxt = null;
    target.btnMore = null;
    target.llHelp = null;
    target.llNewerPro = null;

    // Each listener is removed before its reference is dropped, so a view kept alive elsewhere can
    // no longer call into the fragment.
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
    btnMyAccountView.setOnClickListener(null);
    btnMyAccountView = null;
    btnMyAccountCashView.setOnClickListener(null);
    btnMyAccountCashView = null;
    btnMyAccountUnaccountedView.setOnClickListener(null);
    btnMyAccountUnaccountedView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyVipView.setOnClickListener(null);
    tvMyVipView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    btnGoVipView.setOnClickListener(null);
    btnGoVipView = null;
    btnTxtView.setOnClickListener(null);
    btnTxtView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnGoFansView.setOnClickListener(null);
    btnGoFansView = null;
  }
}
