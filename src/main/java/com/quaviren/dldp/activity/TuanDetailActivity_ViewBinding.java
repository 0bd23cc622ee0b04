/*
 * Binds TuanDetailActivity's views to its fields and wires ten of them to the activity's single
 * onViewClicked handler. Each clickable view is also kept in a ClickTarget field, so unbind can
 * remove its listener after nulling the activity's fields. Two views, btn_minus and btn_add,
 * receive only a listener and no activity field. Build it once the content view exists; unbind may
 * run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class TuanDetailActivity_ViewBinding implements Unbinder {
    private TuanDetailActivity target;

    /**
     * These hold the clickable views only so unbind can detach their listeners; they are not used
     * while bound.
     */
    private View ivLikeClickTarget;
    private View ivShareClickTarget;
    private View tvSpxqClickTarget;
    private View tvPtsmClickTarget;
    private View btnAlertGobuyClickTarget;
    private View btnCloseClickTarget;
    private View btnTeamMoreClickTarget;
    private View llAlertTuanWantedClickTarget;
    private View btnMinusClickTarget;
    private View btnAddClickTarget;

    public TuanDetailActivity_ViewBinding(TuanDetailActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TuanDetailActivity_ViewBinding(TuanDetailActivity target, View source) {
        this.target = target;

        // Required lookups throw, naming the quoted field, if the id is missing or the view has a
        // different class.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.bvSkillPic = Utils.findRequiredViewAsType(source, R.id.bv_skill_pic, "field 'bvSkillPic'", BannerView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // view is reused for every clickable entry: it is found once, cast for the field, saved
        // for unbind, then given its listener.
        View view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        ivLikeClickTarget = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls this same method, so onViewClicked must tell them
                // apart by the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
        target.rvTuanType = Utils.findRequiredViewAsType(source, R.id.rv_tuan_type, "field 'rvTuanType'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_spxq, "field 'tvSpxq' and method 'onViewClicked'");
        target.tvSpxq = Utils.castView(view, R.id.tv_spxq, "field 'tvSpxq'", TextView.class);
        tvSpxqClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ptsm, "field 'tvPtsm' and method 'onViewClicked'");
        target.tvPtsm = Utils.castView(view, R.id.tv_ptsm, "field 'tvPtsm'", TextView.class);
        tvPtsmClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.wvTuanDetail = Utils.findRequiredViewAsType(source, R.id.wv_tuan_detail, "field 'wvTuanDetail'", WebView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvTuanAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuan_alert_title, "field 'tvTuanAlertTitle'", TextView.class);
        target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_desc, "field 'tvAlertDesc'", TextView.class);
        target.ivAlertPic = Utils.findRequiredViewAsType(source, R.id.iv_alert_pic, "field 'ivAlertPic'", ImageView.class);
        target.tvAlertName = Utils.findRequiredViewAsType(source, R.id.tv_alert_name, "field 'tvAlertName'", TextView.class);
        target.tvAlertPrice = Utils.findRequiredViewAsType(source, R.id.tv_alert_price, "field 'tvAlertPrice'", TextView.class);
        target.etAlertNumber = Utils.findRequiredViewAsType(source, R.id.et_alert_number, "field 'etAlertNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_alert_gobuy, "field 'btnAlertGobuy' and method 'onViewClicked'");
        target.btnAlertGobuy = Utils.castView(view, R.id.btn_alert_gobuy, "field 'btnAlertGobuy'", Button.class);
        btnAlertGobuyClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field llAlertTuan is filled from the id ll_alert_buy, not from an id of the same
        // name.
        target.llAlertTuan = Utils.findRequiredViewAsType(source, R.id.ll_alert_buy, "field 'llAlertTuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        // Stored without a cast, so the field must accept a plain View.
        target.btnClose = view;
        btnCloseClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAlertQuantity = Utils.findRequiredViewAsType(source, R.id.tv_alert_quantity, "field 'tvAlertQuantity'", TextView.class);
        target.tvAlertLimit = Utils.findRequiredViewAsType(source, R.id.tv_alert_limit, "field 'tvAlertLimit'", TextView.class);
        // The quoted text uses the field's own name btn_team_more, which is how it is reported if
        // the lookup fails.
        view = Utils.findRequiredView(source, R.id.btn_team_more, "field 'btn_team_more' and method 'onViewClicked'");
        target.btn_team_more = Utils.castView(view, R.id.btn_team_more, "field 'btn_team_more'", TextView.class);
        btnTeamMoreClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.eplv_property = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplv_property'", ExpandableListView.class);
        target.rv_tuan_team = Utils.findRequiredViewAsType(source, R.id.rv_tuan_team, "field 'rv_tuan_team'", RecyclerView.class);
        target.ll_tuan_team = Utils.findRequiredViewAsType(source, R.id.ll_tuan_team, "field 'll_tuan_team'", LinearLayout.class);
        target.rvTuanTeamAll = Utils.findRequiredViewAsType(source, R.id.rv_tuan_team_all, "field 'rvTuanTeamAll'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_alert_tuan_wanted, "field 'llAlertTuanWanted' and method 'onViewClicked'");
        target.llAlertTuanWanted = Utils.castView(view, R.id.ll_alert_tuan_wanted, "field 'llAlertTuanWanted'", LinearLayout.class);
        llAlertTuanWantedClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only a listener is bound here: the activity has no field for btn_minus, so
        // btnMinusClickTarget is the sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_minus, "method 'onViewClicked'");
        btnMinusClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Like btn_minus, btn_add gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TuanDetailActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to these views after unbind.
        target.webviewTitleText = null;
        target.bvSkillPic = null;
        target.tvIsSelf = null;
        target.tvProName = null;
        target.tvPrice = null;
        target.ivLike = null;
        target.ivShare = null;
        target.tvSold = null;
        target.rvTuanType = null;
        target.tvSpxq = null;
        target.tvPtsm = null;
        target.tvEmpty = null;
        target.wvTuanDetail = null;
        target.tvStaus = null;
        target.tvTuanAlertTitle = null;
        target.tvAlertDesc = null;
        target.ivAlertPic = null;
        target.tvAlertName = null;
        target.tvAlertPrice = null;
        target.etAlertNumber = null;
        target.btnAlertGobuy = null;
        target.llAlertTuan = null;
        target.btnClose = null;
        target.tvAlertQuantity = null;
        target.tvAlertLimit = null;
        target.btn_team_more = null;
        target.eplv_property = null;
        target.rv_tuan_team = null;
        target.ll_tuan_team = null;
        target.rvTuanTeamAll = null;
        target.llAlertTuanWanted = null;

        // Each listener holds the activity through the captured target, so removing it stops the
        // view from keeping the activity reachable; the saved view is then dropped too.
        ivLikeClickTarget.setOnClickListener(null);
        ivLikeClickTarget = null;
        ivShareClickTarget.setOnClickListener(null);
        ivShareClickTarget = null;
        tvSpxqClickTarget.setOnClickListener(null);
        tvSpxqClickTarget = null;
        tvPtsmClickTarget.setOnClickListener(null);
        tvPtsmClickTarget = null;
        btnAlertGobuyClickTarget.setOnClickListener(null);
        btnAlertGobuyClickTarget = null;
        btnCloseClickTarget.setOnClickListener(null);
        btnCloseClickTarget = null;
        btnTeamMoreClickTarget.setOnClickListener(null);
        btnTeamMoreClickTarget = null;
        llAlertTuanWantedClickTarget.setOnClickListener(null);
        llAlertTuanWantedClickTarget = null;
        // btn_minus and btn_add are detached the same way even though the activity never had
        // fields for them.
        btnMinusClickTarget.setOnClickListener(null);
        btnMinusClickTarget = null;
        btnAddClickTarget.setOnClickListener(null);
        btnAddClickTarget = null;
    }
}
