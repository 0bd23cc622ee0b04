/*
 * Builds the Android views for a configurable store page, one component at a time, from JSON sent
 * by the server. setConponment reads each component's field_type, maps the JSON with Gson, and
 * hands it to a matching c_ builder. Each builder inflates a layout, binds the data, and wires
 * clicks either to Display navigation or to PublicController requests. Some state lives in
 * instance fields and is shared between calls: the sticky-header menu of goods group 1, the paging
 * of the live list and the paging of the limited-time list. That state always belongs to the most
 * recently built component of each kind. The class also shows the add-to-cart spec dialog, the
 * promotion dialog and the new-user guide dialog.
 */
package com.quaviren.dldp.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.C_BannerBargainRvAdapter;
import com.quaviren.dldp.adapter.C_BannerTuanRvAdapter;
import com.quaviren.dldp.adapter.C_GoodComponentRvAdapter;
import com.quaviren.dldp.adapter.C_GoodsBigAndTwoSmallAdapter;
import com.quaviren.dldp.adapter.C_GoodsListBigAdapter;
import com.quaviren.dldp.adapter.C_GroupGood4Adapter;
import com.quaviren.dldp.adapter.C_GroupGood4TitleAdapter;
import com.quaviren.dldp.adapter.C_ImageAd2RvAdapter;
import com.quaviren.dldp.adapter.C_ImageGridAdapter;
import com.quaviren.dldp.adapter.C_LiveListPagerRvAdap;
import com.quaviren.dldp.adapter.C_LiveTitleAdapter;
import com.quaviren.dldp.adapter.C_SkillRvAdapter;
import com.quaviren.dldp.adapter.CouponGridViewAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopArticleAdapter;
import com.quaviren.dldp.adapter.GoodRightListAdapter;
import com.quaviren.dldp.adapter.JFzujianAdapter;
import com.quaviren.dldp.adapter.LimiteModuleAdapter;
import com.quaviren.dldp.adapter.LimiteModuleGoodsAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapterForGoodsGroup2;
import com.quaviren.dldp.adapter.ShopContentImageAdAdapter;
import com.quaviren.dldp.adapter.ShopDetailsSpecialShowListAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter;
import com.quaviren.dldp.adapter.home.HomeNewAcMoudleAdapter;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.banner.BannerLayout;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.bean.PointShopGoodsBean;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ActivityVo;
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.ContentArticleVo;
import com.quaviren.dldp.entity.ContentAttentionCollectVo;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.ContentCubeListVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.entity.ContentImageNavVo;
import com.quaviren.dldp.entity.ContentLinkVo;
import com.quaviren.dldp.entity.ContentMapVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleVo;
import com.quaviren.dldp.entity.ContentSubjectDisplayVo;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.ContentTextNavVo;
import com.quaviren.dldp.entity.ContentTitleVo;
import com.quaviren.dldp.entity.ContentTplShop01Vo;
import com.quaviren.dldp.entity.ContentTplShopVo;
import com.quaviren.dldp.entity.GoodsComponent;
import com.quaviren.dldp.entity.GoodsGroup4;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PresaleModule;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.scrollview.FullyGridLayoutManager;
import com.quaviren.dldp.scrollview.FullyLinearLayoutManager;
import com.quaviren.dldp.scrollview.HorizontalListView;
import com.quaviren.dldp.scrollview.RvBanner;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.dldp.utils.slide.menu.MenuItemBean;
import com.quaviren.dldp.utils.slide.menu.SlideListLeftAdapter;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.view.EqualratioView;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import com.quaviren.dldp.utils.waterfall.MultiColumnListView;
import com.quaviren.dldp.utils.waterfall.PLA_AdapterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConponmentUtils {
    private static final String TAG = "ConponmentUtils";
    /**
     * Host activity. It is the Context for every inflation, dialog, Glide load and layout manager,
     * and it supplies the support FragmentManager that goods group 2 gives to its pager adapter.
     */
    private FragmentActivity activity;
    /**
     * Sends every network request made here: cart adds, buy-product lookups, live list pages, live
     * bookings and limited-time goods pages. Results come back through IServiece callbacks, never
     * as return values.
     */
    private PublicController controller;
    /**
     * Receives every navigation started by a click in the built views, such as product detail, URL
     * pages, activities, live pages, coupons and the share poster.
     */
    private Display display;

    /**
     * Stores the three collaborators for the life of the instance. No view exists until a c_
     * method or setConponment is called.
     */
    public ConponmentUtils(FragmentActivity activity, Display display, PublicController controller) {
        this.activity = activity;
        this.display = display;
        this.controller = controller;
    }

    /**
     * 店铺编辑富文本WebView组件
     *
     * @param richText
     * @param bgcolor
     * @return
     */
    public View c_richText(String richText, String bgcolor) {
        // WebView setup and background colour both run only when richText and bgcolor are
        // non-null. If either is null, the layout is returned with an unconfigured WebView.
        View view = View.inflate(activity, R.layout.shop_details_richtext, null);
        WebView webView = (WebView) view.findViewById(R.id.shop_details_richtext_webView);
        if (richText != null && bgcolor != null) {
            // SINGLE_COLUMN makes the WebView lay content out in one column the width of the view,
            // so the HTML fits the component instead of scrolling sideways.
            webView.getSettings().setJavaScriptEnabled(true);//启用javascript;
            webView.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            Log.e(TAG, "富文本" + richText);
            if (richText.contains("-video")) {
                int start = 0;
                if (richText.contains("http://")) {
                    start = richText.indexOf("http://");
                } else if (richText.contains("https://")) {
                    start = richText.indexOf("https://");
                }
                int end = richText.indexOf("auto=0");
                richText = richText.substring(start);
                webView.loadUrl(richText);
            } else {
                // Other rich text goes through StringTools.getNewContent and is rendered as UTF-8
                // HTML with no base URL.
                webView.loadDataWithBaseURL(null, StringTools.getNewContent(richText), "text/html", "utf-8", null);
            }

            // A four-character value is read as "#rgb" shorthand and each digit is doubled, for
            // example "#f80" becomes "#ff8800", because Color.parseColor does not accept the
            // three-digit form. Lengths other than 4 and 7 leave the WebView background untouched.
            if (bgcolor != null && bgcolor.length() == 4) {
                int color = Color.parseColor("#" + bgcolor.charAt(1) + bgcolor.charAt(1)
                        + bgcolor.charAt(2) + bgcolor.charAt(2) + bgcolor.charAt(3) + bgcolor.charAt(3));
                webView.setBackgroundColor(color);
            } else if (bgcolor.length() == 7) {
                int color = Color.parseColor(bgcolor);
                webView.setBackgroundColor(color);
            }
        }
        return view;
    }

    /**
     * 购买
     *
     * @param isShowParam //参数
     * @param isShowShop  //加入购物车
     * @param pro_id
     * @param live_id
     * @param buyModel
     */
    public void alertBuyButton(boolean isShowParam, boolean isShowShop, String pro_id, String live_id, BuyProductVo buyModel, IServiece.IShowCartBtn iShowCartBtn) {
        // Opens the spec picker for a product. The price line is built as "min-max", so a min
        // price of 9.9 and a max price of 19.9 show as "9.9-19.9". The product quantity is passed
        // in two argument positions, and the trailing extra is empty. buyModel and its product
        // must be non-null, because their getters are called before the dialog exists.
        AlertDialogShopping shopping_dialog = new AlertDialogShopping(activity, R.style.MyDialogForBlack, isShowParam, isShowShop,
                "加入购物车", buyModel.getProduct().getImage(),
                buyModel.getProduct().getName(), buyModel.getProduct().getMin_price() + "-" + buyModel.getProduct().getMax_price(),
                buyModel.getProduct().getOriginal_price(), buyModel.getProduct().getQuantity(),
                buyModel.getProperty_list(), buyModel.getSku_list(), buyModel.getProduct().getQuantity(), buyModel.getCustom_field_list(), pro_id, live_id, "");
        AlertDialogShopping mDialog = shopping_dialog;
        // Cancel only dismisses the dialog. Confirming forwards the chosen quantity, SKU and
        // custom fields to controller.addOrderMsg with an empty activity id and product type, and
        // the result is reported to iShowCartBtn. Confirming does not dismiss the dialog from
        // here.
        shopping_dialog.setOnResultListener(new AlertDialogShopping.OnResultListener() { // 得到结果按钮的点击事件
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void addShoppingCart(String cart_num, String sku, List<OpenGroupBuyingCustomFieldListVo> customModels) {
                controller.addOrderMsg(live_id, pro_id, cart_num, sku, customModels, "", "", iShowCartBtn);
            }
        });
        shopping_dialog.show();
    }

    /** 加入购物车的规格框：加入成功时提示，并通知购物车页刷新 */
    public void alertBuyButton(boolean isShowParam, boolean isShowShop, String pro_id, String live_id, BuyProductVo buyModel) {
        // Convenience overload. On success it shows a toast and posts the "ShoppingCartActivity"
        // event through EventBusUtil so a listening cart screen can refresh; on failure it shows
        // the server message.
        alertBuyButton(isShowParam, isShowShop, pro_id, live_id, buyModel, new IServiece.IShowCartBtn() {
            @Override
            public void showCartBtn() {
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * @param extra
     * @param hd_id
     * @param product_type
     * @param pH_product_id
     * @param isShowParam
     * @param isShowShop
     * @param pro_id
     * @param live_id
     * @param buyModel
     */
    public void alertBuyButton(final String extra, final String hd_id, final String product_type, final String pH_product_id, boolean isShowParam, boolean isShowShop, String pro_id, String live_id, BuyProductVo buyModel, IServiece.IShowCartBtn iShowCartBtn) {
        // Activity variant of the spec dialog. extra is passed into the dialog, and setPTKJ gives
        // it the activity id, product type, activity product id and current price before it is
        // shown.
        AlertDialogShopping shopping_dialog = new AlertDialogShopping(activity, R.style.MyDialogForBlack, isShowParam, isShowShop,
                "加入购物车", buyModel.getProduct().getImage(),
                buyModel.getProduct().getName(), buyModel.getProduct().getMin_price() + "-" + buyModel.getProduct().getMax_price(),
                buyModel.getProduct().getOriginal_price(), buyModel.getProduct().getQuantity(),
                buyModel.getProperty_list(), buyModel.getSku_list(), buyModel.getProduct().getQuantity(), buyModel.getCustom_field_list(), pro_id, live_id, extra);
        AlertDialogShopping mDialog = shopping_dialog;
        shopping_dialog.setPTKJ(hd_id, product_type, pH_product_id, buyModel.getProduct().getPrice());
        shopping_dialog.setOnResultListener(new AlertDialogShopping.OnResultListener() { // 得到结果按钮的点击事件
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void addShoppingCart(String cart_num, String sku, List<OpenGroupBuyingCustomFieldListVo> customModels) {
                // Unlike the plain overload, the activity id and product type go along with the
                // cart add, so the order line is tied to that activity.
                controller.addOrderMsg(live_id, pro_id, cart_num, sku, customModels, hd_id, product_type, iShowCartBtn);
            }
        });
        shopping_dialog.show();
    }

    /**
     * 添加推广
     *
     * @param object
     */
    public void showPromote(NewGuide object) {
        // Bottom dialog filled from a NewGuide. Both avatars load the same logo, and both
        // nickname/slogan pairs fall back to "..." when a field is missing.
        final Dialog storeShareDialog = new Dialog(activity, R.style.MyDialog);
        View storeShareDialogView = LayoutInflater.from(activity).inflate(
                R.layout.layout_store_share, null);
        TextView tv_dialog_title = (TextView) storeShareDialogView.findViewById(R.id.tv_dialog_title);
        ImageView iv_exit = (ImageView) storeShareDialogView.findViewById(R.id.btn_store_share_close);
        CircularImage iv_store_share_head1 = (CircularImage) storeShareDialogView.findViewById(R.id.iv_store_share_head1);
        TextView tv_store_share_nickname1 = (TextView) storeShareDialogView.findViewById(R.id.tv_store_share_nickname1);
        TextView tv_store_share_slogan1 = (TextView) storeShareDialogView.findViewById(R.id.tv_store_share_slogan1);
        CircularImage iv_store_share_head2 = (CircularImage) storeShareDialogView.findViewById(R.id.iv_store_share_head2);
        TextView tv_store_share_nickname2 = (TextView) storeShareDialogView.findViewById(R.id.tv_store_share_nickname2);
        TextView tv_store_share_slogan2 = (TextView) storeShareDialogView.findViewById(R.id.tv_store_share_slogan2);
        TextView tv_store_share_fan_lack = (TextView) storeShareDialogView.findViewById(R.id.tv_store_share_fan_lack);
        ProgressBar pb_store_share = (ProgressBar) storeShareDialogView.findViewById(R.id.pb_store_share);
        TextView btn_store_share_go = (TextView) storeShareDialogView.findViewById(R.id.btn_store_share_go);

        TextView tv_intro1 = (TextView) storeShareDialogView.findViewById(R.id.tv_intro1);
        TextView tv_intro2 = (TextView) storeShareDialogView.findViewById(R.id.tv_intro2);


        // Close and go both check isShowing first, so a second tap after the dialog has been
        // dismissed does nothing.
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (storeShareDialog.isShowing()) {
                    storeShareDialog.dismiss();
                }
            }
        });


        btn_store_share_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the share poster in "product" mode with no specific product, then closes
                // this dialog.
                display.goSharePoster(null, null, null, null, null, "product", "");
                if (storeShareDialog.isShowing()) {
                    storeShareDialog.dismiss();
                }
            }
        });
        storeShareDialog.setContentView(storeShareDialogView);
        if (object != null) {
            // The title is the member alias followed by "权益". A null alias leaves just "权益".
            tv_dialog_title.setText((object.getMember_alias() != null ? object.getMember_alias() : "") + "权益");
            if (object.getLogo() != null) {
                Glide.with(activity).load(object.getLogo())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(iv_store_share_head1);
                Glide.with(activity).load(object.getLogo())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(iv_store_share_head2);
            }
            tv_store_share_nickname1.setText(object.getName() != null ? object.getName() : "...");
            tv_store_share_nickname2.setText(object.getName() != null ? object.getName() : "...");
            tv_store_share_slogan1.setText(object.getDialogue1() != null ? object.getDialogue1() : "...");
            tv_store_share_slogan2.setText(object.getDialogue2() != null ? object.getDialogue2() : "...");
            // Missing fans are computed as num - now_num; num 100 and now_num 40 give
            // "还差60粉丝可享受…". The alias is concatenated directly here, with no null fallback.
            tv_store_share_fan_lack.setText("还差" + (object.getNum() - object.getNow_num()) + "粉丝可享受" + object.getMember_alias() + "权益");
            int fans = object.getNow_num();

            // The bar runs from 0 to num with now_num filled in. For example, 40 of 100 fills 40
            // percent.
            pb_store_share.setMax(object.getNum());
            pb_store_share.setProgress(fans);

            // The same ratio is shown twice, once as the saving on one's own purchase and once as
            // the earning on a fan's purchase. With no ratio, the layout's default texts stay.
            if(object.getRatio()!=null){
                tv_intro1.setText("自己购买\n可省"+object.getRatio()+"%");
                tv_intro2.setText("粉丝购买\n可赚"+object.getRatio()+"%");
            }

        } else {
            Log.e(TAG, "storeshare: 实体空");
        }
        // The dialog is anchored to the bottom of the screen, stretched to full width and lifted
        // 20 px by y. If there is no window, the dialog shows with its style's defaults.
        Window dialogWindow = storeShareDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 20;
            dialogWindow.setAttributes(lp);
        }
        storeShareDialog.show();
    }

    /**
     * 新手指引
     *
     * @param object
     */
    public void showGuide(NewGuide object) {
        // Unlike showPromote, object is used without a null check, so a null NewGuide throws
        // before the dialog appears.
        final Dialog newGuideDialog = new Dialog(activity, R.style.MyDialog);
        View newGuideDialogView = LayoutInflater.from(activity).inflate(
                R.layout.layout_new_guide, null);
        final CircularImage iv_new_guide_head1 = (CircularImage) newGuideDialogView.findViewById(R.id.iv_new_guide_head1);
        final TextView tv_new_guide_nickname1 = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_nickname1);
        final TextView tv_new_guide_slogan1 = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_slogan1);
        final CircularImage iv_new_guide_head2 = (CircularImage) newGuideDialogView.findViewById(R.id.iv_new_guide_head2);
        final TextView tv_new_guide_nickname2 = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_nickname2);
        final TextView tv_new_guide_slogan2 = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_slogan2);
        final ImageView iv_product_pic = (ImageView) newGuideDialogView.findViewById(R.id.iv_product_pic);
        final TextView tv_new_guide_product_name = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_product_name);
        final TextView tv_new_guide_original_price = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_original_price);
        final TextView tv_new_guide_special_price = (TextView) newGuideDialogView.findViewById(R.id.tv_new_guide_special_price);

        LinearLayout btn_go_new = (LinearLayout)newGuideDialogView.findViewById(R.id.btn_go_new);
        // This button starts the new-user page but leaves the dialog open and does not touch
        // HomePageFragment.showNewGuideDialog.
        btn_go_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.goNewEnjoy();
            }
        });

        ImageView btn_new_guide_close = (ImageView) newGuideDialogView.findViewById(R.id.btn_new_guide_close);
        // Closing resets the static HomePageFragment.showNewGuideDialog to false, but only when
        // the dialog was still showing.
        btn_new_guide_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newGuideDialog.isShowing()) {
                    newGuideDialog.dismiss();
                    HomePageFragment.showNewGuideDialog = false;
                }
            }
        });
        RelativeLayout btn_new_guide_go = (RelativeLayout) newGuideDialogView.findViewById(R.id.btn_new_guide_go);
        // The go button's background is replaced with a rounded drawable from SizeUtil, built with
        // the argument 20.
        Drawable ddd = SizeUtil.getRoundDrawable(20);
        btn_new_guide_go.setBackground(ddd);
        btn_new_guide_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same share-poster action as in showPromote, then the dialog closes and the
                // static guide flag is reset.
                display.goSharePoster(null, null, null, null, null, "product", "");
                if (newGuideDialog.isShowing()) {
                    newGuideDialog.dismiss();
                    HomePageFragment.showNewGuideDialog = false;
                }
            }
        });
        newGuideDialog.setContentView(newGuideDialogView);

        Log.e(TAG, "showGuide: dialogWindow  1111");
        Glide.with(activity).load(object.getLogo())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(iv_new_guide_head1);
        Glide.with(activity).load(object.getLogo())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(iv_new_guide_head2);
        tv_new_guide_nickname1.setText(object.getName() != null ? object.getName() : "...");
        tv_new_guide_nickname2.setText(object.getName() != null ? object.getName() : "...");
        tv_new_guide_slogan1.setText(object.getDialogue1() != null ? object.getDialogue1() : "...");
        tv_new_guide_slogan2.setText(object.getDialogue2() != null ? object.getDialogue2() : "...");
        Glide.with(activity).load(object.getProduct_image())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(iv_product_pic);
        tv_new_guide_product_name.setText(object.getProduct_name() != null ? object.getProduct_name() : "...");
        tv_new_guide_original_price.setText(object.getOriginal_price() != null ? object.getOriginal_price() : "...");
        // The original price is hidden only when it is exactly "0.00". Any other value, including
        // a missing one shown as "...", stays visible with a strike-through.
        tv_new_guide_original_price.setVisibility("0.00".equals(object.getOriginal_price())?View.GONE:View.VISIBLE);
        tv_new_guide_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_new_guide_special_price.setText(object.getPrice() != null ? object.getPrice() : "...");
        Window dialogWindow = newGuideDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 20;
            dialogWindow.setAttributes(lp);
        }else {
            Log.e(TAG, "showGuide: dialogWindow空" );
        }
        newGuideDialog.show();

    }


    /**
     * 商品组件
     *
     * @param object vo
     * @return
     */
    public View c_goods(ContentGoodsVo object, final IServiece.IShowShoppingView iShowShoppingView) {
        View goods = View.inflate(activity, R.layout.shop_details_goods, null);
        final ListView listView = (ListView) goods.findViewById(R.id.shop_details_goods_listView);
        final GridView gridView = (GridView) goods.findViewById(R.id.shop_details_goods_gridView);
        MultiColumnListView waterfall = (MultiColumnListView) goods.findViewById(R.id.shop_details_goods_waterfall);
        final ContentGoodsVo contentGoodsVo = object;
        // The layout depends on size. Null or "0" gives a list in adapter mode 1. "1" gives a grid
        // in mode 3, or the multi-column waterfall when size_type is "1". "2" gives one big item
        // plus two small ones per row. Any other value gives a list in mode 2. Only the first and
        // last cases attach a list item click.
        if (object.getSize() == null || object.getSize().equals("0")) {
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            listView.setAdapter(new C_GoodsListBigAdapter(activity, controller, object, 1, iShowShoppingView));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    display.goProDetail(contentGoodsVo.getProduct_list().get(i).getProduct_id(), contentGoodsVo.getProduct_list().get(i).getName(), "");
                }
            });
        } else if (object.getSize().equals("1")) {
            if (object.getSize_type() != null && object.getSize_type().equals("1")) {
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                // The waterfall path hides both the list and the grid.
                waterfall.setVisibility(View.VISIBLE);
                waterfall.setAdapter(new C_ImageGridAdapter(activity, controller, object, iShowShoppingView));
            } else {
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new C_GoodsListBigAdapter(activity, controller, object, 3, iShowShoppingView));
            }
        } else if (object.getSize().equals("2")) {
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            // In this mode no item click listener is attached to the list.
            listView.setAdapter(new C_GoodsBigAndTwoSmallAdapter(activity, iShowShoppingView, controller, object));
        } else {
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            listView.setAdapter(new C_GoodsListBigAdapter(activity, controller, object, 2, iShowShoppingView));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    display.goProDetail(contentGoodsVo.getProduct_list().get(i).getProduct_id(), contentGoodsVo.getProduct_list().get(i).getName(), "");
                }
            });

        }
        // All three height helpers run whatever mode was chosen, after the adapters have been
        // attached.
        ListviewHelper.getTotalHeightofListView(listView);//动态设置listview高度
        ListviewHelper.setGridViewHeightBasedOnChildren(gridView);//动态设置gridview高度
        ListviewHelper.getMultiColumnListView(waterfall);
        // Grid and waterfall clicks map the position straight into product_list, so their adapters
        // must show products in list order with no header rows.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                display.goProDetail(contentGoodsVo.getProduct_list().get(i).getProduct_id(), contentGoodsVo.getProduct_list().get(i).getName(), "");
            }
        });

        waterfall.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLA_AdapterView<?> adapterView, View view, int i, long l) {
                display.goProDetail(contentGoodsVo.getProduct_list().get(i).getProduct_id(), contentGoodsVo.getProduct_list().get(i).getName(), "");
            }
        });
        return goods;
    }

    /**
     * 标题组件
     *
     * @param object vo
     * @return
     */
    public View c_title(ContentTitleVo object) {
        View title = LayoutInflater.from(activity).inflate(R.layout.shop_details_title, null);
        final LinearLayout shop_details_title_lin = (LinearLayout) title.findViewById(R.id.shop_details_title_lin);
        TextView shop_details_title_text = (TextView) title.findViewById(R.id.shop_details_title_text);
        TextView shop_details_title_text_02 = (TextView) title.findViewById(R.id.shop_details_title_text_02);
        shop_details_title_text.setText(object.getTitle());
        // The size field is halved and applied in sp, which is TextView's default unit; sub_size
        // 32 gives 16sp. The value is read even though it sizes the main title.
        shop_details_title_text.setTextSize((float) (object.getSub_size() / 2.0));
        // A null or empty subtitle hides the second line entirely.
        if (object.getSub_title() == null || object.getSub_title().equals("")) {
            shop_details_title_text_02.setVisibility(View.GONE);
        } else {
            shop_details_title_text_02.setText(object.getSub_title());
        }

        // Alignment: null or "0" aligns left, "1" centres and "2" aligns right, all vertically
        // centred. Any other value keeps the layout's gravity. Both lines always share the same
        // alignment.
        if (object.getShow_method() == null || object.getShow_method().equals("0")) {
            shop_details_title_text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            shop_details_title_text_02.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else if (object.getShow_method().equals("1")) {
            shop_details_title_text.setGravity(Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.CENTER);
        } else if (object.getShow_method().equals("2")) {
            shop_details_title_text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            shop_details_title_text_02.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // The same shorthand expansion as for rich text: "#abc" becomes "#aabbcc". Any length
        // other than 4 or 7 keeps the layout's background.
        if (object.getBgcolor() != null && object.getBgcolor().length() == 4) {
            int color = Color.parseColor("#" + object.getBgcolor().charAt(1) + object.getBgcolor().charAt(1)
                    + object.getBgcolor().charAt(2) + object.getBgcolor().charAt(2) + object.getBgcolor().charAt(3) + object.getBgcolor().charAt(3));
            shop_details_title_lin.setBackgroundColor(color);
        } else if (object.getBgcolor() != null && object.getBgcolor().length() == 7) {
            int color = Color.parseColor(object.getBgcolor());
            shop_details_title_lin.setBackgroundColor(color);
        }

        return title;
    }

    /**
     * 文本导航 返回linearlayout
     *
     * @param object
     * @return
     */
    public View c_text_navs(JsonElement object) {
        // LinearLayout is horizontal by default, so navigation items are placed side by side. Null
        // or non-array content returns the empty layout.
        LinearLayout linearLayout = new LinearLayout(activity);
        if (object != null && object.isJsonArray()) {
            JsonParser parser = new JsonParser();
            // The array is parsed again from its own JSON text, and a new Gson maps each element
            // to ContentTextNavVo in array order.
            JsonArray jsonArray = parser.parse(object.toString()).getAsJsonArray();
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int j = 0; j < jsonArray.size(); j++) {
                    JsonElement obj = jsonArray.get(j);
                    ContentTextNavVo contentTextNavVo = new Gson().fromJson(obj, ContentTextNavVo.class);
                    View view = c_text_nav(contentTextNavVo);
                    linearLayout.addView(view);
                }
            }
        }

        return linearLayout;
    }

    /**
     * 文本导航 返回view
     *
     * @param contentTextNavVo
     * @return
     */
    private View c_text_nav(final ContentTextNavVo contentTextNavVo) {
        // The whole row is clickable. The URL and title are read from the VO at click time and
        // passed to display.goUrl.
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_text_navigation, null);
        TextView text = (TextView) view.findViewById(R.id.shop_details_text_navigation_text);
        RelativeLayout rl_textNav = (RelativeLayout) view.findViewById(R.id.rl_textNav);
        text.setText(contentTextNavVo.getTitle());
        rl_textNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                String title = contentTextNavVo.getTitle();
                display.goUrl(url, title);
            }
        });
        return view;
    }

    /**
     * 链接组件
     *
     * @param object
     * @return
     */
    public View c_link(JsonElement object) {
        // Built the same way as c_text_navs but without the empty check; an empty array simply
        // adds nothing.
        LinearLayout linearLayout = new LinearLayout(activity);
        if (object != null && object.isJsonArray()) {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(object.toString()).getAsJsonArray();
            for (int j = 0; j < jsonArray.size(); j++) {
                JsonElement obj = jsonArray.get(j);
                ContentLinkVo contentTextNavVo = new Gson().fromJson(obj, ContentLinkVo.class);
                View view = v_link(contentTextNavVo);
                linearLayout.addView(view);
            }
        }

        return linearLayout;
    }

    /**
     * 链接组件
     *
     * @param contentTextNavVo
     * @return
     */
    private View v_link(final ContentLinkVo contentTextNavVo) {
        // Here only the text view is clickable, not the whole row as in the text navigation.
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_link, null);
        TextView text = (TextView) view.findViewById(R.id.shop_details_link_text);
        text.setText(contentTextNavVo.getName());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                String title = contentTextNavVo.getName();
                display.goUrl(url, title);
            }
        });
        return view;
    }

    /**
     * 商品搜索组件
     *
     * @param object
     * @return
     */
    public View c_search(JsonObject object) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_goods_search, null);

        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        LinearLayout ll_style = (LinearLayout) view.findViewById(R.id.ll_style);
        ImageView shop_details_goods_search_btn = (ImageView) view.findViewById(R.id.shop_details_goods_search_btn);
        final EditText shop_details_goods_search_ed = (EditText) view.findViewById(R.id.shop_details_goods_search_ed);

        // All three keys are read before anything is applied. A missing key (get returns null) or
        // a non-string value throws and skips the hint, the colour and the style together, and the
        // catch keeps the layout's default look.
        try {
            String bgcolor = object.get("bgcolor").getAsString();
            String search_style = object.get("search_style").getAsString();
            String search_tips = object.get("search_tips").getAsString();
            if (search_tips != null && !search_tips.isEmpty()) {
                shop_details_goods_search_ed.setHint(search_tips);
            }
            // bgcolor must be in a form Color.parseColor accepts. A bad colour throws after the
            // hint is set, so the style is skipped.
            if (bgcolor != null && !bgcolor.isEmpty()) {
                ll_bg.setBackgroundColor(Color.parseColor(bgcolor));
            }
            // Styles "1" to "4" each pick one of four rounded drawables. Other values keep the
            // layout's background.
            if (search_style != null) {
                switch (search_style) {
                    case "1":
                        ll_style.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_search));
                        break;
                    case "2":
                        ll_style.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_search_w));
                        break;
                    case "3":
                        ll_style.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_details_gray));
                        break;
                    case "4":
                        ll_style.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_details));
                        break;
                }
            }
        } catch (Exception e) {

        }

        shop_details_goods_search_ed.setText("");
        // The button and the keyboard both open the product search route with the trimmed text as
        // "keyword". An empty query is still sent.
        shop_details_goods_search_btn.setOnClickListener(new View.OnClickListener() {//搜索框
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/ShopProductActivity")
                        .withString("keyword", shop_details_goods_search_ed.getText().toString().trim())
                        .navigation();
            }
        });

        shop_details_goods_search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false lets the editor's default
                // action handling run as well.
                if (actionId == 3) {
                    ARouter.getInstance().build("/app/ShopProductActivity")
                            .withString("keyword", shop_details_goods_search_ed.getText().toString().trim())
                            .navigation();
                }
                return false;
            }
        });
        return view;
    }

    /**
     * 分隔线组件
     *
     * @return
     */
    public View c_line() {
        View line = LayoutInflater.from(activity).inflate(R.layout.shop_details_subline, null);
        return line;
    }

    /**
     * 空白组件
     *
     * @return
     */
    public View c_white(String s) {
        View white = LayoutInflater.from(activity).inflate(R.layout.shop_details_subnull, null);
        View shop_details_subnull_view = white.findViewById(R.id.shop_details_subnull_view);
        // s is the JSON text of the height exactly as setConponment passes it, with its quote
        // characters. Dropping the first and last characters turns the quoted "20" into 20, which
        // is converted from dp to pixels. The inner text must be an integer for parseInt.
        String height = s.substring(1, s.length() - 1);
        // The new height is written into the spacer view's existing LayoutParams, which come from
        // its parent in the inflated layout.
        ViewGroup.LayoutParams params = shop_details_subnull_view.getLayoutParams();
        params.height = SizeUtil.dip2px(activity, Integer.parseInt(height));
        shop_details_subnull_view.setLayoutParams(params);

        return white;
    }

    /**
     * 进入店铺组件
     *
     * @param object
     * @return
     */
    public View c_store(StoreVo object) {
        View store = LayoutInflater.from(activity).inflate(R.layout.shop_details_enter_shop, null);
        TextView shop_details_enter_shop_name = (TextView) store.findViewById(R.id.shop_details_enter_shop_name);
        shop_details_enter_shop_name.setText(object.getName());
        return store;
    }

    /**
     * 店铺公告组件
     *
     * @param object
     * @return
     */
    public View c_notice(String object) {
        View notice = LayoutInflater.from(activity).inflate(R.layout.shop_details_notice, null);
        AlwaysMarqueeTextView shop_details_notice_text = (AlwaysMarqueeTextView) notice.findViewById(R.id.shop_details_notice_text);
        // Removes the surrounding quote characters from the JSON text, so a quoted notice becomes
        // its bare text. A string of one character or less is kept whole. The marquee then shows
        // "公告：" followed by the text.
        String ob = object.length() > 1 ? object.substring(1, object.length() - 1) : object;
        shop_details_notice_text.setText("公告：" + ob);
        return notice;
    }

    /**
     * 店铺风格组件
     *
     * @param object
     * @return
     */
    public View c_tpl_shop(final ContentTplShopVo object) {
        View shop = LayoutInflater.from(activity).inflate(R.layout.shop_details_logo_head, null);
        RelativeLayout shop_details_logo_head_big_bg = (RelativeLayout) shop.findViewById(R.id.shop_details_logo_head_big_bg);
        final ImageView shop_details_logo_head_all_bg = (ImageView) shop.findViewById(R.id.shop_details_logo_head_all_bg);
        final ImageView shop_details_logo_head_shop_logo = (ImageView) shop.findViewById(R.id.shop_details_logo_head_shop_logo);
        TextView shop_details_logo_head_shop_name = (TextView) shop.findViewById(R.id.shop_details_logo_head_shop_name);
        TextView shop_details_logo_head_all_goods = (TextView) shop.findViewById(R.id.shop_details_logo_head_all_goods);
        TextView shop_details_logo_head_attention_me = (TextView) shop.findViewById(R.id.shop_details_logo_head_attention_me);
        LinearLayout shop_details_logo_head_lin_all_goods = (LinearLayout) shop.findViewById(R.id.shop_details_logo_head_lin_all_goods);
        LinearLayout shop_details_logo_head_lin_about_me = (LinearLayout) shop.findViewById(R.id.shop_details_logo_head_lin_about_me);
        LinearLayout shop_details_logo_head_lin_my_order = (LinearLayout) shop.findViewById(R.id.shop_details_logo_head_lin_my_order);
        // bgcolor must be non-null and parseable, otherwise Color.parseColor throws and no view is
        // returned.
        shop_details_logo_head_big_bg.setBackgroundColor(Color.parseColor(object.getBgcolor()));
        if (object.getShop_head_logo_img() != null) {

            // dontAnimate skips Glide's transition, so the header image replaces the empty state
            // at once.
            Glide.with(activity)
                    .load(object.getShop_head_bg_img())
                    .error(R.drawable.empty_default)
                    .dontAnimate()
                    .into(shop_details_logo_head_all_bg);
        }

        if (object.getShop_head_logo_img() != null) {
            Glide.with(activity)
                    .load(object.getShop_head_logo_img())
                    .dontAnimate()
                    .into(shop_details_logo_head_shop_logo);
        }

        shop_details_logo_head_shop_name.setText(object.getTitle());
        // product_count is set straight as text. If its type is an int, TextView would treat it as
        // a string resource id, so the value must be a string.
        shop_details_logo_head_all_goods.setText(object.getProduct_count());
        if (object.getCollect() != null) {
            shop_details_logo_head_attention_me.setText(object.getCollect());
        }
        // The three header entries open all products with an empty keyword, the collection page,
        // and the order list at tab 0.
        shop_details_logo_head_lin_all_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goProlist("");
            }
        });

        shop_details_logo_head_lin_about_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goMyCollect();
            }
        });

        shop_details_logo_head_lin_my_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goOrder(0);
            }
        });

        return shop;
    }

    /**
     * 店铺风格组件1
     *
     * @param object
     * @return
     */
    public View c_tpl_shop1(final ContentTplShop01Vo object) {
        View shop = LayoutInflater.from(activity).inflate(R.layout.shop_details_logo_head_01, null);
        final ImageView shop_details_logo_head_01_red_bg = (ImageView) shop.findViewById(R.id.shop_details_logo_head_01_red_bg);
        final CircularImage shop_details_logo_head_01_shop_logo = (CircularImage) shop.findViewById(R.id.shop_details_logo_head_01_shop_logo);
        TextView shop_details_logo_head_01_name = (TextView) shop.findViewById(R.id.shop_details_logo_head_01_name);
        // The colour becomes the ImageView's background, and the loaded header image is drawn over
        // it.
        shop_details_logo_head_01_red_bg.setBackgroundColor(Color.parseColor(object.getBgcolor()));
        if (object.getShop_head_logo_img() != null) {
            Glide.with(activity).load(object.getShop_head_bg_img()).dontAnimate().into(shop_details_logo_head_01_red_bg);
        }
        if (object.getShop_head_logo_img() != null) {
            Glide.with(activity).load(object.getShop_head_logo_img()).dontAnimate().into(shop_details_logo_head_01_shop_logo);
        }
        shop_details_logo_head_01_name.setText(object.getTitle());

        return shop;
    }

    /**
     * 收藏及关注组件
     *
     * @param object
     * @return
     */
    public View c_attention_collect(ContentAttentionCollectVo object) {
        View attention = LayoutInflater.from(activity).inflate(R.layout.shop_details_attention_collection, null);
        TextView shop_details_attention_collection_collection = (TextView) attention.findViewById(R.id.shop_details_attention_collection_collection);
        TextView shop_details_attention_collection_attention = (TextView) attention.findViewById(R.id.shop_details_attention_collection_attention);
        object.getCollect();
        // Both labels get fixed values: the collection label is emptied and the attention label
        // reads "浏览店铺".
        shop_details_attention_collection_collection.setText("");
        shop_details_attention_collection_attention.setText("浏览店铺");

        return attention;
    }

    /**
     * 图片导航
     *
     * @param contentImageNavVoList
     * @return
     */
    public View c_image_nav(final List<ContentImageNavVo> contentImageNavVoList) {
        View imageNav = LayoutInflater.from(activity).inflate(R.layout.shop_details_picture_navigation, null);
        LinearLayout lin_01 = (LinearLayout) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_01);
        LinearLayout lin_02 = (LinearLayout) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_02);
        LinearLayout lin_03 = (LinearLayout) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_03);
        LinearLayout lin_04 = (LinearLayout) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_04);
        LinearLayout lin_05 = (LinearLayout) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_05);
        ImageView img_01 = (ImageView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_01_img);
        ImageView img_02 = (ImageView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_02_img);
        ImageView img_03 = (ImageView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_03_img);
        ImageView img_04 = (ImageView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_04_img);
        ImageView img_05 = (ImageView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_05_img);
        TextView text_01 = (TextView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_01_text);
        TextView text_02 = (TextView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_02_text);
        TextView text_03 = (TextView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_03_text);
        TextView text_04 = (TextView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_04_text);
        TextView text_05 = (TextView) imageNav.findViewById(R.id.shop_details_picture_navigation_lin_05_text);
        // The layout has exactly five slots, and entry i fills slot i. A list longer than five
        // would index past these arrays, so callers must send at most five entries.
        LinearLayout[] lins = {lin_01, lin_02, lin_03, lin_04, lin_05};
        TextView[] texts = {text_01, text_02, text_03, text_04, text_05};
        ImageView[] imgs = {img_01, img_02, img_03, img_04, img_05};
        // Slots with no entry keep their layout visibility, but all five listeners are still
        // installed.
        if (contentImageNavVoList != null && contentImageNavVoList.size() > 0) {
            for (int i = 0; i < contentImageNavVoList.size(); i++) {
                lins[i].setVisibility(View.VISIBLE);
                Glide.with(activity).load(contentImageNavVoList.get(i).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .dontAnimate()
                        .into(imgs[i]);
                // A null or empty title hides the text, so the icon fills the slot alone.
                if (contentImageNavVoList.get(i).getTitle() != null && !"".equals(contentImageNavVoList.get(i).getTitle())) {
                    texts[i].setVisibility(View.VISIBLE);
                    texts[i].setText(contentImageNavVoList.get(i).getTitle());
                } else {
                    texts[i].setVisibility(View.GONE);
                }
            }
            // Each slot's listener passes its fixed index, 0 to 4, into goActivity.
            lin_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 0);
                }
            });
            lin_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 1);
                }
            });
            lin_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 2);
                }
            });
            lin_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 3);
                }
            });
            lin_05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 4);
                }
            });
        }
        return imageNav;
    }

    /**
     * 图片导航跳转
     *
     * @param list
     * @param position
     */
    private void goActivity(List<ContentImageNavVo> list, int position) {
        // Forwards every routing field of the entry. Display.goActivity decides which of url,
        // act_id, type, the applet fields and the supplier id apply.
        display.goActivity(list.get(position).getUrl(), list.get(position).getAct_id(), list.get(position).getTitle(),
                list.get(position).getType(), list.get(position).getApplet_appid(),
                list.get(position).getApplet_user_name(), list.get(position).getSupplier_id());
    }

    /**
     * 图片ad
     *
     * @param contentImageAdVo
     * @return
     */
    public View c_image_ad(ContentImageAdVo contentImageAdVo) {
        View ad = LayoutInflater.from(activity).inflate(R.layout.shop_details_picture_ad, null);
        BannerView adbanner = (BannerView) ad.findViewById(R.id.ad_banner);
        final ListView listView = (ListView) ad.findViewById(R.id.shop_details_picture_ad_v_list);
        final GridView gridView = (GridView) ad.findViewById(R.id.shop_details_picture_ad_v_grid);
        // A null or "0" image_type selects the swiping banner. Any other type shows all pictures
        // at once: in a grid when image_size is set and not "0", otherwise in a list.
        if (contentImageAdVo.getImage_type() != null && !contentImageAdVo.getImage_type().equals("0")) {
            adbanner.setVisibility(View.GONE);
            if (contentImageAdVo.getImage_size() != null && !contentImageAdVo.getImage_size().equals("0")) {
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new ShopContentImageAdAdapter(activity, contentImageAdVo));
                ListviewHelper.setGridViewHeightBasedOnChildren(gridView);//动态设置gridview高度
            } else {
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                listView.setAdapter(new ShopContentImageAdAdapter(activity, contentImageAdVo));
                ListviewHelper.getTotalHeightofListView(listView);//动态设置listview高度
            }
        } else {
            List<ContentImageAdNavListVo> list = new ArrayList<>();
            adbanner.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            // nav_list is copied so the banner holds its own list. setConponment only calls this
            // builder when nav_list is non-empty.
            list.addAll(contentImageAdVo.getNav_list());
            // Max width and height size the banner by ratio through SizeUtil.setHeight2. A missing
            // value becomes 0, and non-numeric text throws NumberFormatException.
            int maxheight = contentImageAdVo.getMax_height() != null ? Integer.parseInt(contentImageAdVo.getMax_height()) : 0;
            int maxwidth = contentImageAdVo.getMax_width() != null ? Integer.parseInt(contentImageAdVo.getMax_width()) : 0;
            SizeUtil.setHeight2(maxwidth, maxheight, adbanner);
            if (list.size() > 0) {
                initBanner(list, adbanner, 0);
            }
        }
        // Listeners go on both the list and the grid even when one is hidden. The item comes from
        // the adapter, so the position needs no further mapping.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                ContentImageAdNavListVo object1 = (ContentImageAdNavListVo) parent.getAdapter().getItem(i);
                String url = object1.getUrl();
                String act_id = object1.getAct_id();
                String getTitle = object1.getTitle() != null ? object1.getTitle() : "";
                display.goActivity(url, act_id, getTitle, object1.getType(), object1.getApplet_appid(), object1.getApplet_user_name(), object1.getSupplier_id());
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                ContentImageAdNavListVo object2 = (ContentImageAdNavListVo) parent.getAdapter().getItem(i);
                String url = object2.getUrl();
                String act_id = object2.getAct_id();
                String getTitle = object2.getTitle() != null ? object2.getTitle() : "";
                display.goActivity(url, act_id, getTitle, object2.getType(), object2.getApplet_appid(), object2.getApplet_user_name(), object2.getSupplier_id());
            }
        });
        return ad;
    }

    /**
     * 初始化banner图
     *
     * @param list
     * @param adbanner
     * @param type
     */
    private void initBanner(final List<ContentImageAdNavListVo> list, BannerView adbanner, int type) {
        // A single picture calls setHintGravity with -1. Two or more keep the banner's default
        // hint gravity.
        if (list != null && list.size() > 0) {
            setADbanner(adbanner, list, type);
            if (list.size() == 1) {
                adbanner.setHintGravity(-1);
            }
        }
    }

    /**
     * 设置banner图
     *
     * @param adbanner
     * @param adverListVoList
     * @param type
     */
    private void setADbanner(BannerView adbanner, final List<ContentImageAdNavListVo> adverListVoList, int type) {
        // type is forwarded to ImageNormalAdapter; initBanner is only called with 0 here. Hints
        // get 10 dp of padding on the left, right and bottom.
        adbanner.setAdapter(new ImageNormalAdapter(activity, adverListVoList, type));
        adbanner.setHintPadding(SizeUtil.dip2px(activity, 10.0F), 0, SizeUtil.dip2px(activity, 10.0F), SizeUtil.dip2px(activity, 10.0F));
        adbanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onItemClick(int position) {
                // Titles fall back to an empty string. The other routing fields are forwarded as
                // they are.
                String url = adverListVoList.get(position).getUrl();
                String getTitle = adverListVoList.get(position).getTitle() != null ? adverListVoList.get(position).getTitle() : "";
                ContentImageAdNavListVo ad = adverListVoList.get(position);
                display.goActivity(url, ad.getAct_id(), getTitle, ad.getType(), ad.getApplet_appid(), ad.getApplet_user_name(), ad.getSupplier_id());
            }
        });
        // The pager's adapter is notified after the adapter and listener are in place, so the
        // pages are built from the list.
        adbanner.getViewPager().getAdapter().notifyDataSetChanged();
    }

    /**
     * 优惠券
     *
     * @param contentCouponsVoList
     * @return
     */
    public View c_coupons(List<ContentCouponsVo> contentCouponsVoList) {
        View coupons = LayoutInflater.from(activity).inflate(R.layout.shop_details_coupon, null);
        GridView gv_coupon = (GridView) coupons.findViewById(R.id.gv_coupon);
        TextView tv_seeall_coupon = (TextView) coupons.findViewById(R.id.tv_seeall_coupon);
        gv_coupon.setAdapter(new CouponGridViewAdapter(activity, contentCouponsVoList));

        // Every coupon and the see-all text open the same coupon page with an empty argument. The
        // clicked position is not used.
        gv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                display.goCoupon("");
            }
        });

        tv_seeall_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goCoupon("");
            }
        });
        return coupons;
    }

    /**
     * 专题展示
     *
     * @param contentSubjectDisplayVo
     * @return
     */
    public View c_subject_display(ContentSubjectDisplayVo contentSubjectDisplayVo) {
        View display = LayoutInflater.from(activity).inflate(R.layout.shop_details_special_show_list, null);
        ListView listView = (ListView) display.findViewById(R.id.shop_details_special_show_list_listView);
        // An adapter is attached only when there is at least one subject group, and it receives
        // the next update value along with the groups.
        if (contentSubjectDisplayVo.getSubject_group_list() != null && contentSubjectDisplayVo.getSubject_group_list().size() > 0) {
            listView.setAdapter(new ShopDetailsSpecialShowListAdapter(activity, contentSubjectDisplayVo.getSubject_group_list(), contentSubjectDisplayVo.getNext_update()));
        }
        return null;
    }

    /**
     * 新版活动模块
     *
     * @param contentNewActivityModuleVo
     * @return
     */
    public View c_new_activity_module(ContentNewActivityModuleVo contentNewActivityModuleVo) {
        View module = LayoutInflater.from(activity).inflate(R.layout.shop_details_new_activity_module, null);
        TextView tv_moduleName = (TextView) module.findViewById(R.id.tv_moduleName);
        RecyclerView rv_list = (RecyclerView) module.findViewById(R.id.rcv_list);
        HorizontalScrollView hs_newActivityModule = (HorizontalScrollView) module.findViewById(R.id.hs_newActivityModule);
        LinearLayout ll_newActivityModule = (LinearLayout) module.findViewById(R.id.ll_newActivityModule);

        // The module name shows only when it is non-empty.
        if (contentNewActivityModuleVo.getName() != null && !TextUtils.isEmpty(contentNewActivityModuleVo.getName())) {
            tv_moduleName.setVisibility(View.VISIBLE);
            tv_moduleName.setText(contentNewActivityModuleVo.getName());
        } else {
            tv_moduleName.setVisibility(View.GONE);
        }

        // A display_style of "1" fills a horizontal scroll row with inflated cards; any other
        // value uses a two-column grid RecyclerView. display_style must be non-null because equals
        // is called on it. Only the chosen container is made visible; the other keeps its layout
        // visibility.
        String porpotion = contentNewActivityModuleVo.getDisplay_style();
        if (porpotion.equals("1")) {//横向滑动
            hs_newActivityModule.setVisibility(View.VISIBLE);
        } else {
            rv_list.setVisibility(View.VISIBLE);
        }
        View btn_more_act = module.findViewById(R.id.btn_more_act);
        // The more button stays visible only when display_view_more is "1", which must be
        // non-null. The listener is set either way.
        if (!contentNewActivityModuleVo.getDisplay_view_more().equals("1")) {
            btn_more_act.setVisibility(View.GONE);
        }
        btn_more_act.setOnClickListener(new View.OnClickListener() {//查看更多活动
            @Override
            public void onClick(View v) {
                display.moreActivity();
            }
        });
        if (contentNewActivityModuleVo.getContent() != null) {
            if (contentNewActivityModuleVo.getContent().size() > 0) {
                if (porpotion.equals("1")) {
                    for (int i = 0; i < contentNewActivityModuleVo.getContent().size(); i++) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_shop_new_activity_module, null);
                        final ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
                        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
                        LinearLayout ll_price = (LinearLayout) view.findViewById(R.id.ll_price);

                        TextView tv_newPrice = (TextView) view.findViewById(R.id.tv_newPrice);
                        TextView tv_oldPrice = (TextView) view.findViewById(R.id.tv_oldPrice);
                        // The current price uses the theme colour from Constant.getMaincolor.
                        tv_newPrice.setTextColor(Constant.getMaincolor());

                        final ContentNewActivityModuleListVo contentNewActivityModuleListVo = contentNewActivityModuleVo.getContent().get(i);
                        Glide.with(activity).load(contentNewActivityModuleListVo.getImage())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .dontAnimate()
                                .into(iv_logo);
                        tv_name.setText(contentNewActivityModuleListVo.getProduct_name());
                        tv_type.setText(contentNewActivityModuleListVo.getTips());
                        // By activity type: "1" presale shows the deposit, "2" group buy the start
                        // price, "4" bargain the floor price and "5" seckill the seckill price,
                        // each next to the struck-through original price. A null or "0" special
                        // price hides the price row with INVISIBLE, which keeps its space so the
                        // cards stay level. Other types keep the layout defaults.
                        if ("1".equals(contentNewActivityModuleListVo.getType())) {
                            tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_shuiguoji));
                            if (contentNewActivityModuleListVo.getDingjin() != null && !"0".equals(contentNewActivityModuleListVo.getDingjin())) {
                                tv_newPrice.setText("定金:￥" + contentNewActivityModuleListVo.getDingjin());
                                tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                                tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                ll_price.setVisibility(View.INVISIBLE);
                            }
                        } else if ("2".equals(contentNewActivityModuleListVo.getType())) {
                            tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_zajindan));
                            if (contentNewActivityModuleListVo.getStart_price() != null && !"0".equals(contentNewActivityModuleListVo.getStart_price())) {
                                tv_newPrice.setText(contentNewActivityModuleListVo.getStart_price() + "元  ");
                                tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                                tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                ll_price.setVisibility(View.INVISIBLE);
                            }
                        } else if ("4".equals(contentNewActivityModuleListVo.getType())) {
                            tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_kanjia));
                            if (contentNewActivityModuleListVo.getMin_price() != null && !"0".equals(contentNewActivityModuleListVo.getMin_price())) {
                                tv_newPrice.setText("底价:￥" + contentNewActivityModuleListVo.getMin_price());
                                tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                                tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                ll_price.setVisibility(View.INVISIBLE);
                            }
                        } else if ("5".equals(contentNewActivityModuleListVo.getType())) {
                            tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_miaosha));
                            if (contentNewActivityModuleListVo.getSeckill_price() != null && !"0".equals(contentNewActivityModuleListVo.getSeckill_price())) {
                                tv_newPrice.setText("￥" + contentNewActivityModuleListVo.getSeckill_price());
                                tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                                tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                ll_price.setVisibility(View.INVISIBLE);
                            }
                        }

                        // Each card opens its own activity through goAcFromNAM, using the VO
                        // captured for that iteration.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAcFromNAM(contentNewActivityModuleListVo);
                            }
                        });
                        ll_newActivityModule.addView(view);
                    }
                } else {
                    initRcv_new_activity_module(rv_list, contentNewActivityModuleVo.getContent());
                }
            }
        }
        return module;
    }

    /**
     * 跳转具体活动
     *
     * @param contentNewActivityModuleListVo
     */
    private void goAcFromNAM(ContentNewActivityModuleListVo contentNewActivityModuleListVo) {
        // Type codes: "5" seckill, "2" group buy, "4" bargain, "1" presale, all addressed by
        // quaviren_id. Any other type makes a click do nothing.
        if ("5".equals(contentNewActivityModuleListVo.getType())) {
            display.goSeckill(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("2".equals(contentNewActivityModuleListVo.getType())) {
            display.goTuan(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("4".equals(contentNewActivityModuleListVo.getType())) {
            display.goBargin(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("1".equals(contentNewActivityModuleListVo.getType())) {
            display.goPresale(contentNewActivityModuleListVo.getQuaviren_id());
        }
    }

    /**
     * 初始化新版活动模块recycleview
     *
     * @param rv_list
     * @param content
     */
    private void initRcv_new_activity_module(RecyclerView rv_list, final List<ContentNewActivityModuleListVo> content) {
        try {
            // Two-column grid whose item clicks index content directly. Any exception during setup
            // is swallowed, leaving the list without an adapter or with a partial setup.
            rv_list.setLayoutManager(new GridLayoutManager(activity, 2));
            HomeNewAcMoudleAdapter adapter = new HomeNewAcMoudleAdapter(R.layout.item_shop_new_activity_module, content);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    goAcFromNAM(content.get(position));
                }
            });
            rv_list.setAdapter(adapter);
        } catch (Exception e) {
        }

    }

    /**
     * 店铺公告
     *
     * @param contentArticleVo
     * @return
     */
    public View c_article(ContentArticleVo contentArticleVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_shop_article, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ViewFlowNoAnimate viewflow_shopArticle = (ViewFlowNoAnimate) view.findViewById(R.id.viewflow_shopArticle);
        CircleFlowIndicatorNoAnimate indicator_shopArticle = (CircleFlowIndicatorNoAnimate) view.findViewById(R.id.indicator_shopArticle);
        RelativeLayout rl_articleMore = (RelativeLayout) view.findViewById(R.id.rl_articleMore);
        tv_name.setText(contentArticleVo.getName());
        // The adapter is created with a null list and filled through setItems. The circle
        // indicator is tied to the flow so it follows the page.
        DynamicBannersViewFlowForShopArticleAdapter vfAdapter = new DynamicBannersViewFlowForShopArticleAdapter(activity, null);
        vfAdapter.setItems(contentArticleVo.getActivity_arr());
        viewflow_shopArticle.setAdapter(vfAdapter);
        viewflow_shopArticle.setFlowIndicator(indicator_shopArticle);
        // Auto paging runs only when there is more than one article. activity_arr must be
        // non-null, since its size is read.
        if (contentArticleVo.getActivity_arr().size() == 1) {
            viewflow_shopArticle.setAutoFlow(false);//停止自动翻页
        } else {
            viewflow_shopArticle.setAutoFlow(true);//开始自动翻页
        }
        rl_articleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goArticleMore();
            }
        });
        return view;
    }

    /*
        图片广告组件2
     */
    public View c_image_ad2(ImageAd2 object) {
        View img = LayoutInflater.from(activity).inflate(R.layout.c_image_ad2, null);
        final TextView tv_tag1 = (TextView) img.findViewById(R.id.tv_tag1);
        final RelativeLayout ll_tag1 = (RelativeLayout) img.findViewById(R.id.rl_img_ad_123);
        final RecyclerView rv_img_ad2 = (RecyclerView) img.findViewById(R.id.rv_img_ad2);
        final RecyclerView rv_tag3_indicator = (RecyclerView) img.findViewById(R.id.rv_tag3_indicator);
        final TextView tv_tag2 = (TextView) img.findViewById(R.id.tv_tag2);
        final BannerLayout rv_img_ad2_4 = (BannerLayout) img.findViewById(R.id.rv_img_ad2_4);
        final ImageView iv_img_ad2_5 = (ImageView) img.findViewById(R.id.iv_img_ad2_5);
        // Turns off nested scrolling so this list does not pass its scrolls to the page's
        // scrolling parent.
        rv_img_ad2.setNestedScrollingEnabled(false);
        if (object != null) {
            if (object.getContent() != null) {
                if (object.getContent().getNav_list() != null && object.getContent().getNav_list().size() > 0) {
                    final int bannerSize = object.getContent().getNav_list().size();
                    final List<ContentImageAdNavListVo> nav_list = object.getContent().getNav_list();
                    // With one picture, the carousel parts are hidden and a plain ImageView shows
                    // it at full screen width.
                    if (bannerSize == 1) {//只有一个
                        tv_tag1.setVisibility(View.GONE);
                        ll_tag1.setVisibility(View.GONE);
                        rv_img_ad2_4.setVisibility(View.GONE);
                        iv_img_ad2_5.setVisibility(View.VISIBLE);
                        double imgHeight = object.getContent().getNav_list().get(0).getHeight();
                        double imgWidth = object.getContent().getNav_list().get(0).getWidth();
                        // The height scales the picture to Constant.width. A 750-wide, 300-high
                        // picture on a 1080 width gives 300 / 750 * 1080 = 432. The result is
                        // computed in double and truncated. A zero width gives Infinity, which
                        // casts to Integer.MAX_VALUE.
                        int height2 = (int) (imgHeight / imgWidth * Constant.width);
                        SizeUtil.setHeight2(Constant.width, height2, iv_img_ad2_5);
                        Glide.with(activity).load(object.getContent().getNav_list().get(0).getImage())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(iv_img_ad2_5);
                        // Tapping the single picture routes with the fields of entry 0, with an
                        // empty title fallback.
                        iv_img_ad2_5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = nav_list.get(0).getUrl();
                                String getTitle = nav_list.get(0).getTitle() != null ? nav_list.get(0).getTitle() : "";
                                display.goActivity(url, nav_list.get(0).getAct_id(), getTitle,
                                        nav_list.get(0).getType(), nav_list.get(0).getApplet_appid(),
                                        nav_list.get(0).getApplet_user_name(), nav_list.get(0).getSupplier_id());
                            }
                        });
                    } else {//超过一个显示轮播
                        iv_img_ad2_5.setVisibility(View.GONE);
                        int displayStyle = object.getContent().getDisplayStyle();
                        int height = object.getContent().getNav_list().get(0).getHeight();

                        // The same ratio in integer arithmetic, multiplying first to keep
                        // precision: 300 * 1080 / 750 = 432. A zero width throws
                        // ArithmeticException here.
                        int i = object.getContent().getNav_list().get(0).getHeight() * Constant.width
                                / object.getContent().getNav_list().get(0).getWidth();
                        // The default width is the first picture's. The loop switches to the width
                        // of the first picture whose non-zero height equals max_height, so the
                        // container takes the tallest picture's width.
                        int maxwidth = object.getContent().getNav_list().get(0).getWidth();
                        for (ContentImageAdNavListVo vo : object.getContent().getNav_list()) {
                            if (vo.getHeight() != 0 && vo.getHeight() == object.getContent().getMax_height()) {
                                maxwidth = vo.getWidth();
                                break;
                            }
                        }
                        // The adapter gets that width plus 10, and the first picture's height, not
                        // the tallest one's.
                        C_ImageAd2RvAdapter rvAdapter = new C_ImageAd2RvAdapter(activity, object.getContent(), maxwidth + 10, height);
                        rv_img_ad2.setAdapter(rvAdapter);
                        // Style 1 shows a looping banner with the counter in tv_tag1. Style 2 uses
                        // tv_tag2 for the counter. Style 3 uses a dot indicator. Style 4 swaps to
                        // BannerLayout. Any other style shows a plain, non-looping horizontal
                        // list.
                        switch (displayStyle) {
                            case 1://组图轮播
                                tv_tag1.setVisibility(View.VISIBLE);
                                ll_tag1.setVisibility(View.VISIBLE);
                                rv_img_ad2.setVisibility(View.VISIBLE);
                                tv_tag2.setVisibility(View.GONE);
                                rv_img_ad2_4.setVisibility(View.GONE);
                                SizeUtil.setHeight2(maxwidth, i, ll_tag1);
                                rvAdapter.setBanner(true);
                                RvBanner rvBanner1 = new RvBanner(activity, bannerSize);
                                //设置RecycleView显示大小
                                rvBanner1.setRvBanner(rv_img_ad2, rvAdapter);
                                rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                                    @Override
                                    public void getCurren(int current) {
                                        // The counter is 1-based: current 0 of 3 shows "1/3".
                                        tv_tag1.setText((current + 1) + "/" + bannerSize);
                                    }
                                });
                                break;
                            case 2://组图轮播
                                tv_tag1.setVisibility(View.GONE);
                                ll_tag1.setVisibility(View.VISIBLE);
                                rv_img_ad2.setVisibility(View.VISIBLE);
                                tv_tag2.setVisibility(View.VISIBLE);
                                rv_img_ad2_4.setVisibility(View.GONE);
                                SizeUtil.setHeight2(maxwidth, i, ll_tag1);
                                rvAdapter.setBanner(true);
                                RvBanner rvBanner2 = new RvBanner(activity, bannerSize);
                                //设置RecycleView显示大小
                                rvBanner2.setRvBanner(rv_img_ad2, rvAdapter);
                                rvBanner2.setCurrentItem(new RvBanner.ICurrent() {
                                    @Override
                                    public void getCurren(int current) {
                                        tv_tag2.setText((current + 1) + "/" + bannerSize);
                                    }
                                });
                                break;
                            case 3://图片轮播
                                tv_tag1.setVisibility(View.GONE);
                                ll_tag1.setVisibility(View.VISIBLE);
                                rv_img_ad2.setVisibility(View.VISIBLE);
                                tv_tag2.setVisibility(View.GONE);
                                rv_img_ad2_4.setVisibility(View.GONE);
                                SizeUtil.setHeight2(maxwidth, i, ll_tag1);
                                rvAdapter.setBanner(true);
                                RvBanner rvBanner3 = new RvBanner(activity, bannerSize);
                                //设置RecycleView显示大小
                                rvBanner3.setRvBanner(rv_img_ad2, rvAdapter);
                                rvBanner3.setIndicator(rv_tag3_indicator, bannerSize, true);
                                break;
                            case 4://img轮播
                                tv_tag1.setVisibility(View.GONE);
                                ll_tag1.setVisibility(View.GONE);
                                rv_img_ad2.setVisibility(View.GONE);
                                tv_tag2.setVisibility(View.GONE);
                                rv_img_ad2_4.setVisibility(View.VISIBLE);
                                // BannerLayout gets 100 px less than the scaled height, so 432
                                // becomes 332.
                                SizeUtil.setHeight2(maxwidth, i - 100, rv_img_ad2_4);
                                rvAdapter.setBanner(true);

                                rv_img_ad2_4.setAdapter(rvAdapter);

                                break;
                            default:
                                tv_tag1.setVisibility(View.GONE);
                                ll_tag1.setVisibility(View.VISIBLE);
                                rv_img_ad2.setVisibility(View.VISIBLE);
                                tv_tag2.setVisibility(View.GONE);
                                rv_img_ad2_4.setVisibility(View.GONE);
                                SizeUtil.setHeight2(maxwidth, i, ll_tag1);
                                LinearLayoutManager ms = new LinearLayoutManager(activity);
                                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_img_ad2.setLayoutManager(ms);
                                rvAdapter.setBanner(false);
                                break;
                        }
                        // Clicks in every style map the position into nav_list, so the adapter's
                        // positions must match the list order.
                        rvAdapter.setItemClickLitener(new ItemClick() {
                            @Override
                            public void itemClick(View view, int position) {
                                String url = nav_list.get(position).getUrl();
                                String getTitle = nav_list.get(position).getTitle() != null ? nav_list.get(position).getTitle() : "";
                                display.goActivity(url, nav_list.get(position).getAct_id(), getTitle, nav_list.get(position).getType(), nav_list.get(position).getApplet_appid(), nav_list.get(position).getApplet_user_name(), nav_list.get(position).getSupplier_id());
                            }
                        });
                    }
                }
            }
        }

        return img;
    }

    /*
        店铺地图组件
     */
    public View c_map(MapView mMapView, final ContentMapVo contentMapVo) {
        View map = LayoutInflater.from(activity).inflate(R.layout.shop_details_map, null);
        // The map state, marker and info window all go on the MapView inside this component's own
        // layout.
        MapView mapView = (MapView) map.findViewById(R.id.mMapView);
        BaiduMap mBaiduMap = mapView.getMap();
        //描述地图状态将要发生的变化,通过当前经纬度来使地图显示到该位置
        LatLng p1 = new LatLng(Float.valueOf(contentMapVo.getLat()), Float.valueOf(contentMapVo.getLng()));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 18 centres closely on the store. animateMapStatus moves the camera with an
        // animation instead of jumping.
        builder.target(p1).zoom(18.0f);
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options = new MarkerOptions()
                .position(p1)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);

        View infowindow = LayoutInflater.from(activity).inflate(R.layout.shop_details_map_popup, null);
        TextView tv_storeName = (TextView) infowindow.findViewById(R.id.tv_storeName);
        TextView tv_goThere = (TextView) infowindow.findViewById(R.id.tv_goThere);
        TextView tv_address = (TextView) infowindow.findViewById(R.id.tv_address);
        tv_storeName.setText(contentMapVo.getStore_name());
        // Province, city and area are separated by single spaces, with two spaces before the
        // street address. A null part is printed as "null".
        tv_address.setText(contentMapVo.getProvince() + " " + contentMapVo.getCity() + " " + contentMapVo.getArea() + "  " + contentMapVo.getAddress());
        // The window is anchored at the store point with a y offset of -47 and shown at once.
        final InfoWindow mInfoWindow = new InfoWindow(infowindow, p1, -47);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);

        // The go-there text opens a map search for the store address through display.goUrl with
        // the title "地址查阅".
        tv_goThere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.goUrl("http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", "地址查阅");
            }
        });
        // Tapping the marker hides the info window and binds the same go-there action again.
        // Returning false does not mark the tap as handled.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //隐藏InfoWindow
                mBaiduMap.hideInfoWindow();
                tv_goThere.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        display.goUrl("http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", "地址查阅");
                    }
                });
                return false;
            }
        });
        return map;
    }

    /**
     * 魔方组件
     *
     * @param object
     * @return
     */
    public View c_cube(ContentCubeVo object) {
        View cub = LayoutInflater.from(activity).inflate(R.layout.shop_details_cube, null);
        EqualratioView ev_cube = (EqualratioView) cub.findViewById(R.id.ev_cube);

        if (object.getContent() != null && object.getContent().size() > 0) {//魔方
            for (int i = 0; i < object.getContent().size(); i++) {
                ImageView img = new ImageView(activity);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                ContentCubeListVo contentListVo = object.getContent().get(i);
                // The grid has four columns across Constant.width, with unit = width / 4
                // truncated; 1080 gives 270. A cell with colspan 2 and rowspan 1 at x 1, y 0 is
                // 540 x 270, placed 270 px from the left and 0 from the top. All four fields must
                // be integer strings.
                int colspan = Integer.parseInt(contentListVo.getColspan());//为整数，整数宽度因子
                int rowspan = Integer.parseInt(contentListVo.getRowspan());//为整数，整数高度因子
                int x = Integer.parseInt(contentListVo.getX());
                int y = Integer.parseInt(contentListVo.getY());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Constant.width / 4 * colspan, Constant.width / 4 * rowspan);
                lp.setMargins(x * (Constant.width / 4), y * (Constant.width / 4), 0, 0);

                // The entry is stored as the view's tag so the listener reads it at click time.
                // The title passed on is always empty.
                img.setTag(contentListVo);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContentCubeListVo x = (ContentCubeListVo) v.getTag();
                        display.goActivity(x.getUrl(), x.getAct_id(), "", x.getType(), x.getApplet_appid(), x.getApplet_user_name(), x.getSupplier_id());
                    }
                });

                img.setLayoutParams(lp);
                ev_cube.addView(img);

                // The image is loaded through the app's ImageLoader after the view has been added
                // to the cube.
                ImageLoader.getInstance().displayImage(contentListVo.getImage(), img);
            }
        }
        return cub;
    }

    /**
     * 自定义组件砍价
     *
     * @param bargainModule
     * @return
     */
    public View c_bargain_module(final BargainModule bargainModule) {
        // Reuses the group-buy layout. Returns null unless activities is non-empty and config is
        // present, so callers must handle a missing view.
        View cBargain = LayoutInflater.from(activity).inflate(R.layout.shop_details_tuan, null);
        TextView tv_tuan_title = (TextView) cBargain.findViewById(R.id.tv_tuan_title);
        final TextView tv_tuan_current = (TextView) cBargain.findViewById(R.id.tv_tuan_current);
        final RecyclerView rv_tuan = (RecyclerView) cBargain.findViewById(R.id.rv_tuan);
        rv_tuan.setNestedScrollingEnabled(false);

        if (bargainModule.getActivities() != null && bargainModule.getActivities().size() > 0) {//活动列表

            if (bargainModule.getConfig() != null) {//活动配置
                final List<BargainModule.ActivitiesBean> beanList = bargainModule.getActivities();
                BargainModule.ConfigBean configBean = bargainModule.getConfig();
                final int list_display_style = configBean.getList_display_style();
                tv_tuan_title.setText(configBean.getTitle() != null ? configBean.getTitle() : "");
                if (beanList != null && beanList.size() > 0) {
                    C_BannerBargainRvAdapter c_bannerRvAdapter = new C_BannerBargainRvAdapter(activity, beanList, configBean);
                    rv_tuan.setAdapter(c_bannerRvAdapter);
                    // Style 2 is a horizontal row, 3 a looping banner with a 1-based "n/total"
                    // counter, 4 a two-column grid, and anything else a vertical list. Only style
                    // 3 turns the adapter's banner mode on.
                    switch (list_display_style) {
                        case 2:
                            LinearLayoutManager ms = new LinearLayoutManager(activity);
                            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_tuan.setLayoutManager(ms);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                        case 3:
                            c_bannerRvAdapter.setBanner(true);
                            RvBanner RvBanner = new RvBanner(activity, beanList.size());
                            RvBanner.setRvBanner(rv_tuan, c_bannerRvAdapter);
                            tv_tuan_current.setVisibility(View.VISIBLE);
                            RvBanner.setCurrentItem(new RvBanner.ICurrent() {
                                @Override
                                public void getCurren(int current) {
                                    tv_tuan_current.setText((current + 1) + "/" + beanList.size());
                                }
                            });

                            break;
                        case 4:
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                            rv_tuan.setLayoutManager(gridLayoutManager);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                        default:
                            LinearLayoutManager ms1 = new LinearLayoutManager(activity);
                            rv_tuan.setLayoutManager(ms1);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                    }
                    // A click reads the activity list from bargainModule again and opens the
                    // bargain page by quaviren_id.
                    c_bannerRvAdapter.setItemClickLitener(new ItemClick() {
                        @Override
                        public void itemClick(View view, int position) {
                            if (bargainModule.getActivities() != null && bargainModule.getActivities().size() > 0) {
                                BargainModule.ActivitiesBean activitiesBean = bargainModule.getActivities().get(position);
                                display.goBargin(activitiesBean.getQuaviren_id());
                            }
                        }
                    });
                }
                return cBargain;
            }
        }
        return null;
    }

    /**
     * 自定义组件拼团
     *
     * @param tuanModule(组件)
     * @return
     */
    public View c_tuan_module(final BargainModule tuanModule) {
        // Same as the bargain builder but with the group-buy adapter. The inflated view is always
        // returned, empty when data or config is missing, and clicks open the group-buy page.
        View cTuan = LayoutInflater.from(activity).inflate(R.layout.shop_details_tuan, null);
        TextView tv_tuan_title = (TextView) cTuan.findViewById(R.id.tv_tuan_title);
        final TextView tv_tuan_current = (TextView) cTuan.findViewById(R.id.tv_tuan_current);
        final RecyclerView rv_tuan = (RecyclerView) cTuan.findViewById(R.id.rv_tuan);
        rv_tuan.setNestedScrollingEnabled(false);
        if (tuanModule.getActivities() != null && tuanModule.getActivities().size() > 0) {//活动列表
            if (tuanModule.getConfig() != null) {//活动配置
                final List<BargainModule.ActivitiesBean> beanList = tuanModule.getActivities();
                BargainModule.ConfigBean configBean = tuanModule.getConfig();
                final int list_display_style = configBean.getList_display_style();
                tv_tuan_title.setText(configBean.getTitle() != null ? configBean.getTitle() : "");
                if (beanList != null && beanList.size() > 0) {
                    C_BannerTuanRvAdapter c_bannerRvAdapter = new C_BannerTuanRvAdapter(activity, beanList, configBean);
                    rv_tuan.setAdapter(c_bannerRvAdapter);
                    switch (list_display_style) {
                        case 2:
                            LinearLayoutManager ms = new LinearLayoutManager(activity);
                            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_tuan.setLayoutManager(ms);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                        case 3:
                            c_bannerRvAdapter.setBanner(true);
                            RvBanner RvBanner = new RvBanner(activity, beanList.size());
                            RvBanner.setRvBanner(rv_tuan, c_bannerRvAdapter);
                            tv_tuan_current.setVisibility(View.VISIBLE);
                            RvBanner.setCurrentItem(new RvBanner.ICurrent() {
                                @Override
                                public void getCurren(int current) {
                                    tv_tuan_current.setText((current + 1) + "/" + beanList.size());
                                }
                            });

                            break;
                        case 4:
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                            rv_tuan.setLayoutManager(gridLayoutManager);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                        default:
                            LinearLayoutManager ms1 = new LinearLayoutManager(activity);
                            rv_tuan.setLayoutManager(ms1);
                            c_bannerRvAdapter.setBanner(false);
                            break;
                    }
                    c_bannerRvAdapter.setItemClickLitener(new ItemClick() {
                        @Override
                        public void itemClick(View view, int position) {
                            if (tuanModule.getActivities() != null && tuanModule.getActivities().size() > 0) {
                                BargainModule.ActivitiesBean activitiesBean = tuanModule.getActivities().get(position);
                                display.goTuan(activitiesBean.getQuaviren_id());
                            }
                        }
                    });
                }
            }
        }
        return cTuan;
    }

    /**
     * 自定义组件秒杀
     *
     * @param presaleModule
     * @return
     */
    public View c_seckill_module(final PresaleModule presaleModule) {
        View cSeckill = LayoutInflater.from(activity).inflate(R.layout.shop_details_skill, null);
        // A null module or config hides the whole view with GONE. With config but no activities,
        // the view stays visible showing only its layout defaults.
        if (presaleModule != null && presaleModule.getConfig() != null) {//页面组件
            TextView tv_skill_title = (TextView) cSeckill.findViewById(R.id.tv_skill_title);
            final TextView tv_skill_current = (TextView) cSeckill.findViewById(R.id.tv_skill_current);
            final RecyclerView rv_skill = (RecyclerView) cSeckill.findViewById(R.id.rv_skill);
            rv_skill.setNestedScrollingEnabled(false);
            if (presaleModule.getActivities() != null && presaleModule.getActivities().size() > 0) {//活动列表
                if (presaleModule.getConfig() != null) {//活动配置
                    final List<PresaleInfoBean> beanList = presaleModule.getActivities();
                    PresaleModule.ConfigBean configBean = presaleModule.getConfig();
                    final int list_display_style = configBean.getList_display_style();
                    tv_skill_title.setText(configBean.getTitle() != null ? configBean.getTitle() : "");
                    if (beanList != null && beanList.size() > 0) {
                        C_SkillRvAdapter c_skillRvAdapter = new C_SkillRvAdapter(activity, beanList, configBean);
                        rv_skill.setAdapter(c_skillRvAdapter);
                        // The counter appears only in banner style 3; every other style hides it
                        // explicitly.
                        switch (list_display_style) {
                            case 2:
                                tv_skill_current.setVisibility(View.GONE);
                                LinearLayoutManager ms = new LinearLayoutManager(activity);
                                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_skill.setLayoutManager(ms);
                                c_skillRvAdapter.setBanner(false);
                                break;
                            case 3:
                                c_skillRvAdapter.setBanner(true);
                                RvBanner RvBanner = new RvBanner(activity, beanList.size());
                                RvBanner.setRvBanner(rv_skill, c_skillRvAdapter);
                                tv_skill_current.setVisibility(View.VISIBLE);
                                RvBanner.setCurrentItem(new RvBanner.ICurrent() {
                                    @Override
                                    public void getCurren(int current) {
                                        tv_skill_current.setText((current + 1) + "/" + beanList.size());
                                    }
                                });

                                break;
                            case 4:
                                tv_skill_current.setVisibility(View.GONE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                                rv_skill.setLayoutManager(gridLayoutManager);
                                c_skillRvAdapter.setBanner(false);
                                break;
                            default:
                                tv_skill_current.setVisibility(View.GONE);
                                LinearLayoutManager ms1 = new LinearLayoutManager(activity);
                                rv_skill.setLayoutManager(ms1);
                                c_skillRvAdapter.setBanner(false);
                                break;
                        }
                        c_skillRvAdapter.setItemClickLitener(new ItemClick() {
                            @Override
                            public void itemClick(View view, int position) {
                                // The seckill page opens only for a non-null item with a non-null
                                // quaviren_id.
                                if (beanList != null && beanList.size() > 0) {
                                    PresaleInfoBean activitiesBean = beanList.get(position);
                                    if (activitiesBean != null) {
                                        if (activitiesBean.getQuaviren_id() != null) {
                                            display.goSeckill(activitiesBean.getQuaviren_id());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else {
            cSeckill.setVisibility(View.GONE);
        }


        return cSeckill;
    }

    /**
     * 自定义组件预售
     *
     * @param presaleModule
     * @return
     */
    public View c_presale_module(final PresaleModule presaleModule) {
        View cPresale = LayoutInflater.from(activity).inflate(R.layout.shop_details_presale, null);
        // Same structure as the seckill builder with the presale layout and the same
        // C_SkillRvAdapter, but a null module or config leaves the view visible instead of hiding
        // it.
        if (presaleModule != null && presaleModule.getConfig() != null) {//页面组件
            TextView tv_presale_title = (TextView) cPresale.findViewById(R.id.tv_presale_title);
            final TextView tv_presale_current = (TextView) cPresale.findViewById(R.id.tv_presale_current);
            final RecyclerView rv_presale = (RecyclerView) cPresale.findViewById(R.id.rv_presale);
            rv_presale.setNestedScrollingEnabled(false);
            if (presaleModule.getActivities() != null && presaleModule.getActivities().size() > 0) {//活动列表
                if (presaleModule.getConfig() != null) {//活动配置
                    final List<PresaleInfoBean> beanList = presaleModule.getActivities();
                    PresaleModule.ConfigBean configBean = presaleModule.getConfig();
                    final int list_display_style = configBean.getList_display_style();
                    tv_presale_title.setText(configBean.getTitle() != null ? configBean.getTitle() : "");
                    if (beanList != null && beanList.size() > 0) {
                        C_SkillRvAdapter c_skillRvAdapter = new C_SkillRvAdapter(activity, beanList, configBean);
                        rv_presale.setAdapter(c_skillRvAdapter);
                        switch (list_display_style) {
                            case 2:
                                tv_presale_current.setVisibility(View.GONE);
                                LinearLayoutManager ms = new LinearLayoutManager(activity);
                                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_presale.setLayoutManager(ms);
                                c_skillRvAdapter.setBanner(false);
                                break;
                            case 3:
                                c_skillRvAdapter.setBanner(true);
                                RvBanner RvBanner = new RvBanner(activity, beanList.size());
                                RvBanner.setRvBanner(rv_presale, c_skillRvAdapter);
                                tv_presale_current.setVisibility(View.VISIBLE);
                                RvBanner.setCurrentItem(new RvBanner.ICurrent() {
                                    @Override
                                    public void getCurren(int current) {
                                        tv_presale_current.setText((current + 1) + "/" + beanList.size());
                                    }
                                });

                                break;
                            case 4:
                                tv_presale_current.setVisibility(View.GONE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                                rv_presale.setLayoutManager(gridLayoutManager);
                                c_skillRvAdapter.setBanner(false);
                                break;
                            default:
                                tv_presale_current.setVisibility(View.GONE);
                                LinearLayoutManager ms1 = new LinearLayoutManager(activity);
                                rv_presale.setLayoutManager(ms1);
                                c_skillRvAdapter.setBanner(false);
                                break;
                        }
                        c_skillRvAdapter.setItemClickLitener(new ItemClick() {
                            @Override
                            public void itemClick(View view, int position) {
                                // A click opens the presale only when the item has a wap_url,
                                // although it navigates by quaviren_id.
                                if (position != -1) {
                                    PresaleInfoBean activitiesBean = beanList.get(position);
                                    if (activitiesBean != null) {
                                        if (activitiesBean.getWap_url() != null) {
                                            display.goPresale(activitiesBean.getQuaviren_id());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }


        return cPresale;
    }

    //左侧列表联动
    private int getSectionForPosition(int position) {
        // Maps a row of the flattened menuItemBeanList to its group index; positions past the end
        // return 0. Groups of 2 and 3 products give sections [0,0,1,1,1], so position 3 returns 1.
        if (position < menuItemBeanList.size()) {
            return menuItemBeanList.get(position).getMenuSection();
        }
        return 0;
    }

    //右侧列表联动
    private int getPositionForSection(int section) {
        // Linear search for the first row of a section. With [0,0,1,1,1], section 1 returns 2. A
        // section with no rows returns -1.
        for (int i = 0; i < menuItemBeanList.size(); i++) {
            if (menuItemBeanList.get(i).getMenuSection() == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Flattened rows of goods group 1, one per product, each carrying its group index as its
     * section. Rebuilt by every c_goods_group1 call and read by mOnScrollListener.
     */
    private List<MenuItemBean> menuItemBeanList;

    /**
     * Views of the latest goods group 1 component, kept in fields so mOnScrollListener can move
     * the sticky title and highlight the left menu.
     */
    private TextView btn_goods_group1_more;
    private LinearLayout activity_slide_menu_title_layout;
    private TextView activity_slide_menu_title_layout_catalog;
    private ListView activity_slide_menu_lv_left;
    /**
     * The left-menu row currently highlighted in white. It is reset to main_bg before another row
     * is highlighted.
     */
    private View lastView;


    /**
     * 商品组2
     *
     * @param contentGoodsGroup02Vo
     * @return
     */
    public View c_goods_group2(ContentGoodsGroup02Vo contentGoodsGroup02Vo, final IServiece.IShowShoppingView iShowShoppingView) {
        View group2 = LayoutInflater.from(activity).inflate(R.layout.shop_details_food_02, null);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) group2.findViewById(R.id.shop_details_food_02_tabs);
        MyViewPager pager = (MyViewPager) group2.findViewById(R.id.shop_details_food_02_pager);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        MyPagerAdapterForGoodsGroup2 adapter = new MyPagerAdapterForGoodsGroup2(activity, controller, iShowShoppingView, fragmentManager, contentGoodsGroup02Vo);
        pager.setAdapter(adapter);

        // 4 dp is converted to pixels for the gap between pages; at density 3 that is 12 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources()
                .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // The tabs are bound after the pager has its adapter, because the tab strip builds its
        // tabs from that adapter.
        tabs.setViewPager(pager);
        return group2;
    }

    /**
     * 商品组1
     *
     * @param contentGoodsGroup01VoList
     * @return
     */
    public View c_goods_group1(final List<ContentGoodsGroup01Vo> contentGoodsGroup01VoList, final IServiece.IShowShoppingView iShowShoppingView) {
        View group1 = LayoutInflater.from(activity).inflate(R.layout.shop_details_food01, null);
        btn_goods_group1_more = (TextView) group1.findViewById(R.id.btn_goods_group1_more);
        activity_slide_menu_title_layout = (LinearLayout) group1.findViewById(R.id.activity_slide_menu_title_layout);
        activity_slide_menu_title_layout_catalog = (TextView) group1.findViewById(R.id.activity_slide_menu_title_layout_catalog);
        final ListView activity_slide_menu_lv_right = (ListView) group1.findViewById(R.id.activity_slide_menu_lv_right);
        activity_slide_menu_lv_left = (ListView) group1.findViewById(R.id.activity_slide_menu_lv_left);

        // One MenuItemBean per product across all groups, carrying the group id, product name,
        // group title, group index i, image, product id and Constant.StoreId. Each group's
        // product_list must be non-null.
        menuItemBeanList = new ArrayList<>();
        for (int i = 0; i < contentGoodsGroup01VoList.size(); i++) {
            for (int j = 0; j < contentGoodsGroup01VoList.get(i).getProduct_list().size(); j++) {
                MenuItemBean strNews = new MenuItemBean(contentGoodsGroup01VoList.get(i).getGroup_id(),
                        contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getName(), contentGoodsGroup01VoList.get(i).getTitle(),
                        i, contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getImage(),
                        contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getProduct_id(), Constant.StoreId);
                menuItemBeanList.add(strNews);
            }
        }
        final SlideListLeftAdapter adapter = new SlideListLeftAdapter(activity, menuItemBeanList);
        activity_slide_menu_lv_left.setAdapter(adapter);


        final List<ProductListBean> rightList = new ArrayList<>();
        // The right list starts with group 0's products, so at least one group is required; get(0)
        // throws on an empty list.
        rightList.addAll(contentGoodsGroup01VoList.get(0).getProduct_list());
        final GoodRightListAdapter adapterRight = new GoodRightListAdapter(activity, iShowShoppingView, controller, rightList);
        activity_slide_menu_lv_right.setAdapter(adapterRight);

        // The shared scroll listener drives the sticky title and the left highlight from the right
        // list's first visible row.
        activity_slide_menu_lv_right.setOnScrollListener(mOnScrollListener);

        btn_goods_group1_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logged groupId is whichever was last set by a left click or by scrolling.
                // The button always opens the slide menu with every group.
                Log.e(TAG, "btn_goods_group1_more: " + groupId);
                display.goSlideMenu("goods_group1", 2, 0, "", contentGoodsGroup01VoList);
            }
        });

        activity_slide_menu_lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight: the previous row goes back to main_bg and the tapped row
                // turns white.
                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources()
                            .getColor(R.color.main_bg));
                }
                view.setBackgroundColor(activity.getResources().getColor(R.color.white));

                Log.e(TAG, "点击左侧onItemClick: " + menuItemBeanList.get(position).getMenuTag());
                // The clicked position selects the group whose title and id become current.
                if (contentGoodsGroup01VoList.size() > 0) {
                    activity_slide_menu_title_layout_catalog.setText(contentGoodsGroup01VoList.get(position).getTitle());
                    groupId = contentGoodsGroup01VoList.get(position).getGroup_id();
                }
                lastView = view;
                // The right list is refilled only when it already has items, so if group 0 had no
                // products it never changes. The height is recomputed so the list shows every new
                // row.
                if (rightList.size() > 0) {
                    rightList.clear();
                    rightList.addAll(contentGoodsGroup01VoList.get(position).getProduct_list());
                    adapterRight.notifyDataSetChanged();
                    ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_right);
                }
            }
        });

        activity_slide_menu_lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so it is always a row of the currently shown
                // group.
                ProductListBean item = (ProductListBean) parent.getAdapter().getItem(position);
                display.goProDetail(item.getProduct_id(), item.getName(), "");
            }
        });

        // Both heights are fixed once at build time so each list shows all its rows inside the
        // page's scroll.
        ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_right);
        ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_left);
        return group1;
    }

    /**
     * Group id of the section currently shown in goods group 1, set by left clicks and by
     * scrolling.
     */
    String groupId = "";
    /**
     * Group id of the tab selected in goods group 4, set to the first group when the component is
     * built.
     */
    String group4Id = "";

    /**
     * Keeps a sticky section title above the right list and pushes it up as the next section
     * arrives. It reads menuItemBeanList, the title views and lastView from fields, so it serves
     * the latest goods group 1 only.
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Gets the section of the first visible row and of the row after it; nextSecPosition
            // is the index where that next section begins.
            int section = getSectionForPosition(firstVisibleItem);
            int nextSection = getSectionForPosition(firstVisibleItem + 1);
            int nextSecPosition = getPositionForSection(nextSection);
            // Works only when the first visible row changed: it resets the title margin, shows the
            // section's tag, updates groupId and moves the left highlight. menuItemBeanList must
            // be non-empty, since the lookup is indexed directly.
            if (firstVisibleItem != lastFirstVisibleItem) {
                android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) activity_slide_menu_title_layout
                        .getLayoutParams();
                params.topMargin = 0;
                activity_slide_menu_title_layout.setLayoutParams(params);
                activity_slide_menu_title_layout_catalog.setText(menuItemBeanList.get(getPositionForSection(section))
                        .getMenuTag());

                groupId = menuItemBeanList.get(getPositionForSection(section)).getGroup_id();

                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources()
                            .getColor(R.color.main_bg));
                }
                // getChildAt counts the left list's visible children, so the section index lands
                // on the matching row only while that list shows its first rows.
                lastView = activity_slide_menu_lv_left.getChildAt(section);
                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                }
            }

            // When the next row starts a new section, the title is pushed up by the overlap. A 40
            // px title and a first-child bottom of 25 px give a topMargin of 25 - 40 = -15. Once
            // the child's bottom clears the title height, the margin returns to 0.
            if (nextSecPosition == firstVisibleItem + 1) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = activity_slide_menu_title_layout.getHeight();
                    int bottom = childView.getBottom();
                    android.view.ViewGroup.MarginLayoutParams layoutParams = (android.view.ViewGroup.MarginLayoutParams) activity_slide_menu_title_layout
                            .getLayoutParams();
                    if (bottom < titleHeight) {
                        float pushedDistance = bottom - titleHeight;
                        layoutParams.topMargin = (int) pushedDistance;
                        activity_slide_menu_title_layout.setLayoutParams(layoutParams);
                    } else {
                        if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0;
                            activity_slide_menu_title_layout.setLayoutParams(layoutParams);
                        }
                    }
                }
            }

            // Remembered so the next onScroll can tell whether the first visible row moved.
            lastFirstVisibleItem = firstVisibleItem;

        }
    };
    /**
     * Starts at -1, which no list position can be, so the first onScroll always refreshes the
     * title.
     */
    private int lastFirstVisibleItem = -1;
    /**
     * Optional share handler for limited-time goods, set through setOnXSZKShareClickListener and
     * checked for null before each use.
     */
    private OnXSZKShareClickListener mOnXSZKShareClickListener;

    /**
     * 商品组4
     *
     * @param isShowCollect
     * @param goodsGroup4
     * @return
     */
    public View c_goods_group4(boolean isShowCollect, GoodsGroup4 goodsGroup4, final IServiece.IShowShoppingView iShowShoppingView) {
        View group4 = LayoutInflater.from(activity).inflate(R.layout.shop_details_group_goods4, null);
        final List<ContentGoodsGroup01Vo> group_list = new ArrayList<>();
        final List<ProductListBean> product_list = new ArrayList<>();
        List<String> title_list = new ArrayList<>();//标题集合
        // A null GoodsGroup4, null content or empty group list returns the bare inflated layout.
        if (goodsGroup4 != null) {
            RecyclerView group_good4_rv = (RecyclerView) group4.findViewById(R.id.rv_group_good4);
            HorizontalListView group_good4_listview = (HorizontalListView) group4.findViewById(R.id.lv_group_good4_title);
            TextView group_title_tv = (TextView) group4.findViewById(R.id.tv_goods_group4_title);
            TextView group_more_tv = (TextView) group4.findViewById(R.id.btn_goods_group4_more);
            group_good4_rv.setNestedScrollingEnabled(false);
            if (goodsGroup4.getContent() != null) {
                if (goodsGroup4.getContent().getGoods_group_list() != null && goodsGroup4.getContent().getGoods_group_list().size() > 0) {
                    final GoodsGroup4.ContentBean content = goodsGroup4.getContent();

                    // Each group becomes a ContentGoodsGroup01Vo for the see-all screen. Its title
                    // joins the tab list only when non-null.
                    for (GoodsGroup4.ContentBean.GoodsGroupListBean item : goodsGroup4.getContent().getGoods_group_list()) {
                        ContentGoodsGroup01Vo goodsGroup01Vo = new ContentGoodsGroup01Vo();
                        goodsGroup01Vo.setGroup_id(item.getGroup_id());
                        goodsGroup01Vo.setTitle(item.getTitle());
                        if (item.getTitle() != null) {
                            title_list.add(item.getTitle());
                        }
                        List<JsonElement> list = item.getProduct_list();
                        List<ProductListBean> groupProductList = new ArrayList<>();
                        // With size 5 and show_line 2, each product entry is itself an array of
                        // products and is flattened here. Otherwise each entry is mapped as one
                        // product object.
                        if (content.getSize() == 5 && content.getShow_line() == 2) {
                            for (JsonElement jsonElement : list) {
                                List<ProductListBean> productListBeans = GsonUtil.jsonToList(jsonElement.toString(), ProductListBean[].class);
                                groupProductList.addAll(productListBeans);
                            }
                        } else {
                            for (JsonElement j : list) {
                                ProductListBean productListBean = new Gson().fromJson(j, ProductListBean.class);
                                groupProductList.add(productListBean);
                            }
                        }

                        // Each group keeps its own products; the initial view shows the first
                        // group's products.
                        goodsGroup01Vo.setProduct_list(groupProductList);
                        if (group_list.isEmpty()) {
                            product_list.addAll(groupProductList);
                        }


                        group_list.add(goodsGroup01Vo);
                    }


                    group_title_tv.setText(goodsGroup4.getContent().getGroup_title() != null ? goodsGroup4.getContent().getGroup_title() : "");
                    final C_GroupGood4TitleAdapter titleAdapter = new C_GroupGood4TitleAdapter(activity, title_list, content.getTitle_style());
                    final C_GroupGood4Adapter adap_pro = new C_GroupGood4Adapter(isShowCollect, activity, product_list, goodsGroup4.getContent());
                    group_good4_listview.setAdapter(titleAdapter);

                    // page_distance is parsed as a double and truncated to whole pixels for the
                    // left and right padding, so "12.8" becomes 12. A missing value gives 0.
                    int disLeftRight = content.getPage_distance() != null ? (int) Double.parseDouble(content.getPage_distance()) : 0;
                    group_good4_rv.setPadding(disLeftRight, 0, disLeftRight, 0);


                    // Size 1 gives a two-column grid, 2 a mixed grid where every third item spans
                    // the row, 4 a three-column grid and 5 a horizontal row; any other size gives
                    // a vertical list. The Fully managers are used for the in-page grids and list.
                    switch (content.getSize()) {
                        case 1:
                            group_good4_rv.setLayoutManager(new FullyGridLayoutManager(activity, 2));
                            break;
                        case 2:
                            group_good4_rv.setLayoutManager(getGridLayoutManager());
                            break;
                        case 4:
                            GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(activity, 3);
                            group_good4_rv.setLayoutManager(gridLayoutManager);
                            break;
                        case 5:
                            LinearLayoutManager ms = new LinearLayoutManager(activity);
                            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                            group_good4_rv.setLayoutManager(ms);
                            break;
                        default:
                            group_good4_rv.setLayoutManager(new FullyLinearLayoutManager(activity));
                            break;
                    }
                    group_good4_rv.setAdapter(adap_pro);
                    //设置默认数据
                    group4Id = content.getGoods_group_list().get(0).getGroup_id();
                    //查看全部
                    group_more_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            display.goSlideMenu("goods_group4", content.getTitle_style(), content.getBuy_btn_type(), content.getBuy_btn_txt(), group_list);
                        }
                    });
                    //tab标题选择
                    group_good4_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (content.getGoods_group_list().get(position).getProduct_list() != null && content.getGoods_group_list().get(position).getProduct_list().size() > 0) {
                                List<JsonElement> groupProducts = content.getGoods_group_list().get(position).getProduct_list();
                                group4Id = content.getGoods_group_list().get(position).getGroup_id();
                                product_list.clear();
                                if (content.getSize() == 5 && content.getShow_line() == 2) {
                                    for (JsonElement jsonElement : groupProducts) {
                                        List<ProductListBean> productListBeans = GsonUtil.jsonToList(jsonElement.toString(), ProductListBean[].class);
                                        product_list.addAll(productListBeans);
                                    }
                                } else {
                                    for (JsonElement j : groupProducts) {
                                        ProductListBean productListBean = new Gson().fromJson(j, ProductListBean.class);
                                        product_list.add(productListBean);
                                    }
                                }

                                adap_pro.setList(product_list);
                            }
                        }
                    });

                    adap_pro.setItemClickLitener(new RvItemClick() {
                        @Override
                        public void itemClick(View view, int position) {
                            // Both clicks index product_list, the list currently shown, and do
                            // nothing while it is empty.
                            if (product_list.size() > 0) {
                                display.goProDetail(product_list.get(position).getProduct_id(), product_list.get(position).getName(), "");
                            }
                        }


                        @Override
                        public void btn1Click(View view, int position) {
                            // The buy button asks the controller for purchase data by product id,
                            // and the result goes to iShowShoppingView.
                            if (product_list.size() > 0) {
                                if (product_list.get(position) != null) {
                                    ContentGoodsProductListVo product = new ContentGoodsProductListVo();
                                    product.setProduct_id(product_list.get(position).getProduct_id());
                                    controller.getBuyProductMsg("", product_list.get(position).getProduct_id(), iShowShoppingView);
                                }
                            }
                        }
                    });


                }
            }
        }
        return group4;
    }

    /**
     * 返回GridLayoutManager
     *
     * @return
     */
    private GridLayoutManager getGridLayoutManager() {
        // Two spans per row. Positions divisible by 3 take both spans: 0 fills the row, 1 and 2
        // sit side by side, 3 fills the row again.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position % 3 == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    /**
     * 商品组件
     *
     * @param goodsComponent
     * @return
     */
    public View c_goods_component(GoodsComponent goodsComponent, final IServiece.IShowShoppingView iShowShoppingView) {
        View groupComponent = LayoutInflater.from(activity).inflate(R.layout.shop_details_goods_component, null);
        RecyclerView group_component_rv = (RecyclerView) groupComponent.findViewById(R.id.rv_group_good4);
        group_component_rv.setNestedScrollingEnabled(false);
        // Built only when field_type is "goods_component"; for any other type the list is hidden.
        if (goodsComponent.getField_type() != null && goodsComponent.getField_type().equals("goods_component")) {
            if (goodsComponent.getContent() != null) {
                if (goodsComponent.getContent().getProduct_list() != null && goodsComponent.getContent().getProduct_list().size() > 0) {
                    final List<ProductListBean> productListBeans = goodsComponent.getContent().getProduct_list();
                    final List<String> goods_info_show = goodsComponent.getContent().getGoods_info_show();
                    // goods_info_show must also be present; without it the list is left with no
                    // adapter.
                    if (productListBeans != null && productListBeans.size() > 0 && goods_info_show != null) {
                        GoodsComponent.ContentBean content = goodsComponent.getContent();
                        final C_GoodComponentRvAdapter adap_pro = new C_GoodComponentRvAdapter(activity, productListBeans, content);
                        // Style 1 and 6 give a vertical list, 2 and 3 a horizontal row, 4 two
                        // columns, 5 three columns and 7 the mixed grid. Any other value attaches
                        // no layout manager, and a RecyclerView without one lays out nothing.
                        switch (content.getDisplay_style()) {
                            case 1:
                                group_component_rv.setLayoutManager(new LinearLayoutManager(activity));
                                break;
                            case 2:
                            case 3:
                                LinearLayoutManager ms = new LinearLayoutManager(activity);
                                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                                group_component_rv.setLayoutManager(ms);
                                break;
                            case 4:
                                group_component_rv.setLayoutManager(new GridLayoutManager(activity, 2));
                                break;
                            case 5:
                                group_component_rv.setLayoutManager(new GridLayoutManager(activity, 3));
                                break;
                            case 6:
                                group_component_rv.setLayoutManager(new LinearLayoutManager(activity));
                                break;
                            case 7:
                                group_component_rv.setLayoutManager(getGridLayoutManager());
                                break;
                        }
                        group_component_rv.setAdapter(adap_pro);
                        adap_pro.setItemClickLitener(new RvItemClick() {
                            @Override
                            public void itemClick(View view, int position) {
                                // Clicks index productListBeans, the same list the adapter was
                                // built with.
                                if (productListBeans.get(position) != null) {
                                    display.goProDetail(productListBeans.get(position).getProduct_id(), productListBeans.get(position).getName(), "");
                                }
                            }

                            @Override
                            public void btn1Click(View view, int position) {
                                if (productListBeans.get(position) != null) {
                                    if (productListBeans.get(position) != null) {
                                        ContentGoodsProductListVo product = new ContentGoodsProductListVo();
                                        product.setProduct_id(productListBeans.get(position).getProduct_id());
                                        controller.getBuyProductMsg("", productListBeans.get(position).getProduct_id(), iShowShoppingView);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else {
            group_component_rv.setVisibility(View.GONE);
        }
        return groupComponent;
    }

    /**
     * Index of the selected live channel tab. A click on the same index does not reload.
     */
    private int liveTitlePosition = 0;
    /**
     * Paging state of the live component: the next page number, whether the server reported
     * another page, and the selected channel, tag id and sort type. The load-more listener and the
     * tab clicks share it.
     */
    int page = 1;
    boolean hasnext = false;
    String channel = "";
    String tagid = "";
    String sort_type = "";

    /**
     * 直播组件
     *
     * @return
     */
    private View c_live_conponment(final SmartRefreshLayout refresh_layout, boolean loadMore, LiveConponmentBean liveConponmentBean, final String page_id, final IServiece.ILoading iLoading) {
        Log.e(TAG, "-----islast: " + loadMore);
        View liveConponment = LayoutInflater.from(activity).inflate(R.layout.shop_details_live, null);
        if (liveConponmentBean != null) {//直播
            final RecyclerView rv_live_group_list = (RecyclerView) liveConponment.findViewById(R.id.rv_live_group_list);//直播列表
            final RecyclerView titleRecyclerView = (RecyclerView) liveConponment.findViewById(R.id.rv_live_group_title);
            final LinearLayout tv_empty = (LinearLayout) liveConponment.findViewById(R.id.tv_empty);
            rv_live_group_list.setNestedScrollingEnabled(false);
            // loadMore sets whether load-more starts enabled. Later load-more replies change it
            // according to next_page.
            refresh_layout.setEnableLoadMore(loadMore);
            if (liveConponmentBean.getContent() != null) {


                if (liveConponmentBean.getContent().getArrChannel() != null && liveConponmentBean.getContent().getArrChannel().size() > 0) {
                    final LiveConponmentBean.ContentBean content = liveConponmentBean.getContent();
                    final List<LiveConponmentBean.ContentBean.ArrChannelBean> titleList = new ArrayList<>();//标题动态数据
                    List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannel = content.getArrChannel();
                    // The title row shows only when there is more than one channel, counted before
                    // the filtering below.
                    if (arrChannel.size() > 1) {
                        titleRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        titleRecyclerView.setVisibility(View.GONE);
                    }
                    String rowType = content.getRowType();
                    final List<LiveList.ListBean> liveList = new ArrayList<>();//返回对应tag的数据源
                    final C_LiveListPagerRvAdap liveListPagerRvAdap = new C_LiveListPagerRvAdap(liveList, activity, rowType, content.getShowGoods(), content.getShowLike(), content.getShowWatch());
                    rv_live_group_list.setAdapter(liveListPagerRvAdap);
                    // rowType "2" gives one column; "1" and anything else give two. rowType must
                    // be non-null for the switch.
                    switch (rowType) {//直播列表
                        case "1":
                            rv_live_group_list.setLayoutManager(new FullyGridLayoutManager(activity, 2));
                            break;
                        case "2":
                            rv_live_group_list.setLayoutManager(new FullyGridLayoutManager(activity, 1));
                            break;
                        default:
                            rv_live_group_list.setLayoutManager(new FullyGridLayoutManager(activity, 2));
                            break;
                    }

                    //筛选出不是applet且is_checked为1的渠道tag
                    for (LiveConponmentBean.ContentBean.ArrChannelBean arrChannelBean : arrChannel) {
                        if (!arrChannelBean.getTagid().equals("applet")) {
                            String is_checked = arrChannelBean.getIs_checked();
                            if (is_checked != null) {
                                if (is_checked.equals("1")) {
                                    titleList.add(arrChannelBean);
                                }
                            }
                        }
                    }
                    //集合有数据
                    if (titleList.size() > 0) {
                        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Load-more proceeds only when the last reply reported another
                                // page and a channel is set; otherwise it stops the spinner and
                                // shows "已经到底了". page is incremented before the request is sent.
                                if (hasnext && !channel.equals("")) {
                                    page++;
                                    if (channel.equals("livetag")) {
                                        // The livetag branch and the other branch send the same
                                        // request with the same arguments; the callbacks differ
                                        // only in whether the spinner or the progress is ended
                                        // first.
                                        controller.getLiveList2(page, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                            @Override
                                            public void onSuccess(LiveList bean) {
                                                refreshLayout.finishLoadMore();
                                                // A reply for page 1 replaces the list; later pages
                                                // append to it.
                                                if (page == 1) {
                                                    liveList.clear();
                                                }
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                // hasnext and load-more are updated only from a
                                                // non-empty reply. An empty page leaves hasnext as
                                                // it was.
                                                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                                    hasnext = bean.isNext_page();
                                                    refreshLayout.setEnableLoadMore(hasnext);
                                                    // When isShowColose is "1", every live is kept;
                                                    // otherwise lives with status 2 are dropped.
                                                    if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播

                                                        liveList.addAll(bean.getList());
                                                        liveListPagerRvAdap.setList(liveList);
                                                    } else {
                                                        for (LiveList.ListBean listBean : bean.getList()) {
                                                            if (listBean.getStatus() != 2) {
                                                                liveList.add(listBean);
                                                            }
                                                        }
                                                        liveListPagerRvAdap.setList(liveList);
                                                    }
                                                }
                                                // An empty list shows the empty-state view in place
                                                // of the list.
                                                if (liveList.size() > 0) {
                                                    rv_live_group_list.setVisibility(View.VISIBLE);
                                                    tv_empty.setVisibility(View.GONE);
                                                } else {
                                                    rv_live_group_list.setVisibility(View.GONE);
                                                    tv_empty.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errMsg) {
                                                refreshLayout.finishLoadMore();
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                ToastTools.showShort(errMsg);
                                            }
                                        });
                                    } else {
                                        controller.getLiveList2(page, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                            @Override
                                            public void onSuccess(LiveList bean) {
                                                refreshLayout.finishLoadMore();
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                if (page == 1) {
                                                    liveList.clear();
                                                }
                                                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                                    hasnext = bean.isNext_page();
                                                    refreshLayout.setEnableLoadMore(hasnext);
                                                    if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播

                                                        liveList.addAll(bean.getList());
                                                        liveListPagerRvAdap.setList(liveList);
                                                    } else {
                                                        for (LiveList.ListBean listBean : bean.getList()) {
                                                            if (listBean.getStatus() != 2) {
                                                                liveList.add(listBean);
                                                            }
                                                        }
                                                        liveListPagerRvAdap.setList(liveList);
                                                    }
                                                }
                                                if (liveList.size() > 0) {
                                                    rv_live_group_list.setVisibility(View.VISIBLE);
                                                    tv_empty.setVisibility(View.GONE);
                                                } else {
                                                    rv_live_group_list.setVisibility(View.GONE);
                                                    tv_empty.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errMsg) {
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                refreshLayout.finishLoadMore();

                                                ToastTools.showShort(errMsg);
                                            }
                                        });
                                    }
                                } else {
                                    Log.e(TAG, "没有更多拉: " + hasnext);
                                    Log.e(TAG, "没有更多拉: " + channel);
                                    refreshLayout.finishLoadMore();
                                    ToastTools.showShort("已经到底了");
                                }
                            }
                        });
                        final C_LiveTitleAdapter adapter = new C_LiveTitleAdapter(activity, titleList);
                        titleRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        titleRecyclerView.setAdapter(adapter);
                        // Initial load uses the first filtered channel and requests page 1. The
                        // page field itself is not reset here, so a reply clears the list only
                        // while page is still 1.
                        liveList.clear();
                        channel = titleList.get(0).getChannel();
                        tagid = titleList.get(0).getTagid();
                        sort_type = titleList.get(0).getSort_type();
                        //默认请求第一个tag的数据
                        if (channel.equals("livetag")) {
                            controller.getLiveList2(1, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onSuccess(LiveList bean) {
                                    if (iLoading != null) {
                                        iLoading.hideProgress();
                                    }
                                    if (page == 1) {
                                        liveList.clear();
                                    }
                                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                        // Initial replies set hasnext but do not change whether
                                        // load-more is enabled; that stays as loadMore set it.
                                        hasnext = bean.isNext_page();
                                        if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播
                                            liveList.addAll(bean.getList());
                                            liveListPagerRvAdap.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : bean.getList()) {
                                                if (listBean.getStatus() != 2) {
                                                    liveList.add(listBean);
                                                }
                                            }
                                            liveListPagerRvAdap.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        rv_live_group_list.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        rv_live_group_list.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(String errMsg) {
                                    if (iLoading != null) {
                                        iLoading.hideProgress();
                                    }
                                    ToastTools.showShort(errMsg);
                                }
                            });
                        } else {
                            controller.getLiveList2(1, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onSuccess(LiveList bean) {
                                    if (iLoading != null) {
                                        iLoading.hideProgress();
                                    }
                                    if (page == 1) {
                                        liveList.clear();
                                    }
                                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                        hasnext = bean.isNext_page();
                                        if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播
                                            liveList.addAll(bean.getList());
                                            liveListPagerRvAdap.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : bean.getList()) {
                                                if (listBean.getStatus() != 2) {
                                                    liveList.add(listBean);
                                                }
                                            }
                                            liveListPagerRvAdap.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        rv_live_group_list.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        rv_live_group_list.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(String errMsg) {
                                    if (iLoading != null) {
                                        iLoading.hideProgress();
                                    }
                                    ToastTools.showShort(errMsg);
                                }
                            });
                        }

                        //左右滑动点击切换状态
                        adapter.setItemClick(new ItemClick() {
                            @Override
                            public void itemClick(View view, int position) {
                                // Switching tabs shows progress, stores the new channel, tag and
                                // sort, resets page to 1 and clears the list before requesting.
                                // Tapping the current tab does nothing.
                                if (position != liveTitlePosition) {
                                    liveTitlePosition = position;
                                    if (iLoading != null) {
                                        iLoading.showProgress();
                                    }

                                    channel = titleList.get(position).getChannel();
                                    tagid = titleList.get(position).getTagid();
                                    sort_type = titleList.get(position).getSort_type();
                                    page = 1;
                                    liveList.clear();
                                    if (channel.equals("livetag")) {
                                        controller.getLiveList2(page, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                            @Override
                                            public void onSuccess(LiveList bean) {
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                if (page == 1) {
                                                    liveList.clear();
                                                }
                                                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                                    hasnext = bean.isNext_page();
                                                    if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播
                                                        liveList.addAll(bean.getList());
                                                        liveListPagerRvAdap.setList(liveList);
                                                    } else {
                                                        for (LiveList.ListBean listBean : bean.getList()) {
                                                            if (listBean.getStatus() != 2) {
                                                                liveList.add(listBean);
                                                            }
                                                        }
                                                        liveListPagerRvAdap.setList(liveList);
                                                    }
                                                }
                                                if (liveList.size() > 0) {
                                                    rv_live_group_list.setVisibility(View.VISIBLE);
                                                    tv_empty.setVisibility(View.GONE);
                                                } else {
                                                    rv_live_group_list.setVisibility(View.GONE);
                                                    tv_empty.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errMsg) {
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                ToastTools.showShort(errMsg);
                                            }
                                        });
                                    } else {
                                        controller.getLiveList2(page, channel, page_id, tagid, sort_type, content.getIsShowColose(), new IServiece.ILiveList() {
                                            @Override
                                            public void onSuccess(LiveList bean) {
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                if (page == 1) {
                                                    liveList.clear();
                                                }
                                                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                                                    hasnext = bean.isNext_page();
                                                    if (content.getIsShowColose().equals("1")) {//是否显示已经结束直播
                                                        liveList.addAll(bean.getList());
                                                        liveListPagerRvAdap.setList(liveList);
                                                    } else {
                                                        for (LiveList.ListBean listBean : bean.getList()) {
                                                            if (listBean.getStatus() != 2) {
                                                                liveList.add(listBean);
                                                            }
                                                        }
                                                        liveListPagerRvAdap.setList(liveList);
                                                    }
                                                }
                                                if (liveList.size() > 0) {
                                                    rv_live_group_list.setVisibility(View.VISIBLE);
                                                    tv_empty.setVisibility(View.GONE);
                                                } else {
                                                    rv_live_group_list.setVisibility(View.GONE);
                                                    tv_empty.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errMsg) {
                                                if (iLoading != null) {
                                                    iLoading.hideProgress();
                                                }
                                                ToastTools.showShort(errMsg);
                                            }
                                        });
                                    }

                                }
                            }
                        });
                    } else {
                        // No channel passed the filter, so only the empty state is shown and no
                        // request is made.
                        rv_live_group_list.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                    }


                    //回放
                    liveListPagerRvAdap.setCallBackListener(new C_LiveListPagerRvAdap.onCallBackListener() {
                        @Override
                        public void callBack(int testInt) {
                            //跳转视频播放
                            display.goLiveVideo(liveList.get(testInt).getId(), liveList.get(testInt).getRecord_replay().get(0).getFilesrc(),
                                    liveList.get(testInt).getId(), Integer.parseInt(liveList.get(testInt).getIs_subscribe()));
                        }
                    });
                    liveListPagerRvAdap.setItemClick(new RvItemClick() {
                        @Override
                        public void itemClick(View view, int position) {
                            if (liveListPagerRvAdap.getList() != null && liveListPagerRvAdap.getList().size() > 0) {//跳转具体直播
                                LiveList.ListBean live = liveListPagerRvAdap.getList().get(position);
                                // Private lives (live_type "2") go to the code entry screen with
                                // their id and cover before the status is checked.
                                if ("2".equals(live.getLive_type())) {//私密直播：先输入直播验证码
                                    ARouter.getInstance().build(ARouterConstants.LIVECODEACTIVITY).withString("live_id", live.getId())
                                            .withString("cover_img", live.getCover_img()).navigation();
                                    return;
                                }
                                int status = liveListPagerRvAdap.getList().get(position).getStatus();
                                //直播：1直播中，0未开始，其余为直播结束
                                switch (status) {
                                    case 0://0未开始
                                        display.goLiveBook(liveListPagerRvAdap.getList().get(position).getId());
                                        break;
                                    case 1://1直播中
                                        display.goLiveWatch(liveListPagerRvAdap.getList().get(position).getId(),
                                                liveListPagerRvAdap.getList().get(position).getCover_img());
                                        break;
                                    default://直播结束
                                        display.goLiveFinish(liveListPagerRvAdap.getList().get(position).getId());
                                        break;
                                }
                            }
                        }


                        @Override
                        public void btn1Click(View view, int position) {
                            // Booking shows progress through iLoading, which must be non-null
                            // here. On success the item is marked is_advance "1" locally and the
                            // adapter is redrawn, without reloading from the server.
                            if (liveListPagerRvAdap.getList() != null && liveListPagerRvAdap.getList().size() > 0) {
                                iLoading.showProgress();
                                controller.bookLive(liveListPagerRvAdap.getList().get(position).getId(), new IServiece.IString() {
                                    @Override
                                    public void success(String data) {
                                        iLoading.hideProgress();
                                        ToastTools.showShort(data);
                                        liveListPagerRvAdap.getList().get(position).setIs_advance("1");//点击预约后应该把is_advance改成1
                                        liveListPagerRvAdap.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void faied(String errMsg) {
                                        iLoading.hideProgress();
                                        ToastTools.showShort(errMsg);
                                    }
                                });

                            }
                        }

                    });
                }
            }
        }
        return liveConponment;
    }

    /**
     * 设置组件
     *
     * @param jsonObject
     * @return
     */
    public View setConponment(final SmartRefreshLayout refresh_layout, boolean loadMore, JsonObject jsonObject, MapView mMapView, final IServiece.IShowShoppingView iShowShoppingView, IServiece.ILoading iLoading, final String page_id) {
        // Turns one component JSON into a view according to its field_type. A null object, a
        // missing or empty field_type, or an unknown type returns null, so callers must skip null
        // views.
        Gson gson = new Gson();
        if (jsonObject != null) {
            if (jsonObject.has("field_type")) {
                String field_type = jsonObject.get("field_type").getAsString();
                if (field_type != null && !TextUtils.isEmpty(field_type)) {
                    switch (field_type) {
                        case "rich_text": //编辑富文本
                            // The content and bgcolor keys must exist and hold JSON strings,
                            // otherwise get or getAsString throws.
                            String content = jsonObject.get("content").getAsString();
                            String bgcolor = jsonObject.get("bgcolor").getAsString();
                            return c_richText(content, bgcolor);

                        case "title"://标题组件
                            JsonElement title = jsonObject.get("content");
                            ContentTitleVo contentTitleVo = gson.fromJson(title, ContentTitleVo.class);
                            return c_title(contentTitleVo);

                        case "text_nav"://文本导航
                            JsonElement text_nav = jsonObject.get("content");
                            return c_text_navs(text_nav);

                        case "link"://链接组件
                            JsonElement link = jsonObject.get("content");
                            return c_link(link);

                        case "search"://商品搜索
                            return c_search(jsonObject);

                        case "line"://分隔线
                            return c_line();

                        case "white"://空白
                            // toString keeps the JSON quoting of the height, which c_white
                            // removes.
                            String height = jsonObject.get("height").toString();
                            return c_white(height);

                        case "store"://进入店铺组件
                            // Some types map the whole object, like this one, while others map
                            // only its content member.
                            StoreVo storeVos = gson.fromJson(jsonObject, StoreVo.class);
                            return c_store(storeVos);

                        case "notice"://		店铺公告组件
                            // As with white, the notice text keeps its JSON quotes here and
                            // c_notice removes them.
                            String content_notice = jsonObject.get("content").toString();
                            return c_notice(content_notice);

                        case "tpl_shop"://		店铺风格
                            JsonElement contentTplShop_content = jsonObject.get("content");
                            ContentTplShopVo contentTplShopVo = gson.fromJson(contentTplShop_content, ContentTplShopVo.class);
                            return c_tpl_shop(contentTplShopVo);

                        case "tpl_shop1"://		店铺风格
                            JsonElement contentTplShop01_content = jsonObject.get("content");
                            ContentTplShop01Vo contentTplShop01Vo = gson.fromJson(contentTplShop01_content, ContentTplShop01Vo.class);
                            return c_tpl_shop1(contentTplShop01Vo);

                        case "attention_collect"://收藏及关注组件
                            ContentAttentionCollectVo contentAttentionCollectVo = gson.fromJson(jsonObject, ContentAttentionCollectVo.class);
                            return c_attention_collect(contentAttentionCollectVo);

                        case "subject_menu":
                            JsonElement object = jsonObject.get("content");
                            final List<ContentSubjectMenuVo> contentSubjectMenuVoList = new ArrayList<>();
                            // The subject menu list always starts with a fixed "精选" entry with id
                            // "0", ahead of the server's entries.
                            contentSubjectMenuVoList.add(new ContentSubjectMenuVo("0", "精选", ""));
                            if (object.isJsonArray()) {
                                JsonParser parser = new JsonParser();
                                JsonArray jsonArray = parser.parse(object.toString()).getAsJsonArray();
                                for (int j = 0; j < jsonArray.size(); j++) {
                                    JsonElement obj = jsonArray.get(j);
                                    ContentSubjectMenuVo contentSubjectMenu = gson.fromJson(obj, ContentSubjectMenuVo.class);
                                    contentSubjectMenuVoList.add(contentSubjectMenu);
                                }
                            }
                            return c_subject_menu(contentSubjectMenuVoList);

                        case "subject_display"://专题展示
                            JsonElement subject_displayJsonElement = jsonObject.get("content");
                            ContentSubjectDisplayVo subjectDisplayVo = gson.fromJson(subject_displayJsonElement, ContentSubjectDisplayVo.class);
                            return c_subject_display(subjectDisplayVo);

                        case "article": //店铺公告
                            JsonElement subject_article = jsonObject.get("content");
                            ContentArticleVo contentArticleVo = gson.fromJson(subject_article, ContentArticleVo.class);
                            return c_article(contentArticleVo);

                        case "map"://		店铺地图组件
                            JsonElement map_content = jsonObject.get("content");
                            ContentMapVo contentMapVo = gson.fromJson(map_content, ContentMapVo.class);
                            return c_map(mMapView, contentMapVo);

                        case "coupons"://		优惠券
                            JsonElement coupon_content = jsonObject.get("content");
                            List<ContentCouponsVo> contentCouponsVoList = new ArrayList<>();
                            if (coupon_content.isJsonArray()) {
                                JsonParser parser = new JsonParser();
                                JsonArray jsonArray = parser.parse(coupon_content.toString()).getAsJsonArray();
                                for (int j = 0; j < jsonArray.size(); j++) {
                                    JsonElement obj = jsonArray.get(j);
                                    ContentCouponsVo contentCouponsVo = gson.fromJson(obj, ContentCouponsVo.class);
                                    contentCouponsVoList.add(contentCouponsVo);
                                }
                            }
                            return c_coupons(contentCouponsVoList);

                        case "image_nav"://		图片导航
                            JsonElement imageNav_content = jsonObject.get("content");
                            List<ContentImageNavVo> ContentImageNavVoList = new ArrayList<>();
                            if (imageNav_content != null) {
                                if (imageNav_content.isJsonArray()) {
                                    JsonParser parser = new JsonParser();
                                    JsonArray jsonArray = parser.parse(imageNav_content.toString()).getAsJsonArray();

                                    for (int j = 0; j < jsonArray.size(); j++) {
                                        JsonElement obj = jsonArray.get(j);
                                        ContentImageNavVo contentImageNavNavlistVo = gson.fromJson(obj, ContentImageNavVo.class);
                                        ContentImageNavVoList.add(contentImageNavNavlistVo);
                                    }
                                }
                            }

                            return c_image_nav(ContentImageNavVoList);

                        case "image_ad"://		图片广告
                            JsonElement imageAdContent = jsonObject.get("content");
                            ContentImageAdVo contentImageAdVo = gson.fromJson(imageAdContent, ContentImageAdVo.class);
                            View ad = null;
                            // An image ad is built only when nav_list is non-empty; otherwise this
                            // case returns null.
                            if (contentImageAdVo != null && contentImageAdVo.getNav_list() != null && contentImageAdVo.getNav_list().size() > 0) {
                                ad = c_image_ad(contentImageAdVo);
                            }
                            return ad;

                        case "image_ad2"://		图片广告2
                            ImageAd2 imageAd2 = gson.fromJson(jsonObject, ImageAd2.class);

                            return c_image_ad2(imageAd2);

                        case "goods"://		商品
                            JsonElement goods = jsonObject.get("content");
                            ContentGoodsVo contentMapV = gson.fromJson(goods, ContentGoodsVo.class);
                            return c_goods(contentMapV, iShowShoppingView);

                        case "goods_component"://		商品组件
                            GoodsComponent goodsComponent = gson.fromJson(jsonObject, GoodsComponent.class);
                            return c_goods_component(goodsComponent, iShowShoppingView);

                        case "goods_group1"://		商品组1
                            JsonElement goods_group1 = jsonObject.get("goods_group_list");
                            List<ContentGoodsGroup01Vo> contentGoodsGroup01VoList = new ArrayList<>();
                            if (goods_group1 != null) {
                                if (goods_group1.isJsonArray()) {
                                    JsonParser parser = new JsonParser();
                                    JsonArray jsonArray = parser.parse(goods_group1.toString()).getAsJsonArray();
                                    for (int j = 0; j < jsonArray.size(); j++) {
                                        JsonElement obj = jsonArray.get(j);
                                        ContentGoodsGroup01Vo goodsGroup01Vo = gson.fromJson(obj, ContentGoodsGroup01Vo.class);
                                        contentGoodsGroup01VoList.add(goodsGroup01Vo);
                                    }
                                }
                            }
                            return c_goods_group1(contentGoodsGroup01VoList, iShowShoppingView);

                        case "goods_group2"://		商品组2
                            JsonElement goods_group2 = jsonObject.get("content");
                            ContentGoodsGroup02Vo goodsGroup02Vo = gson.fromJson(goods_group2, ContentGoodsGroup02Vo.class);
                            return c_goods_group2(goodsGroup02Vo, iShowShoppingView);

                        case "goods_group4"://		商品组4
                            GoodsGroup4 goodsGroup4 = gson.fromJson(jsonObject, GoodsGroup4.class);
                            // The loadMore flag is passed in as isShowCollect.
                            return c_goods_group4(loadMore, goodsGroup4, iShowShoppingView);

                        case "new_activity_module"://新版活动组件
                            ActivityVo activityVo = gson.fromJson(jsonObject, ActivityVo.class);
                            // A non-empty activity_nav is stored in the static Constant.mlist for
                            // use elsewhere, then the same JSON is mapped again as
                            // ContentNewActivityModuleVo. activity_nav must be non-null.
                            if (activityVo != null) {
                                if (activityVo.getActivity_nav().size() > 0) {
                                    Constant.mlist = activityVo.getActivity_nav();
                                }
                            }

                            ContentNewActivityModuleVo contentNewActivityModuleVo = gson.fromJson(jsonObject, ContentNewActivityModuleVo.class);
                            return c_new_activity_module(contentNewActivityModuleVo);

                        case "cube"://		魔方
                            ContentCubeVo contentCubeVo = gson.fromJson(jsonObject, ContentCubeVo.class);
                            return c_cube(contentCubeVo);

                        case "bargain_module"://		砍价
                            BargainModule bargain = gson.fromJson(jsonObject, BargainModule.class);
                            return c_bargain_module(bargain);

                        case "tuan_module"://		拼团
                            BargainModule tuan = gson.fromJson(jsonObject, BargainModule.class);
                            return c_tuan_module(tuan);

                        case "seckill_module"://	秒杀
                            PresaleModule seckill = gson.fromJson(jsonObject, PresaleModule.class);
                            return c_seckill_module(seckill);

                        case "presale_module"://	预售
                            PresaleModule presale = gson.fromJson(jsonObject, PresaleModule.class);
                            return c_presale_module(presale);

                        case "live_player"://	直播组件
                            LiveConponmentBean liveConponmentBean = gson.fromJson(jsonObject, LiveConponmentBean.class);
                            View live = c_live_conponment(refresh_layout, loadMore, liveConponmentBean, page_id, iLoading);
                            return live;

                        case "point_shop_goods"://	积分兑换商品组件
                            PointShopGoodsBean pointShopGoodsBean = gson.fromJson(jsonObject, PointShopGoodsBean.class);
                            return c_point_shop_goods(pointShopGoodsBean);
                        case "limited_module"://	限时组件
                            LimitedModule limitedModule = gson.fromJson(jsonObject, LimitedModule.class);
                            return c_point_limit_module(refresh_layout, loadMore, limitedModule);


                        default:
                            return null;
                    }
                } else {
                    return null;
                }
            } else {
                return null;

            }
        } else {
            return null;
        }
    }

    /**
     * Goods and activities shown by the latest limited-time component. The adapters hold these
     * same lists, so they are cleared and refilled in place, never replaced.
     */
    private List<LimitedModule.ContentBean.GoodsListsBean> mGoods = new ArrayList<>();
    private List<LimitedModule.ContentBean.ActivitiesBean> mActivities = new ArrayList<>();
    /**
     * Page number of the limited-time goods, starting at 1.
     */
    private int pos = 1;
    /**
     * Component id and current activity id, sent with every goods page request.
     */
    private String field_id;
    private String id;

    private View c_point_limit_module(SmartRefreshLayout refresh_layout, boolean loadMore, LimitedModule limitedModule) {
        View view = LayoutInflater.from(activity).inflate(R.layout.point_limit_module, null);
        try {
            // The second setEnableLoadMore overrides the first, so load-more follows next_page
            // rather than loadMore.
            refresh_layout.setEnableLoadMore(loadMore);
            refresh_layout.setEnableLoadMore(limitedModule.getContent().isNext_page());
            field_id = limitedModule.getField_id();
            id = limitedModule.getContent().getNowActivitiesId();
            final LimitedModule.ContentBean.ConfigBean config = limitedModule.getContent().getConfig();
            // Any exception anywhere in the setup is swallowed and the partly bound view is still
            // returned.
            final boolean finish_hide = limitedModule.getContent().getConfig().getFinish_hide();
            final List<LimitedModule.ContentBean.ActivitiesBean> activities = limitedModule.getContent().getActivities();
            final List<LimitedModule.ContentBean.GoodsListsBean> goodsLists = limitedModule.getContent().getGoodsLists();
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            mActivities.clear();
            mActivities.addAll(activities);
            final LimiteModuleAdapter limiteModuleAdapter = new LimiteModuleAdapter(R.layout.item_limit_module, mActivities);
            recyclerview.setAdapter(limiteModuleAdapter);


            RecyclerView recyclerview_goods = view.findViewById(R.id.recyclerview_goods);
            ImageView iv_share = view.findViewById(R.id.iv_xszk);
            recyclerview_goods.setLayoutManager(new LinearLayoutManager(activity));
            mGoods.clear();
            // With finish_hide on, goods whose StartStatus is "1" are dropped. initXSQGGoods
            // applies the same rule to every later page.
            if (finish_hide) {
                for (LimitedModule.ContentBean.GoodsListsBean g : goodsLists) {
                    if (!g.getStartStatus().equals("1")) {
                        mGoods.add(g);
                    }
                }
            } else {
                mGoods.addAll(goodsLists);
            }
            final LimiteModuleGoodsAdapter limiteModuleGoodsAdapter = new LimiteModuleGoodsAdapter(R.layout.item_limit_module_goods, mGoods, config);
            recyclerview_goods.setAdapter(limiteModuleGoodsAdapter);

            limiteModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only the tapped activity keeps isNow "1"; the activity id is switched, pos
                    // is reset to 1 and page 1 of its goods is requested.
                    for (LimitedModule.ContentBean.ActivitiesBean a : mActivities) {
                        a.setIsNow("0");
                    }
                    mActivities.get(position).setIsNow("1");
                    limiteModuleAdapter.notifyDataSetChanged();

                    field_id = limitedModule.getField_id();
                    // The id is read from activities, which holds the same entries that were
                    // copied into mActivities.
                    id = activities.get(position).getId();
                    pos = 1;
                    initXSQGGoods(limiteModuleGoodsAdapter, refresh_layout, finish_hide);
                }
            });


            // Both child views must be registered here for setOnItemChildClickListener to receive
            // their clicks.
            limiteModuleGoodsAdapter.addChildClickViewIds(R.id.tv_go, R.id.iv_share);
            limiteModuleGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LimitedModule.ContentBean.GoodsListsBean goodsBean = mGoods.get(position);
                    switch (view.getId()) {
                        case R.id.tv_go:
                            // StartStatus "2" opens the detail with an extra true flag; other
                            // statuses open the normal detail.
                            if (goodsBean.getStartStatus().equals("2")) {
                                display.goProDetail(goodsBean.getProduct_id(), goodsBean.getName(), "", true);
                            } else {
                                display.goProDetail(goodsBean.getProduct_id(), goodsBean.getName(), "");
                            }
                            break;
                        case R.id.iv_share:
                            // Sharing is delegated to the registered listener and does nothing
                            // when none is set.
                            if (mOnXSZKShareClickListener != null) {
                                mOnXSZKShareClickListener.onClick(goodsBean);
                            }
                            break;
                    }
                }
            });

            refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Each pull asks for the next page of the current activity; onFailure steps
                    // pos back again.
                    pos++;
                    initXSQGGoods(limiteModuleGoodsAdapter, refresh_layout, finish_hide);
                }
            });
        } catch (Exception e) {

        }


        return view;
    }


    private void initXSQGGoods(final LimiteModuleGoodsAdapter limiteModuleGoodsAdapter, final SmartRefreshLayout refresh_layout, final boolean finish_hide) {
        // Requests page pos of the current activity for field_id, sending the page number as text.
        controller.getXSQGGoodsList("" + pos, field_id, id, new IServiece.IJXSQG() {
            @Override
            public void onSuccess(XSQGGoodsModel xsqgGoodsModel) {
                try {
                    // Page 1 replaces the goods; later pages append to them.
                    if (pos == 1) {
                        mGoods.clear();
                    }
                    refresh_layout.setEnableLoadMore(xsqgGoodsModel.getData().isNext_page());
                    for (XSQGGoodsModel.DataBean.GoodsListsBean g : xsqgGoodsModel.getData().getGoodsLists()) {
                        // StartStatus is an int in this reply but a string in the module's list,
                        // so it is converted when copied. finish_hide skips status 1, as the
                        // initial build does.
                        if (finish_hide && g.getStartStatus() == 1) {
                            continue;
                        }
                        // Copies the reply fields into the module's bean type so the adapter keeps
                        // one item type. Numeric ids and money become strings.
                        LimitedModule.ContentBean.GoodsListsBean f = new LimitedModule.ContentBean.GoodsListsBean();
                        f.setImage(g.getImage());
                        f.setStart_time(g.getStart_time());
                        f.setEnd_time(g.getEnd_time());
                        f.setPercentage(g.getPercentage());
                        f.setName(g.getName());
                        f.setPrice(g.getPrice());
                        f.setOriginal_price(g.getOriginal_price());
                        f.setStartStatus(g.getStartStatus()+"");
                        f.setProduct_id(g.getProduct_id()+"");
                        f.setNow_money(g.getNow_money()+"");
                        mGoods.add(f);
                    }
                    limiteModuleGoodsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Always ends the load-more spinner, even when parsing fails. On request
                    // failure onFailure ends it.
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the page counter steps back, so the next load-more asks for the same
                // page again: pos 3 fails, becomes 2, and the next pull sends 3 again. Page 1 is
                // never decremented.
                if (pos > 1) {
                    pos--;
                }
                refresh_layout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Callback for the share icon on a limited-time goods row, receiving that row's bean.
     */
    public  abstract static class OnXSZKShareClickListener{
       public abstract void onClick(LimitedModule.ContentBean.GoodsListsBean goodsBean);
    }


    /**
     * Replaces any earlier listener. Passing null turns sharing off, because clicks check for
     * null.
     */
    public void setOnXSZKShareClickListener(OnXSZKShareClickListener onXSZKShareClickListener) {
        this.mOnXSZKShareClickListener = onXSZKShareClickListener;
    }

    private View c_point_shop_goods(PointShopGoodsBean pointShopGoodsBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.point_shop_goods, null);
        try {
            // Any exception in the setup is swallowed and the view is returned as far as it was
            // bound.
            final List<PointShopGoodsBean.ContentBean.ProductListBean> product_list = pointShopGoodsBean.getContent().getProduct_list();

            TextView tv_name = view.findViewById(R.id.tv_name);
            View cl_top = view.findViewById(R.id.cl_top);
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new GridLayoutManager(activity,2));

            JFzujianAdapter jFzujianAdapter = new JFzujianAdapter(R.layout.item_jfzujian,product_list);
            recyclerview.setAdapter(jFzujianAdapter);

            // A missing headline blanks the name and hides the whole top bar, and with it the way
            // into the points shop.
            tv_name.setText(pointShopGoodsBean.getHeadline()==null?"":pointShopGoodsBean.getHeadline());
            if (pointShopGoodsBean.getHeadline()==null){
                cl_top.setVisibility(View.GONE);
            }

            jFzujianAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Item clicks open the detail with the boolean flag true, followed by an empty
                    // string.
                    if (product_list.get(position)!=null){
                        display.goProDetail(product_list.get(position).getProduct_id(),product_list.get(position).getName(),true,"");
                    }
                }
            });
            cl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The top bar opens the points shop route with this component's field id and
                    // field type.
                    ARouter.getInstance().build("/app/JFShopActivity")
                            .withString("field_id",pointShopGoodsBean.getField_id())
                            .withString("field_type",pointShopGoodsBean.getField_type())
                            .navigation();
                }
            });
        } catch (Exception e) {
        }


        return view;
    }

    /**
     * 专题菜单
     *
     * @param contentSubjectMenuVoList
     * @return
     */
    public View c_subject_menu(List<ContentSubjectMenuVo> contentSubjectMenuVoList) {
        return null;
    }
}
