/*
 * Binds the views of one detail row's holder to its fields and clears them again. The constructor
 * looks up each view by id in the row's root view and stores it on the holder. unbind nulls those
 * same fields and drops the holder, so a second unbind throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class DetailAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.LiveItem1ViewHolder target;

  public DetailAdapter$LiveItem1ViewHolder_ViewBinding(DetailAdapter.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
    target.anchorRoom = Utils.findRequiredViewAsType(source, R.id.anchor_room, "field 'anchorRoom'", TextView.class);
    target.anchorName = Utils.findRequiredViewAsType(source, R.id.anchor_name, "field 'anchorName'", TextView.class);
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAdapter.LiveItem1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.view = null;
    target.anchorRoom = null;
    target.anchorName = null;
    target.coinNumber = null;
  }
}
