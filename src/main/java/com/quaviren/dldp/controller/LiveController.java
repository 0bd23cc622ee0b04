/*
 * Wraps the app's live-room, coin, recharge, withdrawal, lottery, coupon and fan endpoints as
 * asynchronous POST requests. Each method builds form parameters, sends them through its own
 * xUtils HttpUtils client and turns the JSON reply into a call on an IServiece callback supplied
 * by the caller. Nearly every reply goes through the same switch on the string err_code. Code "0"
 * decodes an entity, either with Gson or with the inherited manager. Code "30001" copies err_msg
 * into the shared Constant.StoreId and, in many methods, resends the same request; in some methods
 * "10000" and "20000" restart the app at a login or register screen; any other code passes err_msg
 * to the failure callback. Because most request builders read Constant.StoreId, a 30001 reply
 * changes what every later request sends. getLiveInfo and getLiveDetail also copy fields of the
 * decoded LiveDetail into public static fields of this class, which other code reads once a detail
 * reply has arrived.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.WinDetailsModel;
import com.quaviren.dldp.utils.GsonUtil;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields of its own; manager and TAG, used throughout, are inherited from
 * BaseController. Every call creates fresh RequestParams and a fresh client, so calls can overlap,
 * and their replies may arrive in any order relative to the order of the calls.
 */
public class LiveController extends BaseController {


    /**
     * Fetches the instant-messaging configuration for one live room. This method adds only live_id
     * to the body, not store_id, unlike most request builders below. The decoded LoginConfig goes
     * to iLoginConfig.onSuccess.
     */
    public void getTxImAppid(final String live_id,final IServiece.ILoginConfig iLoginConfig) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id",live_id);

