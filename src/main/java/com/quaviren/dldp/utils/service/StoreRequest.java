/*
 * Posts to a URL through the shared APPRestClient with the ticket, store_id and openid, and shows
 * the activity's progress dialog while the request runs. The response's err_code decides what
 * follows, and onResult receives the raw response text only for code 0. Code 30001 carries a
 * replacement store id in err_msg. That id is saved to Constant.StoreId and the same post repeats
 * with it, so a chain of id changes keeps requesting until the server answers differently or
 * returns the id just sent.
 */
package com.quaviren.dldp.utils.service;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 带店铺 id 与 openid 的请求：0 → 交给回调；30001 → 换成返回的店铺 id 再请求（id 没变就不再请求）；
 * 10000 / 20000 → 进入登录（与 PublicController 相同）；其它 → 提示 err_msg
 */
public class StoreRequest {

    public interface OnResult {
        void onSuccess(String result);
    }

    public static void post(final BABaseActivity activity, final String url, final String storeId, final OnResult onResult) {
        // Starts from the ticket parameters, so store_id and openid are added alongside the login
        // ticket.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // Every path out of onSuccess and onFailure hides this dialog again, including the
                // early return on a parse error.
                activity.showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                activity.hideProgressDialog();
                JsonObject jsonObject;
                try {
                    jsonObject = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                } catch (RuntimeException e) {
                    ToastTools.showShort("数据解析失败");
                    return;
                }
                // A missing err_code becomes the empty string, which falls to the default branch.
                String errCode = jsonObject.has("err_code") ? jsonObject.get("err_code").getAsString() : "";
                switch (errCode) {
                    case "0":
                        onResult.onSuccess(responseInfo.result);
                        break;
                    case "30001":
                        String newStoreId = jsonObject.get("err_msg").getAsString();
                        // If the server returns the same id that was just sent, nothing more
                        // happens: no retry, no callback and no toast. This stops the request from
                        // repeating forever.
                        if (!newStoreId.equals(storeId)) {
                            Constant.StoreId = newStoreId;
                            post(activity, url, newStoreId, onResult);
                        }
                        break;
                    case "10000":
                    case "20000":
                        Intent intent = new Intent(MyApplication.getInstance(),
                                Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                        // NEW_TASK is required because the start comes from the application
                        // context. CLEAR_TASK drops the existing back stack, so the login or
                        // register screen replaces it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        break;
                    default:
                        JsonElement msg = jsonObject.get("err_msg");
                        // A string err_msg is shown as is, an object or array is shown as its JSON
                        // text, and an absent or null err_msg shows the generic failure text.
                        ToastTools.showShort(msg == null || msg.isJsonNull() ? "请求失败"
                                : msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                activity.hideProgressDialog();
                // On a network failure, only the library's message is toasted; onResult is not
                // called.
                ToastTools.showShort(msg);
            }
        });
    }
}
