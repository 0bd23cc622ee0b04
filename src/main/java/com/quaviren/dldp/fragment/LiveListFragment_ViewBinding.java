/*
 * Binds the seven annotated fields of a LiveListFragment to views found in source by id and type,
 * and routes clicks on the view-type toggle and the search button to its onViewClicked. unbind can
 * run only once; it nulls the fields and detaches both listeners.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
    private LiveListFragment target;

    /**
     * These are held separately so unbind can remove the listeners after the fragment's fields are
     * nulled.
     */
    private View btnViewClick;
    private View btnGoSearchClick;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws an exception that
     * names the field.
     */
    public LiveListFragment_ViewBinding(final LiveListFragment target, View source) {
        this.target = target;

        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.rv_livelist = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv_livelist'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_view, "field 'btnView' and method 'onViewClicked'");
        target.btnView = Utils.castView(view, R.id.btn_view, "field 'btnView'", ImageView.class);
        btnViewClick = view;
        // Both clickable views share onViewClicked, which branches on the view's id, and the
        // debouncing wrapper ignores repeat clicks that arrive before the previous one is
        // released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btn_go_search' and method 'onViewClicked'");
        target.btn_go_search = Utils.castView(view, R.id.btn_go_search, "field 'btn_go_search'", TextView.class);
        btnGoSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // This view is bound as a plain View with no class check.
        target.nolive = Utils.findRequiredView(source, R.id.nolive, "field 'nolive'");
    }

    @Override
    public void unbind() {
        LiveListFragment target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webviewTitleText = null;
        target.rv_livelist = null;
        target.refresh_layout = null;
        target.btnView = null;
        target.btn_go_search = null;
        target.et_search = null;
        target.nolive = null;

        // Removing the listeners releases the fragment they captured.
        btnViewClick.setOnClickListener(null);
        btnViewClick = null;
        btnGoSearchClick.setOnClickListener(null);
        btnGoSearchClick = null;
    }
}
