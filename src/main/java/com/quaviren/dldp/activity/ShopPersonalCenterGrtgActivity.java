/*
 * Loads and shows a store's promotion details (a QR-code image, a share link and the store name)
 * and offers share and poster actions. initData reads the STORE_ID extra and calls getHyzxGrtgMsg.
 * When that reply parses to a non-empty list, its first entry is stored in
 * shopPersonalCenterQdzxVo and drawn by initView. The share button then reads that stored entry.
 * The poster button calls getHyzxGrtgSczshbMsg, which opens a web page on success. Every request
 * treats err_code 30001 as a redirect. With err_dom 2 it opens ShopDetailsActivity. With err_dom 1
 * it repeats the same request using err_msg as the store id.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.quaviren.dldp.entity.ShopPersonalCenterQdzxVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Class:个人中心 个人推广
 */
public class ShopPersonalCenterGrtgActivity extends BABaseActivity implements View.OnClickListener {
    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    private ImageView activity_shop_personal_center_grtg_img_ewm;
    private TextView activity_shop_personal_center_grtg_tv_storename;
    private TextView activity_shop_personal_center_grtg_tv_fxlj;
    private Button activity_shop_personal_center_grtg_btn_fxlj;
    private Button activity_shop_personal_center_grtg_btn_schb;
    /**
     * Stays null until a load reply parses to a non-empty list; the share button reads it after
     * checking the link text.
     */
    private ShopPersonalCenterQdzxVo shopPersonalCenterQdzxVo;
    /**
     * Taken from the STORE_ID extra and reused by the poster button. A 30001/err_dom 1 retry uses
     * the server's id only for that one request and does not change this field.
     */
    private String shopId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_personal_center_grtg;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        activity_shop_personal_center_grtg_img_ewm = (ImageView) findViewById(R.id.activity_shop_personal_center_grtg_img_ewm);
        activity_shop_personal_center_grtg_tv_storename = (TextView) findViewById(R.id.activity_shop_personal_center_grtg_tv_storename);
        activity_shop_personal_center_grtg_tv_fxlj = (TextView) findViewById(R.id.activity_shop_personal_center_grtg_tv_fxlj);
        activity_shop_personal_center_grtg_btn_fxlj = (Button) findViewById(R.id.activity_shop_personal_center_grtg_btn_fxlj);
        activity_shop_personal_center_grtg_btn_schb = (Button) findViewById(R.id.activity_shop_personal_center_grtg_btn_schb);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.shop_details_grzx_grtg));
        // getStringExtra returns null when the extra is absent, and that null is then sent as
        // store_id.
        shopId = getIntent().getStringExtra("STORE_ID");
        getHyzxGrtgMsg(shopId);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_shop_personal_center_grtg_btn_fxlj.setOnClickListener(this);
        activity_shop_personal_center_grtg_btn_schb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs rather than else-if, but the ids differ, so at most one branch
        // runs per click.
        if(v.getId() == R.id.webview_title_leftLin){
            onBackPressed();
        }
        if (v.getId() == R.id.activity_shop_personal_center_grtg_btn_schb) {
            // The poster request always sends the literal "down" as its action parameter.
            getHyzxGrtgSczshbMsg(shopId, "down");
        }
        if(v.getId() == R.id.activity_shop_personal_center_grtg_btn_fxlj){
            // In this class the link text is written only by initView, right after
            // shopPersonalCenterQdzxVo is assigned. A non-empty link therefore means an entry is
            // stored for the share call.
            if (activity_shop_personal_center_grtg_tv_fxlj.getText().toString().length() > 0) {
                // The store name fills both of the first two text arguments, followed by the share
                // link and the qrcode_image value.
                showShare(activity, shopPersonalCenterQdzxVo.getStore_name(), shopPersonalCenterQdzxVo.getStore_name(), shopPersonalCenterQdzxVo.getShare_link(),
                        shopPersonalCenterQdzxVo.getQrcode_image());
            } else {
                ToastTools.showShort("无内容分享");
                // With an empty link the user gets a toast, and the link field shakes to draw
                // attention to it.
                UtilsMethod.shakeView(activity_shop_personal_center_grtg_tv_fxlj).start();
            }

        }
    }

    /*
    个人推广 默认加载
     */
    private void getHyzxGrtgMsg(String shopId) {
        // The body carries store_id, single fixed at 1 and the shared Constant.openid.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", shopId);
        reParams.addBodyParameter("single", "1");
        reParams.addBodyParameter("openid", Constant.openid);
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        // The request is asynchronous: the callback shows the progress dialog on start and hides
        // it on both success and failure.
        httpUtils.send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_GRTG,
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
                        // No substring check comes first, so the body must be a JSON object
                        // containing err_code, or the parse or get call throws.
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // On 30001, err_dom 2 opens ShopDetailsActivity with err_msg as SHOP_ID,
                        // err_dom 1 repeats this load with err_msg as the store id, and any other
                        // err_dom does nothing. For example, {err_code:"30001", err_dom:"1",
                        // err_msg:"57"} re-posts with store_id=57.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                getHyzxGrtgMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // Any err_code other than 30001 is treated as data and handed to
                            // ResultManager to build the entity list.
                            ResultManager<ShopPersonalCenterQdzxVo> manager = new ResultManager<ShopPersonalCenterQdzxVo>();
                            List<ShopPersonalCenterQdzxVo> resultList = manager.resolveEntity(ShopPersonalCenterQdzxVo.class, responseInfo.result, "个人推广");
                            // Only the first entry is used. A non-null empty list is skipped
                            // before get(0) is called.
                            if (resultList != null && !resultList.isEmpty() && resultList.get(0) != null) {
                                shopPersonalCenterQdzxVo = resultList.get(0);
                                initView(shopPersonalCenterQdzxVo);
                            }
                        }
                        // This runs after either branch, including right after a redirect or retry
                        // has been started.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A network failure only hides the dialog; the views and
                        // shopPersonalCenterQdzxVo keep their previous state.
                        hideProgressDialog();
                    }
                }
        );
    }

    /**
     * Handles the poster request. Redirects work as in the load, but err_code 0 opens a web page
     * and any other code toasts err_msg. An err_dom 1 retry keeps the same action value.
     */
    private void getHyzxGrtgSczshbMsg(String shopId, String downReq) {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", shopId);
        reParams.addBodyParameter("action", downReq);
        reParams.addBodyParameter("openid", Constant.openid);
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_TGHB,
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
                        // A substring check comes before parsing, so a body without "err_code"
                        // goes straight to hiding the dialog.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                    // toString() gives the JSON form, so a string value keeps its
                                    // quotes and replace strips them. For example, err_msg
                                    // "img/p.png" becomes ServiceBaseUrl + img/p.png.
                                    jump("平台名片", ServiceUrlManager.ServiceBaseUrl + jsonObject.get("err_msg").toString().replace("\"", ""));
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        getHyzxGrtgSczshbMsg(jsonObject.get("err_msg").getAsString(), downReq);
                                    }
                                } else {
                                    // Unknown codes toast err_msg through toString(), so a string
                                    // message appears with its surrounding quotes.
                                    if (jsonObject.has("err_msg"))
                                        ToastTools.showShort(jsonObject.get("err_msg").toString());
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                }
        );
    }

    /*
    个人推广
     */
    public void getHyzxQdzxMsg(String shopId, String downReq) {
        // Combines both requests. "down" posts to PERSONAL_CENTER_PTTG with the poster handling.
        // Anything else, null included, posts to SHOP_PERSONAL_CENTER_GRTG with the load handling.
        // Retries pass downReq along, so a retry stays in the branch it started in.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", shopId);
        // action is added before the branch, so the load endpoint receives it here as well.
        // getHyzxGrtgMsg sends single instead.
        reParams.addBodyParameter("action", downReq);
        reParams.addBodyParameter("openid", Constant.openid);
        // The null check comes first, so a null downReq takes the else branch instead of throwing.
        if (downReq != null && downReq.equals("down")) {
            HttpUtils httpUtils = new APPRestClient().getHttpClient();
            httpUtils.send(
                    HttpRequest.HttpMethod.POST,
                    ServiceUrlManager.PERSONAL_CENTER_PTTG,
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
                            if (responseInfo.result.contains("err_code")) {
                                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                if (jsonObject.has("err_code")) {
                                    JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                    if (errorCodeJsonElement.getAsString().equals("0")) {
                                        jump("平台名片", ServiceUrlManager.ServiceBaseUrl + jsonObject.get("err_msg").toString().replace("\"", ""));
                                    } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                        if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                            intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                            startActivity(intent);
                                        } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                            getHyzxQdzxMsg(jsonObject.get("err_msg").getAsString(), downReq);
                                        }
                                    } else {
                                        if (jsonObject.has("err_msg"))
                                            ToastTools.showShort(jsonObject.get("err_msg").toString());
                                    }
                                }
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            hideProgressDialog();
                        }
                    }
            );
        } else {
            HttpUtils httpUtils = new APPRestClient().getHttpClient();
            httpUtils.send(
                    HttpRequest.HttpMethod.POST,
                    ServiceUrlManager.SHOP_PERSONAL_CENTER_GRTG,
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
                            // This mirrors the load handling in getHyzxGrtgMsg, including storing
                            // the first entry and filling the views.
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.get("err_code").getAsString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    getHyzxQdzxMsg(jsonObject.get("err_msg").getAsString(), downReq);
                                }
                            } else {
                                ResultManager<ShopPersonalCenterQdzxVo> manager = new ResultManager<ShopPersonalCenterQdzxVo>();
                                List<ShopPersonalCenterQdzxVo> resultList = manager.resolveEntity(ShopPersonalCenterQdzxVo.class, responseInfo.result, "个人推广");
                                if (resultList != null && !resultList.isEmpty() && resultList.get(0) != null) {
                                    shopPersonalCenterQdzxVo = resultList.get(0);
                                    initView(shopPersonalCenterQdzxVo);
                                }
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            hideProgressDialog();
                        }
                    }
            );
        }
    }

    /**
     * A null entry is ignored. Otherwise it loads the QR image through the shared ImageLoader and
     * sets the link and store name; the link text is also what the share button checks.
     */
    protected void initView(ShopPersonalCenterQdzxVo shopPersonalCenterQdzxVo) {
        if (shopPersonalCenterQdzxVo != null) {
            ImageLoader.getInstance().displayImage(shopPersonalCenterQdzxVo.getQrcode_image(), activity_shop_personal_center_grtg_img_ewm);
            activity_shop_personal_center_grtg_tv_fxlj.setText(shopPersonalCenterQdzxVo.getShare_link());
            activity_shop_personal_center_grtg_tv_storename.setText(shopPersonalCenterQdzxVo.getStore_name());
        }
    }

    /**
     * Opens WebViewActivity with URL and TITLE extras; the err_code 0 poster replies use it.
     */
    public void jump(String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }
}
