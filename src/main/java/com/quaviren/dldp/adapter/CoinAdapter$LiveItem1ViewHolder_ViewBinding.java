/*
 * Connects a coin row holder's four text fields to the views with matching ids in the inflated
 * row, and clears them again on unbind. Construction looks up each view and fails if one is
 * missing or has the wrong type. Unbind may run only once, because the target reference is nulled
 * first and a second call finds it null and throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CoinAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private CoinAdapter.LiveItem1ViewHolder target;

  public CoinAdapter$LiveItem1ViewHolder_ViewBinding(CoinAdapter.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinAdapter.LiveItem1ViewHolder target = this.target;
    // Reading the field into a local first lets this line detect a repeated unbind before anything
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.state = null;
    target.orderNumber = null;
    target.backName = null;
  }
}
