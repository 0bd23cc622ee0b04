/*
 * Binding for the profit-detail row holder: finds four TextViews by id when built and sets them
 * back to null on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AccountProfitRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private AccountProfitRvAdap.ViewHolder target;

  /**
   * Every lookup is required, so a layout lacking one of these ids, or holding a different view
   * type under it, fails here rather than later at bind time.
   */
  public AccountProfitRvAdap$ViewHolder_ViewBinding(AccountProfitRvAdap.ViewHolder target, View source) {
    this.target = target;

    target.tvProfitOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_profit_order_no, "field 'tvProfitOrderNo'", TextView.class);
    target.tvProfitData = Utils.findRequiredViewAsType(source, R.id.tv_profit_data, "field 'tvProfitData'", TextView.class);
    target.tvProfitAmount = Utils.findRequiredViewAsType(source, R.id.tv_profit_amount, "field 'tvProfitAmount'", TextView.class);
    target.tvProfitStatus = Utils.findRequiredViewAsType(source, R.id.tv_profit_status, "field 'tvProfitStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountProfitRvAdap.ViewHolder target = this.target;
    // Guard so that unbind runs only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfitOrderNo = null;
    target.tvProfitData = null;
    target.tvProfitAmount = null;
    target.tvProfitStatus = null;
  }
}
