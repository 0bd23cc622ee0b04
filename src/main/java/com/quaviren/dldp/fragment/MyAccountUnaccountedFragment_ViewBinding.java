/*
 * Connects a MyAccountUnaccountedFragment to its inflated layout. The constructor finds five views
 * by id inside source and stores them in the fragment's fields. unbind clears those fields and the
 * reference to the fragment, and it can run only once for each binding.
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

public class MyAccountUnaccountedFragment_ViewBinding implements Unbinder {
  private MyAccountUnaccountedFragment target;

  public MyAccountUnaccountedFragment_ViewBinding(MyAccountUnaccountedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view is not
    // of the given class, so the layout must supply all five ids.
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tvUnaccountedNum = Utils.findRequiredViewAsType(source, R.id.tv_unaccounted_num, "field 'tvUnaccountedNum'", TextView.class);
    // The list field is bound from the plain id R.id.rv, not from an id that matches its own name.
    target.rvUnaccounted = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvUnaccounted'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountUnaccountedFragment target = this.target;
    // target was set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tvUnaccountedNum = null;
    target.rvUnaccounted = null;
    target.refresh_layout = null;
    target.tv_empty = null;
  }
}
