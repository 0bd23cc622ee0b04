/*
 * Wraps several store-scoped POST endpoints behind listener callbacks: the new-user guide image,
 * the new-user special list, the membership check, poster info, share QR codes and the download
 * address. Each public method builds RequestParams from APPRestClient, adds the shared
 * Constant.StoreId and sends the request asynchronously. In onSuccess, each method first looks for
 * the text "err_code" in the raw body and then parses it with Gson's JsonParser. An err_code of
 * 30001 carries a replacement store id in err_msg: getNewGuide, getNewSpecial, getPosterMsg and
 * the one-argument getAppUrl repeat the request once through a private method ending in 2, while
 * the five-argument getAppUrl and getAppUrlPTKJ overwrite Constant.StoreId and call themselves
 * again. Codes 20000 and 10000 open LoginActivity; other codes are mapped onto an entity class for
 * the listener's onSuccess, and parse errors and transport errors go to onFailure.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.GetAppUrl;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * Declares no fields, so every call builds fresh RequestParams and a fresh APPRestClient and keeps
 * no state between requests; the TAG used in the log calls is inherited rather than declared here.
 */
public class NewGuideController extends BaseController {



    /**
     * 获取新人指引图
     */
    public void getNewGuide(final int type, final INewGuide iNewGuide) {
        // pop_type carries the caller's type as text, so 3 becomes "3"; share_uid is always sent
        // as an empty value, and store_id comes from the shared Constant.StoreId read at call
        // time.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("pop_type",String.valueOf (type));
        params.addBodyParameter("share_uid","");
        // The send is asynchronous, so getNewGuide returns before any result, and the listener
        // hears back only through the callback methods of this anonymous RequestCallBack.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewGuide, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // start() is signalled only by this first request; the retry in getNewGuide2 has
                // an empty onStart, so a listener sees one start per getNewGuide call even when a
                // 30001 retry follows.
                iNewGuide.start();
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("新人引导", "onSuccess: " + result);
                // A substring test runs before parsing: a body with no "err_code" text anywhere
                // goes straight to onFailure without the JSON parser running.
                if(result.contains("err_code")){
                    // The body must be a JSON object, because getAsJsonObject throws for an array
                    // or a primitive; the parse sits outside the try block below.
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")) {
                        // getAsInt accepts a numeric err_code or a numeric string such as "30001";
                        // the three branches below dispatch on this value.
                        int err_code = nullObject.get("err_code").getAsInt();
                        // 30001 means err_msg holds another store id. Example: err_code 30001 with
                        // err_msg "58" calls getNewGuide2("58", type, listener), which resends the
                        // same pop_type with store_id "58" while Constant.StoreId stays as it was.
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                            getNewGuide2(storeID,type,iNewGuide);
                        }else if(err_code == 20000 || err_code == 10000){
                                // Codes 20000 and 10000 open LoginActivity from the application
                                // context. That requires FLAG_ACTIVITY_NEW_TASK, and
                                // FLAG_ACTIVITY_CLEAR_TASK clears the existing task so Back does
                                // not return to the old screens. No listener method is called on
                                // this path.
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                        }else{
                            try{
                                // Any other code, the success code included, maps the whole body
                                // onto NewGuide; a type mismatch in Gson lands in the catch and
                                // becomes onFailure.
                                NewGuide newGuide = new Gson().fromJson(result,NewGuide.class);
                                iNewGuide.onSuccess(newGuide);
                            }catch (Exception e){
                                Log.e(TAG, "onSuccess: 解析错误"+e.getMessage() );
                                iNewGuide.onFailure();
                            }
                        }
                    }
                }else{
                    iNewGuide.onFailure();
                }

            }
            @Override
            public void onFailure(HttpException error, String msg) {
                // Network and HTTP errors reported by xUtils arrive here; the message and
                // exception are only logged, because the listener's onFailure takes no arguments.
                Log.e(TAG, "新人引导: " + msg + "\n" + error+""  );
                iNewGuide.onFailure();

            }
        });
    }
    /**
     * Second and last attempt for getNewGuide, using the store id taken from a 30001 reply. Result
     * handling matches getNewGuide, but a further 30001 only reads err_msg and sends no new
     * request, so the chain stops after two requests.
     */
    private void getNewGuide2(String id,int type, final INewGuide iNewGuide) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        params.addBodyParameter("pop_type",String.valueOf (type));
        params.addBodyParameter("share_uid","");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewGuide, params, new RequestCallBack<String>() {
            // Kept empty so that start() is signalled only once for the whole getNewGuide chain.
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("新人引导", "onSuccess: " + result);
                if(result.contains("err_code")) {
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")){
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                            }else if(err_code == 20000 || err_code == 10000){
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            }else{
                                try{
                                    NewGuide newGuide = new Gson().fromJson(result,NewGuide.class);
                                    iNewGuide.onSuccess(newGuide);
                                }catch (Exception e){
                                    Log.e(TAG, "onSuccess: 解析错误"+e.getMessage() );
                                    iNewGuide.onFailure();
                                }
                            }
                        }
                }else{
                    iNewGuide.onFailure();
                }

            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "新人引导: " + msg + "\n" + error+""  );
                iNewGuide.onFailure();

            }
        });
    }
    /**
     * 获取新人专享列表
     */
    public void getNewSpecial(final int page, final INewSpecial iNewSpecial) {
        // keyword is fixed at "1" and sort is sent empty; page is the caller's page number as
        // text, so page 2 becomes "2".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("keyword", "1");
        params.addBodyParameter("sort", "");
        params.addBodyParameter("page", String.valueOf(page));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewSpecialList, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // Both this request and its retry in getNewSpecial2 call onStart, so a reply of
                // 30001 leads to two onStart calls for one getNewSpecial call.
                iNewSpecial.onStart();
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("新人专享列表", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")){
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                            // The retry method takes the store id, then the listener, then the
                            // page, which is a different order from getNewSpecial's own
                            // parameters.
                            getNewSpecial2(storeID,iNewSpecial,page);
                        }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }else{
                            try{
                                // The whole reply body is mapped onto NewSpecial; unlike
                                // getNewGuide, the catch below logs no exception text.
                                NewSpecial newSpecial = new Gson().fromJson(result,NewSpecial.class);
                                iNewSpecial.onSuccess(newSpecial);
                            }catch (Exception e){
                                Log.e(TAG, "onSuccess: 解析错误" );
                                iNewSpecial.onFailure();
                            }
                        }
                    }
                }else{
                    iNewSpecial.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "onFailure: " + msg + "\n" + error+""  );
                iNewSpecial.onFailure();
            }
        });
    }

    /**
     * Repeats the special-list request once with the store id from a 30001 reply, keeping the same
     * fixed keyword, empty sort and page. A further 30001 sends nothing more, and 20000 or 10000
     * still opens the login screen.
     */
    private void getNewSpecial2(String storeid , final INewSpecial iNewSpecial,final int page) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id",storeid);
        params.addBodyParameter("keyword", "1");
        params.addBodyParameter("sort", "");
        params.addBodyParameter("page", String.valueOf(page));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewSpecialList, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                iNewSpecial.onStart();
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("新人专享列表", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")){
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                        }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }else{
                            try{
                                NewSpecial newSpecial = new Gson().fromJson(result,NewSpecial.class);
                                iNewSpecial.onSuccess(newSpecial);
                            }catch (Exception e){
                                Log.e(TAG, "onSuccess: 解析错误" );
                                iNewSpecial.onFailure();
                            }
                        }
                    }
                }else{
                    iNewSpecial.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "onFailure: " + msg + "\n" + error+""  );
                iNewSpecial.onFailure();
            }
        });
    }


    /**
     * 判断是否是会员
     */
    public void getIsMember(final IIsMember iIsMember) {
        // Only store_id is sent; the endpoint takes no page, type or user parameters from the
        // caller.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("判断是否为会员", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    // Here the err_code value itself is not inspected: any body with a top-level
                    // err_code goes straight to ResultManager, so 30001 and the login codes get no
                    // special handling.
                    if(nullObject.has("err_code")) {
                            try{
                                ResultManager<MainShareIsMember> resultManager = new ResultManager<>();
                                // resolveEntity turns the body into a list of MainShareIsMember,
                                // and only the first element reaches the listener. An empty list
                                // makes get(0) throw IndexOutOfBoundsException and a null list
                                // throws NullPointerException, and the catch turns both into
                                // onFailure.
                                List<MainShareIsMember> beans = resultManager.resolveEntity(MainShareIsMember.class, result, "");
                                iIsMember.onSuccess(beans.get(0));
                            }catch (Exception e){
                                iIsMember.onFailure();
                                Log.e(TAG, "onSuccess:判断是否为会员 解析错误" + e.toString());
                            }
                    }
                }else{
                    iIsMember.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "判断是否为会员: " + msg + "\n" + error+""  );
                iIsMember.onFailure();

            }
        });
    }

    /**
     * 获取海报信息
     */
    public void getPosterMsg(final ISharePosterMsg iSharePosterMsg) {
        // Sends only the shared store id to getPosterMsg; the listener's onStart is not signalled
        // by this request or by its retry.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取海报信息", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")) {
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                            // getPosterMsg2 resends once with the store id from err_msg and leaves
                            // Constant.StoreId unchanged.
                            getPosterMsg2(storeID,iSharePosterMsg);
                        }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }else {
                            try{
                                // The whole reply body is mapped onto SharePosterMsg. onFailure
                                // runs before the log line in the catch, so an exception thrown by
                                // the listener would skip that log.
                                SharePosterMsg sharePosterMsg = new Gson().fromJson(result,SharePosterMsg.class);
                                iSharePosterMsg.onSuccess(sharePosterMsg);
                            }catch (Exception e){
                                iSharePosterMsg.onFailure();
                                Log.e(TAG, "onSuccess:获取海报信息 解析错误"+e.toString() );
                            }

                        }
                    }

                }else{
                    iSharePosterMsg.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取海报信息: " + msg + "\n" + error+""  );
                iSharePosterMsg.onFailure();

            }
        });
    }
    /**
     * Retry for getPosterMsg with the store id from a 30001 reply; a second 30001 only reads
     * err_msg and sends nothing more, so the chain stops at two requests.
     */
    private void getPosterMsg2(String id, final ISharePosterMsg iSharePosterMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id",id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取海报信息", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if(nullObject.has("err_code")) {
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                        }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }else {
                            try{
                                SharePosterMsg sharePosterMsg = new Gson().fromJson(result,SharePosterMsg.class);
                                iSharePosterMsg.onSuccess(sharePosterMsg);
                            }catch (Exception e){
                                iSharePosterMsg.onFailure();
                                Log.e(TAG, "onSuccess:获取海报信息 解析错误"+e.toString() );
                            }

                        }
                    }

                }else{
                    iSharePosterMsg.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取海报信息: " + msg + "\n" + error+""  );
                iSharePosterMsg.onFailure();

            }
        });
    }
    /**
     * 生成分享二维码：page 为落地页代码，scene_* 描述分享对象；成功时回调二维码图片地址
     */
    public void getAppUrl(final String page, final String scene_id, final String scene_type, final String product_id, final IServiece.IString iString) {
        // All five caller values go into the body as given, next to the shared store id, and are
        // posted to get_share_qrcode.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", page);
        params.addBodyParameter("scene_id", scene_id);
        params.addBodyParameter("scene_type", scene_type);
        params.addBodyParameter("product_id", product_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new RequestCallBack<String>() {
            // Only onSuccess and onFailure are overridden, and RequestCallBack supplies the start
            // and loading hooks, so no start event reaches the caller.
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The whole handler sits in one try, so a body that is not an object, a
                    // missing err_code or err_msg, or a JsonNull err_msg all end in faied with a
                    // fixed message instead of an exception.
                    JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    // err_code is read as a string and compared as text, so a numeric 0 and the
                    // string "0" both count as success.
                    String err_code = object.get("err_code").getAsString();
                    if (err_code.equals("0")) {
                        // On success err_msg carries the QR code address and is passed to success
                        // unchanged.
                        iString.success(object.get("err_msg").getAsString());
                    } else if (err_code.equals("30001")) {
                        // 30001 overwrites the shared Constant.StoreId before retrying, so later
                        // calls in this class also send the new id. Example: err_msg "58" sets
                        // StoreId to "58", and the same five arguments are then posted with
                        // store_id "58".
                        Constant.StoreId = object.get("err_msg").getAsString();
                        getAppUrl(page, scene_id, scene_type, product_id, iString);
                    } else {
                        // Any other code passes the server's err_msg text to faied for display.
                        iString.faied(object.get("err_msg").getAsString());
                    }
                } catch (Exception e) {
                    // A parse error reports a fixed message instead of the exception text.
                    iString.faied("获取二维码失败");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure forwards the message string from xUtils as it is.
                iString.faied(msg);
            }
        });
    }

    /**
     * 获取下载地址
     */
    public void getAppUrl(final IAPPUrl iappUrl) {
        // Posts only store_id to the same get_share_qrcode endpoint as the five-argument overload,
        // but maps the whole reply onto GetAppUrl instead of reading err_msg as an address.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取App二维码", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // err_code is read here with no has() check first, and getAsInt needs it
                        // to be numeric.
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                                String storeID = nullObject.get("err_msg").getAsString();
                                // Unlike the five-argument overload, the id from a 30001 reply is
                                // passed to getAppUrl2, and Constant.StoreId is left unchanged.
                                getAppUrl2(storeID,iappUrl);
                            }else if(err_code == 20000 || err_code == 10000){
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            }else{
                                try{
                                    // Because err_code was already read above, this check is true
                                    // whenever the code reaches it, so every other code maps the
                                    // body onto GetAppUrl.
                                    if(nullObject.has("err_code")) {
                                    GetAppUrl getAppUrl = new Gson().fromJson(result, GetAppUrl.class);
                                    iappUrl.onSuccess(getAppUrl);
                                }
                                }catch (Exception e){
                                    iappUrl.onFailure();
                                    Log.e(TAG, "onSuccess:获取App下载地址 解析错误"+e.toString() );
                                }
                            }
                }else{
                    iappUrl.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取App下载地址: " + msg + "\n" + error+""  );
                iappUrl.onFailure();
            }
        });
    }
    /**
     * Retry for the one-argument getAppUrl with the store id from a 30001 reply. Handling matches
     * the first request, except that a second 30001 sends nothing more.
     */
    private void getAppUrl2(String id, final IAPPUrl iappUrl) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取App下载地址", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        int err_code = nullObject.get("err_code").getAsInt();
                        if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                            String storeID = nullObject.get("err_msg").getAsString();
                        }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }else{
                            try{
                                if(nullObject.has("err_code")) {
                                GetAppUrl getAppUrl = new Gson().fromJson(result, GetAppUrl.class);
                                iappUrl.onSuccess(getAppUrl);
                            }
                            }catch (Exception e){
                                iappUrl.onFailure();
                                Log.e(TAG, "onSuccess:获取App下载地址 解析错误"+e.toString() );
                            }

                        }
                }else{
                    iappUrl.onFailure();
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取App下载地址: " + msg + "\n" + error+""  );
                iappUrl.onFailure();

            }
        });
    }
    /**
     * Has the same shape as INewGuide, except that its start hook is named onStart.
     */
    public interface IStoreShare {
        void onStart();

        void onSuccess(NewGuide newGuide);

        void onFailure();
    }
    /**
     * Listener for getNewGuide: start() marks the first request, and onSuccess or onFailure
     * reports the outcome; a login redirect calls neither.
     */
    public interface INewGuide {
        void start();

        void onSuccess(NewGuide newGuide);

        void onFailure();
    }

    /**
     * onStart can fire twice for one getNewSpecial call when a 30001 retry happens, so an
     * implementation that shows a progress indicator should tolerate that.
     */
    public interface INewSpecial {
        void onStart();

        void onSuccess(NewSpecial newSpecial);

        void onFailure();
    }
    /**
     * getPosterMsg and getPosterMsg2 call only onSuccess and onFailure; their own onStart
     * callbacks are empty.
     */
    public interface ISharePosterMsg {
        void onStart();

        void onSuccess(SharePosterMsg sharePosterMsg);

        void onFailure();
    }
    /**
     * Has no start hook; getIsMember hands it only the first entity of the parsed list.
     */
    public interface IIsMember {

        void onSuccess(MainShareIsMember mainShareIsMember);

        void onFailure();
    }
    /**
     * Receives the GetAppUrl mapped from the whole reply of the one-argument getAppUrl or its
     * retry.
     */
    public interface IAPPUrl {

        void onSuccess(GetAppUrl appUrl);

        void onFailure();
    }


    /**
     * 获取海报
     */
    public void getPoster() {
        // Posts store_id to get_share_poster and takes no listener, so the caller gets no result;
        // of the reply branches, only the 20000 or 10000 login redirect has a visible effect.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_poster, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取海报", "onSuccess: " + result);
                if(result.contains("err_code")){
                    JsonObject nullObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    // err_code is read before any has() check, and the body must be a JSON object
                    // carrying a numeric err_code.
                    int err_code = nullObject.get("err_code").getAsInt();
                    if(err_code==30001 && nullObject.get("err_msg").getAsString()!=null ){
                        String storeID = nullObject.get("err_msg").getAsString();
                    }else if(err_code == 20000 || err_code == 10000){
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                    }else{
                        if(nullObject.has("err_code")) {
                        }
                    }
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 拼团/砍价分享小程序码：page 页面代码，product_id 商品，activity_id 活动，scene_type 场景类型，
     * path 小程序路径，scene_id 拼团或砍价进度 id，invite_uid 邀请人，source 来源；成功回调二维码地址
     */
    public void getAppUrlPTKJ(final String page, final String product_id, final String activity_id, final String scene_type, final String path,
                              final String scene_id, final String invite_uid, final String source, final IServiece.IString iString) {
        // All eight arguments go into the body unchanged, along with the shared store id, to the
        // same get_share_qrcode endpoint used by getAppUrl.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", page);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("scene_type", scene_type);
        params.addBodyParameter("path", path);
        params.addBodyParameter("scene_id", scene_id);
        params.addBodyParameter("invite_uid", invite_uid);
        params.addBodyParameter("source", source);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Reply handling mirrors the five-argument getAppUrl: "0" returns err_msg as the
                // code address, "30001" replaces Constant.StoreId and resends, other codes pass
                // err_msg to faied, and any exception yields the fixed message.
                try {
                    JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = object.get("err_code").getAsString();
                    if (err_code.equals("0")) {
                        iString.success(object.get("err_msg").getAsString());
                    } else if (err_code.equals("30001")) {
                        Constant.StoreId = object.get("err_msg").getAsString();
                        // The retry passes all eight arguments again, and only store_id changes,
                        // because getAppUrlPTKJ reads Constant.StoreId afresh and it now holds the
                        // id from err_msg.
                        getAppUrlPTKJ(page, product_id, activity_id, scene_type, path, scene_id, invite_uid, source, iString);
                    } else {
                        iString.faied(object.get("err_msg").getAsString());
                    }
                } catch (Exception e) {
                    iString.faied("获取二维码失败");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure forwards the message string from xUtils to faied.
                iString.faied(msg);
            }
        });
    }
}
