/*
 * Connects a UserSettingRvAdap.ViewHolder to its item layout. The title TextView, message TextView
 * and divider view are found by id and stored on the holder, and unbind sets them back to null. A
 * missing view, or a wrong type, makes the lookup fail during construction.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class UserSettingRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private UserSettingRvAdap.ViewHolder target;

  @UiThread
  public UserSettingRvAdap$ViewHolder_ViewBinding(UserSettingRvAdap.ViewHolder target, View source) {
    this.target = target;

    target.tv_user_setting_title = Utils.findRequiredViewAsType(source, R.id.tv_user_setting_title, "field 'tv_user_setting_title'", TextView.class);
    target.tv_setting_msg = Utils.findRequiredViewAsType(source, R.id.tv_setting_msg, "field 'tv_setting_msg'", TextView.class);
    target.line_item = Utils.findRequiredView(source, R.id.line_item, "field 'line_item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingRvAdap.ViewHolder target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_setting_title = null;
    target.tv_setting_msg = null;
    target.line_item = null;
  }
}
