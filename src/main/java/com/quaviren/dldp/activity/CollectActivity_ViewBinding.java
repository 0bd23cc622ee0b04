/*
 * Binds CollectActivity's five view fields from a source view and routes clicks on the add button
 * to onViewClick. Unbind undoes both.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvAddCollectView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tv_num_collect = Utils.findRequiredViewAsType(source, R.id.tv_num_collect, "field 'tv_num_collect'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same instance gets both the typed field, through
    // castView, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_collect, "field 'tv_add_collect' and method 'onViewClick'");
    target.tv_add_collect = Utils.castView(view, R.id.tv_add_collect, "field 'tv_add_collect'", TextView.class);
    tvAddCollectView = view;
    // A debouncing listener suppresses rapid repeated clicks, so a fast double tap on the add
    // button does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.tv_num_collect = null;
    target.tv_add_collect = null;
    target.cl_add = null;

    // Removing the listener stops it from calling back into the activity after unbinding.
    tvAddCollectView.setOnClickListener(null);
    tvAddCollectView = null;
  }
}
