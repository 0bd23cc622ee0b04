/*
 * Starts the app's screens from one host activity, packing each target's arguments into Intent
 * extras under the key names that screen reads. Several extras come from shared state in Constant,
 * such as the current store id, and goCoupon also changes that id before starting its screen. Most
 * methods launch at once; goLive first asks the server for the live status and picks the screen in
 * the callback, and goCollect starts for a result that returns to the host activity. Sharing
 * builds a link from ServiceUrlManager's base URL and opens the one-key share dialog.
 */
package com.quaviren.dldp.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.ShopDetailArticleMoreActivity;
import com.quaviren.dldp.activity.SlideMenuActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.HomeImgNav;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.MoreActivity;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.activity.NewTuanJoinActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.activity.TuanListActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.PowerExplainActivity2;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYhqActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlxgActivity;
import com.quaviren.dldp.constants.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转
 */
public class Display {
    /**
     * Every Intent uses this as its context and is started from it, so the result of goCollect
     * returns to this activity.
     */
    private final Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /** 登录页：Constant.newLogin 时为手机号/微信登录，否则为账号密码登录 */
    public void goLogin() {
        // The flag is read at call time, so changing Constant.newLogin switches the next login
        // screen without a new Display.
        activity.startActivity(new Intent(activity, Constant.newLogin ? RegisterActivity.class : LoginActivity.class));
    }

    /** 店铺首页 */
    public void goHomePage() {
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        // Uses the store id current at call time, which goCoupon may have changed; this page takes
        // it as SHOP_ID, while other pages use STORE_ID.
        intent.putExtra("SHOP_ID", Constant.StoreId);
        activity.startActivity(intent);
    }

