/*
 * Copies the one required bank-name text view into BankListRvAdap.ViewHolder and nulls it on
 * unbind; a second unbind throws because the target was already cleared.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class BankListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private BankListRvAdap.ViewHolder target;

  public BankListRvAdap$ViewHolder_ViewBinding(BankListRvAdap.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListRvAdap.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
  }
}
