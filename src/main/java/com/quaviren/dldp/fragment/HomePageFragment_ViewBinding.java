/*
 * Wires a HomePageFragment to its layout. The constructor finds each required view by id, casts it
 * to the field's type, assigns it, and hooks seven of the views to the fragment's single
 * onViewClicked handler. A lookup throws an exception naming the field when an id is missing or a
 * view has the wrong class. unbind reverses this once: it nulls every field and detaches the seven
 * listeners, and the saved view references let it reach those views.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    /**
     * These clickable views are kept here, apart from the fragment's fields, so unbind can still
     * reach them to remove their listeners after the fragment's fields are nulled.
     */
    private View tvShopMainCenterClick;
    private View tvButtonClick;
    private View btnDrpCloseClick;
    private View ivMainShopCartClick;
    private View btnMainImgClick;
    private View btnMainTxtClick;
    private View tvXzdpClick;

    /**
     * target is final because each anonymous listener captures it, so the listeners keep the
     * fragment reachable until unbind removes them.
     */
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // The untyped lookup is used here, so the field receives the view as a plain View with no
        // class check.
        target.webviewTitleTopView = Utils.findRequiredView(source, R.id.webview_title_topView, "field 'webviewTitleTopView'");
        // The typed lookup checks that the view is present and also that its class matches, here
        // LinearLayout; otherwise binding fails.
        target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.webviewTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webviewTitleRightIcon'", ImageView.class);
        target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
        target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
        target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
        // CircularImage is an app view class; the typed lookup only checks that the found view is
        // an instance of it.
        target.ivShopMainLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_main_logo, "field 'ivShopMainLogo'", CircularImage.class);
        target.tvShopMainName = Utils.findRequiredViewAsType(source, R.id.tv_shop_main_name, "field 'tvShopMainName'", TextView.class);
        // This variable is reused for each clickable view: the view is found untyped, cast into
        // the field, saved for unbind, and then given a listener.
        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_shop_main_center, "field 'tvShopMainCenter' and method 'onViewClicked'");
        target.tvShopMainCenter = Utils.castView(view, R.id.tv_shop_main_center, "field 'tvShopMainCenter'", TextView.class);
        tvShopMainCenterClick = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before its previous click
        // has been released and then forwards the view to onViewClicked. All seven listeners share
        // that one handler, so it must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are bound with a type check but get no listener, so unbind only
        // nulls them.
        target.rlShopMainTop = Utils.findRequiredViewAsType(source, R.id.rl_shop_main_top, "field 'rlShopMainTop'", RelativeLayout.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.ivAvtar = Utils.findRequiredViewAsType(source, R.id.iv_avtar, "field 'ivAvtar'", CircularImage.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drp_close, "field 'btnDrpClose' and method 'onViewClicked'");
        target.btnDrpClose = Utils.castView(view, R.id.btn_drp_close, "field 'btnDrpClose'", TextView.class);
        btnDrpCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDropData = Utils.findRequiredViewAsType(source, R.id.rl_dropData, "field 'rlDropData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_main_shopCart, "field 'ivMainShopCart' and method 'onViewClicked'");
        target.ivMainShopCart = Utils.castView(view, R.id.iv_main_shopCart, "field 'ivMainShopCart'", ImageView.class);
        ivMainShopCartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_img, "field 'btnMainImg' and method 'onViewClicked'");
        target.btnMainImg = Utils.castView(view, R.id.btn_main_img, "field 'btnMainImg'", ImageView.class);
        btnMainImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_txt, "field 'btnMainTxt' and method 'onViewClicked'");
        // btnMainImg and btnMainTxt are separate views, and each has its own listener and saved
        // reference.
        target.btnMainTxt = Utils.castView(view, R.id.btn_main_txt, "field 'btnMainTxt'", TextView.class);
        btnMainTxtClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xzdp, "field 'tv_xzdp' and method 'onViewClicked'");
        target.tv_xzdp = Utils.castView(view, R.id.tv_xzdp, "field 'tv_xzdp'", TextView.class);
        tvXzdpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups need no handler; the last two, like the title top view, are bound
        // untyped as plain View.
        target.tv_dp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tv_dp'", TextView.class);
        target.rv_live_group_title_xt = Utils.findRequiredViewAsType(source, R.id.rv_live_group_title_xt, "field 'rv_live_group_title_xt'", RecyclerView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
        target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
        target.linear = Utils.findRequiredView(source, R.id.linear, "field 'linear'");
    }

    /**
     * This is valid only once: target is swapped to null first, so a repeat call sees null and
     * throws.
     */
    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound view tree, so any access
        // to them afterwards yields null until views are bound again.
        target.webviewTitleTopView = null;
        target.webviewTitleLeftLin = null;
        target.webviewTitleText = null;
        target.webviewTitleRightIcon = null;
        target.webviewTitleRightText = null;
        target.webviewTitleRightLin = null;
        target.webviewTitleAll = null;
        target.ivShopMainLogo = null;
        target.tvShopMainName = null;
        target.tvShopMainCenter = null;
        target.rlShopMainTop = null;
        target.llShopContainer = null;
        target.swipeRefresh = null;
        target.ivAvtar = null;
        target.tvMsg = null;
        target.tvButton = null;
        target.btnDrpClose = null;
        target.rlDropData = null;
        target.ivMainShopCart = null;
        target.btnMainImg = null;
        target.btnMainTxt = null;
        target.tv_xzdp = null;
        target.tv_dp = null;
        target.rv_live_group_title_xt = null;
        target.nestedscrollview = null;
        target.container = null;
        target.cl_share_zc = null;
        target.view_drak = null;
        target.linear = null;

        // Each saved view is detached from its listener, which releases the captured fragment, and
        // is then forgotten. These fields are not null-checked because the constructor sets all
        // seven whenever it returns normally.
        tvShopMainCenterClick.setOnClickListener(null);
        tvShopMainCenterClick = null;
        tvButtonClick.setOnClickListener(null);
        tvButtonClick = null;
        btnDrpCloseClick.setOnClickListener(null);
        btnDrpCloseClick = null;
        ivMainShopCartClick.setOnClickListener(null);
        ivMainShopCartClick = null;
        btnMainImgClick.setOnClickListener(null);
        btnMainImgClick = null;
        btnMainTxtClick.setOnClickListener(null);
        btnMainTxtClick = null;
        tvXzdpClick.setOnClickListener(null);
        tvXzdpClick = null;
    }
}
