/*
 * Binds the six views that AccountFragment uses by id in its constructor, and clears them in
 * unbind. Utils.findRequiredViewAsType looks up each id under source and casts the view, and
 * throws if the view is missing or of another type. Its string argument names the field in that
 * error. unbind can succeed only once, because it drops the target reference before clearing the
 * fields.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.btn_show_picker = Utils.findRequiredViewAsType(source, R.id.btn_show_picker, "field 'btn_show_picker'", TextView.class);
    target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
    target.total_ = Utils.findRequiredViewAsType(source, R.id.total_, "field 'total_'", TextView.class);
    target.time_selector = Utils.findRequiredViewAsType(source, R.id.time_selector, "field 'time_selector'", LinearLayout.class);
    target.vp_recyclerView = Utils.findRequiredViewAsType(source, R.id.vp_recyclerView, "field 'vp_recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the fragment throws a NullPointerException, so the
    // fragment must not touch its views once unbound.
    target.btn_show_picker = null;
    target.default_ = null;
    target.total_ = null;
    target.time_selector = null;
    target.vp_recyclerView = null;
    target.smartrefreshlayout = null;
  }
}
