/*
 * Connects the six views of a recharge-detail row to RechargDetailAdapter.LiveItem1ViewHolder and
 * clears them in unbind, which may run only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RechargDetailAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private RechargDetailAdapter.LiveItem1ViewHolder target;

  public RechargDetailAdapter$LiveItem1ViewHolder_ViewBinding(
      RechargDetailAdapter.LiveItem1ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // view_ is looked up as a plain View, so any view type under that id is accepted.
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargDetailAdapter.LiveItem1ViewHolder target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.orderNumber = null;
    target.money = null;
    target.view_ = null;
    target.copy = null;
    target.backName = null;
  }
}
