/*
 * Binds PresaleActivity to its layout with ButterKnife. The constructor finds each required view
 * below a root view, casts it to the declared type and stores it in the activity. Seven views,
 * including the add and minus buttons and a close button, get a debouncing click listener that
 * calls the activity's onViewClicked. Those seven are also kept here so unbind can remove their
 * listeners and null every activity field set during binding. The layout must already be inflated
 * when the binding is built, and unbind works only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;

/**
 * The activity or whoever creates this binding holds it as an Unbinder and calls unbind when the
 * views should no longer be referenced.
 */
public class PresaleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private PresaleActivity target;

    /**
     * These seven fields exist only so unbind can reach the clickable views again and clear their
     * listeners; nothing reads them in between.
     */
    private View view2131231729;
    private View view2131232289;
    private View view2131233104;
    private View view2131233081;
    private View view2131231475;
    private View view2131231022;
    private View view2131232011;

    /**
     * Uses the activity window's decor view as the search root, so setContentView must come first;
     * otherwise the first required lookup throws IllegalStateException.
     */
    public PresaleActivity_ViewBinding(PresaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id, or a view whose class does not match the field,
     * throws IllegalStateException with the quoted field name. Views are assigned in sequence, so
     * a throw leaves the earlier fields populated.
     */
    public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
        this.target = target;

        // Reused for every view that is both a field and a click target, since that view is cast,
        // saved and given a listener in turn.
        View view;
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        // BannerView is bound like any other view; only the cast to its class is checked here.
        target.bvPresalePic = Utils.findRequiredViewAsType(source, R.id.bv_presale_pic, "field 'bvPresalePic'", BannerView.class);
        target.tvPresaleFrontMoney = Utils.findRequiredViewAsType(source, R.id.tv_presale_front_money, "field 'tvPresaleFrontMoney'", TextView.class);
        target.tvPresaleTxt = Utils.findRequiredViewAsType(source, R.id.tv_presale_txt, "field 'tvPresaleTxt'", TextView.class);
        target.tvPresaleDay = Utils.findRequiredViewAsType(source, R.id.tv_presale_day, "field 'tvPresaleDay'", TextView.class);
        target.tvPresaleHour = Utils.findRequiredViewAsType(source, R.id.tv_presale_hour, "field 'tvPresaleHour'", TextView.class);
        target.tvPresaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_presale_minute, "field 'tvPresaleMinute'", TextView.class);
        target.tvPresaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_presale_second, "field 'tvPresaleSecond'", TextView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tvPresaleProName = Utils.findRequiredViewAsType(source, R.id.tv_presale_pro_name, "field 'tvPresaleProName'", TextView.class);
        target.tvPresaleReserve = Utils.findRequiredViewAsType(source, R.id.tv_presale_reserve, "field 'tvPresaleReserve'", TextView.class);
        target.tvPresaleStock = Utils.findRequiredViewAsType(source, R.id.tv_presale_stock, "field 'tvPresaleStock'", TextView.class);
        // Looked up as a plain View first so the same object can be cast into the LinearLayout
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_presale_share, "field 'btnPresaleShare' and method 'onViewClicked'");
        target.btnPresaleShare = Utils.castView(view, R.id.btn_presale_share, "field 'btnPresaleShare'", LinearLayout.class);
        view2131231729 = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // repeated taps on this view result in a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view. All seven listeners in this binding call
                // the same handler, so the activity must branch on the view, for example on its
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tvPresaleYsgz = Utils.findRequiredViewAsType(source, R.id.tv_presale_ysgz, "field 'tvPresaleYsgz'", TextView.class);
        target.tvPresale = Utils.findRequiredViewAsType(source, R.id.tv_presale, "field 'tvPresale'", TextView.class);
        target.tvPresaleEnd = Utils.findRequiredViewAsType(source, R.id.tv_presale_end, "field 'tvPresaleEnd'", TextView.class);
        target.tvWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weikuan, "field 'tvWeikuan'", TextView.class);
        // Although it is a TextView, it is both stored in a field and wired as a click source.
        view = Utils.findRequiredView(source, R.id.tv_weikuan_end, "field 'tvWeikuanEnd' and method 'onViewClicked'");
        target.tvWeikuanEnd = Utils.castView(view, R.id.tv_weikuan_end, "field 'tvWeikuanEnd'", TextView.class);
        view2131232289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReduceWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_reduce_weikuan, "field 'tvReduceWeikuan'", TextView.class);
        target.tv_presale_desc = Utils.findRequiredViewAsType(source, R.id.tv_presale_desc, "field 'tv_presale_desc'", TextView.class);
        target.tvPresaleSpxq = Utils.findRequiredViewAsType(source, R.id.tv_presale_spxq, "field 'tvPresaleSpxq'", TextView.class);
        // The WebView is only stored; no listener or settings are applied here, so any
        // configuration of it is left to the activity.
        target.wvPresaleDetail = Utils.findRequiredViewAsType(source, R.id.wv_presale_detail, "field 'wvPresaleDetail'", WebView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_presale, "field 'tvGoPresale' and method 'onViewClicked'");
        target.tvGoPresale = Utils.castView(view, R.id.tv_go_presale, "field 'tvGoPresale'", TextView.class);
        view2131233104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_final_payment, "field 'btn_final_payment' and method 'onViewClicked'");
        target.btn_final_payment = Utils.castView(view, R.id.btn_final_payment, "field 'btn_final_payment'", TextView.class);
        view2131233081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAlertPrealePic = Utils.findRequiredViewAsType(source, R.id.iv_alert_preale_pic, "field 'ivAlertPrealePic'", ImageView.class);
        target.tvAlertPresaleName = Utils.findRequiredViewAsType(source, R.id.tv_alert_presale_name, "field 'tvAlertPresaleName'", TextView.class);
        target.tvAlertDingjin = Utils.findRequiredViewAsType(source, R.id.tv_alert_dingjin, "field 'tvAlertDingjin'", TextView.class);
        target.tvAlertZongjia = Utils.findRequiredViewAsType(source, R.id.tv_alert_zongjia, "field 'tvAlertZongjia'", TextView.class);
        target.tvAlertDaoshoujia = Utils.findRequiredViewAsType(source, R.id.tv_alert_daoshoujia, "field 'tvAlertDaoshoujia'", TextView.class);
        // The minus and add buttons, bound just below, share onViewClicked with the other
        // clickable views, so each tap arrives at the activity with only the tapped view to
        // identify it.
        view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
        target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
        view2131231475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlertPrealeCount = Utils.findRequiredViewAsType(source, R.id.tv_alert_preale_count, "field 'tvAlertPrealeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
        view2131231022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // An ExpandableListView is stored like the other views; its adapter and callbacks are not
        // set here.
        target.eplv_property = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplv_property'", ExpandableListView.class);
        target.llAlertPresaleBuy = Utils.findRequiredViewAsType(source, R.id.ll_alert_presale_buy, "field 'llAlertPresaleBuy'", LinearLayout.class);
        target.tv_is_start = Utils.findRequiredViewAsType(source, R.id.tv_is_start, "field 'tv_is_start'", TextView.class);
        target.tv_bargin_day = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tv_bargin_day'", TextView.class);
        target.tv_bargin_hour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tv_bargin_hour'", TextView.class);
        target.tv_bargin_minute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tv_bargin_minute'", TextView.class);
        target.tv_bargin_second = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tv_bargin_second'", TextView.class);
        target.tv_price_new = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tv_price_new'", TextView.class);
        target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
        // Bound under the id and field name img_ exactly as written in the layout and the
        // activity.
        target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
        target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
        target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", RelativeLayout.class);
        // Bound only for its click, with no activity field. unbind therefore just clears its
        // listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.btn_presale_close, "method 'onViewClicked'");
        view2131232011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method clear this.target before it starts nulling the
        // activity's fields.
        PresaleActivity target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity holds no references to the views, so code that runs after
        // unbind must not use these fields.
        target.webviewTitleText = null;
        target.bvPresalePic = null;
        target.tvPresaleFrontMoney = null;
        target.tvPresaleTxt = null;
        target.tvPresaleDay = null;
        target.tvPresaleHour = null;
        target.tvPresaleMinute = null;
        target.tvPresaleSecond = null;
        target.tvIsSelf = null;
        target.tvPresaleProName = null;
        target.tvPresaleReserve = null;
        target.tvPresaleStock = null;
        target.btnPresaleShare = null;
        target.tvPresaleYsgz = null;
        target.tvPresale = null;
        target.tvPresaleEnd = null;
        target.tvWeikuan = null;
        target.tvWeikuanEnd = null;
        target.tvReduceWeikuan = null;
        target.tv_presale_desc = null;
        target.tvPresaleSpxq = null;
        target.wvPresaleDetail = null;
        target.tvEmpty = null;
        target.tvGoPresale = null;
        target.btn_final_payment = null;
        target.ivAlertPrealePic = null;
        target.tvAlertPresaleName = null;
        target.tvAlertDingjin = null;
        target.tvAlertZongjia = null;
        target.tvAlertDaoshoujia = null;
        target.btnMinus = null;
        target.tvAlertPrealeCount = null;
        target.btnAdd = null;
        target.eplv_property = null;
        target.llAlertPresaleBuy = null;
        target.tv_is_start = null;
        target.tv_bargin_day = null;
        target.tv_bargin_hour = null;
        target.tv_bargin_minute = null;
        target.tv_bargin_second = null;
        target.tv_price_new = null;
        target.img_left = null;
        target.img_ = null;
        target.tv_dj = null;
        target.linear_img = null;

        // The listeners capture the activity, so they are removed from each view before the saved
        // references are dropped; a view that outlives the screen would otherwise keep the
        // activity reachable.
        view2131231729.setOnClickListener(null);
        view2131231729 = null;
        view2131232289.setOnClickListener(null);
        view2131232289 = null;
        view2131233104.setOnClickListener(null);
        view2131233104 = null;
        view2131233081.setOnClickListener(null);
        view2131233081 = null;
        view2131231475.setOnClickListener(null);
        view2131231475 = null;
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131232011.setOnClickListener(null);
        view2131232011 = null;
    }
}
