/*
 * Binds the grid, the search button and the search box of JFShopActivity by id, and routes search
 * button clicks to onButterClick. The button view is kept so that unbind can remove its listener
 * after clearing the activity's fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class JFShopActivity_ViewBinding implements Unbinder {
  private JFShopActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View btnGoSearchView;

  @UiThread
  public JFShopActivity_ViewBinding(JFShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFShopActivity_ViewBinding(final JFShopActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btn_go_search' and method 'onButterClick'");
    target.btn_go_search = Utils.castView(view, R.id.btn_go_search, "field 'btn_go_search'", ImageView.class);
    btnGoSearchView = view;
    // Uses ButterKnife's debouncing listener, so a burst of taps calls onButterClick once rather
    // than starting several loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFShopActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btn_go_search = null;
    target.et_search = null;

    // Removing the listener stops the button from still calling onButterClick on the activity
    // after unbind.
    btnGoSearchView.setOnClickListener(null);
    btnGoSearchView = null;
  }
}
