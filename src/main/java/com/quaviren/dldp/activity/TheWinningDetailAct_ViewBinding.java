/*
 * Binds the title text, refresh layout, recycler and search box of TheWinningDetailAct by looking
 * each one up in a given view tree and storing it in the activity's field, then clears those
 * fields again in unbind. It is built once after the activity's content view exists, and unbind
 * may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TheWinningDetailAct_ViewBinding implements Unbinder {
    private TheWinningDetailAct target;

    public TheWinningDetailAct_ViewBinding(TheWinningDetailAct target) {
        // The one-argument form searches the activity window's decor view, so the content layout
        // must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TheWinningDetailAct_ViewBinding(TheWinningDetailAct target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing from the tree or the
        // view is not of the named class, and the quoted text names the field in that error.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        TheWinningDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means a second unbind hits the check above and
        // throws instead of running twice.
        this.target = null;

        target.webviewTitleText = null;
        target.mSmartRefresh = null;
        target.mRcv = null;
        target.mSearch = null;
    }
}
