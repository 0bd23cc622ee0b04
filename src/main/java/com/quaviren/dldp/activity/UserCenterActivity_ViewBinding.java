/*
 * Wires a user-center screen's views to fields of UserCenterActivity and routes clicks on 25 of
 * them to the activity's single onViewClicked method, in the form ButterKnife uses for its
 * binders. The constructor finds each view by resource id under a root view and stores it in the
 * activity's field with a checked cast. For each clickable view it also keeps its own reference in
 * a view7f... field and attaches a debouncing listener. unbind reverses all of this: it clears the
 * activity's fields, detaches every listener and drops the held views, and it may run only once
 * per binder.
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
import com.quaviren.dldp.utils.CircularImage;

/**
 * Holds the bound activity until unbind; a null target marks a binder whose bindings are already
 * cleared, which is why a second unbind fails.
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
    private UserCenterActivity target;

    /**
     * Each of these 25 fields keeps one view that got a click listener, so unbind can detach it
     * later. Views bound only as activity fields need no entry here. Nine of them belong to views
     * the activity has no field for, so this binder holds the only reference to those.
     */
    private View view7f090334;
    private View view7f090301;
    private View view7f09072c;
    private View view7f090308;
    private View view7f0902e7;
    private View view7f090372;
    private View view7f09036e;
    private View view7f090378;
    private View view7f09036d;
    private View view7f090371;
    private View view7f09037c;
    private View view7f09037d;
    private View view7f09037a;
    private View view7f0902cf;
    private View view7f090376;
    private View view7f090373;
    private View view7f0902ce;
    private View view7f090330;
    private View view7f090331;
    private View view7f090332;
    private View view7f0902ea;
    private View view7f0902e9;
    private View view7f09038a;
    private View view7f09038b;
    private View view7f090386;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The activity's content view must already be set, or the first required lookup
     * throws.
     */
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. ButterKnife's Utils throws IllegalStateException when an id
     * is absent, naming the field or method from the description string. The cast helpers fail
     * when a view is not of the requested class. A layout change that removes or retypes any one
     * of these views therefore breaks binding of the whole screen, not just one field.
     */
    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is found once, then cast into
        // the field, held, and given a listener.
        View view;
        // Plain field bindings come first. Their order has no effect, since each lookup is
        // independent of the others.
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        // CircularImage is the app's own view class, so the view inflated for this id must be that
        // class or a subclass for the cast to succeed.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImage.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
        target.tvMyCash = Utils.findRequiredViewAsType(source, R.id.tv_my_cash, "field 'tvMyCash'", TextView.class);
        target.tvMyUnaccounted = Utils.findRequiredViewAsType(source, R.id.tv_my_unaccounted, "field 'tvMyUnaccounted'", TextView.class);
        target.tvMyFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_total, "field 'tvMyFansTotal'", TextView.class);
        target.tvMyFansToday = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_today, "field 'tvMyFansToday'", TextView.class);
        target.tvMyFansYesterday = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_yesterday, "field 'tvMyFansYesterday'", TextView.class);
        target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
        target.ivInviteeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invitee_icon, "field 'ivInviteeIcon'", CircularImage.class);
        target.tvInviteeName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_name, "field 'tvInviteeName'", TextView.class);
        target.tvInviteeTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_time, "field 'tvInviteeTime'", TextView.class);
        target.rlMyInvitee = Utils.findRequiredViewAsType(source, R.id.rl_my_invitee, "field 'rlMyInvitee'", RelativeLayout.class);
        // The description names both the field and the handler, so a missing-view error points at
        // both uses. The view is found as a plain View first because the same reference goes into
        // the cast field, into view7f090334 and into the listener.
        view = Utils.findRequiredView(source, R.id.btn_my_invitee, "field 'btnMyInvitee' and method 'onViewClicked'");
        target.btnMyInvitee = Utils.castView(view, R.id.btn_my_invitee, "field 'btnMyInvitee'", LinearLayout.class);
        view7f090334 = view;
        // DebouncingOnClickListener passes a click to doClick and then ignores further clicks
        // until it re-enables itself on a posted main-thread callback. A rapid double tap is
        // delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method with the clicked view.
                // The activity must therefore tell all 25 sources apart from that argument, and
                // any clickable view added here needs a matching case in that method.
                target.onViewClicked(v);
            }
        });
        // btnGoUpgrade is cast to TextView. If the layout changes it to another widget, castView
        // throws before the listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_go_upgrade, "field 'btnGoUpgrade' and method 'onViewClicked'");
        target.btnGoUpgrade = Utils.castView(view, R.id.btn_go_upgrade, "field 'btnGoUpgrade'", TextView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with a layout type but given no listener, so clicks on it are handled only by
        // whatever the activity itself sets up.
        target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view class under this id in the layout is
        // accepted.
        target.vVip2 = Utils.findRequiredView(source, R.id.v_vip2, "field 'vVip2'");
        target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.ll_my_account = Utils.findRequiredViewAsType(source, R.id.ll_my_account, "field 'll_my_account'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_my_fans, "field 'll_my_fans' and method 'onViewClicked'");
        target.ll_my_fans = Utils.castView(view, R.id.ll_my_fans, "field 'll_my_fans'", LinearLayout.class);
        view7f09072c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The invite-code and copy buttons are both TextViews that report through the shared
        // handler. Nothing here ties one to the other; any link between them lives in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btnInviteCode' and method 'onViewClicked'");
        target.btnInviteCode = Utils.castView(view, R.id.btn_invite_code, "field 'btnInviteCode'", TextView.class);
        view7f090308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eight btnUserCenter rows that follow share one shape: a LinearLayout cast from the
        // found view, a held reference and a forwarding listener. Their names are the layout ids
        // exactly as written.
        view = Utils.findRequiredView(source, R.id.btn_user_center_liquan, "field 'btnUserCenterLiquan' and method 'onViewClicked'");
        target.btnUserCenterLiquan = Utils.castView(view, R.id.btn_user_center_liquan, "field 'btnUserCenterLiquan'", LinearLayout.class);
        view7f090372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_huiyuanka, "field 'btnUserCenterHuiyuanka' and method 'onViewClicked'");
        target.btnUserCenterHuiyuanka = Utils.castView(view, R.id.btn_user_center_huiyuanka, "field 'btnUserCenterHuiyuanka'", LinearLayout.class);
        view7f09036e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_shouhuodizhi, "field 'btnUserCenterShouhuodizhi' and method 'onViewClicked'");
        target.btnUserCenterShouhuodizhi = Utils.castView(view, R.id.btn_user_center_shouhuodizhi, "field 'btnUserCenterShouhuodizhi'", LinearLayout.class);
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_gouwuche, "field 'btnUserCenterGouwuche' and method 'onViewClicked'");
        target.btnUserCenterGouwuche = Utils.castView(view, R.id.btn_user_center_gouwuche, "field 'btnUserCenterGouwuche'", LinearLayout.class);
        view7f09036d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_lianxikefu, "field 'btnUserCenterLianxikefu' and method 'onViewClicked'");
        target.btnUserCenterLianxikefu = Utils.castView(view, R.id.btn_user_center_lianxikefu, "field 'btnUserCenterLianxikefu'", LinearLayout.class);
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_wodeshouhou, "field 'btnUserCenterWodeshouhou' and method 'onViewClicked'");
        target.btnUserCenterWodeshouhou = Utils.castView(view, R.id.btn_user_center_wodeshouhou, "field 'btnUserCenterWodeshouhou'", LinearLayout.class);
        view7f09037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_wodeyuyue, "field 'btnUserCenterWodeyuyue' and method 'onViewClicked'");
        target.btnUserCenterWodeyuyue = Utils.castView(view, R.id.btn_user_center_wodeyuyue, "field 'btnUserCenterWodeyuyue'", LinearLayout.class);
        view7f09037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_wodepingtuan, "field 'btnUserCenterWodepingtuan' and method 'onViewClicked'");
        target.btnUserCenterWodepingtuan = Utils.castView(view, R.id.btn_user_center_wodepingtuan, "field 'btnUserCenterWodepingtuan'", LinearLayout.class);
        view7f09037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_bar_setting is cast to ImageView, while the other clickable fields are LinearLayout
        // or TextView. A layout change to this button must keep the class here in step.
        view = Utils.findRequiredView(source, R.id.btn_bar_setting, "field 'btn_bar_setting' and method 'onViewClicked'");
        target.btn_bar_setting = Utils.castView(view, R.id.btn_bar_setting, "field 'btn_bar_setting'", ImageView.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_my_live, btn_user_center_live_team and btn_user_center_live_profit are only bound as
        // fields. No listener is attached to them here: UserCenterActivity.initAction attaches the
        // two rows' listeners itself (and those of the rows not bound here: 个人主页, 我的积分, 积分兑换,
        // 我的充值, 我的收藏, 我的活动, 中奖记录, 意见反馈, 规则说明, 风险协议).
        target.ll_my_live = Utils.findRequiredViewAsType(source, R.id.ll_my_live, "field 'll_my_live'", LinearLayout.class);
        // The open-store and live-open rows get a field, a held reference and a listener, unlike
        // the live-team and live-profit rows bound just after them.
        view = Utils.findRequiredView(source, R.id.btn_user_center_open_store, "field 'btn_user_center_open_store' and method 'onViewClicked'");
        target.btn_user_center_open_store = Utils.castView(view, R.id.btn_user_center_open_store, "field 'btn_user_center_open_store'", LinearLayout.class);
        view7f090376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_center_live_open, "field 'btn_user_center_live_open' and method 'onViewClicked'");
        target.btn_user_center_live_open = Utils.castView(view, R.id.btn_user_center_live_open, "field 'btn_user_center_live_open'", LinearLayout.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // With no listener set, neither row has a view7f... field, and unbind only clears the
        // activity's field for it.
        target.btn_user_center_live_team = Utils.findRequiredViewAsType(source, R.id.btn_user_center_live_team, "field 'btn_user_center_live_team'", LinearLayout.class);
        target.btn_user_center_live_profit = Utils.findRequiredViewAsType(source, R.id.btn_user_center_live_profit, "field 'btn_user_center_live_profit'", LinearLayout.class);
        // From here on, views are bound for clicks only. The description names just the method,
        // the activity gets no field, and the view7f... field is the binder's sole reference, used
        // later to detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_account, "method 'onViewClicked'");
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_account_cash, "method 'onViewClicked'");
        view7f090331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_account_unaccounted, "method 'onViewClicked'");
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These order-related buttons, through btn_wodedingdan, also report only through
        // onViewClicked, so what each one does is decided entirely by that handler.
        view = Utils.findRequiredView(source, R.id.btn_daifukuan, "method 'onViewClicked'");
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_daifahuo, "method 'onViewClicked'");
        view7f0902e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yifahuo, "method 'onViewClicked'");
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yiwancheng, "method 'onViewClicked'");
        view7f09038b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wodedingdan, "method 'onViewClicked'");
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, after binding succeeded, and only from the thread that owns the
     * views.
     */
    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's fields can still be
        // cleared after the binder has marked itself unbound.
        UserCenterActivity target = this.target;
        // A repeated call throws here, before any clearing, so a second unbind changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 40 activity fields bound above, including those that also got listeners.
        // Activity code running after unbind then sees null rather than detached views.
        target.tvBarTitle = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.ivUserLevel = null;
        target.tvUserLevel = null;
        target.tvMyAccount = null;
        target.tvMyCash = null;
        target.tvMyUnaccounted = null;
        target.tvMyFansTotal = null;
        target.tvMyFansToday = null;
        target.tvMyFansYesterday = null;
        target.tvFanDescription = null;
        target.ivInviteeIcon = null;
        target.tvInviteeName = null;
        target.tvInviteeTime = null;
        target.rlMyInvitee = null;
        target.btnMyInvitee = null;
        target.btnGoUpgrade = null;
        target.vVip = null;
        target.vVip2 = null;
        target.rlActionBar = null;
        target.ll3 = null;
        target.ll_my_account = null;
        target.ll_my_fans = null;
        target.btnInviteCode = null;
        target.btnCopy = null;
        target.btnUserCenterLiquan = null;
        target.btnUserCenterHuiyuanka = null;
        target.btnUserCenterShouhuodizhi = null;
        target.btnUserCenterGouwuche = null;
        target.btnUserCenterLianxikefu = null;
        target.btnUserCenterWodeshouhou = null;
        target.btnUserCenterWodeyuyue = null;
        target.btnUserCenterWodepingtuan = null;
        target.btn_bar_setting = null;
        target.ll_my_live = null;
        target.btn_user_center_open_store = null;
        target.btn_user_center_live_open = null;
        target.btn_user_center_live_team = null;
        target.btn_user_center_live_profit = null;

        // Each anonymous listener captured the constructor's final target parameter, not
        // this.target, so nulling this.target alone does not release the activity. A view left
        // with its listener would keep the activity reachable. Setting the listener to null first
        // and then dropping the view breaks that chain. All 25 views get this, in the same order
        // they were bound.
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f09072c.setOnClickListener(null);
        view7f09072c = null;
        view7f090308.setOnClickListener(null);
        view7f090308 = null;
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f090372.setOnClickListener(null);
        view7f090372 = null;
        view7f09036e.setOnClickListener(null);
        view7f09036e = null;
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f09036d.setOnClickListener(null);
        view7f09036d = null;
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f09037c.setOnClickListener(null);
        view7f09037c = null;
        view7f09037d.setOnClickListener(null);
        view7f09037d = null;
        view7f09037a.setOnClickListener(null);
        view7f09037a = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f090376.setOnClickListener(null);
        view7f090376 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        // The nine click-only views start here. Since the activity has no field for them, these
        // lines are the only cleanup they get.
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f09038b.setOnClickListener(null);
        view7f09038b = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
    }
}
