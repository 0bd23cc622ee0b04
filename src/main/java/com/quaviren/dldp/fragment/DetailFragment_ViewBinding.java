/*
 * Looks up three views of a DetailFragment layout by id and stores them in the fragment's fields,
 * then clears those fields on unbind. Each lookup throws an exception naming the field if the id
 * is missing or the view has the wrong class, so the layout must contain all three.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailFragment_ViewBinding implements Unbinder {
    private DetailFragment target;

    public DetailFragment_ViewBinding(DetailFragment target, View source) {
        this.target = target;

        target.vpRecyclerView = Utils.findRequiredViewAsType(source, R.id.vp_recyclerView, "field 'vpRecyclerView'", RecyclerView.class);
        target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DetailFragment target = this.target;
        // A second unbind is an error, not a no-op, because target was set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpRecyclerView = null;
        target.default_ = null;
        target.smartRefreshLayout = null;
    }
}
