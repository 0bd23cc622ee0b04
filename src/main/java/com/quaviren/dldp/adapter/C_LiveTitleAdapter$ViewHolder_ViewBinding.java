/*
 * Connects the title adapter's row holder to the views in its inflated layout by resource id, and
 * clears those references again on unbind. The constructor fills all five fields, and unbind sets
 * them back to null.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class C_LiveTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_LiveTitleAdapter.ViewHolder target;

  public C_LiveTitleAdapter$ViewHolder_ViewBinding(C_LiveTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in the error.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitleBg1 = Utils.findRequiredView(source, R.id.tv_title_bg1, "field 'tvTitleBg1'");
    target.llStyle1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'llStyle1'", LinearLayout.class);
    target.llStyle2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'llStyle2'", RelativeLayout.class);
    target.llStyle3 = Utils.findRequiredViewAsType(source, R.id.ll_style3, "field 'llStyle3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    C_LiveTitleAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a later unbind sees null and throws.
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitleBg1 = null;
    target.llStyle1 = null;
    target.llStyle2 = null;
    target.llStyle3 = null;
  }
}
