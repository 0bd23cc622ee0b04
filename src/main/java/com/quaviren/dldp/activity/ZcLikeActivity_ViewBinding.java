/*
 * Binds the RecyclerView and SmartRefreshLayout of a ZcLikeActivity into its fields by resource
 * id, and clears both again through Unbinder.unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZcLikeActivity_ViewBinding implements Unbinder {
  private ZcLikeActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public ZcLikeActivity_ViewBinding(ZcLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZcLikeActivity_ViewBinding(ZcLikeActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZcLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.smartrefreshlayout = null;
  }
}
