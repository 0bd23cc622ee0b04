/*
 * Lists a store's coupons in an XListView, lets the user claim them, and shows an overlay after a
 * successful claim. initView sets the title and the pull gestures. initData then creates the list
 * and adapter, hooks the adapter's claim callbacks to the dialog and the overlay, and sends the
 * first request. getShopPersonalCenterYhq posts the store id, the page and an optional coupon id,
 * and appends the returned coupons. It sends itself again when the server names another store id.
 * Load-more raises the page and requests again, while pull-to-refresh only stops the indicators.
 */
package com.quaviren.dldp.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ShopDetailCouponAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqCLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

public class CouponRecieveFragment extends BaseFragment2 implements View.OnClickListener, XListView.IXListViewListener {

    /**
     * Log tag; the response log in getShopPersonalCenterYhq is its only use.
     */
    private static final String TAG = "ShopPersonalCenterYhqAc";


    /**
     * Created when the fragment object is built, so posted runnables run on that thread's looper;
     * it is used to delay the pull indicators by one second.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    @BindView(R.id.activity_shop_center_yhq_lv)
    XListView activityShopCenterYhqLv;

    /**
     * Page number sent with each request. It starts at 1, and onLoadMore is the only place that
     * raises it.
     */
    private int currPositonForNearby = 1;

    private ShopDetailCouponAdapter shopDetailCouponAdapter;
    /**
     * Collects coupons across pages. Nothing here clears it, so each reply adds to the rows
     * already shown.
     */
    private List<ShopPersonalCenterYhqCLVo> coupon_list;

    /**
     * Overlay shown after a coupon is claimed, and hidden again when it is tapped.
     */
    @BindView(R.id.rl_receive_coupon) RelativeLayout rlReceiveCoupon;
    /**
     * When it is non-null and non-empty it is sent as coupon_id; otherwise the parameter is left
     * out of the request.
     */
    private String coupon_id;

    public CouponRecieveFragment(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * The system recreates the fragment through this constructor; coupon_id is then null, so every
     * coupon of the store is listed.
     */
    public CouponRecieveFragment() {
    }


    @Override
    public int getMianLayout() {
        return R.layout.activity_coupon_receive;
    }

    @Override
    public void initView() {
        webviewTitleText.setText("优惠券");


        // Both pull directions are enabled, and this fragment is the listener, so the gestures
        // arrive in onRefresh and onLoadMore.
        activityShopCenterYhqLv.setPullRefreshEnable(true);
        activityShopCenterYhqLv.setPullLoadEnable(true);
        activityShopCenterYhqLv.setXListViewListener(this);

        initAction();
        initData();
    }

    public void initAction() {
        // The overlay is the only view given this click handler, so onClick only needs to handle
        // rl_receive_coupon.
        rlReceiveCoupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_receive_coupon:
                rlReceiveCoupon.setVisibility(View.GONE);
                break;
        }
    }

    public void initData() {
        // The list and adapter are created here, before the request below, because the success
        // callback appends to coupon_list and notifies the adapter.
        coupon_list = new ArrayList<>();
        shopDetailCouponAdapter = new ShopDetailCouponAdapter(getContext(), coupon_list);
        activityShopCenterYhqLv.setAdapter(shopDetailCouponAdapter);
        // The adapter carries out the claims itself; this fragment only reacts to them, showing
        // the overlay on success and a toast with the server's text on error.
        shopDetailCouponAdapter.setiReceiveCoupon(new IServiece.IReceiveCoupon() {
            @Override
            public void start() {
                showProgressDialog();
            }

            @Override
            public void onSuccess() {
                rlReceiveCoupon.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }

            @Override
            public void error(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
        getShopPersonalCenterYhq();
    }



    public void getShopPersonalCenterYhq() {
        RequestParams requestParams = APPRestClient.getRequestParams();
        // Constant.StoreId is global state. A 30001 reply rewrites it, so later requests from this
        // fragment use the new value.
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("page", String.valueOf(currPositonForNearby));
        // A null id and an empty id both leave out the parameter.
        if(coupon_id != null && !coupon_id.equals("")) {
            requestParams.addBodyParameter("coupon_id", coupon_id);
        }
        APPRestClient httpClient = new APPRestClient();
        httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        String result = responseInfo.result;
                        Log.e(TAG, "首页优惠券: " + result);
                        JsonParser parser = new JsonParser();
                        // The reply is parsed by hand first, only to read err_code before the
                        // typed parse below, so it has to be a JSON object.
                        JsonObject obj = parser.parse(result).getAsJsonObject();
                        String err_code = obj.get("err_code").getAsString();
                        if (err_code.equals("30001")) {
                            // the server answers with the store id to use, then the request is repeated
                            String err_msg = obj.get("err_msg").getAsString();
                            Constant.StoreId = err_msg;
                            // The retry uses the same page number and goes through onStart again,
                            // which shows the dialog for the new request.
                            getShopPersonalCenterYhq();
                        } else {
                            ResultManager<ShopPersonalCenterYhqVo> manager = new ResultManager<ShopPersonalCenterYhqVo>();
                            // resolveEntity turns the raw reply into entities. A null result adds
                            // no rows and shows no message.
                            List<ShopPersonalCenterYhqVo> list = manager.resolveEntity(
                                    ShopPersonalCenterYhqVo.class, responseInfo.result,"优惠券");
                            if (list != null) {
                                // Only the first entity is read, and its coupons are appended
                                // after the rows from earlier pages.
                                coupon_list.addAll(list.get(0).getCoupon_list());
                                shopDetailCouponAdapter.notifyDataSetChanged();

                                // next_page is compared as the string "false". The page check
                                // keeps the toast off the first load, so a store with a single
                                // page shows no message.
                                if ("false".equals(list.get(0).getNext_page()) && currPositonForNearby != 1) {
                                    ToastTools.showShort("没有更多数据啦！");
                                }

                            }
                        }
                        // Reached on both branches, including after the retry for a 30001 code has
                        // been sent.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failure only hides the dialog. No message is shown, and the page
                        // counter keeps the value it was raised to.
                        hideProgressDialog();
                    }
                });

    }


    @Override
    public void onRefresh() {
        // Nothing is reloaded here: after one second the indicators stop, and the rows already
        // loaded stay as they are.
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
                // Example: after page 1, this sends page 2. onLoad runs right after the request is
                // sent, so the footer closes before the reply arrives.
                currPositonForNearby++;
                getShopPersonalCenterYhq();
                onLoad();
            }
        }, 1000);
    }

    /*停止刷新*/
    private void onLoad() {
        // Both indicators are stopped whichever gesture started, because this one helper serves
        // both refresh and load-more.
        activityShopCenterYhqLv.stopRefresh();
        activityShopCenterYhqLv.stopLoadMore();
        activityShopCenterYhqLv.setRefreshTime("刚刚");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
