/*
 * Wires the grid-layout row holder of ProListHomeAdap to its views. The constructor finds each
 * required id in the inflated grid cell, casts it to the widget type the holder declares and
 * assigns it, and unbind drops the holder reference and nulls every bound field. The lookup runs
 * from ButterKnife.bind in the holder's constructor, so the grid layout must define all six ids.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListHomeAdap$LiveItem2ViewHolder_ViewBinding implements Unbinder {
  private ProListHomeAdap.LiveItem2ViewHolder target;

  public ProListHomeAdap$LiveItem2ViewHolder_ViewBinding(ProListHomeAdap.LiveItem2ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped id makes the constructor throw, naming the quoted field in the
    // message.
    target.classifyDetailsGridAdapterLeftIcon = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_left_icon, "field 'classifyDetailsGridAdapterLeftIcon'", ImageView.class);
    target.classifyDetailsGridAdapterFirstText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_first_text, "field 'classifyDetailsGridAdapterFirstText'", TextView.class);
    target.classifyDetailsGridAdapterSecondText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_second_text, "field 'classifyDetailsGridAdapterSecondText'", TextView.class);
    target.classifyDetailsGridAdapterThirdText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_third_text, "field 'classifyDetailsGridAdapterThirdText'", TextView.class);
    target.btn_add_card = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'btn_add_card'", ImageView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProListHomeAdap.LiveItem2ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyDetailsGridAdapterLeftIcon = null;
    target.classifyDetailsGridAdapterFirstText = null;
    target.classifyDetailsGridAdapterSecondText = null;
    target.classifyDetailsGridAdapterThirdText = null;
    target.btn_add_card = null;
    target.tv_oldPrice = null;
  }
}
