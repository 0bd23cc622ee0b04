/*
 * Binds PowerExplainActivity2 to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. It also gives twelve
 * clickable views a debouncing listener that forwards to the activity's single onViewClicked
 * method. Those clickable views are kept in this object's own fields so that unbind can later
 * detach the listeners and null every activity field it set. Construction must follow the layout
 * being inflated, and unbind may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.GridViewForScrollView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

/**
 * Implements Unbinder so whoever created the binding can release it through one call without
 * knowing the activity's fields.
 */
public class PowerExplainActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private PowerExplainActivity2 target;

    /**
     * These twelve fields hold the clickable views, one each, only so that unbind can remove their
     * listeners; the activity never reads them.
     */
    private View view2131231097;
    private View view2131231106;
    private View view2131231111;
    private View view2131232313;
    private View view2131232345;
    private View view2131231328;
    private View view2131231206;
    private View view2131231174;
    private View view2131231695;
    private View view2131231403;
    private View view2131230867;
    private View view2131297020;

    /**
     * Searches the activity's window decor view. Call it only after the content view is set, or
     * the first required lookup throws IllegalStateException.
     */
    public PowerExplainActivity2_ViewBinding(PowerExplainActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing under source makes findRequiredView throw IllegalStateException, and so does
     * a view of the wrong class in castView. Assignments happen in order, so a failure partway
     * leaves the earlier activity fields already set.
     */
    public PowerExplainActivity2_ViewBinding(final PowerExplainActivity2 target, View source) {
        this.target = target;

        // Reused for each clickable view, because that view must be cast into the activity's
        // field, saved here, and given a listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step; the quoted description
        // only appears in the exception message when the view is absent.
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImage.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
        // The description names both a field and a method because this view is bound as a field
        // and also as a click target.
        view = Utils.findRequiredView(source, R.id.btn_my_account, "field 'btnMyAccount' and method 'onViewClicked'");
        target.btnMyAccount = Utils.castView(view, R.id.btn_my_account, "field 'btnMyAccount'", LinearLayout.class);
        view2131231097 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable, posted after the
        // first click, has run. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding calls this same handler with the clicked
                // view, so the activity has to tell them apart from the view it receives, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvMyCash = Utils.findRequiredViewAsType(source, R.id.tv_my_cash, "field 'tvMyCash'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_my_account_cash, "field 'btnMyAccountCash' and method 'onViewClicked'");
        target.btnMyAccountCash = Utils.castView(view, R.id.btn_my_account_cash, "field 'btnMyAccountCash'", LinearLayout.class);
        view2131231106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyUnaccounted = Utils.findRequiredViewAsType(source, R.id.tv_my_unaccounted, "field 'tvMyUnaccounted'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_my_account_unaccounted, "field 'btnMyAccountUnaccounted' and method 'onViewClicked'");
        target.btnMyAccountUnaccounted = Utils.castView(view, R.id.btn_my_account_unaccounted, "field 'btnMyAccountUnaccounted'", LinearLayout.class);
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain TextView, yet it is bound both as a field and as a click source, like the
        // buttons above.
        view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFans' and method 'onViewClicked'");
        target.tvMyFans = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
        view2131232313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_vip, "field 'tvMyVip' and method 'onViewClicked'");
        target.tvMyVip = Utils.castView(view, R.id.tv_my_vip, "field 'tvMyVip'", TextView.class);
        view2131232345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
        target.gvHelp = Utils.findRequiredViewAsType(source, R.id.gv_help, "field 'gvHelp'", GridViewForScrollView.class);
        target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", MyRecyclerView.class);
        target.tv_user_code = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tv_user_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onViewClicked'");
        target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
        view2131231328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go, "field 'iv_go' and method 'onViewClicked'");
        target.iv_go = Utils.castView(view, R.id.iv_go, "field 'iv_go'", ImageView.class);
        view2131231206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_vip, "field 'btnGoVip' and method 'onViewClicked'");
        target.btnGoVip = Utils.castView(view, R.id.btn_go_vip, "field 'btnGoVip'", ImageView.class);
        view2131231174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_txt, "field 'btnTxt' and method 'onViewClicked'");
        target.btnTxt = Utils.castView(view, R.id.btn_txt, "field 'btnTxt'", TextView.class);
        view2131231695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
        target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
        view2131231403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        target.llNewerPro = Utils.findRequiredViewAsType(source, R.id.ll_newer_pro, "field 'llNewerPro'", LinearLayout.class);
        // Bound for its click only: the activity has no field for it, so unbind only detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        view2131230867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also click-only; it is the last of the twelve views saved for unbind.
        view = Utils.findRequiredView(source, R.id.btn_go_fans, "method 'onViewClicked'");
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target first and still reach the activity's
        // fields below.
        PowerExplainActivity2 target = this.target;
        // A second call finds target already null and fails here, so each binding can be released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views, and to the layout
        // they belong to.
        target.tvBarTitle = null;
        target.rlActionBar = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.tvMyAccount = null;
        target.btnMyAccount = null;
        target.tvMyCash = null;
        target.btnMyAccountCash = null;
        target.tvMyUnaccounted = null;
        target.btnMyAccountUnaccounted = null;
        target.tvMyFans = null;
        target.tvMyVip = null;
        target.tv_notice_title = null;
        target.gvHelp = null;
        target.rvPro = null;
        target.tv_user_code = null;
        target.btn_copy = null;
        target.iv_go = null;
        target.btnGoVip = null;
        target.btnTxt = null;
        target.btnMore = null;
        target.llHelp = null;
        target.llNewerPro = null;

        // Each anonymous listener captures target, so it is detached before the reference is
        // dropped; otherwise a view still in use would keep the activity reachable.
        view2131231097.setOnClickListener(null);
        view2131231097 = null;
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
        view2131232313.setOnClickListener(null);
        view2131232313 = null;
        view2131232345.setOnClickListener(null);
        view2131232345 = null;
        view2131231328.setOnClickListener(null);
        view2131231328 = null;
        view2131231206.setOnClickListener(null);
        view2131231206 = null;
        view2131231174.setOnClickListener(null);
        view2131231174 = null;
        view2131231695.setOnClickListener(null);
        view2131231695 = null;
        view2131231403.setOnClickListener(null);
        view2131231403 = null;
        view2131230867.setOnClickListener(null);
        view2131230867 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
    }
}
