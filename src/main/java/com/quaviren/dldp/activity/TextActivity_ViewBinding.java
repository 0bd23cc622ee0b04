/*
 * Binds TextActivity's title, text, web view and empty-state views into its fields and routes
 * clicks on the back button to onViewClicked; unbind reverses both. The back button has no field
 * in the activity, so the binding keeps its own reference to it. The one-argument constructor uses
 * the window's decor view as the root for every lookup.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  /**
   * Held only so unbind can remove the back button's listener; it is nulled afterwards.
   */
  private View view7f0902cd;

  public TextActivity_ViewBinding(TextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.wv_tv = Utils.findRequiredViewAsType(source, R.id.wv_tv, "field 'wv_tv'", WebView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.wv_tv = null;
    target.empty = null;

    // Removing the listener drops its reference to target, so the activity is not kept alive
    // through the button.
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
  }
}
