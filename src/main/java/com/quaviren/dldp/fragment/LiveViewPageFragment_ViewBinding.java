/*
 * Binds the three views LiveViewPageFragment uses, its list, empty-state text and refresh layout,
 * by id, and releases them again. The constructor must run before the fragment touches those
 * fields; unbind nulls them and can run only once.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveViewPageFragment_ViewBinding implements Unbinder {
  private LiveViewPageFragment target;

  public LiveViewPageFragment_ViewBinding(LiveViewPageFragment target, View source) {
    this.target = target;

    target.vpRecyclerView = Utils.findRequiredViewAsType(source, R.id.vp_recyclerView, "field 'vpRecyclerView'", RecyclerView.class);
    target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveViewPageFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpRecyclerView = null;
    target.default_ = null;
    target.smartRefreshLayout = null;
  }
}
