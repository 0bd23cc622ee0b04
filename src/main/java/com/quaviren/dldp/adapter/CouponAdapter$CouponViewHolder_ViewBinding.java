/*
 * Connects a claimable-coupon holder's six text fields to the views with matching ids in the
 * inflated row, and nulls them again on unbind. Each lookup fails at once if the id is missing or
 * the view is not a TextView. Unbind is allowed once only: the target reference is cleared first,
 * so a second call throws IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.couponConstraint = Utils.findRequiredViewAsType(source, R.id.coupon_constraint, "field 'couponConstraint'", TextView.class);
    target.coupon_ = Utils.findRequiredViewAsType(source, R.id.coupon_, "field 'coupon_'", TextView.class);
    target.couponRequire = Utils.findRequiredViewAsType(source, R.id.coupon_require, "field 'couponRequire'", TextView.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'userTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponPrice = null;
    target.couponName = null;
    target.couponConstraint = null;
    target.coupon_ = null;
    target.couponRequire = null;
    target.userTime = null;
  }
}
