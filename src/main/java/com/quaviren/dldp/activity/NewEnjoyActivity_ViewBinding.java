/*
 * Connects a NewEnjoyActivity to its layout. It fills four view fields by id and sends clicks on
 * the bar's back button to the activity's no-argument onViewClicked. unbind clears those fields
 * and the listener, and it can run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.view.GradientTextView;

public class NewEnjoyActivity_ViewBinding implements Unbinder {
  private NewEnjoyActivity target;

  private View btnBarBackView;

  public NewEnjoyActivity_ViewBinding(NewEnjoyActivity target) {
    // The window's decor view is the root, so views are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewEnjoyActivity_ViewBinding(final NewEnjoyActivity target, View source) {
    this.target = target;

    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // tv_slogan must be a GradientTextView in the layout, or the cast check fails binding.
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", GradientTextView.class);
    target.rvNewerProduct = Utils.findRequiredViewAsType(source, R.id.rv_newer_product, "field 'rvNewerProduct'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The back button has no activity field. It is held only so that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    btnBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewEnjoyActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.tv_slogan = null;
    target.rvNewerProduct = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener keeps back-button clicks from reaching the activity after unbinding.
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
  }
}
