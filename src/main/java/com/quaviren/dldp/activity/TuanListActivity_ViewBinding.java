/*
 * Looks up the five views of the group-buy list screen in a given root and stores them into
 * TuanListActivity's fields, with no click handlers; unbind nulls them once and throws if called
 * again.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuanListActivity_ViewBinding implements Unbinder {
  private TuanListActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public TuanListActivity_ViewBinding(TuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuanListActivity_ViewBinding(TuanListActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tabTuanList = Utils.findRequiredViewAsType(source, R.id.tab_tuan_list, "field 'tabTuanList'", TabLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
    // rvTuanList is filled from the id rv, and refreshTuanList from refresh_layout.
    target.rvTuanList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvTuanList'", RecyclerView.class);
    target.refreshTuanList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshTuanList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuanListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.tabTuanList = null;
    target.tvEmpty = null;
    target.rvTuanList = null;
    target.refreshTuanList = null;
  }
}
