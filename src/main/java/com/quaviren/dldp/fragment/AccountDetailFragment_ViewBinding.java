/*
 * Binds the six views that AccountDetailFragment uses by id in its constructor, and clears them in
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

public class AccountDetailFragment_ViewBinding implements Unbinder {
  private AccountDetailFragment target;

  public AccountDetailFragment_ViewBinding(AccountDetailFragment target, View source) {
    this.target = target;

    target.vpRecyclerView = Utils.findRequiredViewAsType(source, R.id.vp_recyclerView, "field 'vpRecyclerView'", RecyclerView.class);
    target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.btn_show_picker = Utils.findRequiredViewAsType(source, R.id.btn_show_picker, "field 'btn_show_picker'", TextView.class);
    target.time_selector = Utils.findRequiredViewAsType(source, R.id.time_selector, "field 'time_selector'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the fragment throws a NullPointerException, so the
    // fragment must not touch its views once unbound.
    target.vpRecyclerView = null;
    target.default_ = null;
    target.total_money = null;
    target.btn_show_picker = null;
    target.time_selector = null;
    target.smartRefreshLayout = null;
  }
}
