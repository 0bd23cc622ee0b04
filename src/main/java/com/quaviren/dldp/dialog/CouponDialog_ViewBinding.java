/*
 * Looks up the close icon and the coupon list in a CouponDialog's window and stores them in its
 * fields, throwing if either id is missing or has the wrong type. unbind clears both fields and
 * can be called only once.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CouponDialog_ViewBinding implements Unbinder
{
  private CouponDialog target;

  public CouponDialog_ViewBinding(CouponDialog paramCouponDialog)
  {
    this(paramCouponDialog, paramCouponDialog.getWindow().getDecorView());
  }

  public CouponDialog_ViewBinding(CouponDialog paramCouponDialog, View paramView)
  {
    this.target = paramCouponDialog;
    paramCouponDialog.cancleImg = Utils.findRequiredViewAsType(paramView, R.id.cancle_img, "field 'cancleImg'", ImageView.class);
    paramCouponDialog.rvCoupon = Utils.findRequiredViewAsType(paramView, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  public void unbind()
  {
    CouponDialog localCouponDialog = this.target;
    // A second unbind lands here, because target is nulled just below.
    if (localCouponDialog == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    localCouponDialog.cancleImg = null;
    localCouponDialog.rvCoupon = null;
  }
}
