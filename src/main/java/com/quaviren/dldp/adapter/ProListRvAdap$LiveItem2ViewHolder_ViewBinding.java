/*
 * Connects the views of one grid-style product cell to the fields of
 * ProListRvAdap.LiveItem2ViewHolder, and disconnects them later. The constructor finds six views
 * by id and stores them; unbind sets the same six fields to null and works only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListRvAdap$LiveItem2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a later unbind can detect reuse.
   */
  private ProListRvAdap.LiveItem2ViewHolder target;

  public ProListRvAdap$LiveItem2ViewHolder_ViewBinding(ProListRvAdap.LiveItem2ViewHolder target,
      View source) {
    this.target = target;

    target.classifyDetailsGridAdapterLeftIcon = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_left_icon, "field 'classifyDetailsGridAdapterLeftIcon'", ImageView.class);
    target.classifyDetailsGridAdapterFirstText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_first_text, "field 'classifyDetailsGridAdapterFirstText'", TextView.class);
    target.classifyDetailsGridAdapterSecondText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_second_text, "field 'classifyDetailsGridAdapterSecondText'", TextView.class);
    target.classifyDetailsGridAdapterThirdText = Utils.findRequiredViewAsType(source, R.id.classify_details_grid_adapter_third_text, "field 'classifyDetailsGridAdapterThirdText'", TextView.class);
    // The grid cell's icon button uses the id btn_add_card, while the list row uses btn_add_card1.
    // tv_yuyue uses the same id in both layouts.
    target.btn_add_card = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'btn_add_card'", ImageView.class);
    target.tv_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tv_yuyue'", TextView.class);
  }

  @Override
  public void unbind() {
    ProListRvAdap.LiveItem2ViewHolder target = this.target;
    // Throws if bindings were already cleared, so a binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyDetailsGridAdapterLeftIcon = null;
    target.classifyDetailsGridAdapterFirstText = null;
    target.classifyDetailsGridAdapterSecondText = null;
    target.classifyDetailsGridAdapterThirdText = null;
    target.btn_add_card = null;
    target.tv_yuyue = null;
  }
}
