/*
 * Binds each view field of the recharge row holder to the view with the matching id in the row,
 * and on unbind sets those fields back to null so the holder no longer refers to the row's views.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RechargeAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.LiveItem1ViewHolder target;

  /**
   * Each lookup searches source by id and fails with an exception naming the quoted field if the
   * view is absent or not of the requested class, so the item_recharge layout must supply all
   * eight ids.
   */
  public RechargeAdapter$LiveItem1ViewHolder_ViewBinding(RechargeAdapter.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    // This field is looked up without a class, so it stays a plain View.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
  }

  @Override
  public void unbind() {
    RechargeAdapter.LiveItem1ViewHolder target = this.target;
    // The binding can be cleared only once; a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields is what lets a later call detect the cleared
    // state.
    this.target = null;

    target.name = null;
    target.time = null;
    target.top = null;
    target.orderNumber = null;
    target.copy = null;
    target.price = null;
    target.down = null;
    target.view = null;
  }
}
