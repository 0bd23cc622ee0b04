/*
 * Lets the user enter a nickname and submit it. initGui binds the title bar, the text field and
 * the confirm button, and initData sets the title. onClick sends confirm taps to
 * getHyzxGrzlXgmcMsg. That method posts action=nickname, the field text and the shared openid to
 * SHOP_PERSONAL_CENTER_GRZL. After any successful HTTP reply the screen toasts err_msg when
 * present and closes; a network failure leaves it open.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Class:个人中心修改名称
 */
public class ShopPersonalCenterGrzlXgmcActivity extends BABaseActivity implements View.OnClickListener {
    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    private EditText activity_shop_personal_center_grzl_xgmc_tv_name;
    private Button activity_shop_personal_center_grzl_xgmc_btn_qr;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_personal_center_grzl_xgmc;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        activity_shop_personal_center_grzl_xgmc_tv_name = (EditText) findViewById(R.id.activity_shop_personal_center_grzl_xgmc_tv_name);
        activity_shop_personal_center_grzl_xgmc_btn_qr = (Button) findViewById(R.id.activity_shop_personal_center_grzl_xgmc_btn_qr);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.shop_details_grzl_xgmc));
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_shop_personal_center_grzl_xgmc_btn_qr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.webview_title_leftLin){
            onBackPressed();
        }
        if(v.getId() == R.id.activity_shop_personal_center_grzl_xgmc_btn_qr){
            // There is no local check, so an empty field is sent as an empty nickname.
            getHyzxGrzlXgmcMsg();
        }
    }
    
    public void getHyzxGrzlXgmcMsg() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("action", "nickname");
        // The field is read at click time, so the latest typed text is what gets sent.
        reParams.addBodyParameter("nickname", activity_shop_personal_center_grzl_xgmc_tv_name.getText().toString());
        reParams.addBodyParameter("openid", Constant.openid);
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_GRZL,
                reParams,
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
                        // A body without the "err_code" substring is not parsed; it skips the
                        // toast but still reaches finish().
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                // err_code 0 takes no action here, though its err_msg is still
                                // toasted below.
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    // Within 30001 only err_dom 2 acts, opening
                                    // ShopDetailsActivity with err_msg as SHOP_ID; this screen
                                    // then finishes behind it. err_dom 1 does nothing.
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    }
                                }
                            }
                            // This runs for every err_code once the body is parsed; toString()
                            // keeps the JSON quotes on a string message.
                            if (jsonObject.has("err_msg"))
                                ToastTools.showShort(jsonObject.get("err_msg").toString());
                        }
                        hideProgressDialog();
                        // The screen closes after any successful response, whatever err_code said.
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failure only hides the dialog, so the screen stays open and the user
                        // can tap confirm again.
                        hideProgressDialog();
                    }
                }
        );
    }
}
