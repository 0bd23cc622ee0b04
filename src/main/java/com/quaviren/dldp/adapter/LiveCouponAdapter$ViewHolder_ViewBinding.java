/*
 * Copies the six views of one coupon row into a LiveCouponAdapter.ViewHolder's fields, then clears
 * them in unbind(). Each view is looked up by id in the row's root and checked against its
 * declared type.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveCouponAdapter.ViewHolder target;

  public LiveCouponAdapter$ViewHolder_ViewBinding(LiveCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_live_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_money, "field 'tv_live_coupon_money'", TextView.class);
    target.tvLiveCouponName = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_name, "field 'tvLiveCouponName'", TextView.class);
    target.tvLiveCouponLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_limit_money, "field 'tvLiveCouponLimitMoney'", TextView.class);
    target.tvLiveCouponLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_limit_time, "field 'tvLiveCouponLimitTime'", TextView.class);
    // Despite its tv_ prefix, this field is bound as a LinearLayout. The view with this id must be
    // one, or the lookup fails.
    target.tv_live_coupon_receive = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_receive, "field 'tv_live_coupon_receive'", LinearLayout.class);
    target.tv_live_coupon_receive2 = Utils.findRequiredViewAsType(source, R.id.tv_live_coupon_receive2, "field 'tv_live_coupon_receive2'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCouponAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_live_coupon_money = null;
    target.tvLiveCouponName = null;
    target.tvLiveCouponLimitMoney = null;
    target.tvLiveCouponLimitTime = null;
    target.tv_live_coupon_receive = null;
    target.tv_live_coupon_receive2 = null;
  }
}
