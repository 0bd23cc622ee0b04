/*
 * Binding for the second address adapter's holder: fetches the icon, the name and address text
 * views and the RelativeLayout by id, and drops all four on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AddrListRvAdap1$ViewHolder_ViewBinding implements Unbinder {
  private AddrListRvAdap1.ViewHolder target;

  /**
   * Each field is required, so construction throws when the inflated row lacks one of these ids or
   * has the wrong view type there.
   */
  public AddrListRvAdap1$ViewHolder_ViewBinding(AddrListRvAdap1.ViewHolder target, View source) {
    this.target = target;

    target.iv_addr_icon = Utils.findRequiredViewAsType(source, R.id.iv_addr_icon, "field 'iv_addr_icon'", ImageView.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
    target.rela_tive = Utils.findRequiredViewAsType(source, R.id.rela_tive, "field 'rela_tive'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddrListRvAdap1.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_addr_icon = null;
    target.tvAddrName = null;
    target.tvAddrAddress = null;
    target.rela_tive = null;
  }
}
