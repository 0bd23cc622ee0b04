/*
 * Loads and shows one rights-protection record. initData reads the order number and id from the
 * intent, then getRightsDetail posts them with the current store id and fills three TextViews from
 * the first entity in the reply. The reply's err_code picks the path: "0" shows the data, "30001"
 * swaps in a new store id and sends the request again, and any other code is shown as a toast. A
 * progress dialog covers each request and is hidden on both success and failure.
 */
package com.quaviren.dldp.activity;

import android.view.View;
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PersonalCenterWdwqVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * 维权详情：订单号、状态、维权原因（extra ORDER_NO、QUAVIREN_ID）
 */
public class PersonalCenterWdwqXxActivity extends BABaseActivity implements View.OnClickListener {
    /** 维权详情；ServiceUrlManager 里没有这个接口 */
    private static final String PERSONAL_CENTER_WDWQ_XQ = ServiceUrlManager.getServiceBaseUrl() + "/api/PERSONAL_CENTER_WDWQ_XQ";

    private TextView activity_personal_center_wdwq_xx_order_no;
    private TextView activity_personal_center_wdwq_xx_status;
    private TextView activity_personal_center_wdwq_xx_reason;
    private String order_no;
    private String quaviren_id;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_wdwq_xx;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
        activity_personal_center_wdwq_xx_order_no = (TextView) findViewById(R.id.activity_personal_center_wdwq_xx_order_no);
        activity_personal_center_wdwq_xx_status = (TextView) findViewById(R.id.activity_personal_center_wdwq_xx_status);
        activity_personal_center_wdwq_xx_reason = (TextView) findViewById(R.id.activity_personal_center_wdwq_xx_reason);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both extras must be read before the request is sent, because getRightsDetail copies them
        // into the body; a missing extra is posted as null.
        order_no = getIntent().getStringExtra("ORDER_NO");
        quaviren_id = getIntent().getStringExtra("QUAVIREN_ID");
        getRightsDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /** 请求维权详情 */
    private void getRightsDetail() {
        // The parameters are rebuilt on every call, so a repeated request uses whatever
        // Constant.StoreId holds at that moment.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("quaviren_id", quaviren_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, PERSONAL_CENTER_WDWQ_XQ, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                String result = responseInfo.result;
                // A reply that contains no "err_code" text anywhere is not parsed as JSON; its raw
                // text is shown as a toast instead.
                if (!result.contains("err_code")) {
                    ToastTools.showShort(result);
                    return;
                }
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                String errCode = jsonObject.get("err_code").getAsString();
                if (errCode.equals("0")) {
                    List<PersonalCenterWdwqVo> vos = new ResultManager<PersonalCenterWdwqVo>()
                            .resolveEntity(PersonalCenterWdwqVo.class, result, "维权详情");
                    // Only the first entity is used. An empty or null result leaves the three
                    // views unchanged.
                    if (vos != null && vos.size() > 0 && vos.get(0) != null) {
                        activity_personal_center_wdwq_xx_order_no.setText(getResString(R.string.personal_center_dingdanhao) + vos.get(0).getOrder_no());
                        activity_personal_center_wdwq_xx_status.setText(vos.get(0).getStatus_txt());
                        activity_personal_center_wdwq_xx_reason.setText(vos.get(0).getReason());
                    }
                } else if (errCode.equals("30001")) {
                    // err_msg is taken as the replacement store id and written to the static
                    // Constant.StoreId, which is shared beyond this screen, then the same request
                    // is sent again with it.
                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                    getRightsDetail();
                } else {
                    // Falls back to the whole reply text when the reply has no err_msg.
                    ToastTools.showShort(jsonObject.has("err_msg") ? jsonObject.get("err_msg").getAsString() : result);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failures hide the dialog too, so it is closed whichever way the request
                // ends.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
