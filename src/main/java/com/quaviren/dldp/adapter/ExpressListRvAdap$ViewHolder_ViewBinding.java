/*
 * Binds the bank-name text view of one express-list row holder by id and clears it on unbind. The
 * constructor throws if the id is missing, and a second unbind throws because the target is
 * already dropped.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ExpressListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private ExpressListRvAdap.ViewHolder target;

  public ExpressListRvAdap$ViewHolder_ViewBinding(ExpressListRvAdap.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressListRvAdap.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
  }
}
