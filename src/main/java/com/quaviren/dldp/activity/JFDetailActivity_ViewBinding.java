/*
 * Connects the four view fields of JFDetailActivity to views in its layout by id, and sets them
 * back to null on unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JFDetailActivity_ViewBinding implements Unbinder {
  private JFDetailActivity target;

  @UiThread
  public JFDetailActivity_ViewBinding(JFDetailActivity target) {
    // When only the activity is given, views are looked up in its window's decor view, so its
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFDetailActivity_ViewBinding(JFDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing or the view is of another
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_jifen = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
  }
}
