/*
 * Binds BindingActivity's edit field, submit and retry buttons and invite-code label to their
 * layout views. Clicks on four views, including the back and tip controls that have no field, go
 * to the activity's shared onViewClicked(View). unbind, to be called once, nulls those fields and
 * removes the listeners.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  private View btnTijiaoView;

  private View btnChongxinView;

  private View ivBackView;

  private View btnTipView;

  public BindingActivity_ViewBinding(BindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing under source or the
    // view has the wrong class.
    target.etBindingEdit = Utils.findRequiredViewAsType(source, R.id.et_binding_edit, "field 'etBindingEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongxin, "field 'btn_chongxin' and method 'onViewClicked'");
    target.btn_chongxin = Utils.castView(view, R.id.btn_chongxin, "field 'btn_chongxin'", TextView.class);
    btnChongxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_invite_code, "field 'tvGetCode'", TextView.class);
    // The back and tip views are only listened to and never stored on the activity, so the
    // references cached here are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tip, "method 'onViewClicked'");
    btnTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindingEdit = null;
    target.btnTijiao = null;
    target.btn_chongxin = null;
    target.tvGetCode = null;

    // Listeners are detached after the activity fields are cleared, using the views cached in this
    // object.
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
    btnChongxinView.setOnClickListener(null);
    btnChongxinView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnTipView.setOnClickListener(null);
    btnTipView = null;
  }
}
