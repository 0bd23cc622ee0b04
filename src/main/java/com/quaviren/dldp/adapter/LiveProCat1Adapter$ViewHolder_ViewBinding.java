/*
 * Attaches a LiveProCat1Adapter.ViewHolder to its single name view and later detaches it. unbind
 * may run only once per binding.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveProCat1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveProCat1Adapter.ViewHolder target;

  public LiveProCat1Adapter$ViewHolder_ViewBinding(LiveProCat1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCat1Name = Utils.findRequiredViewAsType(source, R.id.tv_cat1_name, "field 'tvCat1Name'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveProCat1Adapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCat1Name = null;
  }
}
