/*
 * Shows a shop's coupons in a paged pull-to-refresh list, headed by the shop's logo and name.
 * initData reads the shop id, name and logo from the intent, binds the adapter to coupon_list and
 * requests page 1. getCouponMsg posts store id, page and openid; the parsed coupons are appended
 * to the shared list and the adapter is notified. An err_code of 30001 either opens the shop
 * details screen or repeats the request for the id in err_msg. initData and initAction use views
 * that initGui looks up, so initGui must run first.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ShopDetailCouponAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqCLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情-优惠券
 */
public class ShopDetailCouponActivity extends BABaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private TextView activity_shop_main_center;
    private View webview_title_topView;
    //店铺图片、名称
    private CircularImage activity_shop_main_logo;
    private TextView activity_shop_main_name;
    //优惠券列表
    private XListView lv_shopDetailCoupon;
    /**
     * Created with the constructing thread's looper and used only to delay the list callbacks by
     * one second.
     */
    private Handler mHandler = new Handler();
    //店铺的id
    private String shopId;
    private String shopLogo;
    private String shopName;
    /**
     * Sent as the "page" body parameter; only onLoadMore raises it, and nothing in this class
     * resets it.
     */
    private int currPositon = 1;//从第一页开始获取
    //优惠券
    private List<ShopPersonalCenterYhqCLVo> coupon_list;
    private ShopDetailCouponAdapter shopDetailCouponAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_detail_coupon;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        // Applies the base class's transparent treatment to the title bar's top view.
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        activity_shop_main_logo = (CircularImage) findViewById(R.id.activity_shop_main_logo);
        activity_shop_main_name = (TextView) findViewById(R.id.activity_shop_main_name);
        activity_shop_main_center = (TextView) findViewById(R.id.activity_shop_main_center);

        lv_shopDetailCoupon = (XListView) findViewById(R.id.lv_shopDetailCoupon);
        lv_shopDetailCoupon.setPullRefreshEnable(true);// 下拉刷新
        lv_shopDetailCoupon.setPullLoadEnable(true);// 底部自动加载更多
        // Pull-down and load-more gestures call back into onRefresh and onLoadMore below.
        lv_shopDetailCoupon.setXListViewListener(this);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.shop_details_yhq));
        // The extras are null if the caller did not supply these keys.
        shopId = getIntent().getStringExtra("STORE_ID");
        shopName = getIntent().getStringExtra("SHOP_NAME");
        shopLogo = getIntent().getStringExtra("SHOP_LOGO");

        ImageLoader.getInstance().displayImage(shopLogo, activity_shop_main_logo);
        activity_shop_main_name.setText(shopName);

        // The adapter is bound to the empty list before the first request, so the list view starts
        // empty and fills as pages arrive.
        coupon_list = new ArrayList<ShopPersonalCenterYhqCLVo>();
        shopDetailCouponAdapter = new ShopDetailCouponAdapter(this, coupon_list);
        lv_shopDetailCoupon.setAdapter(shopDetailCouponAdapter);

        // currPositon is still 1 here, so this fetches the first page.
        getCouponMsg(shopId);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_shop_main_center.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.activity_shop_main_center) {
            //个人中心
            Intent intent = new Intent(ShopDetailCouponActivity.this, ShopPersonalCenterActivity.class);
            // The personal center screen receives the shop id under the same "STORE_ID" key this
            // screen reads.
            intent.putExtra("STORE_ID", shopId);
            startActivity(intent);
        }
    }

    //获取店铺优惠券
    public void getCouponMsg(String storeId) {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        // The page number is sent as text; for example, after two load-mores it is "3".
        reParams.addBodyParameter("page", String.valueOf(currPositon));
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, reParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // The dialog stays up until onSuccess or onFailure hides it.
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        // The body must be a JSON object with a string err_code; err_dom and
                        // err_msg are read only when err_code is "30001".
                        JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                //跳转到商家详情页面
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                //重新这个请求
                                getCouponMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            ResultManager<ShopPersonalCenterYhqVo> manager = new ResultManager<ShopPersonalCenterYhqVo>();
                            // Only the first element of the resolved list is read; a null result
                            // leaves the list and adapter untouched.
                            List<ShopPersonalCenterYhqVo> shopPersonalCenterYhqVos = manager.resolveEntity(ShopPersonalCenterYhqVo.class, response.result, "优惠券");

                            if (shopPersonalCenterYhqVos!=null){
                                // Appending rather than replacing makes pages accumulate in the
                                // order their responses arrive.
                                coupon_list.addAll(shopPersonalCenterYhqVos.get(0).getCoupon_list());
                                shopDetailCouponAdapter.notifyDataSetChanged();
                                // next_page is compared as the text "false", and page 1 is
                                // excluded: page 1 with "false" shows nothing, while page 3 with
                                // "false" shows the toast.
                                if ("false".equals(shopPersonalCenterYhqVos.get(0).getNext_page()) && currPositon != 1) {
                                    ToastTools.showShort("没有更多数据啦！");
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String message) {
                        // Only the dialog is hidden; currPositon keeps the value onLoadMore
                        // already raised.
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // After one second, this only ends the indicators through onLoad; it neither resets
        // currPositon nor clears coupon_list.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currPositon++;
                getCouponMsg(shopId);
                // The request is asynchronous, so the indicators stop right after it is sent, not
                // when its response arrives.
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both the pull-down and load-more indicators and sets the refresh-time label from a
     * string resource.
     */
    private void onLoad() {
        lv_shopDetailCoupon.stopRefresh();
        lv_shopDetailCoupon.stopLoadMore();
        lv_shopDetailCoupon.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
    }
}
