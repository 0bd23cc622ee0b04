/*
 * Finds the five TextViews and two plain Views of a WithdrawAdapter.LiveItem1ViewHolder by id in a
 * row, and sets them all to null on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class WithdrawAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private WithdrawAdapter.LiveItem1ViewHolder target;

  @UiThread
  public WithdrawAdapter$LiveItem1ViewHolder_ViewBinding(
      WithdrawAdapter.LiveItem1ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row or, for the typed lookups, if
    // the view has a different class; the quoted field name appears in that message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
    target.with_money = Utils.findRequiredViewAsType(source, R.id.with_money, "field 'with_money'", TextView.class);
    // findRequiredView does no type check, so view_ and view_1 accept any View subclass.
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAdapter.LiveItem1ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.state = null;
    target.orderNumber = null;
    target.backName = null;
    target.with_money = null;
    target.view_ = null;
    target.view_1 = null;
  }
}
