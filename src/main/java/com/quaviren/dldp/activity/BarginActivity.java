/*
 * Shows the detail page for one bargain item, whose id arrives in the starting intent under
 * barginId_TAG. The base-class hooks depend on one another: initGui binds the views and tints them
 * from the theme color, initAction reads the id and creates the controller, and initData then uses
 * that controller to fetch the detail while a progress dialog is shown. On success the returned
 * model drives the self-support label and the image banner; on failure the error text appears as a
 * short toast. The first banner image is kept in a field for sharing.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.List;

public class BarginActivity extends BABaseActivity {

    @Bind(R.id.bv_bargin_pic)
    BannerView bvBarginPic;
    @Bind(R.id.tv_surplus)
    TextView tvSurplus;
    @Bind(R.id.tv_is_self)
    TextView tvIsSelf;
    @Bind(R.id.tv_bargain_pro_name)
    TextView tvBargainProName;
    @Bind(R.id.tv_bargin_day)
    TextView tvBarginDay;
    @Bind(R.id.tv_bargin_hour)
    TextView tvBarginHour;
    @Bind(R.id.tv_bargin_minute)
    TextView tvBarginMinute;
    @Bind(R.id.tv_bargin_second)
    TextView tvBarginSecond;
    @Bind(R.id.tv_now_pirce)
    TextView tvNowPirce;
    @Bind(R.id.pb_price)
    MyProgressBar pbPrice;
    @Bind(R.id.tv_pirce_baseline)
    TextView tvPirceBaseline;
    @Bind(R.id.tv_pirce_original)
    TextView tvPirceOriginal;
    @Bind(R.id.tv_kan_title1)
    TextView tvKanTitle1;
    @Bind(R.id.wv_bargain_wfsm)
    WebView wvBargainWfsm;
    @Bind(R.id.tv_kan_title2)
    TextView tvKanTitle2;
    @Bind(R.id.tv_kan_num)
    TextView tvKanNum;
    @Bind(R.id.btn_all_kan)
    TextView btnAllKan;
    @Bind(R.id.rv_tuan_icon)
    MyRecyclerView rvTuanIcon;
    @Bind(R.id.rl_kan_team)
    RelativeLayout rlKanTeam;
    @Bind(R.id.tv_kan_title3)
    TextView tvKanTitle3;
    @Bind(R.id.tv_kan_title4)
    TextView tvKanTitle4;
    @Bind(R.id.wv_bargain_detail)
    WebView wvBargainDetail;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_back_color)
    LinearLayout llBackColor;
    @Bind(R.id.tv_kan_share)
    TextView tvKanShare;
    @Bind(R.id.tv_go_bargin)
    TextView tvGoBargin;
    /**
     * Intent extra key under which callers pass the bargain id; it is public and static so the
     * launching screen can use the same key.
     */
    public static String barginId_TAG = "barginId_TAG";

    private ActivityController controller;
    private String bargin_id;
    /**
     * Initialised to empty strings so they are never null; initBanner sets sharePic from the first
     * image.
     */
    private String sharePic = "";
    private String shareName = "";
    private String sharePrice = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bargin;
    }

    @Override
    protected void initGui() {
        // Binding must come first: every line below dereferences a bound view, and a missing view
        // id makes bind throw here.
        ButterKnife.bind(this);
        tvSurplus.setBackgroundColor(Constant.getMaincolor());
        tvIsSelf.setBackgroundColor(Constant.getMaincolor());
        tvBarginDay.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginHour.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginMinute.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginSecond.setBackground(SizeUtil.getRoundDrawable(10));
        tvGoBargin.setBackgroundColor(Constant.getMaincolor());
        tvNowPirce.setTextColor(Constant.getMaincolor());
        String color = Constant.themeColor;

        // Prefixes an alpha byte to the theme's RGB hex, so a theme of #FF5000 becomes #55FF5000,
        // about one third opaque (0x55 is 85 of 255). The theme color must be a six-digit hex
        // value, or Color.parseColor rejects the result.
        String color0 = "#55" + color.replaceAll("#", "");
        llBackColor.setBackgroundColor(Color.parseColor(color0));

        // Same derivation with alpha 0x77 (119 of 255, a little under half opaque), used for the
        // four title backgrounds.
        String color1 = "#77" + color.replaceAll("#", "");
        tvKanTitle1.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(color1), 30, tvKanTitle1, new int[]{20, 5, 20, 5}));
        tvKanTitle2.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(color1), 30, tvKanTitle2, new int[]{20, 5, 20, 5}));
        tvKanTitle3.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(color1), 30, tvKanTitle3, new int[]{20, 5, 20, 5}));
        tvKanTitle4.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(color1), 30, tvKanTitle4, new int[]{20, 5, 20, 5}));
    }

    @Override
    protected void initAction() {
        // Null if the caller omitted the extra; it is handed to the controller as is.
        bargin_id = getIntent().getStringExtra(barginId_TAG);
        controller = new ActivityController();
    }

    @Override
    protected void initData() {
        // The dialog is hidden in both callback branches, so a request that completes either way
        // closes it.
        showProgressDialog();
        controller.getBarginDetail(bargin_id, new ActivityController.IBarginDetail() {
            @Override
            public void success(BarginDetailModal barginDetailModal) {
                hideProgressDialog();
                setView(barginDetailModal);
            }

            @Override
            public void faied(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }
        });
    }

    private void setView(BarginDetailModal barginDetailModal) {
        // The label is visible only when the flag equals 0; any other value hides it.
        tvIsSelf.setVisibility(barginDetailModal.getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        // A null or empty image list leaves the banner without an adapter.
        if (barginDetailModal.getProductImages() != null && barginDetailModal.getProductImages().size() > 0) {
            initBanner(barginDetailModal.getProductImages());
        }
    }

    private void initBanner(List<ContentImageAdNavListVo> images) {
        if (images != null && images.size() > 0) {
            // Keeps the first image for sharing before the adapter is built.
            sharePic = images.get(0).getImage();
            bvBarginPic.setAdapter(new ImageNormalAdapter(activity, images, 0));

            // A one-image banner gets a hint gravity of -1; with two or more images the banner
            // keeps its default.
            if (images.size() == 1) {
                bvBarginPic.setHintGravity(-1);
            }
            // Left, right and bottom hint padding are 10 dp each, converted to pixels for the
            // current screen density; the top padding is zero.
            bvBarginPic.setHintPadding(SizeUtil.dip2px(activity, 10), 0, SizeUtil.dip2px(activity, 10),
                    SizeUtil.dip2px(activity, 10));
            bvBarginPic.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });

        }
    }


    /**
     * Receives clicks from both the share and go views through the generated binder, which wraps
     * them in a debouncing listener.
     */
    @OnClick({R.id.tv_kan_share, R.id.tv_go_bargin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kan_share:
                break;
            case R.id.tv_go_bargin:
                break;

        }
    }
}
