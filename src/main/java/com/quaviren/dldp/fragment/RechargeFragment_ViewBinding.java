/*
 * Assigns the recycler view, the placeholder text view and the refresh layout of a
 * RechargeFragment from the inflated layout, throwing if any id is missing or of the wrong type.
 * unbind nulls the same three fields; no click listeners are attached.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    this.target = target;

    target.vpRecyclerView = Utils.findRequiredViewAsType(source, R.id.vp_recyclerView, "field 'vpRecyclerView'", RecyclerView.class);
    target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout,"field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpRecyclerView = null;
    target.default_ = null;
    target.smartRefreshLayout = null;
  }
}
