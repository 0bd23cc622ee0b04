/*
 * Binds the invite-code screen: the code input and the submit button go into fields, and four
 * views, including the submit button, route clicks to the activity's single onViewClicked handler
 * through debouncing listeners.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaviren.dldp.R;

public class BindingActivity$$ViewBinder<T extends com.quaviren.dldp.activity.BindingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_binding_edit, "field 'etBindingEdit'");
    target.etBindingEdit = (EditText) finder.castView(view, R.id.et_binding_edit, "field 'etBindingEdit'");
    view = finder.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = (Button) finder.castView(view, R.id.btn_tijiao, "field 'btnTijiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back, tip and retry views are bound only for clicks, so no field is stored, but a
    // missing id still makes bind throw.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongxin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears only the two fields that bind assigned; the click-only views have no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.etBindingEdit = null;
    target.btnTijiao = null;
  }
}
