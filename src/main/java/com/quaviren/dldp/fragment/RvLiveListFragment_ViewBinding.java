/*
 * Connects RvLiveListFragment's view fields to views in an inflated layout. The constructor looks
 * each field's view up by id under source and casts it to the field's type, and unbind sets the
 * fields back to null. Utils.findRequiredViewAsType throws if a view is missing or has another
 * type. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RvLiveListFragment_ViewBinding implements Unbinder {
    private RvLiveListFragment target;

    public RvLiveListFragment_ViewBinding(RvLiveListFragment target, View source) {
        this.target = target;

        // Each id matches the @BindView annotation on the same field; the quoted string only names
        // the field in error messages.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.liveRvTop = Utils.findRequiredViewAsType(source, R.id.live_rv_top, "field 'liveRvTop'", RecyclerView.class);
        target.liveRvDown = Utils.findRequiredViewAsType(source, R.id.live_rv_down, "field 'liveRvDown'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RvLiveListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.webviewTitleText = null;
        target.default_ = null;
        target.et_search = null;
        target.linearLayout = null;
        target.liveRvTop = null;
        target.liveRvDown = null;
        target.smartrefreshlayout = null;
    }
}
