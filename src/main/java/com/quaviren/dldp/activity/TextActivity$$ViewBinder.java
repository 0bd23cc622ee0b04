/*
 * Binds TextActivity's four view fields from the inflated layout and wires the back button to the
 * activity's click handler; unbind clears those fields again. A layout missing any of the five ids
 * fails binding at the first one not found, with the given field or method description.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaviren.dldp.R;

public class TextActivity$$ViewBinder<T extends TextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.wv_tv, "field 'wv_tv'");
    target.wv_tv = finder.castView(view, R.id.wv_tv, "field 'wv_tv'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    // The back button is only looked up to attach a listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click arriving before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the four fields are cleared; the listener stays on the back button.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvText = null;
    target.wv_tv = null;
    target.empty = null;
  }
}
