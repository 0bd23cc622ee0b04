/*
 * Butter Knife style binding that looks up five views of an account row by resource id and stores
 * them on the holder, then clears them again on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AccountAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private AccountAdapter.LiveItem1ViewHolder target;

  /**
   * Each lookup is required, so construction fails if the inflated row lacks one of these ids or
   * holds a different view type there; the layout must contain all five.
   */
  public AccountAdapter$LiveItem1ViewHolder_ViewBinding(AccountAdapter.LiveItem1ViewHolder target, View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.LiveItem1ViewHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_price = null;
    target.tv_time = null;
    target.copy = null;
    target.tv_order_no = null;
  }
}
