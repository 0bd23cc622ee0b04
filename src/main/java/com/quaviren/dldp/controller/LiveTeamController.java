/*
 * Wraps the HTTP calls behind opening a live-streaming store, applying to join a team, checking
 * invite codes and paying a live-access order, and reports each result through a callback
 * interface from IServiece. Each public method puts the current Constant.StoreId into a POST body,
 * sends it asynchronously, and sorts the reply by its err_code field. Code "0" goes to the success
 * callback, and "10000" or "20000" restarts the app at a register or login screen. Code "30001"
 * replaces the shared Constant.StoreId with the reply's err_msg and re-sends the same call, so
 * every method here reads and may change that static field. The paid flow is two requests in a
 * row: liveInviteOrder creates an order, then the private getOrderPaySave turns it into a WeChat
 * payment.
 */
package com.quaviren.dldp.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveInviteOrder;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.wxapi.WXPay;

import java.util.List;

/**
 * Has no state of its own. The reply parsing in several methods goes through the inherited manager
 * field, and the global values they read and write live in Constant.
 */
public class LiveTeamController extends BaseController {

    /**
     * Submits the store-opening form as one POST to liveApplyStore and reports the outcome through
     * iString. Every argument is final because the callback below re-sends the whole form with the
     * same values when the server answers 30001.
     */
    public void liveApplyStore(final String invite_code ,final String store_name ,final String province ,final String city ,final String area ,
                               final String address ,final String sale_category_fid ,final String sale_category_id , final String open_bank,final String bank,
                               final String bank_user ,final String id_card ,final String id_card_pic0 ,final String id_card_pic1 ,final String license_code ,
                               final String license_pic, final IServiece.IString iString){
        // Starts from the shared base parameters from APPRestClient and adds this call's fields on
        // top as body parameters, not query parameters.
        RequestParams requestParams = APPRestClient.getRequestParams();
        // Constant.StoreId is read when the parameters are built. A 30001 retry therefore picks up
        // the id that the callback has just stored.
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("invite_code", invite_code);
        requestParams.addBodyParameter("store_name", store_name);
        requestParams.addBodyParameter("province", province);
        requestParams.addBodyParameter("city", city);
        requestParams.addBodyParameter("area", area);
        requestParams.addBodyParameter("address", address);
        requestParams.addBodyParameter("sale_category_fid", sale_category_fid);
        requestParams.addBodyParameter("sale_category_id", sale_category_id);
        requestParams.addBodyParameter("open_bank", open_bank);
        requestParams.addBodyParameter("bank", bank);
        requestParams.addBodyParameter("bank_user", bank_user);
        requestParams.addBodyParameter("id_card", id_card);
        // The two ID-card images go under array-style keys, index 0 and index 1, so the server can
        // read them as one list.
        requestParams.addBodyParameter("id_card_pic[0]", id_card_pic0);
        requestParams.addBodyParameter("id_card_pic[1]", id_card_pic1);
        requestParams.addBodyParameter("license_code", license_code);
        requestParams.addBodyParameter("license_pic", license_pic);
        // The query string shown in the log is only for tracing. The request itself carries
        // store_id in the POST body, not in the URL.
        Log.e("开通店铺", ServiceUrlManager.liveApplyStore+"&store_id="+Constant.StoreId);
        // The send is asynchronous, so this method returns at once. Results come back only through
        // the RequestCallBack methods below, and from there through iString.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveApplyStore, requestParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("开通店铺",responseResult);
                // A plain substring test on the raw body decides whether to parse it as JSON. A
                // body that lacks the text "err_code" is treated as a failure and passed on
                // unchanged.
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    // getAsString accepts err_code whether the server sends it as a JSON number or
                    // a string, so the string cases below match either form.
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            // On success the server's message is preferred. The fixed text is used
                            // only when the reply has no err_msg field.
                            if (json.has("err_msg")){
                                // JsonElement.toString returns JSON text, so a string err_msg
                                // reaches iString.success still wrapped in double quotes. The
                                // 30001 branch uses getAsString and gets no quotes.
                                String err_msg = json.get("err_msg").toString();
                                iString.success(err_msg);
                            }else{
                                iString.success("申请成功");
                            }
                            break;
                        // Both codes lead to the same screen change. Neither iString.success nor
                        // iString.faied is called on this path.
                        case "10000":
                        case "20000":
                            Intent intent;
                            // Constant.newLogin chooses the entry screen: RegisterActivity when
                            // true, LoginActivity otherwise.
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // The intent is started from the application context, not an Activity,
                            // so FLAG_ACTIVITY_NEW_TASK is needed. CLEAR_TASK also removes the
                            // existing back stack, so the user cannot go back into the form.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            // The server sends the replacement store id in err_msg. It must be
                            // stored before the recursive call, because the new request builds its
                            // parameters from Constant.StoreId.
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // The retry goes through the full method again: new parameters, a new
                            // log line and a new request, all with the same arguments and the same
                            // callback.
                            liveApplyStore(invite_code,store_name,province,city,area,address,sale_category_fid,sale_category_id,open_bank,bank,
                                    bank_user,id_card,id_card_pic0,id_card_pic1,license_code,license_pic,iString);
                            break;
                        default:
                            // Any other err_code counts as a failure, and the JSON text of err_msg
                            // is passed on. If the reply lacks err_msg, json.get returns null and
                            // this line throws.
                            String err_msg = json.get("err_msg").toString();
                            iString.faied(err_msg);
                            break;
                    }
                }else{
                    // The caller receives the raw response body as the failure text.
                    iString.faied(responseResult);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a transport failure, s is the message that xUtils supplies. The exception
                // itself is not passed to the caller.
                iString.faied(s);
            }
        });
    }


    /**
     * Fetches the sale categories for the store-opening form. The reply is handled the same way as
     * in liveApplyStore, except that success returns a parsed list.
     */
    public void getCategory(final IServiece.ILiveStoreCategory iLiveStoreCategory){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        Log.e("开通店铺类目", ServiceUrlManager.liveStoreCategory+"&store_id="+Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveStoreCategory,requestParams,new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("开通店铺类目", responseResult);
                if (responseResult.contains("err_code")){
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code){
                        case "0":

                            // Parses the whole response body into LiveStoreCategory objects
                            // through the inherited manager. The list is passed on as returned,
                            // with no check for empty or null.
                            List<LiveStoreCategory> resultList = manager.resolveEntity(LiveStoreCategory.class, responseInfo.result, "");
                            iLiveStoreCategory.onSuccess(resultList);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // Re-requests with the same callback after Constant.StoreId has been
                            // replaced.
                            getCategory(iLiveStoreCategory);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iLiveStoreCategory.onFailure(err_msg);
                            break;
                    }
                }else{
                    iLiveStoreCategory.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
               iLiveStoreCategory.onFailure(s);

            }
        });

    }

    /**
     * Loads the configuration for the store-opening page and hands back a single StoreConfigBean.
     */
    public void getOpenStoreInfo(final IServiece.IStoreConfig iStoreConfig){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        Log.e("开通店铺页面配置信息", ServiceUrlManager.liveOpenStore+"&store_id="+Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveOpenStore,requestParams,new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("开通店铺页面配置信息", responseResult);
                if (responseResult.contains("err_code")){
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code){
                        case "0":
                            // Only the first parsed entry is used. get(0) throws if the parsed
                            // list is empty.
                            List<StoreConfigBean> resultList = manager.resolveEntity(StoreConfigBean.class, responseInfo.result, "");
                            iStoreConfig.onSuccess(resultList.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // Retry after the store id has been updated, with the same callback.
                            getOpenStoreInfo(iStoreConfig);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iStoreConfig.onFailure(err_msg);
                            break;
                    }
                }else{
                    iStoreConfig.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iStoreConfig.onFailure(s);

            }
        });
    }

    /**
     * Submits a team-agent application to liveSaveAgent. The optional extra ID images are sent as
     * indexed fields, and the result is reported through iString.
     */
    public void saveTeamMsg(final String apply_name,final String apply_phone,final String province,final String city,
                            final String area,final String bank_card,final String id_card,final String apply_rule_level,
                            final String id_card_pic1,final String id_card_pic2,final List<String> id_pic_other,
                            final String is_pay,final String sms_code,final String invite_store_id,
                            final String bank_name,
                            final IServiece.IString iString){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        // The apply_name and apply_phone arguments are sent under the shorter keys name and phone.
        // Only the log line below uses the apply_ prefixes.
        requestParams.addBodyParameter("name", apply_name);
        requestParams.addBodyParameter("phone", apply_phone);
        requestParams.addBodyParameter("province", province);
        requestParams.addBodyParameter("city", city);
        requestParams.addBodyParameter("area", area);
        requestParams.addBodyParameter("bank_card", bank_card);
        requestParams.addBodyParameter("id_card",id_card);
        requestParams.addBodyParameter("apply_rule_level",apply_rule_level);
        requestParams.addBodyParameter("id_card_pic[0]",id_card_pic1);
        requestParams.addBodyParameter("id_card_pic[1]",id_card_pic2);
        requestParams.addBodyParameter("is_pay" ,is_pay);
        requestParams.addBodyParameter("sms_code" ,sms_code);
        requestParams.addBodyParameter("invite_store_id" ,invite_store_id);
        requestParams.addBodyParameter("bank_name" ,bank_name);


        // Extra images get consecutive indexed keys. For a list of two paths, other_id_pic[0] and
        // other_id_pic[1] are added, and for a null or empty list nothing is added.
        if (id_pic_other != null && id_pic_other.size() >0){
            for (int i = 0; i <id_pic_other.size() ; i++) {
                requestParams.addBodyParameter("other_id_pic["+i+"]",id_pic_other.get(i));
            }
        }

        // Only part of the form goes into this trace. sms_code, bank_name and the extra images are
        // sent but not logged.
        Log.e("提交页面信息", ServiceUrlManager.liveSaveAgent
                +"&apply_name="+apply_name+"&apply_phone="+apply_phone+"&province="+province+"&city="+city+"&area="+area+"&bank_card="+
                bank_card+"&id_card="+id_card+"&apply_rule_level="+apply_rule_level+"&id_card_pic[0]="+id_card_pic1+"&id_card_pic[1]="+
                id_card_pic2+"&is_pay="+is_pay+"&invite_store_id="+invite_store_id+"&store_id="+Constant.StoreId);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveSaveAgent, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("提交页面信息",responseInfo.result);

                // This method has no else branch. A body that lacks "err_code" reaches neither
                // iString.success nor iString.faied.
                if (responseInfo.result.contains("err_code")){
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseInfo.result).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code){
                        case "0":
                            // On success the server's err_msg is passed on as JSON text, with
                            // quotes if it is a string, and the fixed text is used only when
                            // err_msg is absent.
                            if (json.has("err_msg")){
                                String err_msg = json.get("err_msg").toString();
                                iString.success(err_msg);
                            }else{
                                iString.success("提交成功");
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // The retry passes the same id_pic_other list object, so any change
                            // the caller makes to that list before the reply arrives would be sent
                            // again.
                            saveTeamMsg(apply_name,apply_phone,province,city,area,bank_card,id_card,apply_rule_level,id_card_pic1,id_card_pic2,
                                    id_pic_other,is_pay,sms_code,invite_store_id,bank_name,iString);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iString.faied(err_msg);
                            break;
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });

    }

    //点击支付
    private void getOrderPaySave(final Context context,final String orderNo,final String selffetch_id,final String selffetch_name,
                               final String selffetch_phone,final String selffetch_date,final String selffetch_time,
                                 final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder) {

        // Second step of the paid flow, reached only from liveInviteOrder once an order exists. It
        // asks ORDER_PAY_SAVE for WeChat payment parameters for orderNo and starts the WeChat
        // payment. Unlike the public methods, it adds no store_id to the body.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("orderNo", orderNo);
        // The delivery method and payment type are fixed here. Only the self-pickup details and
        // the order number come from the caller.
        requestParams.addBodyParameter("shipping_method", "selffetch");
        requestParams.addBodyParameter("selffetch_id", selffetch_id);
        requestParams.addBodyParameter("selffetch_name", selffetch_name);
        requestParams.addBodyParameter("selffetch_phone", selffetch_phone);
        requestParams.addBodyParameter("selffetch_date", selffetch_date);
        requestParams.addBodyParameter("selffetch_time", selffetch_time);
        requestParams.addBodyParameter("payType", "weixin");

        // This trace appends store_id, although the body built above does not carry it.
        Log.e("订单支付参数", ServiceUrlManager.ORDER_PAY_SAVE
                + "&orderNo=" + orderNo + "&shipping_method=selffetch&selffetch_id=" + selffetch_id +
                "&selffetch_name=" + selffetch_name + "&selffetch_phone=" + selffetch_phone + "&selffetch_date=" +
                selffetch_date + "&selffetch_time=" + selffetch_time+ "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("点击支付", responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseInfo.result).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            // An err_dom of "not_pay" on a successful reply means no payment step
                            // is needed. The caller gets notPay instead of finish, and WXPay is
                            // not started.
                            if (json.has("err_dom") && json.get("err_dom").getAsString().equals("not_pay")) {
                                iLiveInvitePayOrder.notPay();
                            } else {
                                ResultManager resultManager = new ResultManager();
                                // Uses a new ResultManager instead of the inherited manager, and
                                // passes a non-empty tag where the other calls pass an empty
                                // string.
                                List list = resultManager.resolveEntity(PayForWeixinVo.class, responseInfo.result, "订单支付_微信支付");
                                // Payment starts only when the list exists and its first entry is
                                // non-null. If it does not start, the code still falls through to
                                // finish below.
                                if (list != null && list.get(0) != null) {
                                    // These values go into static fields on Constant, not into
                                    // local state, so they stay readable after this callback
                                    // returns. The order number is kept with the return URL.
                                    Constant.payReturnUrl = ((PayForWeixinVo)list.get(0)).getReturn_url();
                                    Constant.pay_cancel_order_no = orderNo;

                                    // The merchant and partner ids for the WeChat request come
                                    // from the server reply, not from values built into the app,
                                    // and are set before WXPay is created.
                                    Constant.WxMchID = ((PayForWeixinVo)list.get(0)).getMch_id();
                                    Constant.WxAppPrivate = ((PayForWeixinVo)list.get(0)).getPartner_id();

                                    WXPay wxPay = new WXPay(context);
                                    // payFromType is set to 1 before the payment call, so any code
                                    // that later reads it can tell which flow started the payment.
                                    Constant.payFromType = 1;
                                    // Starts the WeChat payment with the amount, trade number,
                                    // description and notify URL from the first parsed entry, plus
                                    // a fixed payment-mode label.
                                    wxPay.weiXinPay(((PayForWeixinVo) list.get(0)).getTotal_fee(), ((PayForWeixinVo) list.get(0)).getOut_trade_no(),
                                            ((PayForWeixinVo) list.get(0)).getBody(), ((PayForWeixinVo) list.get(0)).getNotify_url(), "single_weixin_android");
                                }
                                // finish runs after the payment call is handed to WXPay, not after
                                // the payment completes, and it runs even when no payment was
                                // started.
                                iLiveInvitePayOrder.finish();
                            }
                            break;
                        case "30001":          //更新店铺ID
                            // The store id is replaced, but unlike the public methods nothing is
                            // re-sent and no callback fires. Codes 10000 and 20000 have no case
                            // here and fall to default.
                            Constant.StoreId = json.get("err_msg").getAsString();
                            break;
                        default:
                            // Here err_msg is read with getAsString, so the caller gets the text
                            // without the JSON quotes that the toString calls elsewhere keep.
                            iLiveInvitePayOrder.onFailure(json.get("err_msg").getAsString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveInvitePayOrder.onFailure(s);
            }
        });

    }

    /**
     * First step of paying for live access. It creates an order for product_id on behalf of
     * fx_store_id and, if that succeeds, continues straight into getOrderPaySave with the same
     * context and callback.
     */
    public void liveInviteOrder(final Context context, final String fx_store_id , final String product_id, final String phone,
                                final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder){

        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("fx_store_id", fx_store_id);
        requestParams.addBodyParameter("product_id", product_id);
        requestParams.addBodyParameter("phone",phone);
        Log.e("付费开通直播", ServiceUrlManager.liveAddOrder +
                "&phone=" + phone + "&product_id=" + product_id + "&fx_store_id=" + fx_store_id + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveAddOrder, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // This is the only onStart in the class that notifies the caller. A 30001 retry
                // calls start again for the new request.
                iLiveInvitePayOrder.start();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("付费开通直播",responseResult);
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            // Only the first parsed order is used. If it is null, the pay step is
                            // skipped and no further callback fires. An empty list makes get(0)
                            // throw.
                            List<LiveInviteOrder> orderList = manager.resolveEntity(LiveInviteOrder.class,responseInfo.result,"");
                            LiveInviteOrder order = orderList.get(0);
                            if (order != null){
                                // The self-pickup fields from the created order are passed on
                                // unchanged, so the pay request describes exactly the order the
                                // server just returned.
                                getOrderPaySave(context,order.getOrderNo(),order.getSelffetch_id(),order.getSelffetch_name(),
                                        order.getSelffetch_phone(),order.getSelffetch_date(),order.getSelffetch_time(),iLiveInvitePayOrder);
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // The retry re-creates the order with the new store id and the same
                            // arguments.
                            liveInviteOrder(context,fx_store_id,product_id,phone,iLiveInvitePayOrder);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iLiveInvitePayOrder.onFailure(err_msg);
                            break;
                    }
                }else{
                    iLiveInvitePayOrder.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveInvitePayOrder.onFailure(s);
            }
        });

    }

    /**
     * Checks an invite code and returns the level list it unlocks, together with the reply's
     * optional err_dom marker.
     */
    public void checkCode(final String code , final IServiece.ILiveInvite iLiveInvite){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("code", code);
        Log.e("校验邀请码", ServiceUrlManager.checkCode +
                "&code=" + code + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.checkCode, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("校验邀请码",responseResult);
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    // err_dom defaults to an empty string when the reply has no such field, so
                    // onSuccess always receives a non-null marker.
                    String err_dom = "";
                    if(json.has("err_dom")){
                        err_dom = json.get("err_dom").getAsString();
                    }
                    switch (err_code) {
                        case "0":
                            List<LiveInviteLevel> levelList = manager.resolveEntity(LiveInviteLevel.class,responseInfo.result,"");
                            // The level list and err_dom are passed together. Other codes ignore
                            // err_dom.
                            iLiveInvite.onSuccess(levelList, err_dom);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            checkCode(code,iLiveInvite);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iLiveInvite.onFailure(err_msg);
                            break;
                    }
                } else {
                    iLiveInvite.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveInvite.onFailure(s);
            }
        });

    }

    /**
     * Submits a team application with SMS verification and ID images, and reports the result
     * through iString like liveApplyStore.
     */
    public void applyTeam(final String name,final String phone,final String sms_code,final String id_card,final String id_card_pic0,final String id_card_pic1,
                          final List<String> id_pic_other,final String bank_card,final String province,final String city,
                          final String area,final String bank_open,final IServiece.IString iString) {
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("name", name);
        requestParams.addBodyParameter("phone", phone);
        requestParams.addBodyParameter("sms_code", sms_code);
        requestParams.addBodyParameter("id_card", id_card);
        requestParams.addBodyParameter("id_card_pic[0]", id_card_pic0);
        requestParams.addBodyParameter("id_card_pic[1]", id_card_pic1);
        // Same indexing as saveTeamMsg: each extra image becomes other_id_pic[i], starting from 0,
        // and a null or empty list adds no keys.
        if (id_pic_other != null && id_pic_other.size() >0){
            for (int i = 0; i <id_pic_other.size() ; i++) {
                requestParams.addBodyParameter("other_id_pic["+i+"]",id_pic_other.get(i));
            }
        }
        requestParams.addBodyParameter("bank_card", bank_card);
        // The bank_open argument is sent under the key bank_name.
        requestParams.addBodyParameter("bank_name", bank_open);
        requestParams.addBodyParameter("province", province);
        requestParams.addBodyParameter("city", city);
        requestParams.addBodyParameter("area", area);
        Log.e("用户申请参数", ServiceUrlManager.applyTeam+"&store_id="+Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.applyTeam, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("用户申请",responseResult);
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            if (json.has("err_msg")){
                                String err_msg = json.get("err_msg").toString();
                                iString.success(err_msg);
                            }else{
                                iString.success("申请成功");
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // Retry with every original argument, including the same extra-image
                            // list.
                            applyTeam(name,phone,sms_code,id_card,id_card_pic0,id_card_pic1,id_pic_other,bank_card,province,city,area,bank_open,iString);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iString.faied(err_msg);
                            break;
                    }
                } else {
                    iString.faied(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });

    }

    /**
     * Loads the platform agreement entries and returns the whole parsed list.
     */
    public void getAgreement(final IServiece.ILiveAgreement iLiveAgreement){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        Log.e("平台公约", ServiceUrlManager.getAgreement+"&store_id="+Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getAgreement, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("平台公约",responseResult);
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            // The list is handed over without a size check, so the caller must
                            // handle an empty result.
                            List<LiveTeamAgreement> resultList = manager.resolveEntity(LiveTeamAgreement.class,responseInfo.result,"");
                            iLiveAgreement.onSuccess(resultList);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // Retry with the updated store id and the same callback.
                            getAgreement(iLiveAgreement);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iLiveAgreement.onFailure(err_msg);
                            break;
                    }
                } else {
                    iLiveAgreement.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveAgreement.onFailure(s);
            }
        });

    }

    /**
     * Loads the team-application page configuration and returns its first entry.
     */
    public void getTeamPageInfo(final IServiece.ILiveTeamPage iLiveTeamPage){
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        Log.e("团队申请页面配置信息", ServiceUrlManager.getTeamPage+"&store_id="+Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTeamPage, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String responseResult = responseInfo.result;
                Log.e("团队申请页面配置信息",responseResult);
                if (responseResult.contains("err_code")) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = jsonParser.parse(responseResult).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            List<LiveTeamPage> resultList = manager.resolveEntity(LiveTeamPage.class,responseInfo.result,"");
                            // As in getOpenStoreInfo, only element 0 is used, and an empty parse
                            // makes get(0) throw before the callback runs.
                            iLiveTeamPage.onSuccess(resultList.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            }else{
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":          //更新店铺ID后重新请求
                            Constant.StoreId = json.get("err_msg").getAsString();
                            // Retry with the updated store id and the same callback.
                            getTeamPageInfo(iLiveTeamPage);
                            break;
                        default:
                            String err_msg = json.get("err_msg").toString();
                            iLiveTeamPage.onFailure(err_msg);
                            break;
                    }
                } else {
                    iLiveTeamPage.onFailure(responseResult);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport errors go to onFailure with the xUtils message, the same as in every
                // other call here.
                iLiveTeamPage.onFailure(s);
            }
        });
    }

}
