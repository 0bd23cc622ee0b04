/*
 * Wires the list-layout row holder of ProListHomeAdap to its views. The constructor looks up each
 * required id inside the inflated row, casts it to the declared widget type and stores it on the
 * holder, and unbind later clears those fields. ButterKnife.bind in the holder's constructor
 * reaches this class by its name, so every id here must exist in the list row layout.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListHomeAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private ProListHomeAdap.LiveItem1ViewHolder target;

  public ProListHomeAdap$LiveItem1ViewHolder_ViewBinding(ProListHomeAdap.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong type; the
    // quoted field name only feeds that error message.
    target.classifyDetailsListAdapterLeftIcon = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_left_icon, "field 'classifyDetailsListAdapterLeftIcon'", ImageView.class);
    target.classifyDetailsListAdapterFirstText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_first_text, "field 'classifyDetailsListAdapterFirstText'", TextView.class);
    target.classifyDetailsListAdapterSecondText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_second_text, "field 'classifyDetailsListAdapterSecondText'", TextView.class);
    target.classifyDetailsListAdapterThirdText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_third_text, "field 'classifyDetailsListAdapterThirdText'", TextView.class);
    target.btn_add_card1 = Utils.findRequiredViewAsType(source, R.id.btn_add_card1, "field 'btn_add_card1'", ImageView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProListHomeAdap.LiveItem1ViewHolder target = this.target;
    // Unbinding works once: a second call finds target already null and throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyDetailsListAdapterLeftIcon = null;
    target.classifyDetailsListAdapterFirstText = null;
    target.classifyDetailsListAdapterSecondText = null;
    target.classifyDetailsListAdapterThirdText = null;
    target.btn_add_card1 = null;
    target.tv_oldPrice = null;
  }
}
