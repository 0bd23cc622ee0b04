/*
 * Binds views from a fragment's layout into that fragment's fields and sends clicks on four of
 * them to its onButterClick method, then undoes all of it in unbind. The constructor looks up each
 * view by id under the given root, assigns it to the target, and keeps its own references to the
 * four clickable views so unbind can detach their listeners. Construction must come first, and
 * unbind may be called only once; a second call throws.
 */
package com.quaviren.dldp.activity.zcvedio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.utils.CircularImage;

public class RecommendFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so null here means the bindings are gone.
     */
    private RecommendFragment target;

    /**
     * Kept apart from the target's fields because the back, home and close-comment views have no
     * field on the fragment, yet unbind must reach all four to remove their listeners.
     */
    private View viewDismiss;
    private View ivBack;
    private View ivHome;
    private View ivCloseComment;

    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
        target.iv_detail_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_pic, "field 'iv_detail_comment_pic'", CircularImage.class);
        target.et_detail_comment = Utils.findRequiredViewAsType(source, R.id.et_detail_comment, "field 'et_detail_comment'", CustomEdittext.class);

        View view;
        // This view is both a field and a click source, so it is stored on the target and here.
        view = Utils.findRequiredView(source, R.id.view_dismiss, "field 'view_dismiss' and method 'onButterClick'");
        target.view_dismiss = view;
        viewDismiss = view;
        // The debouncing listener ignores a further click until the current one has been handled,
        // so a quick double tap calls onButterClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButterClick(v);
            }
        });

        target.bt_pinglun = Utils.findRequiredViewAsType(source, R.id.bt_pinglun, "field 'bt_pinglun'", Button.class);
        // Only a click source; the fragment can tell it apart only by the view passed to
        // onButterClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onButterClick'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onButterClick'");
        ivHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_comment, "method 'onButterClick'");
        ivCloseComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButterClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // Checked before anything is cleared, so a repeated unbind fails at once instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rcvComment = null;
        target.ll_comment = null;
        target.tv_comment_num = null;
        target.cl_comment = null;
        target.iv_detail_comment_pic = null;
        target.et_detail_comment = null;
        target.view_dismiss = null;
        target.bt_pinglun = null;

        // Clearing the listeners drops the anonymous classes that hold the target, so these views
        // no longer keep the fragment reachable.
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
        ivHome.setOnClickListener(null);
        ivHome = null;
        ivCloseComment.setOnClickListener(null);
        ivCloseComment = null;
    }
}
