/*
 * Copies views from an inflated layout into the fields of a RechargFragment and routes clicks on
 * four of them (send_coin, confirm, wx_pay, zfb_pay) to the fragment's single onViewClicked(View).
 * The constructor does every lookup at once, and ButterKnife's Utils throws if a required id is
 * absent or has the wrong view type, so the layout must contain all of these ids. The binding
 * keeps its own references to the four clickable views because unbind nulls the fragment's fields
 * first and then needs those views to detach the listeners. unbind may run only once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private RechargFragment target;

  /**
   * These four references are kept only so unbind can remove their click listeners after the
   * matching target fields are nulled.
   */
  private View sendCoinView;
  private View confirmView;
  private View wxPayView;
  private View zfbPayView;

  public RechargFragment_ViewBinding(final RechargFragment target, View source) {
    this.target = target;

    View view;
    target.myCoinn = Utils.findRequiredViewAsType(source, R.id.myCoinn, "field 'myCoinn'", TextView.class);
    target.myRecharge = Utils.findRequiredViewAsType(source, R.id.my_recharge, "field 'myRecharge'", TextView.class);
    target.myCoin = Utils.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", RelativeLayout.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
    // The plain findRequiredView is used here because the same View is cast into the field and
    // also kept for the listener; the description string names both the field and the method so a
    // lookup error names both.
    view = Utils.findRequiredView(source, R.id.send_coin, "field 'sendCoin' and method 'onViewClicked'");
    target.sendCoin = Utils.castView(view, R.id.send_coin, "field 'sendCoin'", TextView.class);
    sendCoinView = view;
    // All four listeners forward the clicked view to the same onViewClicked, so the fragment has
    // to tell the buttons apart by the view's id; the debouncing base class drops repeat clicks
    // that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeDetail = Utils.findRequiredViewAsType(source, R.id.recharge_detail, "field 'rechargeDetail'", TextView.class);

    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    target.isFixation = Utils.findRequiredViewAsType(source, R.id.is_fixation, "field 'isFixation'", LinearLayout.class);
    target.no_coupon = Utils.findRequiredViewAsType(source, R.id.no_coupon, "field 'no_coupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under R.id.view_ is accepted.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout,"field 'smartrefreshlayout'", SmartRefreshLayout.class);

    target.coinTab = Utils.findRequiredViewAsType(source, R.id.coin_tab, "field 'coinTab'", RecyclerView.class);
    target.discountCoupon = Utils.findRequiredViewAsType(source, R.id.discount_coupon, "field 'discountCoupon'", RecyclerView.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.section_, "field 'section'", LinearLayout.class);
    target.wxTopay = Utils.findRequiredViewAsType(source, R.id.wx_topay, "field 'wxTopay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfbTopay = Utils.findRequiredViewAsType(source, R.id.zfb_topay, "field 'zfbTopay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zfb_pay, "field 'zfbPay' and method 'onViewClicked'");
    target.zfbPay = Utils.castView(view, R.id.zfb_pay, "field 'zfbPay'", LinearLayout.class);
    zfbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bt_seeall = Utils.findRequiredViewAsType(source, R.id.bt_seeall, "field 'bt_seeall'", Button.class);
  }

  @Override
  public void unbind() {
    RechargFragment target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCoinn = null;
    target.myRecharge = null;
    target.myCoin = null;
    target.sendName = null;
    target.coinNum = null;
    target.sendCoin = null;
    target.rechargeDetail = null;

    target.explain = null;
    target.isFixation = null;
    target.no_coupon = null;
    target.confirm = null;
    target.view = null;
    target.rvCoin = null;
    target.smartrefreshlayout = null;
    target.coinTab = null;
    target.discountCoupon = null;
    target.section = null;
    target.wxTopay = null;
    target.wxPay = null;
    target.zfbTopay = null;
    target.zfbPay = null;
    target.bt_seeall = null;

    // The listeners are removed only after the fields are cleared, using the binding's own
    // references, because the target fields are already null at this point.
    sendCoinView.setOnClickListener(null);
    sendCoinView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    zfbPayView.setOnClickListener(null);
    zfbPayView = null;
  }
}
