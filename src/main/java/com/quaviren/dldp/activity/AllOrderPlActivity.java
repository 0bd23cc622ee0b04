/*
 * Lets the buyer score one order on three star bars, then posts the integer scores with the order
 * id and the shared store id. The base activity drives getContentLayout, initGui, initAction and
 * initData. The order id is read from the intent in initData. Pressing submit checks every bar
 * before posting. The response handler then does one of three things: it broadcasts a refresh and
 * closes, it retries with a new store id, or it shows the server's message.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlestar.ratingstar.RatingStarView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * 订单评价：描述相符、物流服务、服务态度三项打分后提交（extra ORDER_ID）
 */
public class AllOrderPlActivity extends BABaseActivity implements View.OnClickListener {
    /** 订单评价；ServiceUrlManager 里没有这个接口 */
    private static final String ORDER_COMMENT = ServiceUrlManager.getServiceBaseUrl() + "/api/ORDER_COMMENT";

    /**
     * These four views are not assigned anywhere in this class, yet initAction and onClick
     * dereference them. They must therefore be bound before initAction runs.
     */
    Button activity_all_order_sqth_btn_fbpl;
    RatingStarView rs1;
    RatingStarView rs2;
    RatingStarView rs3;

    private String orderId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_pl;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(this);
        activity_all_order_sqth_btn_fbpl.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This is null if the caller set no ORDER_ID, and it is then posted as is.
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.activity_all_order_sqth_btn_fbpl) {
            // Any bar still at 0 blocks the request with a toast, so all three scores must be
            // given.
            if (rs1.getRating() == 0 || rs2.getRating() == 0 || rs3.getRating() == 0) {
                ToastTools.showShort("请为每一项打分");
                return;
            }
            submit();
        }
    }

    /** 提交评价，成功后通知订单列表刷新并关闭 */
    private void submit() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("order_id", orderId);
        // Ratings are truncated to int before sending, so a bar at 4.5 sends "4".
        params.addBodyParameter("description_score", String.valueOf((int) rs1.getRating()));
        params.addBodyParameter("logistics_score", String.valueOf((int) rs2.getRating()));
        params.addBodyParameter("service_score", String.valueOf((int) rs3.getRating()));
        // The callback runs on the request's lifecycle: onStart shows the progress dialog, and
        // both onSuccess and onFailure hide it.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ORDER_COMMENT, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                String result = responseInfo.result;
                // A body without err_code is never parsed as JSON; the whole text is shown as the
                // toast instead.
                if (!result.contains("err_code")) {
                    ToastTools.showShort(result);
                    return;
                }
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                String errCode = jsonObject.get("err_code").getAsString();
                // err_code is compared as a string. "0" is success. On "30001" the err_msg value
                // becomes the shared store id and the same request is sent again.
                if (errCode.equals("0")) {
                    ToastTools.showShort("评价成功");
                    BRDConstant.allOrderActivityBRD(activity);
                    finish();
                } else if (errCode.equals("30001")) {
                    // This writes the shared Constant.StoreId, so later requests from every screen
                    // carry the new value. Each further 30001 answer causes one more post.
                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                    submit();
                } else {
                    ToastTools.showShort(jsonObject.has("err_msg") ? jsonObject.get("err_msg").getAsString() : result);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a network or HTTP failure the dialog closes and the library's message is
                // shown; nothing is retried.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