    /** 商品详情；liveId 为直播间内的商品，否则为空 */
    public void goProDetail(String productId, String name, String liveId) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        // All goProDetail overloads use the same PRODUCT_ID, PRODUCT_NAME and LIVE_ID keys, so the
        // detail page reads one set of names.
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("PRODUCT_NAME", name);
        // The two-argument overload passes an empty string here, not null.
        intent.putExtra("LIVE_ID", liveId);
        activity.startActivity(intent);
    }

    public void goProDetail(String productId, String name) {
        goProDetail(productId, name, "");
    }

    /** 用 WebView 打开链接 */
    public void goUrl(String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // goUrl and jump both open WebViewActivity under the keys URL and TITLE; jump also sends
        // its two remove flags.
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        activity.startActivity(intent);
    }

    /** 店铺资讯列表 */
    public void goArticleMore() {
        Intent intent = new Intent(activity, ShopDetailArticleMoreActivity.class);
        intent.putExtra("STORE_ID", Constant.StoreId);
        activity.startActivity(intent);
    }

    /** 我的收藏 */
    public void goMyCollect() {
        activity.startActivity(new Intent(activity, CollectActivity.class));
    }

    /** 店铺优惠券（领券）；storeId 非空时先切到该店铺 */
    public void goCoupon(String storeId) {
        if (!TextUtils.isEmpty(storeId)) {
            // Changes the global store for every later screen, not only this coupon page; an empty
            // or null storeId keeps the current store.
            Constant.StoreId = storeId;
        }
        activity.startActivity(new Intent(activity, ShopPersonalCenterYhqActivity.class));
    }

    /** 商品列表（按关键字搜索） */
    public void goProlist(String keyWord) {
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        intent.putExtra("KEY_WORD", keyWord);
        // HAS_ID is always false from this method, and the no-argument overload sends an empty
        // keyword.
        intent.putExtra("HAS_ID", false);
        activity.startActivity(intent);
    }

    public void goProlist() {
        goProlist("");
    }

    /** 商品分组全部商品：type 为组件名，groups 为各分组 */
    public void goSlideMenu(String type, int titleStyle, int buyBtnType, String buyBtnTxt, List<ContentGoodsGroup01Vo> groups) {
        Intent intent = new Intent(activity, SlideMenuActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("TITLE_STYLE", titleStyle);
        intent.putExtra("BUY_BTN_TYPE", buyBtnType);
        intent.putExtra("BUY_BTN_TXT", buyBtnTxt);
        // Copied into an ArrayList so the list goes in as a Serializable extra; a null groups
        // throws NullPointerException here.
        intent.putExtra("GROUP_LIST", new ArrayList<>(groups));
        activity.startActivity(intent);
    }

    /** 商品详情：积分商品（isPoint） */
    public void goProDetail(String productId, String name, boolean isPoint, String liveId) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("PRODUCT_NAME", name);
        intent.putExtra("LIVE_ID", liveId);
        // Differs from the next overload only in where the boolean sits: a boolean third argument
        // selects this one and sets IS_POINT, while a boolean fourth argument selects the other
        // and sets IS_LIMITED.
        intent.putExtra("IS_POINT", isPoint);
        activity.startActivity(intent);
    }

    /** 商品详情：限时抢购进行中的商品（isLimited） */
    public void goProDetail(String productId, String name, String liveId, boolean isLimited) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("PRODUCT_NAME", name);
        intent.putExtra("LIVE_ID", liveId);
        intent.putExtra("IS_LIMITED", isLimited);
        activity.startActivity(intent);
    }

    /** 分享海报（小程序页 path）；图片、名称、价格为空时分享店铺 */
    public void goSharePoster(String image, String name, String price, String path, String id, String type, String liveId) {
        OnekeyShare oks = new OnekeyShare();
        // A null name falls back to the app name and a null price leaves the text empty; otherwise
        // a price of 9.9 shows as ￥9.9.
        oks.setTitle(name != null ? name : activity.getString(R.string.app_name));
        oks.setText(price != null ? "￥" + price : "");
        oks.setImageUrl(image);
        // Example: path null, type product, id 12, liveId null and store 1 give the base URL plus
        // /?store_id=1&type=product&id=12&live_id=, with the null parts left blank and the other
        // values joined as given.
        oks.setUrl(ServiceUrlManager.ServiceBaseUrl + "/" + (path != null ? path : "") + "?store_id=" + Constant.StoreId
                + "&type=" + type + "&id=" + (id != null ? id : "") + "&live_id=" + (liveId != null ? liveId : ""));
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.show(activity);
    }

    public void goSharePoster(String image, String name, String price) {
        // Shares the index page with type product and an empty id and live id.
        goSharePoster(image, name, price, "pages/index/index", "", "product", "");
    }

    /** 直播间观看（直播中）；coverImg 为封面，可空 */
    public void goLiveWatch(String liveId, String coverImg) {
        Intent intent = new Intent(activity, LiveWatchActivity.class);
        intent.putExtra("live_id", liveId);
        intent.putExtra("cover_img", coverImg);
        activity.startActivity(intent);
    }

    /** 进入直播：按直播状态打开页面（1直播中进直播间，0未开始进预告，其余为已结束） */
    public void goLive(final String liveId, final String coverImg) {
        // No screen starts until the server answers; on failure only a toast appears and nothing
        // opens.
        new LiveController().getLiveInfo(liveId, new IServiece.ILiveDetail() {
            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> products, List<ProductListBean> proIds, List<LiveDraw> draws) {
                // Each case reuses the matching public method, so the extras are the same as when
                // that method is called directly; the cover image is passed on only to the watch
                // page.
                switch (detail.getStatus()) {
                    case 0://未开始
                        goLiveBook(liveId);
                        break;
                    case 1://直播中
                        goLiveWatch(liveId, coverImg);
                        break;
                    default://直播结束
                        goLiveFinish(liveId);
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /** 直播预告（未开播） */
    public void goLiveBook(String liveId) {
        Intent intent = new Intent(activity, LiveBookActivity.class);
        intent.putExtra("live_id", liveId);
        activity.startActivity(intent);
    }

    /** 直播已结束 */
    public void goLiveFinish(String liveId) {
        Intent intent = new Intent(activity, LiveFinishActivity.class);
        intent.putExtra("live_id", liveId);
        activity.startActivity(intent);
    }

    /** 直播回放；subscirbe 为 0 表示未关注主播 */
    public void goLiveVideo(String liveId, String videoUrl, String anchorId, int subscirbe) {
        Intent intent = new Intent(activity, LiveVideoActivity.class);
        intent.putExtra("live_id", liveId);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("anchor_id", anchorId);
        // The key keeps the spelling subscirbe, so the receiving screen must read that exact key.
        intent.putExtra("subscirbe", subscirbe);
        activity.startActivity(intent);
    }

    /** 分享直播间（用最近加载的直播信息） */
    public void shareLive(String liveId) {
        // Uses the cover and title that LiveController last stored in its static fields, so they
        // belong to whichever live was loaded last; liveId is sent both as id and as live_id.
        goSharePoster(LiveController.cover_img, LiveController.live_title, null, "pages/index/index", liveId, "live", liveId);
    }

    /** 文本/协议页：标题、正文；正文为空时按 id 加载 */
    public void goTextActivity(String title, String text, String id) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra(TextActivity.TAG_TITLE, title);
        intent.putExtra(TextActivity.TAG_TEXT, text);
        intent.putExtra(TextActivity.TAG_ID, id);
        activity.startActivity(intent);
    }

    /** 开通直播团队：type 1 团长（邀请码开通），2 主播 */
    public void goOpenLiveTeam(int type) {
        Intent intent = new Intent(activity, LiveOpenInviteTeamActivity.class);
        intent.putExtra("LIVE_TYPE", type);
        activity.startActivity(intent);
    }

    /** 申请开店 */
    public void goLiveOpenStore() {
        activity.startActivity(new Intent(activity, LiveOpenStoreActivity.class));
    }

    /** 直播收益 */
    public void getLiveEarning() {
        activity.startActivity(new Intent(activity, LiveEarningActivity.class));
    }

    /** 订单支付页：已生成的待支付订单 */
    public void goOrderPay(String orderNo) {
        Intent intent = new Intent(activity, OrderForGoodsActivity.class);
        intent.putExtra("ORDER_NO", orderNo);
        // STATUS goes in as the string "0", so the page must read it as a String extra.
        intent.putExtra("STATUS", "0");
        activity.startActivity(intent);
    }

    /** 拼团详情 */
    public void goTuan(String tuanId) {
        Intent intent = new Intent(activity, TuanDetailActivity.class);
        // Each activity page is keyed by a tag constant on its own target class.
        intent.putExtra(TuanDetailActivity.tuanId_TAG, tuanId);
        activity.startActivity(intent);
    }

    /** 秒杀详情 */
    public void goSeckill(String seckillId) {
        Intent intent = new Intent(activity, SeckillActivity.class);
        intent.putExtra(SeckillActivity.seckillId_TAG, seckillId);
        activity.startActivity(intent);
    }

    /** 预售详情 */
    public void goPresale(String presaleId) {
        Intent intent = new Intent(activity, PresaleActivity.class);
        intent.putExtra(PresaleActivity.presaleId_TAG, presaleId);
        activity.startActivity(intent);
    }

    /** 砍价详情 */
    public void goBargin(String barginId) {
        Intent intent = new Intent(activity, BarginActivity.class);
        intent.putExtra(BarginActivity.barginId_TAG, barginId);
        activity.startActivity(intent);
    }

    /** 我的拼团 */
    public void goTuanList() {
        activity.startActivity(new Intent(activity, TuanListActivity.class));
    }

    /** 参团页（旧版商品类型） */
    public void goTuanJoin(String tuanId, String teamId, String itemId, String productId) {
        // The older join page gets the same extras, under NewTuanJoinActivity's key names.
        goTuanJoin(TuanJoinActivity.class, tuanId, teamId, itemId, productId);
    }

    /** 参团页（新版商品类型） */
    public void goNewTuanJoin(String tuanId, String teamId, String itemId, String productId) {
        goTuanJoin(NewTuanJoinActivity.class, tuanId, teamId, itemId, productId);
    }

    /**
     * Shared by both join entries; only the target class differs.
     */
    private void goTuanJoin(Class<?> target, String tuanId, String teamId, String itemId, String productId) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(NewTuanJoinActivity.tuanId_TAG, tuanId);
        intent.putExtra(NewTuanJoinActivity.teamId_TAG, teamId);
        intent.putExtra(NewTuanJoinActivity.itemId_TAG, itemId);
        intent.putExtra(NewTuanJoinActivity.productId_TAG, productId);
        activity.startActivity(intent);
    }

    /** 新人专享 */
    public void goNewEnjoy() {
        activity.startActivity(new Intent(activity, NewEnjoyActivity.class));
    }

    /** 更多活动 */
    public void moreActivity() {
        activity.startActivity(new Intent(activity, MoreActivity.class));
    }

    /**
     * 装修组件的链接：带 act_id 的活动（type 为 tuan/seckill/bargain/presale，或活动编号 2/5/4/1）打开活动页，
     * 其余按 url 打开（小程序链接 applet_* 在 App 内无法打开，也按 url）
     */
    public void goActivity(String url, String actId, String title, String type, String appletAppid, String appletUserName, String supplierId) {
        if (!TextUtils.isEmpty(actId) && type != null) {
            // Example: type "5" with actId 88 opens the seckill page for 88; an unknown type, or
            // an empty actId, falls through to the URL call below.
            switch (type) {
                case "tuan":
                case "2":
                    goTuan(actId);
                    return;
                case "seckill":
                case "5":
                    goSeckill(actId);
                    return;
                case "bargain":
                case "4":
                    goBargin(actId);
                    return;
                case "presale":
                case "1":
                    goPresale(actId);
                    return;
            }
        }
        goActivity(url, actId, title);
    }

    /** 按链接打开：能识别的店铺链接打开对应页面，其余用 WebView */
    public void goActivity(String url, String actId, String title) {
        if (!TextUtils.isEmpty(url)) {
            // An empty or null url does nothing; a null title becomes empty, and HomeImgNav
            // decides between an in-app page and the WebView.
            new HomeImgNav(activity).jumpParseUrl(url, title != null ? title : "", "", "");
        }
    }

    /** 个人中心 */
    public void goUserCenter() {
        activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }

    /** 全部订单，position 为 Constant.Order 里的标签页 */
    public void goOrder(int position) {
        Intent intent = new Intent(activity, AllOrderActivity.class);
        // Sends both the current store and the starting tab.
        intent.putExtra("STORE_ID", Constant.StoreId);
        intent.putExtra("CURR_POSITION", position);
        activity.startActivity(intent);
    }

    /** 订单详情 */
    public void goOrderDetail(String orderNo) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("ORDER_NO", orderNo);
        activity.startActivity(intent);
    }

    /** 收货地址管理 */
    public void goReceiveGoodAddr() {
        activity.startActivity(new Intent(activity, SwitchAddressActivity.class));
    }

    /** 售后管理 */
    public void goAfterSale() {
        activity.startActivity(new Intent(activity, PersonalCenterShglActivity.class));
    }

    /** 我的粉丝 */
    public void goMyFans() {
        activity.startActivity(new Intent(activity, MyFansActivity.class));
    }

    /** 会员权益（已是会员） */
    public void goVIP() {
        activity.startActivity(new Intent(activity, PowerExplainActivity2.class));
    }

    /** 会员权益说明（未开通会员：升级进度） */
    public void goOpenVIP() {
        activity.startActivity(new Intent(activity, PowerExplainActivity1.class));
    }

    /** 我的会员卡 */
    public void goVipCard() {
        activity.startActivity(new Intent(activity, MyMemberCardActivity.class));
    }

    /** 我的账户 */
    public void goMyAccount() {
        activity.startActivity(new Intent(activity, MyAccountActivity.class));
    }

    /** 提现记录：我的账户-明细页的支出 */
    public void goCashRecord() {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        // Only this flag sets it apart from goMyAccount.
        intent.putExtra(MyAccountActivity.TAG_CASH_RECORD, true);
        activity.startActivity(intent);
    }

    /** 我的优惠券 */
    public void goCouponUser() {
        activity.startActivity(new Intent(activity, CouponUserActivity.class));
    }

    /** 设置（个人资料） */
    public void goUserSetting() {
        Intent intent = new Intent(activity, ShopPersonalCenterGrzlxgActivity.class);
        intent.putExtra("STORE_ID", Constant.StoreId);
        activity.startActivity(intent);
    }

    /** 我的收藏；isSelect 为 true 时用于选品并把结果带回 */
    public void goCollect(boolean isSelect) {
        Intent intent = new Intent(activity, CollectActivity.class);
        intent.putExtra("isSelect", isSelect);
        // The selection comes back to the host activity's onActivityResult with request code
        // CollectActivity.CODE.
        activity.startActivityForResult(intent, CollectActivity.CODE);
    }

    /** 网页 */
    public void jump(String title, String url, boolean needRemoveTitle, boolean needRemoveTail) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        // Both flags are passed through unchanged; this class gives them no meaning.
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        activity.startActivity(intent);
    }

    /** 购物车 */
    public void goShoppingCart() {
        activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
    }
}
