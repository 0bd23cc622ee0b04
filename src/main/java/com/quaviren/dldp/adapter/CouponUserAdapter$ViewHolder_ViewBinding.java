/*
 * Connects the user-coupon holder's five TextViews and its background RelativeLayout to the views
 * with matching ids in the row. Every lookup checks that the view exists and has the declared
 * type, and fails otherwise. Unbind nulls all six fields and may run once; a second call sees the
 * cleared target and throws IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CouponUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponUserAdapter.ViewHolder target;

  public CouponUserAdapter$ViewHolder_ViewBinding(CouponUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    target.rl_coupon_user_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_user_bg, "field 'rl_coupon_user_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvName = null;
    target.tvLimitMoney = null;
    target.tvTime = null;
    target.tv_coupon_status = null;
    target.rl_coupon_user_bg = null;
  }
}
