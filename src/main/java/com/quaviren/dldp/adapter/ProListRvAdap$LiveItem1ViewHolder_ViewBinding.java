/*
 * Connects the views of one list-style product row to the fields of
 * ProListRvAdap.LiveItem1ViewHolder, and disconnects them later. The constructor looks up six
 * views in the row by id and stores each one in its field. unbind sets the same six fields to null
 * and works only once per instance.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListRvAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * used up.
   */
  private ProListRvAdap.LiveItem1ViewHolder target;

  public ProListRvAdap$LiveItem1ViewHolder_ViewBinding(ProListRvAdap.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView. The quoted field text names the field in that error.
    target.classifyDetailsListAdapterLeftIcon = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_left_icon, "field 'classifyDetailsListAdapterLeftIcon'", ImageView.class);
    target.classifyDetailsListAdapterFirstText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_first_text, "field 'classifyDetailsListAdapterFirstText'", TextView.class);
    target.classifyDetailsListAdapterSecondText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_second_text, "field 'classifyDetailsListAdapterSecondText'", TextView.class);
    target.classifyDetailsListAdapterThirdText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_third_text, "field 'classifyDetailsListAdapterThirdText'", TextView.class);
    target.btn_add_card1 = Utils.findRequiredViewAsType(source, R.id.btn_add_card1, "field 'btn_add_card1'", ImageView.class);
    target.tv_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tv_yuyue'", TextView.class);
  }

  @Override
  public void unbind() {
    ProListRvAdap.LiveItem1ViewHolder target = this.target;
    // A second call to unbind fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyDetailsListAdapterLeftIcon = null;
    target.classifyDetailsListAdapterFirstText = null;
    target.classifyDetailsListAdapterSecondText = null;
    target.classifyDetailsListAdapterThirdText = null;
    target.btn_add_card1 = null;
    target.tv_yuyue = null;
  }
}
