/*
 * Links LiveManagerActivity's annotated fields to views found by id and sends clicks on btn_view
 * and btn_go_search to onViewClicked. The constructor fills the fields and attaches the listeners.
 * unbind reverses both steps, clearing the fields and removing the listeners.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveManagerActivity_ViewBinding implements Unbinder {
  private LiveManagerActivity target;

  private View btnViewView;

  private View goSearchView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs.
   */
  public LiveManagerActivity_ViewBinding(LiveManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveManagerActivity_ViewBinding(final LiveManagerActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.rv_livelist = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv_livelist'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_view, "field 'btnView' and method 'onViewClicked'");
    target.btnView = Utils.castView(view, R.id.btn_view, "field 'btnView'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    btnViewView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive close together before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btn_go_search' and method 'onViewClicked'");
    target.btn_go_search = Utils.castView(view, R.id.btn_go_search, "field 'btn_go_search'", TextView.class);
    goSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveManagerActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.rv_livelist = null;
    target.refresh_layout = null;
    target.btnView = null;
    target.btn_go_search = null;
    target.et_search = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to the
    // activity.
    btnViewView.setOnClickListener(null);
    btnViewView = null;
    goSearchView.setOnClickListener(null);
    goSearchView = null;
  }
}