        // The URL with "&live_id=" appended is built only for this log line; the real request
        // posts live_id in the form body to the bare URL.
        Log.e("获取优化后的im配置", ServiceUrlManager.getTxImAppid+"&live_id="+live_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTxImAppid, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取优化后的im配置",result);

                // This is a plain substring test on the raw body, made before any parsing. A reply
                // that lacks the text, such as an HTML error page or an empty body, goes straight
                // to onFailure with the whole body instead of reaching the JSON parser.
                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    // err_code is read with getAsString so that the string cases of the switch
                    // match whether the server sends the number 0 or the string "0"; Gson renders
                    // both as "0".
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The success branch only checks that err_msg exists, then hands
                                // the entire body to manager.resolveEntity with an empty third
                                // argument and casts the first element of the returned list to
                                // LoginConfig.
                                List entities = manager.resolveEntity(LoginConfig.class, arg0.result, "");
                                iLoginConfig.onSuccess((LoginConfig)entities.get(0));
                            } else {
                                iLoginConfig.onFailure("获取im配置失败");
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();

                            // The new store id is written to the global before the retry, so the
                            // repeated call and every other request built afterwards carry it. The
                            // caller's callback is passed along, so it is answered by the later
                            // response, and each 30001 reply triggers exactly one more request.
                            Constant.StoreId  = msg;
                            getTxImAppid(live_id,iLoginConfig);
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;

                            // Constant.newLogin picks the target screen: true opens
                            // RegisterActivity, false opens LoginActivity. iLoginConfig gets no
                            // call on this path, so a caller waiting on it is left without an
                            // answer while the app switches screens.
                            if(Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            // The intent is started from the application object rather than from
                            // an Activity, which is why FLAG_ACTIVITY_NEW_TASK is required.
                            // Combined with CLEAR_TASK, it removes the existing back stack, so the
                            // user cannot navigate back to the screens that were open before.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            // toString keeps JSON syntax, so a string err_msg such as abc arrives
                            // as "abc" with the quotes included. getAsString, used in the 30001
                            // branch, would return it without quotes.
                            iLoginConfig.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                } else {
                    iLoginConfig.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Network-level failures reported by xUtils arrive here, and arg1 is its message
                // text; the HttpException itself is not passed on.
                iLoginConfig.onFailure(arg1);
            }

        });
    }


    /**
     * Submits the address chosen for a lottery win. The request identifies the live, the win
     * record and the saved address, and adds the current store id plus a fixed request_type of
     * "1".
     */
    public void winLotteryAddr(final String liveId, final String id, final String addressId, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("address_id", addressId);
        params.addBodyParameter("request_type", "1");
        params.addBodyParameter("store_id", Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.winLotteryAddr, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("中奖地址提交",result);

                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // On success the callback receives err_msg through toString, so a
                                // string message keeps its JSON quotes; when err_msg is missing, a
                                // fixed confirmation text is sent instead.
                                String s = jsonObject.get("err_msg").toString();
                                iString.success(s);
                            } else {
                                iString.success("提交成功");
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            // Unlike getTxImAppid, a 30001 reply here only updates
                            // Constant.StoreId. The address is not resubmitted and iString gets
                            // neither success nor faied, so any resubmission has to come from the
                            // caller.
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;

                            if(Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            // Codes other than 0, 30001, 10000 and 20000 land here and report
                            // err_msg in its toString form.
                            iString.faied(jsonObject.get("err_msg").toString());
                            break;
                    }
                } else {
                    iString.faied(result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iString.faied(arg1);
            }
        });
    }


    /**
     * Signs the current user up for the draw identified by draw_id, the only body field this
     * method adds. Replies are handled like those of winLotteryAddr, except that a 30001 reply
     * resends the sign-up.
     */
    public void signUpLottery(final String draw_id, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("draw_id",draw_id);

        Log.e("报名抽奖活动", ServiceUrlManager.signUpLottery+"&draw_id="+draw_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.signUpLottery, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("报名抽奖活动",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The server's err_msg, in quoted toString form, takes precedence
                                // over the fixed success text below; the fixed text is used only
                                // when err_msg is absent.
                                String s = jsonObject.get("err_msg").toString();
                                iString.success(s);
                            } else {
                                iString.success("报名成功");
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();

                            Constant.StoreId = msg;
                            // Passing the same draw_id and callback means the caller sees only the
                            // outcome of the final attempt, never the intermediate 30001 reply.
                            signUpLottery(draw_id,iString);
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;

                            if(Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            iString.faied(jsonObject.get("err_msg").toString());
                            break;
                    }
                } else {
                    iString.faied(result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iString.faied(arg1);
            }
        });
    }


    /**
     * Asks for the coupon tied to following the anchor of live_id and reports it as a LiveCoupon.
     * This method has no 10000 or 20000 case, so those codes reach onFailure through the default
     * branch instead of opening a login screen.
     */
    public void getSubscribeCoupon(final String live_id, final IServiece.ISubscribeCoupon iSubscribeCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id",live_id);

        Log.e("关注主播优惠券", ServiceUrlManager.getSubscribeCoupon+"&live_id="+live_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSubscribeCoupon, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("关注主播优惠券",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            // In this branch err_msg is expected to be a JSON object; its list
                            // member decides the outcome.
                            JsonObject json = jsonObject.get("err_msg").getAsJsonObject();
                            if(json.has("list")) {
                                // Only a single JSON object under list counts as a coupon, and the
                                // whole body is then resolved as LiveCoupon. Any other value, such
                                // as an array or JSON null, produces the fixed failure text. If
                                // the list key is missing entirely, neither callback method is
                                // called.
                                if (json.get("list") instanceof JsonObject) {
                                    List entities = manager.resolveEntity(LiveCoupon.class, arg0.result, "");
                                    iSubscribeCoupon.onSuccess((LiveCoupon) entities.get(0));
                                } else {
                                    iSubscribeCoupon.onFailure("没有设置关注优惠券");
                                }
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();

                            Constant.StoreId = msg;
                            // The retry repeats the coupon lookup for the same live_id after the
                            // store id has been replaced.
                            getSubscribeCoupon(live_id,iSubscribeCoupon);
                            break;
                        default:
                            iSubscribeCoupon.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    // A body without err_code is reported whole as the failure message.
                    iSubscribeCoupon.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iSubscribeCoupon.onFailure(arg1);
            }
        });
    }

    /**
     * Leaves the Tencent IM group whose id is held in Constant.group_id, and does nothing when
     * that id is null. Both result callbacks are empty, so the outcome is not reported anywhere,
     * and Constant.group_id keeps its value after the call.
     */
    public void quitGroup(String reason){
        if(Constant.group_id != null) {
            TIMGroupManager.getInstance().quitGroup(Constant.group_id, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * Requests one page of the live list filtered by keys. The page is sent as decimal text, so
     * page 3 becomes "3". On success the whole body is resolved by manager as LiveList. A body
     * without err_code produces no callback at all.
     */
    public void getLiveList(final int page, final String keys, final IServiece.ILiveList iLiveList){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("keys",keys);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播列表","获取直播列表:"+result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            List entities = manager.resolveEntity(LiveList.class,arg0.result,"");
                            iLiveList.onSuccess((LiveList)entities.get(0));
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // The retry builds fresh parameters, so it posts the store_id just
                            // stored rather than the one the rejected request carried; this is
                            // what makes the resend useful.
                            getLiveList(page,keys,iLiveList);
                            break;
                        default:
                            // There is no login-expiry case here, so codes 10000 and 20000 also
                            // end in onFailure with the quoted err_msg.
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveList.onFailure(arg1);
            }
        });
    }

    /**
     * Posts to the same get_live_list endpoint as getLiveList, but adds a tagid filter and sends
     * search under the keys field. The reply is decoded with Gson into NewLiveList, and only the
     * getErr_msg() part is handed on.
     */
    public void getNewLiveList(final int page, final String tagid, final String search, final IServiece.NewILiveList iLiveList){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("tagid",tagid);
        params.addBodyParameter("keys",search);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播列表",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            // A new Gson instance decodes the full body here, so the mapping
                            // declared in NewLiveList alone decides what getErr_msg() returns; the
                            // parsed jsonObject is used only to read the code.
                            NewLiveList list = new Gson().fromJson(result, NewLiveList.class);

                            iLiveList.onSuccess(list.getErr_msg());
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getNewLiveList(page,tagid,search,iLiveList);
                            break;
                        default:
                            // Failure text is the toString form of err_msg, so a string message
                            // keeps its quotes.
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveList.onFailure(arg1);
            }
        });
    }

    /**
     * Fetches a page from the get_live_care endpoint with the same keys and page fields as
     * getLiveList, and decodes the reply the same way as getNewLiveList.
     */
    public void getMyCare(final int page, final String keys, final IServiece.NewILiveList iLiveList){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("keys",keys);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_care, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            NewLiveList list = new Gson().fromJson(result, NewLiveList.class);

                            iLiveList.onSuccess(list.getErr_msg());
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            // A 30001 reply here stores the new store id but does not resend the
                            // request, and iLiveList is not called, so the caller has to request
                            // the page again.
                            Constant.StoreId = msg;
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveList.onFailure(arg1);
            }
        });
    }


    /**
     * Loads coin tab data for the current store. Gson decodes the whole body straight into
     * CoinTab, which is passed to the callback unchanged.
     */
    public void getCoinTab(final IServiece.ICoin iLiveList){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_tab, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                // Only logs; the tag text has no effect on parsing.
                Log.e("fffff","获取直播列表分类:"+result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            CoinTab coinTab = new Gson().fromJson(result, CoinTab.class);
                            iLiveList.onSuccess(coinTab);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getCoinTab(iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveList.onFailure(arg1);
            }
        });
    }


    /**
     * Sends a coin amount as withdraw_num, an int written as text, so 150 becomes "150", and
     * reports the server's message text.
     */
    public void coinDh(final int coin, final IServiece.ICoinDh iGift) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("withdraw_num", "" + coin);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.coin_dh, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取列表分类", "获取直播列表分类:" + result);


                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // Both the success and the default branch read err_msg with
                            // getAsString, so these callbacks receive plain text without JSON
                            // quotes, unlike most other methods in this class.
                            iGift.onSuccess(jsonObject.get("err_msg").getAsString());
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            // The retry resends the same coin amount with the refreshed store id.
                            coinDh(coin, iGift);
                            break;
                        default:
                            iGift.onFailure(jsonObject.get("err_msg").getAsString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iGift.onFailure(arg1);
            }
        });
    }


    /**
     * Loads one page of records from get_detail for the current store and decodes it with Gson as
     * RechargeDetail.
     */
    public void getDetail(final int page,final IServiece.IRechargeDetail iRechargeDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", ""+page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取提现明细", "获取提现明细:" + result);

                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            RechargeDetail detail = new Gson().fromJson(result, RechargeDetail.class);
                            iRechargeDetail.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            // Page and callback are passed through unchanged, so a 30001 reply
                            // followed by success looks to the caller like a single request.
                            getDetail(page,iRechargeDetail);
                            break;
                        default:
                            iRechargeDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iRechargeDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Loads the recharge settings for the current store from getSet and decodes them as Recharg.
     */
    public void getRechargeSet(final IServiece.IRecharg iRechargeDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSet, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("余额充值", "获取提现明细:" + result);

                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            Recharg detail = new Gson().fromJson(result, Recharg.class);
                            iRechargeDetail.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getRechargeSet(iRechargeDetail);
                            break;
                        default:
                            iRechargeDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iRechargeDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Starts a payment with a fixed type of "2" and forwards pay_type, money, cfrom, cashitemid
     * and bak exactly as given, as text. The decoded Pay goes to the callback. Unlike recharge,
     * this path copies no merchant values into Constant.
     */
    public void toPay(final String pay_type,final String money,final String cfrom,final String cashitemid,final String bak, final IServiece.ICoinRecharge iCoinRecharge) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("pay_type", pay_type);
        params.addBodyParameter("money", money);
        params.addBodyParameter("cfrom", cfrom);
        params.addBodyParameter("cashitemid", cashitemid);
        params.addBodyParameter("bak", bak);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.toPay, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("余额充值", "余额充值:" + result);

                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            Pay detail = new Gson().fromJson(result, Pay.class);
                            iCoinRecharge.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // The retry repeats every original argument, so the resent payment
                            // request differs from the first only in store_id.
                            toPay(pay_type,money,cfrom,cashitemid,bak, iCoinRecharge);
                            break;
                        default:
                            iCoinRecharge.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoinRecharge.onFailure(arg1);
            }
        });
    }

    /**
     * Queries payment records filtered by xtype and starttime. Here page is already a String and
     * is posted unchanged, whereas most other paging methods take an int.
     */
    public void toPayDetail(final String xtype,final String page,final String starttime, final IServiece.IRechargDetail iRechargDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("xtype", xtype);
        params.addBodyParameter("page", page);
        params.addBodyParameter("starttime", starttime);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.toPayDetail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("充值流水", "充值流水:" + result);

                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // RechargDetail, not RechargeDetail, is the class used for this
                            // endpoint; the two names differ by one letter and belong to different
                            // methods.
                            RechargDetail detail = new Gson().fromJson(result, RechargDetail.class);
                            iRechargDetail.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            toPayDetail(xtype,page,starttime,iRechargDetail);
                            break;
                        default:
                            iRechargDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iRechargDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Loads a page of coin records for the current store as Recharge.
     */
    public void getCoinRecord(final int page, final IServiece.IRecharge iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_record, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // The body is logged only on the success path; other codes are not
                            // logged here.
                            Log.e("err_msg", "onSuccess: " + result);
                            Recharge detail = new Gson().fromJson(result, Recharge.class);
                            iCoin.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getCoinRecord(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoin.onFailure(arg1);
            }
        });
    }

    /**
     * Loads one page of withdrawal records as WithdrawDetail and logs both the body and any
     * network failure text.
     */
    public void getWithdrawDetail(final int page, final IServiece.IWithdrawDetail iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_withdraw_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("result111", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            WithdrawDetail detail = new Gson().fromJson(result, WithdrawDetail.class);
                            iCoin.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getWithdrawDetail(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e("result", "onSuccess: " + arg1);
                iCoin.onFailure(arg1);
            }
        });
    }


    /**
     * Submits a withdrawal. Every account field is posted on each call regardless of account_type,
     * so the caller decides which ones carry values; nothing here checks them.
     */
    public void withDraw(final String amount, final String account_type, final String bank_card, final String bank_user_name, final String opening_bank, final String wechat, final String alipay_account, final IServiece.WithdrawI iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("amount", amount);
        params.addBodyParameter("account_type", account_type);
        params.addBodyParameter("bank_card", bank_card);
        params.addBodyParameter("bank_user_name", bank_user_name);
        params.addBodyParameter("opening_bank", opening_bank);
        params.addBodyParameter("wechat", wechat);
        params.addBodyParameter("alipay_account", alipay_account);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.withdraw, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("err_code", "err_code: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // On success the callback gets err_msg as plain text, while failures
                            // below get the quoted toString form.
                            iCoin.onSuccess(jsonObject.get("err_msg").getAsString());
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            // The retry reposts the same amount and account details, with only
                            // store_id changed.
                            withDraw(amount, account_type, bank_card, bank_user_name, opening_bank, wechat, alipay_account, iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoin.onFailure(arg1);
            }
        });
    }


    /**
     * Loads withdrawal information for the current store and decodes the whole body into Withdraw.
     */
    public void getWithDraw(final IServiece.IWithdraw iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_withdraw, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e(TAG, "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            Log.e("Withdraw", "onSuccess: " + result);
                            Withdraw pay = new Gson().fromJson(result, Withdraw.class);
                            iCoin.onSuccess(pay);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getWithDraw(iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoin.onFailure(arg1);
            }
        });
    }

    /**
     * Loads one page of account entries filtered by time, which is posted unchanged, and decodes
     * the reply as Account.
     */
    public void getAccountDetail(final int page, final String time, final IServiece.IAccount iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("time", time);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_account, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            Account account = new Gson().fromJson(result, Account.class);
                            iCoin.onSuccess(account);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getAccountDetail(page,time,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoin.onFailure(arg1);
            }
        });
    }

    /**
     * Loads one page of coin details as Detail. Apart from the endpoint and target class, it
     * follows the same path as getCoinRecord.
     */
    public void getCoindetail(final int page, final IServiece.IDetail iCoin) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            Detail detail = new Gson().fromJson(result, Detail.class);
                            iCoin.onSuccess(detail);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getCoindetail(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoin.onFailure(arg1);
            }
        });
    }


    /**
     * Loads the coin grade list for the current store and decodes it as CoinGrade.
     */
    public void getCoinGrade(final IServiece.ICoinGrade iCoinGrade){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_grade, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取金币分类","获取直播列表分类:"+result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            CoinGrade coinTab = new Gson().fromJson(result, CoinGrade.class);
                            iCoinGrade.onSuccess(coinTab);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            getCoinGrade(iCoinGrade);
                            break;
                        default:
                            iCoinGrade.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoinGrade.onFailure(arg1);
            }
        });
    }

    /**
     * Requests a recharge of money. type comes from the state int, so 2 becomes "2", and pay_type
     * is fixed to weixin. The reply is decoded as Pay.
     */
    public void recharge(final int state,final String money,final IServiece.ICoinRecharge iCoinRecharge){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("type", "" + state);
        params.addBodyParameter("pay_type", "weixin"); // 微信支付
        params.addBodyParameter("recharge_money", money);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_CoinRecharge, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("充值","充值:"+result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            Pay pay = new Gson().fromJson(result, Pay.class);
                            Pay.ErrMsgBean errMsgBean = pay.getErr_msg();
                            String mch_id = errMsgBean.getMch_id();
                            String partner_id = errMsgBean.getPartner_id();



                            // The merchant id and partner id are copied into Constant.WxMchID and
                            // Constant.WxAppPrivate only when both are present. A reply that lacks
                            // either one leaves the stored pair untouched rather than mixing an
                            // old value with a new one. The copy runs before onSuccess, so the
                            // callback can already read the new values.
                            if(mch_id != null && partner_id != null){
                                Constant.WxMchID = mch_id;
                                Constant.WxAppPrivate = partner_id;
                            }
                            iCoinRecharge.onSuccess(pay);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            // The recharge is resent with the same state and money after the store
                            // id is replaced.
                            recharge(state,money,iCoinRecharge);
                            break;
                        default:
                            iCoinRecharge.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCoinRecharge.onFailure(arg1);
            }
        });
    }

    /**
     * Loads the live categories for the current store and decodes them with Gson as Classify.
     */
    public void getLiveClassify(final IServiece.IClassify iLiveList){

        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_classify, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播列表分类","获取直播列表分类:"+result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            Classify classify = new Gson().fromJson(result,Classify.class);
                            iLiveList.onSuccess(classify);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getLiveClassify(iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveList.onFailure(arg1);
            }
        });
    }

    /**
     * Holds getView_num() of the most recent LiveDetail decoded by getLiveInfo or getLiveDetail.
     * It starts as "0" and, unlike the text fields further down, is overwritten without a null
     * check.
     */
    public static String view_num = "0";

    /**
     * Holds getStatus() of the most recent LiveDetail from getLiveInfo or getLiveDetail. It is 0,
     * the int default, until one of them succeeds.
     */
    public static int live_status;

    public static String pull_url = "";

    public static String liveid = "";

    /**
     * Loads one live room from get_live_info. It turns three optional parts of err_msg into lists,
     * reports them together with the resolved LiveDetail, and then refreshes the static live
     * fields of this class.
     */
    public void getLiveInfo(final String live_id, final IServiece.ILiveDetail iLiveDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);

        // Like the other logging URLs, this query string exists only in the log; the values are
        // posted in the body.
        Log.e("获取直get_live_info_url>>>", ServiceUrlManager.get_live_info+"&store_id="+Constant.StoreId+"&live_id="+live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_info, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播info:",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // Each optional part of err_msg can arrive as an array, as a single
                            // object, or not at all. The blocks below turn each case into a list:
                            // an array of two products becomes a two-element list, and a single
                            // object becomes a one-element list. Anything else, including absence
                            // or JSON null, leaves the empty ArrayList created beforehand, so no
                            // part is passed as null.
                            JsonObject err_msg = jsonObject.get("err_msg").getAsJsonObject();
                            List<ProductListBean> list = new ArrayList<>();
                            if (err_msg.has("teach_product")) {
                                if (err_msg.get("teach_product") instanceof JsonArray) {
                                    // GsonUtil.jsonToList is given the array class
                                    // ProductListBean[] to decode the serialized array, while a
                                    // lone object is decoded with Gson directly and wrapped in the
                                    // list.
                                    list = GsonUtil.jsonToList(err_msg.get("teach_product").toString(), ProductListBean[].class);
                                } else if (err_msg.get("teach_product") instanceof JsonObject) {
                                    ProductListBean bean = new Gson().fromJson(err_msg.get("teach_product").toString(), ProductListBean.class);
                                    list.add(bean);
                                }
                            }

                            List<ProductListBean> list1 = new ArrayList<>();
                            if (err_msg.has("seckill_product")) {
                                if (err_msg.get("seckill_product") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------teach_product  JsonArray");
                                    // seckill_product follows the same array-or-object rule as
                                    // teach_product but goes into list1, the third onSuccess
                                    // argument.
                                    list1 = GsonUtil.jsonToList(err_msg.get("seckill_product").toString(), ProductListBean[].class);
                                } else if (err_msg.get("seckill_product") instanceof JsonObject) {
                                    Log.e(TAG, "onSuccess: ------teach_product   instanceof JsonObject");
                                    ProductListBean bean = new Gson().fromJson(err_msg.get("seckill_product").toString(), ProductListBean.class);
                                    list1.add(bean);
                                }
                            }

                            List<LiveDraw> list2 = new ArrayList<>();
                            if (err_msg.has("draw_info")) {
                                if (err_msg.get("draw_info") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------draw_info  JsonArray");
                                    // draw_info uses the same rule with LiveDraw, producing list2,
                                    // the last onSuccess argument.
                                    list2 = GsonUtil.jsonToList(err_msg.get("draw_info").toString(), LiveDraw[].class);
                                } else if (err_msg.get("draw_info") instanceof JsonObject) {
                                    Log.e(TAG, "onSuccess: ------draw_info   instanceof JsonObject");
                                    LiveDraw bean = new Gson().fromJson(err_msg.get("draw_info").toString(), LiveDraw.class);
                                    list2.add(bean);
                                }
                            }

                            // manager.resolveEntity reads the whole body independently of the
                            // three lists built above, and its first element is taken as the
                            // LiveDetail.
                            List liveDetails = manager.resolveEntity(LiveDetail.class, arg0.result, "");
                            // onSuccess runs before the static fields below are refreshed, so
                            // inside the callback cover_img, live_title and the other fields still
                            // hold the values of the previously loaded live.
                            iLiveDetail.onSuccess((LiveDetail) liveDetails.get(0), list, list1, list2);

                            if (liveDetails.get(0) != null) {
                                LiveDetail liveDetail = (LiveDetail) liveDetails.get(0);

                                // live_status and view_num are replaced unconditionally. Each text
                                // field below is replaced only when the new value is non-null, so
                                // a reply missing a title keeps the title of the live loaded
                                // before it.
                                live_status = liveDetail.getStatus();

                                if (liveDetail.getCover_img() != null) {
                                    cover_img = liveDetail.getCover_img();
                                }

                                if (liveDetail.getDescription() != null) {
                                    live_description = liveDetail.getDescription();
                                }
                                if (liveDetail.getStart_time() != null) {
                                    live_time = liveDetail.getStart_time();
                                    Log.e(TAG, "开播时间: " + live_time);
                                    // A start_time with no colon is taken as seconds. Appending
                                    // "000" multiplies it by 1000 before long2Str formats it, so
                                    // "120" becomes 120000 milliseconds. A value that contains a
                                    // colon is kept as it is. A colon-free value that is not a
                                    // number makes Long.valueOf throw NumberFormatException inside
                                    // this callback.
                                    if (!live_time.contains(":")) {
                                        live_time = DateFormatUtils.long2Str(Long.valueOf(live_time + "000"), true);
                                    }
                                }
                                if (liveDetail.getTitle() != null) {
                                    live_title = liveDetail.getTitle();
                                }
                                if (liveDetail.getAvatar() != null) {
                                    anchor_icon = liveDetail.getAvatar();
                                }
                                if (liveDetail.getNickname() != null) {
                                    anchor_name = liveDetail.getNickname();
                                }


                                view_num = liveDetail.getView_num();
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // A 30001 reply here is followed by another getLiveInfo call with the
                            // same callback.
                            getLiveInfo(live_id, iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    // A body without err_code is passed whole to onFailure.
                    iLiveDetail.onFailure(arg0.result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as getLiveInfo, but decodes the entire body with Gson
     * into LiveDetail1 and passes it on. It builds no product or draw lists and does not touch the
     * static live fields.
     */
    public void getLiveInfo1(final String live_id, final IServiece.ILiveDetail1 iLiveDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);

        Log.e("获取直get_live_info_url>>>", ServiceUrlManager.get_live_info+"&store_id="+Constant.StoreId+"&live_id="+live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_info, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;

                Log.e("获取直播infohhh:",result);


                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // Any exception thrown while decoding or inside the caller's onSuccess
                            // is caught and only printed. In that case onFailure is not called
                            // either, so the caller hears nothing.
                            try{
                                LiveDetail1 liveDetail1 = new Gson().fromJson(result, LiveDetail1.class);
                                iLiveDetail.onSuccess(liveDetail1);


                               }catch (Exception  e){
                                e.printStackTrace();
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getLiveInfo1(live_id, iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    iLiveDetail.onFailure(arg0.result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveDetail.onFailure(arg1);
            }
        });
    }


    /**
     * Posts live_id and the store id to un_fans and decodes a successful reply as UnFans. A body
     * without err_code goes whole to onFailure.
     */
    public void getUnFans(final String live_id, final IServiece.UnFan unFans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.un_fans, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播info:", result);


                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功

                            UnFans liveDetails = new Gson().fromJson(result, UnFans.class);
                            unFans.onSuccess(liveDetails);
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            getUnFans(live_id, unFans);
                            break;
                        default:
                            unFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                } else {
                    unFans.onFailure(arg0.result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                unFans.onFailure(arg1);
            }
        });
    }

    /**
     * The display fields from here to anchor_name describe the last live loaded by getLiveInfo or
     * getLiveDetail. They start empty, are overwritten only by non-null values, and are static, so
     * loading two lives in turn leaves the second one's values, with any gaps filled from the
     * first.
     */
    public static String cover_img = "";
    public static String live_description = "";
    /**
     * Holds either the server's start_time as sent, when it contains a colon, or the long2Str
     * rendering of a seconds value.
     */
    public static String live_time ="";
    public static String live_title ="";
    public static String anchor_icon = "";
    public static String anchor_name = "";


    /**
     * Parses exactly like getLiveInfo but calls get_live_detail. Both methods write the same
     * static fields, so whichever reply arrives last decides their values.
     */
    public void getLiveDetail(final String live_id, final IServiece.ILiveDetail iLiveDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);

        Log.e("获取直播详情url>>>", ServiceUrlManager.get_live_detail+"&store_id="+Constant.StoreId+"&live_id="+live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播详情:",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // err_msg has to be a JSON object here, because getAsJsonObject is
                            // called on it without a type check.
                            JsonObject err_msg = jsonObject.get("err_msg").getAsJsonObject();
                            List<ProductListBean> list = new ArrayList<>();
                            if (err_msg.has("teach_product")) {
                                if (err_msg.get("teach_product") instanceof JsonArray) {
                                    list = GsonUtil.jsonToList(err_msg.get("teach_product").toString(), ProductListBean[].class);
                                } else if (err_msg.get("teach_product") instanceof JsonObject) {
                                    ProductListBean bean = new Gson().fromJson(err_msg.get("teach_product").toString(), ProductListBean.class);
                                    list.add(bean);
                                }
                            }

                            List<ProductListBean> list1 = new ArrayList<>();
                            if (err_msg.has("seckill_product")) {
                                if (err_msg.get("seckill_product") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------teach_product  JsonArray");
                                    list1 = GsonUtil.jsonToList(err_msg.get("seckill_product").toString(), ProductListBean[].class);
                                } else if (err_msg.get("seckill_product") instanceof JsonObject) {
                                    Log.e(TAG, "onSuccess: ------teach_product   instanceof JsonObject");
                                    ProductListBean bean = new Gson().fromJson(err_msg.get("seckill_product").toString(), ProductListBean.class);
                                    list1.add(bean);
                                }
                            }

                            List<LiveDraw> list2 = new ArrayList<>();
                            if (err_msg.has("draw_info")) {
                                if (err_msg.get("draw_info") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------draw_info  JsonArray");
                                    list2 = GsonUtil.jsonToList(err_msg.get("draw_info").toString(), LiveDraw[].class);
                                } else if (err_msg.get("draw_info") instanceof JsonObject) {
                                    Log.e(TAG, "onSuccess: ------draw_info   instanceof JsonObject");
                                    LiveDraw bean = new Gson().fromJson(err_msg.get("draw_info").toString(), LiveDraw.class);
                                    list2.add(bean);
                                }
                            }

                            List liveDetails = manager.resolveEntity(LiveDetail.class, arg0.result, "");
                            // As in getLiveInfo, the callback fires before the static fields are
                            // updated from this reply.
                            iLiveDetail.onSuccess((LiveDetail) liveDetails.get(0), list, list1, list2);

                            if (liveDetails.get(0) != null) {
                                LiveDetail liveDetail = (LiveDetail) liveDetails.get(0);

                                live_status = liveDetail.getStatus();

                                if (liveDetail.getCover_img() != null) {
                                    cover_img = liveDetail.getCover_img();
                                }

                                if (liveDetail.getDescription() != null) {
                                    live_description = liveDetail.getDescription();
                                }
                                if (liveDetail.getTitle() != null) {
                                    live_title = liveDetail.getTitle();
                                }
                                if (liveDetail.getStart_time() != null) {
                                    live_time = liveDetail.getStart_time();
                                    Log.e(TAG, "开播时间: " + live_time);
                                    if (!live_time.contains(":")) {
                                        // A start_time without a colon is converted from seconds
                                        // to milliseconds by appending three zeros, the same way
                                        // as in getLiveInfo.
                                        live_time = DateFormatUtils.long2Str(Long.valueOf(live_time + "000"), true);
                                    }
                                }
                                if (liveDetail.getAvatar() != null) {
                                    anchor_icon = liveDetail.getAvatar();
                                }
                                if (liveDetail.getNickname() != null) {
                                    anchor_name = liveDetail.getNickname();
                                }


                                view_num = liveDetail.getView_num();
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // Only the store id changes between the rejected request and this
                            // retry.
                            getLiveDetail(live_id, iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                } else {
                    iLiveDetail.onFailure(arg0.result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Loads the products of a live as LivePro. There is no substring check first, so the body is
     * parsed directly and must be a JSON object containing err_code.
     */
    public void getLivePro(final String live_id, final IServiece.ILivePro iLivePro) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        Log.e("获取直播商品 ", ServiceUrlManager.get_live_pro+"&store_id="+Constant.StoreId+"&live_id="+live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_pro, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播商品:",result);

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch(errorCode){
                    case "0"://请求成功
                        List entities = manager.resolveEntity(LivePro.class,arg0.result,"");
                        iLivePro.onSuccess((LivePro)entities.get(0));
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        Constant.StoreId = msg;

                        getLivePro(live_id,iLivePro);
                        break;
                    default:
                        iLivePro.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLivePro.onFailure(arg1);
            }
        });
    }

    /**
     * Pages through products linked to a live; the int page is sent as text. The result is
     * resolved as LivePro, the same class getLivePro uses.
     */
    public void getLiveLinkPro(final String live_id,final int page, final IServiece.ILivePro iLivePro) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("page", "" + page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_link_pro, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播关联商品:",result);

                if(result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            List entities = manager.resolveEntity(LivePro.class,arg0.result,"");
                            iLivePro.onSuccess((LivePro)entities.get(0));
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // A 30001 reply retries getLiveLinkPro with the same live_id and
                            // page.
                            getLiveLinkPro(live_id,page,iLivePro);
                            break;
                        default:
                            // When err_msg is missing, the serialized JSON object is reported
                            // instead, so onFailure still receives descriptive text on this path.
                            if(jsonObject.has("err_msg")) {
                                iLivePro.onFailure(jsonObject.get("err_msg").toString());
                            } else {
                                iLivePro.onFailure(jsonObject.toString());
                            }
                            break;
                    }
                }else{
                    // A body without err_code is passed whole to onFailure.
                    iLivePro.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLivePro.onFailure(arg1);
            }
        });
    }

    /**
     * Loads the coupons of a live as LiveCouponList. It parses without the substring guard, so the
     * body must be a JSON object.
     */
    public void getLiveCoupon(final String live_id, final IServiece.ILiveCoupon iLiveCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_coupon_list, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("获取直播优惠券:",result);

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch(errorCode){
                    case "0"://请求成功
                        List entities = manager.resolveEntity(LiveCouponList.class,arg0.result,"");
                        iLiveCoupon.onSuccess((LiveCouponList)entities.get(0));
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        Constant.StoreId = msg;

                        getLiveCoupon(live_id,iLiveCoupon);
                        break;
                    default:
                        iLiveCoupon.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iLiveCoupon.onFailure(arg1);
            }
        });
    }

    /**
     * Sends a like for the live. No callback is taken, so the caller never learns the outcome.
     * Only a 30001 reply has an effect, replacing the store id without resending the like, and
     * network failures are ignored.
     */
    public void setLike(final String liveId){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_live_like, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("直播点赞:",result);

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch(errorCode){
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        Constant.StoreId = msg;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

            }
        });
    }


    /**
     * Claims couponId within liveId. This is the only method in the class whose onStart notifies
     * the caller, through start(), guarded against a null callback.
     */
    public void getCoupon(final String couponId,final String liveId,final IServiece.IReceiveCoupon iReceiveCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("coupon_id", couponId);
        params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                if(iReceiveCoupon != null) {
                    iReceiveCoupon.start();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                // The body is parsed first and only then checked with has, so it must be valid
                // JSON even when err_code is missing.
                if(jsonObject.has("err_code")){
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch(errorCode){
                        case "0"://请求成功
                            iReceiveCoupon.onSuccess();
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();

                            Constant.StoreId  = msg;
                            // A 30001 reply stores the new store id and reports a fixed failure
                            // text instead of retrying, so the claim has to be attempted again by
                            // the caller.
                            iReceiveCoupon.error("领取失败");
                            break;
                        default:
                            // Here err_msg is read with getAsString, so the error text carries no
                            // JSON quotes.
                            msg = jsonObject.get("err_msg").getAsString();
                            iReceiveCoupon.error(msg);
                            break;
                    }
                }else{
                    // A JSON object without err_code is reported in its serialized form.
                    iReceiveCoupon.error(jsonObject.toString());
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                if(iReceiveCoupon != null){
                    iReceiveCoupon.error(arg1);
                }else{
                    iReceiveCoupon.error("领取失败");
                }
            }
        });
    }

    /**
     * Reserves a live for the user. cfrom is fixed at "1", and Constant.openid is sent as openid.
     * Success and failure messages are read with getAsString, so they carry no JSON quotes.
     */
    public void bookLive(final String live_id,final IServiece.IString iString){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id",live_id);
        params.addBodyParameter("cfrom","1");
        params.addBodyParameter("openid",Constant.openid);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.book_live, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                if(jsonObject.has("err_code")) {
                    String errorCode = jsonObject.get("err_code").getAsString();
                    String errorMsg;
                    switch (errorCode) {
                        case "0"://请求成功
                            if (jsonObject.has("err_msg")) {
                                errorMsg = jsonObject.get("err_msg").getAsString();
                                iString.success(errorMsg);
                            } else {
                                // When err_msg is absent on success, a fixed confirmation text is
                                // sent.
                                iString.success("预约成功");
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;

                            // The reservation is resent with the same live_id after the store id
                            // is replaced.
                            bookLive(live_id,iString);
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;

                            if(Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            errorMsg = jsonObject.get("err_msg").getAsString();
                            iString.faied(errorMsg);
                            break;
                    }
                } else {
                    // A JSON object without err_code still counts as a failure; its err_msg is
                    // used if present, otherwise a fixed text.
                    String errorMsg;
                    if (jsonObject.has("err_msg")) {
                        errorMsg = jsonObject.get("err_msg").getAsString();
                    } else {
                        errorMsg = "预约失败";
                    }
                    iString.faied(errorMsg);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iString.faied(arg1);
            }
        });
    }

    /**
     * Changes the subscription state of anchorId within live_id. The int status is sent as text,
     * for example 1 as "1", and the server decides what each value means.
     */
    public void subAnchor(final String live_id, final String anchorId, final int status, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("anchor_id", anchorId);
        params.addBodyParameter("status", "" + status);

        Log.e("关注主播", ServiceUrlManager.subscribe_anchor+"&live_id="+live_id+"&anchor_id="+anchorId+"&status="+status);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.subscribe_anchor, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Log.e(TAG, "关注主播: " + arg0.result);
                if (arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            // This default text is used only when the success reply carries no
                            // err_msg.
                            String msg = "操作成功";
                            if (jsonObject.has("err_msg")) {
                                msg = jsonObject.get("err_msg").getAsString();
                            }
                            iString.success(msg);
                            break;
                        case "30001":
                            String errorMsg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = errorMsg;

                            // A 30001 reply is followed by another subAnchor call with the same
                            // arguments and callback.
                            subAnchor(live_id, anchorId, status, iString);
                            break;
                        default:
                            // When err_msg is missing, the raw body is used as the failure text so
                            // that faied always gets a message.
                            if (jsonObject.has("err_msg")) {
                                String m = jsonObject.get("err_msg").getAsString();
                                iString.faied(m);
                            } else {
                                iString.faied(arg0.result);
                            }
                            break;
                    }
                } else {
                    iString.faied(arg0.result);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iString.faied(arg1);
            }
        });
    }

    /**
     * Loads the pop-up goods of a live as LivePro. onFailure is empty, so network errors never
     * reach iLivePro.
     */
    public void getPopGoodList(final String live_id,final IServiece.ILivePro iLivePro){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id",Constant.StoreId);
        params.addBodyParameter("live_id",live_id);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_pop_goods, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                // Calls through to the RequestCallBack base implementations; nothing else happens
                // on start or progress.
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String  result = arg0.result;
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch (errorCode){
                    case "0"://请求成功
                        List entities = manager.resolveEntity(LivePro.class,arg0.result,"");
                        iLivePro.onSuccess((LivePro)entities.get(0));
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        Constant.StoreId = msg;

                        getPopGoodList(live_id,iLivePro);
                        break;
                    default:
                        // The failure text is err_msg in quoted toString form; codes 10000 and
                        // 20000 end here too.
                        iLivePro.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

            }
        });
    }

    /**
     * Tells the server that drawId in liveId has ended, with request_from fixed to "app" and
     * request_type to "1". The response and any failure are ignored, and no callback exists, so
     * callers cannot learn whether it worked.
     */
    public void endDraw(String drawId,String liveId){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("draw_id",drawId);
        params.addBodyParameter("live_id",liveId);
        params.addBodyParameter("store_id",Constant.StoreId);
        params.addBodyParameter("request_from","app");
        params.addBodyParameter("request_type","1");

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.END_DRAW, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

            }
        });
    }




    //查询中奖详情
    public void getDrawDetail(final int page, String keyword, final IServiece.IGetDrawDetail iGetDrawDetail) {

        Log.e(TAG, "getGoodsByGroup: " + page);

        // Queries win records one page at a time with a keyword filter. keyword is posted as
        // given, and the request_from and request_type values match those of endDraw.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("request_from","app");
        params.addBodyParameter("request_type","1");
        params.addBodyParameter("keyword",keyword);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_GRAW_DETAIL, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                String result = arg0.result;
                Log.e(TAG, "中奖详情:" + result);

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch (errorCode) {
                    case "0"://请求成功
                        // Gson decodes the whole body into WinDetailsModel; it does not use the
                        // parsed jsonObject.
                        WinDetailsModel winDetailsModel = new Gson().fromJson(arg0.result, WinDetailsModel.class);
                        iGetDrawDetail.onSuccess(winDetailsModel);
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        // A 30001 reply only stores the store id. The query is not resent and
                        // iGetDrawDetail is not called on this path.
                        Constant.StoreId = msg;
                        break;
                    case "10000"://登录过期
                    case "20000"://登录过期
                        Intent intent;
                        if (Constant.newLogin) {
                            intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        break;
                    default:
                        iGetDrawDetail.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iGetDrawDetail.onFailure(arg1);
            }
        });
    }

    /**
     * Loads one page of records for anchor_id, with page passed as text, and resolves the body as
     * RecordBean through manager. No store_id is added here.
     */
    public void anchorRecord(final String anchor_id,final String page,final IServiece.IRecordList iRecordList){
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("page", page);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.anchor_record_list, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }


            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("推荐商品",":"+result);

                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                //解析所需的数据
                String errorCode = jsonObject.get("err_code").getAsString();
                switch(errorCode){
                    case "0"://请求成功
                        List entities = manager.resolveEntity(RecordBean.class,arg0.result,"");
                        iRecordList.onSuccess((RecordBean)entities.get(0));
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        Constant.StoreId = msg;

                        anchorRecord(anchor_id,page,iRecordList);
                        break;
                    default:
                        // When err_msg is missing, the whole JSON object is reported so the
                        // failure still carries the reply.
                        if(jsonObject.has("err_msg")) {
                            iRecordList.onFailure(jsonObject.get("err_msg").toString());
                        } else {
                            iRecordList.onFailure(jsonObject.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iRecordList.onFailure(arg1);
            }
        });
    }

    /**
     * Checks an invitation code for a live. liveId is concatenated with an empty string, so a null
     * liveId is sent as the text "null". Only onSuccess and onFailure are overridden.
     */
    public void check_invitation_code(final String code, final String liveId,final IServiece.ICheckCode iCheckCode) {

        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("code", code);
        params.addBodyParameter("live_id", "" + liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_invitation_code, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                String errorCode = jsonObject.get("err_code").getAsString();
                switch (errorCode) {
                    case "0"://请求成功
                        // On success the callback gets err_msg as plain text through getAsString.
                        iCheckCode.onSuccess(jsonObject.get("err_msg").getAsString());
                        break;
                    case "30001":
                        String msg = jsonObject.get("err_msg").getAsString();
                        // A 30001 reply stores the store id but does not resend the check, and
                        // iCheckCode gets no call.
                        Constant.StoreId = msg;
                        break;
                    case "10000"://登录过期
                    case "20000"://登录过期
                        Intent intent;

                        if (Constant.newLogin) {
                            intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        break;
                    default:
                        iCheckCode.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                iCheckCode.onFailure(arg1);
            }

        });
    }

    /**
     * Loads the reward list of a live. Success requires err_msg; the whole body is then decoded as
     * FSBBean, and otherwise the raw body is reported as a failure.
     */
    public void get_reward_list(String liveId,final IServiece.RewardList rewardList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_REWARD_LIST, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Log.e("arg0", "onSuccess: "+arg0.result);
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                FSBBean manager1  = new Gson().fromJson(arg0.result, FSBBean.class);
                                rewardList.onSuccess(manager1);
                            }
                            else {
                            rewardList.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            // The store id is updated, but the list is not requested again and
                            // rewardList receives nothing.
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            rewardList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    rewardList.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
               rewardList.onFailure(arg1);
            }
        });
    }


    /**
     * Loads reward data using only the parameters that getRequestParams supplies; nothing is added
     * here. A reply whose err_msg is present is decoded as LiveRewardBean.
     */
    public void get_live_reward(final IServiece.LiveReward liveReward) {
        RequestParams params = APPRestClient.getRequestParams();
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_LIVE_REWARD, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                LiveRewardBean manager1  = new Gson().fromJson(arg0.result, LiveRewardBean.class);
                                liveReward.onSuccess(manager1);
                            }
                            else {
                                // A success code without err_msg is still reported as a failure,
                                // with the raw body as the message.
                                liveReward.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    liveReward.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
                liveReward.onFailure(arg1);
            }
        });
    }

    /**
     * Asks for the user to be added as a fan of liveId. On success the callback always receives
     * the constant "1" rather than any server text, so callers can only tell success from failure.
     */
    public void add_fans(String liveId,final IServiece.AddFans liveReward) {
        RequestParams params = APPRestClient.getRequestParams();
         params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.become_fans, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                liveReward.onSuccess("1");
                            }
                            else {
                                liveReward.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            // As in the other fan methods, a 30001 reply changes the store id
                            // without a retry or a callback.
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    liveReward.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
                liveReward.onFailure(arg1);
            }
        });
    }
    /**
     * Loads the fan list of a live. A successful reply with err_msg is decoded as FansList;
     * without err_msg, the raw body goes to onFailure.
     */
    public void get_fans_list(String liveId,final IServiece.FansLists liveReward) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_fans_list, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                FansList list = new Gson().fromJson(result, FansList.class);
                                liveReward.onSuccess(list);
                            }
                            else {
                                liveReward.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    liveReward.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
                liveReward.onFailure(arg1);
            }
        });
    }

    /**
     * Asks whether the user is a fan of liveId. A successful reply with err_msg is decoded as Fans
     * and passed on.
     */
    public void isFans(String liveId,final IServiece.IsFans isFans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.fans, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();

                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                Fans fans = new Gson().fromJson(result, Fans.class);
                                isFans.onSuccess(fans);
                            }
                            else {
                                isFans.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            isFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    isFans.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
                isFans.onFailure(arg1);
            }
        });
    }

    /**
     * Sends reward_num of gift giftId in liveId, all posted as the given strings. A successful
     * reply with err_msg is decoded as Recave, and the body is logged before any parsing.
     */
    public void  sendGif(String liveId,String giftId,String rewardNum,final IServiece.Irecave isFans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        params.addBodyParameter("gift_id", giftId);
        params.addBodyParameter("reward_num", rewardNum);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.sendGif, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("TAGresult", "onSuccess: "+result );
                if(arg0.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(arg0.result).getAsJsonObject();
                    //解析所需的数据
                    String errorCode = jsonObject.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0"://请求成功
                            if(jsonObject.has("err_msg")) {
                                Recave recave = new Gson().fromJson(result, Recave.class);
                                isFans.onSuccess(recave);
                            }
                            else {
                                isFans.onFailure(arg0.result);
                            }
                            break;
                        case "30001":
                            String msg = jsonObject.get("err_msg").getAsString();
                            // The store id is replaced, but the gift is not resent and the
                            // callback is not called, so the caller decides whether to send again.
                            Constant.StoreId = msg;
                            break;
                        case "10000"://登录过期
                        case "20000"://登录过期
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        default:
                            // Failure text is err_msg in its toString form, so a string message
                            // keeps its JSON quotes.
                            isFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }
                else{
                    isFans.onFailure(arg0.result);
                }
            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                Log.e(TAG, "onFailure: "+arg1 );
                isFans.onFailure(arg1);
            }
        });
    }
}
