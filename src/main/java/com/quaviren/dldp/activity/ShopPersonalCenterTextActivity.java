/*
 * Base screen for member-center info pages: a title bar with a back button, an image, a name and
 * an HTML body. initData takes the store id from STORE_ID_TGCK, falling back to STORE_ID, and load
 * posts it with openid plus any subclass parameters to getUrl. A response with err_code 30001
 * either opens a store page or reloads with a store id from the server. err_code 0 goes to the
 * subclass's showData, and any other code toasts err_msg.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * 会员中心的图文说明页：标题、一张图、名称和正文。子类给出标题、接口和店铺 id 的 extra 名，
 * 请求带 store_id / openid，30001 按 err_dom 跳店铺或换店铺重取，err_code 0 交给 showData
 */
public abstract class ShopPersonalCenterTextActivity extends BABaseActivity {
    /**
     * Found in initGui and filled by subclasses from showData, so they are null until initGui has
     * run.
     */
    protected ImageView img;
    protected TextView tv_name;
    protected TextView tv_content;

    protected abstract String getTitleText();

    protected abstract String getUrl();

    /**
     * Called only for err_code 0, with both the parsed object and the raw response text.
     */
    protected abstract void showData(JsonObject jsonObject, String result);

    /** 额外参数，默认无 */
    protected void addParams(RequestParams params) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_personal_center_text;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
        ((TextView) findViewById(R.id.webview_title_text)).setText(getTitleText());
        img = (ImageView) findViewById(R.id.shop_personal_center_text_img);
        tv_name = (TextView) findViewById(R.id.shop_personal_center_text_name);
        tv_content = (TextView) findViewById(R.id.shop_personal_center_text_content);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        // STORE_ID_TGCK wins when both extras are set; if neither is set, the null id goes to load
        // as it is.
        String storeId = getIntent().getStringExtra("STORE_ID_TGCK");
        load(storeId != null ? storeId : getIntent().getStringExtra("STORE_ID"));
    }

    /** 把服务端的 html 文字显示在正文 */
    protected void showHtml(String html) {
        // A null html clears the body instead of passing null to Html.fromHtml.
        tv_content.setText(html == null ? "" : Html.fromHtml(html));
    }

    private void load(String storeId) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", storeId);
        params.addBodyParameter("openid", Constant.openid);
        // The subclass hook runs after the shared store_id and openid, adding its own fields such
        // as action.
        addParams(params);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, getUrl(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                // Every branch compares the string form of err_code, so a numeric 0 and a string
                // "0" both match.
                String errCode = jsonObject.get("err_code").getAsString();
                if (errCode.equals("30001")) {
                    // With err_dom "2", err_msg is passed as SHOP_ID to ShopDetailsActivity; with
                    // "1", it becomes the store id for a new load. Any other err_dom does nothing.
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                        // The reload reuses the same url and subclass parameters; only store_id
                        // changes.
                        load(jsonObject.get("err_msg").getAsString());
                    }
                } else if (errCode.equals("0")) {
                    showData(jsonObject, responseInfo.result);
                } else if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
