/*
 * Binds the three views that CouponRecieveFragment marks with @BindView: the title text, the
 * coupon list and the claim overlay. The constructor looks up each one by id in the source view
 * and assigns it, and unbind sets them back to null.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.pulltorefresh.XListView;

public class CouponRecieveFragment_ViewBinding implements Unbinder {
  private CouponRecieveFragment target;

  public CouponRecieveFragment_ViewBinding(CouponRecieveFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the layout or the view is not of the given
    // type, and the message names the field.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.activityShopCenterYhqLv = Utils.findRequiredViewAsType(source, R.id.activity_shop_center_yhq_lv, "field 'activityShopCenterYhqLv'", XListView.class);
    target.rlReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rl_receive_coupon, "field 'rlReceiveCoupon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponRecieveFragment target = this.target;
    // Unbinding a second time fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.activityShopCenterYhqLv = null;
    target.rlReceiveCoupon = null;
  }
}
