/*
 * Collects a complaint reason and a mobile number for one order. It posts them with the order
 * number, the QUAVIREN_ID extra and the shared store id. Input is checked on submit, empty reason
 * first and then the phone through Util.isMobileNumber, so one press shows at most one toast. The
 * response handling matches the order-rating screen: success broadcasts and closes, err_code 30001
 * swaps the shared store id and resends, and anything else is shown to the user.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * 申请维权：填写维权原因、手机号后提交（extra ORDER_NO、QUAVIREN_ID）
 */
public class AllOrderSqwqActivity extends BABaseActivity implements View.OnClickListener {
    /** 申请维权；ServiceUrlManager 里没有这个接口 */
    private static final String ALL_ORDER_SQWQ = ServiceUrlManager.getServiceBaseUrl() + "/api/ALL_ORDER_SQWQ";

    private EditText activity_all_order_sqwq_reason;
    private EditText activity_all_order_sqwq_phone;
    private String order_no;
    private String quaviren_id;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_sqwq;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
        activity_all_order_sqwq_reason = (EditText) findViewById(R.id.activity_all_order_sqwq_reason);
        activity_all_order_sqwq_phone = (EditText) findViewById(R.id.activity_all_order_sqwq_phone);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(this);
        findViewById(R.id.activity_all_order_sqwq_btn_tj).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Either extra is null when the caller leaves it out, and it is then posted unchanged.
        order_no = getIntent().getStringExtra("ORDER_NO");
        quaviren_id = getIntent().getStringExtra("QUAVIREN_ID");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.activity_all_order_sqwq_btn_tj) {
            // Both inputs are trimmed, so a reason made only of spaces counts as empty.
            String reason = activity_all_order_sqwq_reason.getText().toString().trim();
            String phone = activity_all_order_sqwq_phone.getText().toString().trim();
            if (reason.isEmpty()) {
                ToastTools.showShort("请填写维权原因");
            } else if (!Util.isMobileNumber(phone)) {
                // One validity check covers both the empty and the malformed case; only the
                // message differs. For example, "" gives 请填写手机号, while "123" gives 请填写正确的手机号.
                ToastTools.showShort(phone.isEmpty() ? "请填写手机号" : "请填写正确的手机号");
            } else {
                submit(reason, phone);
            }
        }
    }

    /** 提交维权申请，成功后通知订单列表刷新并关闭 */
    private void submit(final String reason, final String phone) {
        // reason and phone are final parameters so the callback can resend exactly the same values
        // on a 30001 retry.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("quaviren_id", quaviren_id);
        params.addBodyParameter("reason", reason);
        params.addBodyParameter("phone", phone);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ALL_ORDER_SQWQ, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                String result = responseInfo.result;
                // Plain text without err_code is shown raw, which keeps non-JSON bodies away from
                // JsonParser.
                if (!result.contains("err_code")) {
                    ToastTools.showShort(result);
                    return;
                }
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                String errCode = jsonObject.get("err_code").getAsString();
                if (errCode.equals("0")) {
                    ToastTools.showShort("维权申请已提交");
                    BRDConstant.allOrderActivityBRD(activity);
                    finish();
                } else if (errCode.equals("30001")) {
                    // The new store id replaces the shared value before the resend, so the retry
                    // carries it. Each further 30001 answer triggers one more post.
                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                    submit(reason, phone);
                } else {
                    // Falls back to the raw body when err_msg is absent.
                    ToastTools.showShort(jsonObject.has("err_msg") ? jsonObject.get("err_msg").getAsString() : result);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a network or HTTP failure the dialog closes and the library's message is
                // shown. The form keeps its input, so the user can press submit again.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
