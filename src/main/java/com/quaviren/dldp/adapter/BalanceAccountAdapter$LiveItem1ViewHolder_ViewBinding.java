/*
 * Copies six required child views of a balance row, found by id, into the fields of
 * BalanceAccountAdapter.LiveItem1ViewHolder, and nulls them again in unbind. All lookups happen in
 * the constructor. Unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class BalanceAccountAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private BalanceAccountAdapter.LiveItem1ViewHolder target;

  public BalanceAccountAdapter$LiveItem1ViewHolder_ViewBinding(
      BalanceAccountAdapter.LiveItem1ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and it
    // puts the quoted field name in the error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceAccountAdapter.LiveItem1ViewHolder target = this.target;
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
