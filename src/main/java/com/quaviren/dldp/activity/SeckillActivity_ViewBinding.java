/*
 * Binds the views of a SeckillActivity layout to the activity's fields and routes clicks from five
 * of them to its onViewClicked method. The constructor finds each view by id under a source view,
 * which defaults to the activity's window decor view. It also keeps every clickable view in one of
 * its own fields. unbind reverses all of this in one pass: it clears the activity's view fields,
 * then detaches the five listeners through those stored references. It refuses to run a second
 * time.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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

public class SeckillActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, and a null here makes any further unbind
     * throw.
     */
    private SeckillActivity target;
    /**
     * These five fields hold the clickable views independently of the activity's fields. That lets
     * unbind clear the activity first and still reach each view to remove its listener.
     */
    private View view7f090747;
    private View view7f0902d5;
    private View view7f0902e2;
    private View view7f09032c;
    private View view7f0902c4;

    public SeckillActivity_ViewBinding(SeckillActivity target) {
        // Uses the decor view as the search root, so the activity's content must be in place
        // before this runs or the lookups throw.
        this(target, target.getWindow().getDecorView());

    }

    public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing, or when the view is not of the named
        // class. The quoted text identifies the field in that error.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.bvSkillPic = Utils.findRequiredViewAsType(source, R.id.bv_skill_pic, "field 'bvSkillPic'", BannerView.class);
        target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvIsStart = Utils.findRequiredViewAsType(source, R.id.tv_is_start, "field 'tvIsStart'", TextView.class);
        target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", RelativeLayout.class);
        target.rlSeckillBar = Utils.findRequiredViewAsType(source, R.id.rl_seckill_bar, "field 'rlSeckillBar'", RelativeLayout.class);
        // ll_share_kill is fetched as a View, cast for the field, and the same instance is kept
        // for listener removal.
        View view = Utils.findRequiredView(source, R.id.ll_share_kill, "field 'llShareKill' and method 'onViewClicked'");
        target.llShareKill = Utils.castView(view, R.id.ll_share_kill, "field 'llShareKill'", LinearLayout.class);
        view7f090747 = view;
        // All five click listeners forward to target.onViewClicked, which must tell the views
        // apart by id. The debouncing listener suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTwxq = Utils.findRequiredViewAsType(source, R.id.tv_twxq, "field 'tvTwxq'", TextView.class);
        // The WebView is only assigned here; no settings or content are applied.
        target.wvKillDetail = Utils.findRequiredViewAsType(source, R.id.wv_kill_detail, "field 'wvKillDetail'", WebView.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view2, R.id.btn_buy, "field 'btnBuy'", Button.class);
        view7f0902d5 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // btnClose2 receives the raw View with no cast, so by Java assignment rules the activity
        // field is declared as View or a supertype of it.
        target.btnClose2 = Utils.findRequiredView(source, R.id.btn_close2, "field 'btnClose2' and method 'onViewClicked'");
        // Copying the reference here lets unbind detach the listener after target.btnClose2 has
        // already been nulled.
        view7f0902e2 = target.btnClose2;
        target.btnClose2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAlertPic2 = Utils.findRequiredViewAsType(source, R.id.iv_alert_pic2, "field 'ivAlertPic2'", ImageView.class);
        target.tvAlertProName = Utils.findRequiredViewAsType(source, R.id.tv_alert_pro_name, "field 'tvAlertProName'", TextView.class);
        target.tv_hdsm = Utils.findRequiredViewAsType(source, R.id.tv_hdsm, "field 'tv_hdsm'", TextView.class);
        target.tvAlertPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_price2, "field 'tvAlertPrice2'", TextView.class);
        target.tvAlertQuantity2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_quantity2, "field 'tvAlertQuantity2'", TextView.class);
        // The ExpandableListView is only assigned, and no adapter is attached in this binding.
        target.eplvProperty2 = Utils.findRequiredViewAsType(source, R.id.eplv_property2, "field 'eplvProperty2'", ExpandableListView.class);
        target.tvAlertLimit = Utils.findRequiredViewAsType(source, R.id.tv_alert_limit, "field 'tvAlertLimit'", TextView.class);
        // btn_minus2 and btn_add2 follow the same find, cast, store and listen pattern, and both
        // feed the shared click handler.
        View view3 = Utils.findRequiredView(source, R.id.btn_minus2, "field 'btnMinus2' and method 'onViewClicked'");
        target.btnMinus2 = Utils.castView(view3, R.id.btn_minus2, "field 'btnMinus2'", ImageView.class);
        view7f09032c = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAlertCount2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_count2, "field 'tvAlertCount2'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.btn_add2, "field 'btnAdd2' and method 'onViewClicked'");
        target.btnAdd2 = Utils.castView(view4, R.id.btn_add2, "field 'btnAdd2'", ImageView.class);
        view7f0902c4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to the end are bound as fields only and have no click handling.
        target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
        target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
        target.imgg = Utils.findRequiredViewAsType(source, R.id.imgg, "field 'imgg'", ImageView.class);
        target.llAlertBuy2 = Utils.findRequiredViewAsType(source, R.id.ll_alert_buy2, "field 'llAlertBuy2'", LinearLayout.class);
        target.tvBarginDay = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tvBarginDay'", TextView.class);
        target.tvBarginHour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tvBarginHour'", TextView.class);
        target.tvBarginMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'", TextView.class);
        target.tvBarginSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tvBarginSecond'", TextView.class);
        target.hdsm = Utils.findRequiredViewAsType(source, R.id.hdsm_, "field 'hdsm'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear_, "field 'linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SeckillActivity target = this.target;
        // A second unbind, or an unbind after clearing, fails here before anything is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field resets, so the instance is marked unbound before
        // the activity's fields are nulled.
        this.target = null;

        target.webviewTitleText = null;
        target.bvSkillPic = null;
        target.tvPriceNew = null;
        target.tvPriceOld = null;
        target.tvCount = null;
        target.tvIsStart = null;
        target.linear_img = null;
        target.rlSeckillBar = null;
        target.llShareKill = null;
        target.tvTwxq = null;
        target.wvKillDetail = null;
        target.btnBuy = null;
        target.tvProName = null;
        target.tvIsSelf = null;
        target.tvEmpty = null;
        // This field is nulled here, but its listener is removed further down through
        // view7f0902e2.
        target.btnClose2 = null;
        target.ivAlertPic2 = null;
        target.tvAlertProName = null;
        target.tv_hdsm = null;
        target.tvAlertPrice2 = null;
        target.tvAlertQuantity2 = null;
        target.eplvProperty2 = null;
        target.tvAlertLimit = null;
        target.btnMinus2 = null;
        target.tvAlertCount2 = null;
        target.btnAdd2 = null;
        target.img_ = null;
        target.img_left = null;
        target.imgg = null;
        target.llAlertBuy2 = null;
        target.tvBarginDay = null;
        target.tvBarginHour = null;
        target.tvBarginMinute = null;
        target.tvBarginSecond = null;
        target.hdsm = null;
        target.linear = null;

        // The listeners are detached after the field resets. That order is harmless, because each
        // view is reached through this class's own reference rather than the activity's field.
        view7f090747.setOnClickListener(null);
        view7f090747 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902e2.setOnClickListener(null);
        view7f0902e2 = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
    }
}
