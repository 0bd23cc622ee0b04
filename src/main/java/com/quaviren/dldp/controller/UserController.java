/*
 * Sends four POST requests to the shop server and turns each reply into a listener callback. Each
 * method builds its parameters with APPRestClient.getRequestParams and posts them through the
 * HttpUtils of a new APPRestClient. In the asynchronous onSuccess it reads err_code from the JSON
 * body and branches. Codes 10000 and 20000 open a login or register screen, 0 hands the first
 * parsed entity to the listener, and 30001 replaces the global Constant.StoreId and sends the same
 * request again. Any other code reports err_msg or the raw body. All four methods share one
 * retryTime counter, and getIsMember also writes Constant.is_member.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Every public method returns at once and delivers its result later through the passed listener.
 * This class does not declare the fields retryTime, manager and TAG, so they come from
 * BaseController.
 */
public class UserController extends BaseController {

    // 判断是否为会员
    public void getIsMember(final IServiece.IIsMember listener) {
        // store_id is read from Constant.StoreId each time the method runs, so a retry after 30001
        // sends the value written further down.
        final RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        final APPRestClient client = new APPRestClient();
        HttpUtils httpUtils = client.getHttpClient();
        // The callback methods below run only once the reply arrives or the transport fails, so
        // the caller must not expect a result when send returns.
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember, params, new RequestCallBack<String>() {

            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A missing reply or body is reported as a failure with a short message, and no
                // parsing is tried.
                if (responseInfo == null || responseInfo.result == null) {
                    listener.onFailure("空");
                    return;
                }
                String result = responseInfo.result;
                // Logs the whole raw body at error level on every reply.
                Log.e(TAG, "判断是否为会员" + result);
                // 对服务器返回异常状态码进行统一处理
                if (result.contains("err_code")) {
                    // The test above only checks that the text err_code appears somewhere in the
                    // body. From here the body is parsed as a JSON object and err_code is read as
                    // a string, so a numeric 0 and the string "0" both match case "0".
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    String str = jsonObject.get("err_code").getAsString();
                    switch (str) {
                        // For 10000 and 20000 the listener gets no callback on this path. Instead
                        // the app's task is replaced by a login or register screen.
                        case "10000":
                            //需要登录
                            Intent intent;
                            // Constant.newLogin picks the screen: true opens RegisterActivity,
                            // false opens LoginActivity.
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an activity. CLEAR_TASK drops
                            // the existing back stack, so the user cannot navigate back to the
                            // screen that made this request.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "20000":
                            //需要登录
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        // A successful reply resets the shared counter, so a later 30001 in any of
                        // the four methods starts counting from zero again.
                        case "0":
                            retryTime = 0;
                            List<MainShareIsMember> list = manager.resolveEntity(MainShareIsMember.class, result, "判断是否为会员");
                            // Failure is reported with an empty message when the parsed list is
                            // null, its first entry is null, or is_skip is null.
                            if (null == list || list.get(0) == null || list.get(0).getIs_skip() == null) {
                                listener.onFailure("");
                                return;
                            }
                            listener.onSuccess(list.get(0));
                            // This runs after the listener's onSuccess, so code inside that
                            // callback still sees the previous Constant.is_member. An is_skip of
                            // "0" sets it to 1, and any other value sets it to 0.
                            Constant.is_member = list.get(0).getIs_skip().equals("0") ? 1 : 0;
                            break;
                        case "30001":
                            //更新店铺ID后重试，失败3次则返回错误
                            retryTime++;
                            // The server sends the replacement store id in err_msg. Storing it
                            // globally changes every later request that reads Constant.StoreId,
                            // not just this retry.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Example with retryTime starting at 0: the first 30001 makes it 1 and
                            // retries, and the second makes it 2 and retries. The third makes it 3
                            // and reports ToastTools.Error30001, so at most three requests go out
                            // in a row. A 30001 from another method raises the same counter.
                            if (retryTime < 3) {
                                getIsMember(listener);
                            } else {
                                listener.onFailure(ToastTools.Error30001);
                            }
                            break;
                        // Any other code is reported with the server's err_msg when the body has
                        // one, otherwise with the whole body.
                        default:
                            if (jsonObject.has("err_msg"))
                                listener.onFailure(jsonObject.get("err_msg").getAsString());
                            else
                                listener.onFailure(result);
                    }
                } else {
                    // A body without err_code is not treated as success; its raw text goes to
                    // onFailure.
                    listener.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network-level failures end here, and the library's message is passed through to
                // the listener unchanged.
                Log.e(TAG, "判断是否为会员: " + msg + "\n" + error);
                listener.onFailure(msg);
            }
        });
    }
    // 获取个人中心数据
    public void getPerSonalMsg(final IServiece.IPersonalMsg listener) {
        // Same parameters as getIsMember plus cfrom set to android.
        final RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("cfrom", "android");
        final APPRestClient client = new APPRestClient();
        HttpUtils httpUtils = client.getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPersonalMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() { }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // An empty reply gets its own message, so the caller can tell it apart from a
                // server error.
                if (responseInfo == null || responseInfo.result == null) {
                    listener.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                // 对服务器返回异常状态码进行统一处理
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    String str = jsonObject.get("err_code").getAsString();
                    switch (str) {
                        case "10000":
                            //需要登录
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "20000":
                            //需要登录
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "0":
                            retryTime = 0;
                            // The first parsed PersonalCenterMsg goes to the listener without the
                            // null checks used in getIsMember, and no global value is updated on
                            // this path.
                            List<PersonalCenterMsg> list = manager.resolveEntity(PersonalCenterMsg.class, result, "产品购买信息");
                            listener.onSuccess(list.get(0));
                            break;
                        case "30001":
                            //更新店铺ID后重试，失败3次则返回错误
                            retryTime++;
                            // Same store id swap as in getIsMember. Because retryTime is shared,
                            // earlier 30001 replies to other methods count toward this method's
                            // limit of three.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The recursive call rebuilds its parameters from scratch, which
                                // is how the new Constant.StoreId reaches the next request.
                                getPerSonalMsg(listener);
                            } else {
                                listener.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (jsonObject.has("err_msg"))
                                listener.onFailure(jsonObject.get("err_msg").getAsString());
                            else
                                listener.onFailure(result);
                    }
                } else {
                    listener.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The listener receives only msg; the HttpException itself is only logged.
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                listener.onFailure(msg);
            }
        });
    }

    // 获取海报信息
    public void getPosterMsg(final IServiece.ISharePosterMsg listener) {
        // Only store_id is sent, read from the global Constant.StoreId like the first two methods.
        final RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        final APPRestClient client = new APPRestClient();
        HttpUtils httpUtils = client.getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() { }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A null reply or body yields a fixed message and stops before any parsing.
                if (responseInfo == null || responseInfo.result == null) {
                    listener.onFailure("获取海报信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取海报信息" + result);
                // 对服务器返回异常状态码进行统一处理
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    String str = jsonObject.get("err_code").getAsString();
                    switch (str) {
                        case "10000":
                            //需要登录
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "20000":
                            //需要登录
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "0":
                            retryTime = 0;
                            // Only the first SharePosterMsg parsed from the body reaches the
                            // listener.
                            List<SharePosterMsg> list = manager.resolveEntity(SharePosterMsg.class, result, "产品购买信息");
                            listener.onSuccess(list.get(0));
                            break;
                        case "30001":
                            //更新店铺ID后重试，失败3次则返回错误
                            retryTime++;
                            // As in the other methods, the new id replaces the global value before
                            // the retry decision, so it stays set even after the third 30001 gives
                            // up.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // Each retry is a fresh asynchronous request; its reply arrives
                                // through a new callback object, which reads and updates the same
                                // counter.
                                getPosterMsg(listener);
                            } else {
                                listener.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (jsonObject.has("err_msg"))
                                listener.onFailure(jsonObject.get("err_msg").getAsString());
                            else
                                listener.onFailure(result);
                    }
                } else {
                    listener.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Logged with the poster label so transport errors from this endpoint can be told
                // apart in the log.
                Log.e(TAG, "获取海报信息: " + msg + "\n" + error);
                listener.onFailure(msg);
            }
        });
    }

    /**
     * Takes the store id explicitly instead of reading Constant.StoreId. user_type and page are
     * sent as decimal strings, and keyword and sort are passed as given. The request goes to
     * ServiceUrlManager.my_fans and the reply is handled with the same err_code dispatch as the
     * methods above.
     */
    public void getMyFans(final String store_id, final int user_type, final String keyword, final String sort, final int page, final IServiece.IGetfans listener) {
        final RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", store_id);
        params.addBodyParameter("user_type", String.valueOf(user_type));
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", String.valueOf(page));
        // 判断如果为赠送入口,添加一个字段
        if (Constant.is_gift == 1 || Constant.storeType == 2) {
            // The extra type field is set to gift when Constant.is_gift is 1 or Constant.storeType
            // is 2. Otherwise it is left out.
            params.addBodyParameter("type","gift");
        }
        final APPRestClient client = new APPRestClient();
        HttpUtils httpUtils = client.getHttpClient();
        // The gift flag is evaluated once here, so changing Constant.is_gift later does not affect
        // a request already built.
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_fans, params, new RequestCallBack<String>() {

            @Override
            public void onStart() { }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    listener.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "我的粉丝详情页列表" + result);
                // 对服务器返回异常状态码进行统一处理
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    String str = jsonObject.get("err_code").getAsString();
                    switch (str) {
                        case "10000":
                            //需要登录
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "20000":
                            //需要登录
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "0":
                            retryTime = 0;
                            // The whole page of results comes back as the first parsed Myfans
                            // entry, which is handed to the listener as is.
                            List<Myfans> list = manager.resolveEntity(Myfans.class, result, "产品购买信息");
                            listener.onSuccess(list.get(0));
                            break;
                        case "30001":
                            //更新店铺ID后重试，失败3次则返回错误
                            retryTime++;
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry uses the global Constant.StoreId just updated rather
                                // than the caller's store_id. It keeps the same user_type,
                                // keyword, sort and page, and the gift check runs again for it.
                                getMyFans(Constant.StoreId, user_type, keyword, sort, page, listener);
                            } else {
                                listener.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (jsonObject.has("err_msg"))
                                listener.onFailure(jsonObject.get("err_msg").getAsString());
                            else
                                listener.onFailure(result);
                    }
                } else {
                    listener.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network-level failures for the fans list end here, and msg alone reaches the
                // listener.
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                listener.onFailure(msg);
            }
        });
    }

}
