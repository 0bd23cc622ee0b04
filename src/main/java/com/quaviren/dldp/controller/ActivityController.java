/*
 * Sends promotion requests for flash-sale, group-buy, bargain and presale items as POST calls
 * through a new APPRestClient, each with Constant.StoreId, and reports each outcome to the
 * listener passed in. Detail calls turn the reply into a list with manager.resolveEntity and hand
 * its first element to success. When the body contains ":30001" and nothing parsed, the method
 * calls itself again with the same arguments; these retries are capped by the retryTime counter
 * inherited from BaseController, which every call on the instance shares. Order calls read
 * err_code and err_msg from the JSON themselves, and getTuanList only logs its reply.
 */
package com.quaviren.dldp.controller;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

public class ActivityController extends BaseController {

    /**
     * Hides BaseController's instance TAG, so the Log.e calls that use TAG here print this short
     * fixed string rather than the fully qualified class name.
     */
    private static final String TAG = "ActivityController";

    /**
     * Hides the inherited manager of the same type; every resolveEntity call in this class uses
     * this instance, and because ResultManager is used raw, each result is cast to the expected
     * List type where it is used.
     */
    ResultManager manager = new ResultManager<>();

    //秒杀详情
    public void getSeckillDetail(final String seckillId, final ISeckillDetail iSeckillDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("seckill_id", seckillId);
        // Constant.StoreId is read each time the method runs, so a ":30001" retry, which re-enters
        // this method, sends whatever value the field holds at that moment rather than the one
        // from the first attempt.
        params.addBodyParameter("store_id", Constant.StoreId);
        // send returns straight away; the reply is handled later in the callback below, so this
        // method itself returns nothing to its caller.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.seckill_detail, params, new RequestCallBack<String>() {

            // onStart and onLoading are left empty, so no start or progress notice reaches the
            // listener; only onSuccess and onFailure produce callbacks.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("秒杀详情", "onSuccess: " + result);
                // resolveEntity is asked for SeckillModal objects with an empty third argument; a
                // null return is what the check below counts as nothing parsed, while an empty
                // list skips the retry and goes straight to faied.
                List<SeckillModal> homeModal = (List<SeckillModal>) manager.resolveEntity(SeckillModal.class, responseInfo.result, "");
                // A body containing ":30001" that could not be parsed re-issues the same request,
                // up to 3 times in all (retryTime); after that faied() is called.
                if (result.contains(":30001") && homeModal == null && retryTime++ < 3) {
                    // The retry hands over the same listener and makes no callback itself, so the
                    // caller hears exactly once, from the attempt that ends the chain.
                    getSeckillDetail(seckillId,iSeckillDetail);
                } else {
                    // Only the first element is delivered; any further elements are dropped, and a
                    // null or empty list is reported with the fixed no-data message.
                    if (homeModal != null && homeModal.size()>0){
                        iSeckillDetail.success(homeModal.get(0));
                    }else {
                        iSeckillDetail.faied("没有获取到数据");
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("秒杀详情: ", s + "\n" + e);
                iSeckillDetail.faied(s);
            }
        });
    }



    //拼团详情
    public void getTuanDetail(final String tuanId, final ITuanDetail iTuanDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("tuan_id", tuanId);
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.tuan_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("拼团详情", "onSuccess: " + result);
                // Same handling as getSeckillDetail, but the tuan_detail reply is parsed as
                // TuanModal.
                List<TuanModal> homeModal = (List<TuanModal>) manager.resolveEntity(TuanModal.class, responseInfo.result, "");
                // Worked example: on a new controller, three replies in a row that contain
                // ":30001" with nothing parsed take retryTime from 0 to 3, and each of them
                // re-sends; a fourth finds 3 < 3 false, still bumps the counter to 4, and falls
                // through to faied with the no-data message. Retries used up by other methods of
                // the same instance count against this limit too.
                if (result.contains(":30001") && homeModal == null && retryTime++ < 3) {
                    getTuanDetail(tuanId,iTuanDetail);
                } else {
                    if (homeModal != null && homeModal.size()>0){
                        iTuanDetail.success(homeModal.get(0));
                    }else {
                        iTuanDetail.faied("没有获取到数据");
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("拼团详情: ", s + "\n" + e);
                iTuanDetail.faied(s);
            }
        });
    }

    //拼团信息
    public void getTuanInfo(final String tuanId, final String item_id, final String team_id, final ITuanDetail iTuanDetail) {
        // Posts to tuan_info instead of tuan_detail, adding item_id and team_id, and answers
        // through the same ITuanDetail listener as getTuanDetail.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("tuan_id", tuanId);
        params.addBodyParameter("item_id", item_id);
        params.addBodyParameter("team_id", team_id);
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.tuan_info, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("拼团TuanInfo", "onSuccess: " + result);
                List<TuanModal> homeModal = (List<TuanModal>) manager.resolveEntity(TuanModal.class, responseInfo.result, "");
                if (result.contains(":30001") && homeModal == null && retryTime++ < 3) {
                    // The retry re-sends all three ids unchanged, through this four-argument
                    // overload rather than the IServiece one further down.
                    getTuanInfo(tuanId,item_id,team_id,iTuanDetail);
                } else {
                    if (homeModal != null && homeModal.size()>0){
                        iTuanDetail.success(homeModal.get(0));
                    }else {
                        iTuanDetail.faied("没有获取到数据");
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("拼团TuanInfo: ", s + "\n" + e);
                iTuanDetail.faied(s);
            }
        });
    }


    //拼团下单
    public void getTuanOrder(final String tuanId,
                                                         final String item_id,
                                                         final String skuId,
                                             final int quantity,
                                             final String team_id,
                             final ISeckillOrder iTuanOrder) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("tuan_id", tuanId);
        params.addBodyParameter("item_id", item_id);
        params.addBodyParameter("sku_id", skuId);
        // quantity goes out as its decimal text, so 2 becomes "2"; no range check is made here.
        params.addBodyParameter("quantity", String.valueOf(quantity));
        params.addBodyParameter("team_id", team_id);
        // type is always "1" for this call, and physical_id is taken from Constant along with
        // store_id.
        params.addBodyParameter("type", "1");
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("physical_id", Constant.physical_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.tuan_order, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("拼团下单", "onSuccess: " + result);
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(responseInfo.result);
                // The reply is read as a JSON object and its fields are read directly instead of
                // going through manager.
                JsonObject orderObject = jsonElement.getAsJsonObject();
                // A reply without err_code gets the fixed no-data message; the branches below
                // decide success from err_code's string value.
                if (orderObject!=null&& orderObject.has("err_code")) {
                    if (orderObject.has("err_code")) {
                        if (orderObject.get("err_code") != null && orderObject.get("err_code").getAsString() != null) {
                            String err_code = orderObject.get("err_code").getAsString();
                            // "0" and "1010" both count as success; any other code is reported
                            // through faied with err_msg, or with the full JSON text when err_msg
                            // is missing.
                            if (err_code.equals("0")||err_code.equals("1010")) {
                                // With a success code but no err_msg field, neither callback runs.
                                if (orderObject.has("err_msg")){
                                    // A success reply reaches success only when err_msg is an
                                    // object holding order_no, for example
                                    // {"err_code":"0","err_msg":{"order_no":"A1"}} gives
                                    // success("A1"); a plain-string err_msg is sent to faied even
                                    // under a success code.
                                    if (orderObject.get("err_msg") instanceof JsonObject){
                                        String order_no =orderObject.get("err_msg").getAsJsonObject().get("order_no").getAsString();
                                        if (order_no!=null){
                                            iTuanOrder.success(order_no);
                                        }else {
                                            iTuanOrder.faied("没有获取到订单号");
                                        }
                                    }else {
                                        String err_msg = orderObject.get("err_msg").getAsString();
                                        iTuanOrder.faied(err_msg);
                                    }
                                }
                            } else {
                                if (orderObject.has("err_msg")) {
                                    String err_msg = orderObject.get("err_msg").getAsString();
                                    iTuanOrder.faied(err_msg);
                                }else {
                                    iTuanOrder.faied(orderObject.toString());
                                }
                            }
                        }
                    }else {
                        iTuanOrder.faied(orderObject.toString());
                    }
                } else {
                    iTuanOrder.faied("没有获取到数据");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("拼团下单: ", s + "\n" + e);
                iTuanOrder.faied(s);
            }
        });
    }



    //秒杀下单
    public void getSeckillOrder(final String product_id,
                                final String skuId,
                                final int quantity, final String seckill_id, final ISeckillOrder iSeckillOrder) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", product_id);
        // is_add_cart, send_other and custom are sent with fixed values, the same set
        // getPresaleOrder sends.
        params.addBodyParameter("is_add_cart", "0");
        params.addBodyParameter("send_other", "0");
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("custom", "[]");
        params.addBodyParameter("quantity", String.valueOf(quantity));
        params.addBodyParameter("store_id", Constant.StoreId);
        Log.e(TAG, "getSeckillOrder: "+Constant.StoreId );
        // The seckill id is sent twice, as activityId and as seckill_id, and type is fixed at "1".
        params.addBodyParameter("activityId", seckill_id);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("seckill_id", seckill_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.seckill_order, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("秒杀下单", "onSuccess: " + result);
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(responseInfo.result);
                JsonObject orderObject = jsonElement.getAsJsonObject();
                // A reply without err_code gets the fixed no-data message.
                if (orderObject != null&&orderObject.has("err_code")) {
                    if (orderObject.has("err_code")){
                        if (orderObject.get("err_code") != null && orderObject.get("err_code").getAsString() != null) {
                            String err_code = orderObject.get("err_code").getAsString();
                            // err_msg starts empty, so a reply with err_code but no err_msg ends
                            // in faied("") with an empty message.
                            String err_msg = "";
                            if (orderObject.has("err_msg")) {
                                err_msg = orderObject.get("err_msg").getAsString();
                                // Unlike getTuanOrder, success receives the err_msg text itself,
                                // not an extracted order number:
                                // {"err_code":"1010","err_msg":"ok"} gives success("ok"), and
                                // {"err_code":"5","err_msg":"x"} gives faied("x").
                                if (err_code.equals("0")|| err_code.equals("1010")) {
                                    iSeckillOrder.success(err_msg);
                                } else {
                                    iSeckillOrder.faied(err_msg);
                                }
                            } else {
                                iSeckillOrder.faied(err_msg);
                            }
                        }
                    }else {
                        iSeckillOrder.faied(orderObject.toString());
                    }
                } else {
                    iSeckillOrder.faied("没有获取到数据");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("秒杀下单: ", s + "\n" + e);
                iSeckillOrder.faied(s);
            }
        });
    }



    /**
     * Listener for getSeckillDetail: success gets the first parsed SeckillModal, faied either a
     * transport message or the fixed no-data text.
     */
    public interface ISeckillDetail {
        void success(SeckillModal result);

        void faied(String result);
    }

    /**
     * Order listener shared by getTuanOrder, getSeckillOrder and getPresaleOrder; what success
     * receives depends on the caller, the order_no for group-buy and the err_msg text for the
     * other two.
     */
    public interface ISeckillOrder {
        void success(String result);

        void faied(String result);
    }

    /**
     * Listener for getTuanDetail and the four-argument getTuanInfo, both of which deliver the
     * first parsed TuanModal.
     */
    public interface ITuanDetail {
        void success(TuanModal result);

        void faied(String result);
    }



    //----------砍价详情--------------砍价-----

    //砍价详情
    public void getBarginDetail(final String bargainId, final IBarginDetail iBarginDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", bargainId);
        params.addBodyParameter("store_id", Constant.StoreId);
        // The bargain id goes out as plain "id", together with union_id from Constant;
        // getBarginKan sends the same three fields.
        params.addBodyParameter("union_id", Constant.unoin_id);
        Log.e(TAG, "getBarginDetail: "+"---id:"+bargainId+"\n"+"---store_id:"+Constant.StoreId+"\n"+"---union_id:"+Constant.unoin_id );
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bargin_detail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("砍价详情", "onSuccess: " + result);
                List<BarginDetailModal> barModal = (List<BarginDetailModal>) manager.resolveEntity(BarginDetailModal.class, responseInfo.result, "");
                // Retries on ":30001" with no parsable entity up to the retry limit, like the other
                // detail calls.
                if (result.contains(":30001") && barModal == null && retryTime++ < 3) {
                    // Re-enters with the same id and listener, drawing on the same shared
                    // retryTime as every other detail call.
                    getBarginDetail(bargainId,iBarginDetail);
                } else {
                    if (barModal != null && barModal.size()>0){
                        iBarginDetail.success(barModal.get(0));
                    }else {
                        iBarginDetail.faied("没有获取到数据");
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("砍价详情: ", s + "\n" + e);
                iBarginDetail.faied(s);
            }
        });
    }


    /**
     * Listener for both getBarginDetail and getBarginKan, since both replies are parsed as
     * BarginDetailModal.
     */
    public interface IBarginDetail {
        void success(BarginDetailModal result);

        void faied(String result);
    }

    //-------------我去砍一刀

    public void getBarginKan(final String bargainId, final IBarginDetail iBarginDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", bargainId);
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("union_id", Constant.unoin_id);
        Log.e(TAG, "getBarginDetail: "+"---id:"+bargainId+"\n"+"---store_id:"+Constant.StoreId+"\n"+"---union_id:"+Constant.unoin_id );
        // Differs from getBarginDetail only in posting to bargin_kan; the reply goes through the
        // same parse, retry and first-element delivery.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bargin_kan, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("砍价详情", "onSuccess: " + result);
                List<BarginDetailModal> barModal = (List<BarginDetailModal>) manager.resolveEntity(BarginDetailModal.class, responseInfo.result, "");
                if (result.contains(":30001") && barModal == null && retryTime++ < 3) {
                    getBarginKan(bargainId,iBarginDetail);
                } else {
                    if (barModal != null && barModal.size()>0){
                        iBarginDetail.success(barModal.get(0));
                    }else {
                        iBarginDetail.faied("没有获取到数据");
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("砍价详情: ", s + "\n" + e);
                iBarginDetail.faied(s);
            }
        });
    }

    //拼团信息（带商品 id），回调 IServiece.ITuanDetail
    public void getTuanInfo(final String tuanId, final String item_id, final String team_id, final String product_id, final IServiece.ITuanDetail iTuanDetail) {
        // Posts to tuan_info like the four-argument overload but adds product_id, and reports
        // through IServiece.ITuanDetail's onSuccess and onFailure; onStart and onLoading are not
        // overridden here.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("tuan_id", tuanId);
        params.addBodyParameter("item_id", item_id);
        params.addBodyParameter("team_id", team_id);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.tuan_info, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("拼团TuanInfo", "onSuccess: " + result);
                List<TuanModal> homeModal = (List<TuanModal>) manager.resolveEntity(TuanModal.class, responseInfo.result, "");
                if (result.contains(":30001") && homeModal == null && retryTime++ < 3) {
                    // The retry calls this five-argument overload, so product_id and the IServiece
                    // listener carry over to each attempt.
                    getTuanInfo(tuanId, item_id, team_id, product_id, iTuanDetail);
                } else if (homeModal != null && homeModal.size() > 0) {
                    iTuanDetail.onSuccess(homeModal.get(0));
                } else {
                    iTuanDetail.onFailure("没有获取到数据");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("拼团TuanInfo: ", s + "\n" + e);
                iTuanDetail.onFailure(s);
            }
        });
    }

    //拼团下单，回调 IServiece.IString（成功时为订单号）
    public void getTuanOrder(String tuanId, String item_id, String skuId, int quantity, String team_id, final IServiece.IString iTuanOrder) {
        // Delegates to the six-argument getTuanOrder, wrapping the IServiece.IString listener so
        // it receives the order_no or the failure text unchanged.
        getTuanOrder(tuanId, item_id, skuId, quantity, team_id, new ISeckillOrder() {
            @Override
            public void success(String result) {
                iTuanOrder.success(result);
            }

            @Override
            public void faied(String result) {
                iTuanOrder.faied(result);
            }
        });
    }

    //我的拼团列表：type 0 全部、1 拼团中、2 拼团成功、3 拼团失败
    public void getTuanList(final int type) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", String.valueOf(type));
        params.addBodyParameter("page", "1");
        params.addBodyParameter("store_id", Constant.StoreId);
        // Only page "1" is requested, with type sent as its decimal text.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_tuan, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The reply is only logged; nothing is parsed or passed on, and no listener is
                // told of either outcome.
                Log.e("我的拼团", "onSuccess: " + responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("我的拼团: ", s + "\n" + e);
            }
        });
    }

    //预售详情
    public void getPresaleDetail(final String presaleId, final IServiece.IPresaleDetail iPresaleDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("presale_id", presaleId);
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.presale_detail, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("预售详情", "onSuccess: " + result);
                // Parsed as PresaleDetail, with the same retry-then-first-element handling as the
                // other detail calls.
                List<PresaleDetail> modal = (List<PresaleDetail>) manager.resolveEntity(PresaleDetail.class, result, "");
                if (result.contains(":30001") && modal == null && retryTime++ < 3) {
                    getPresaleDetail(presaleId, iPresaleDetail);
                } else if (modal != null && modal.size() > 0) {
                    iPresaleDetail.onSuccess(modal.get(0));
                } else {
                    iPresaleDetail.onFailure("没有获取到数据");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("预售详情: ", s + "\n" + e);
                iPresaleDetail.onFailure(s);
            }
        });
    }

    //预售下单（支付定金），成功时回调订单号
    public void getPresaleOrder(String product_id, String skuId, int quantity, String presale_id, final ISeckillOrder iPresaleOrder) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("is_add_cart", "0");
        params.addBodyParameter("send_other", "0");
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("custom", "[]");
        params.addBodyParameter("quantity", String.valueOf(quantity));
        params.addBodyParameter("store_id", Constant.StoreId);
        // Posts to ADD_ORDER; the presale id travels as hd_id with product_type "1", alongside the
        // same fixed cart fields getSeckillOrder sends.
        params.addBodyParameter("hd_id", presale_id);
        params.addBodyParameter("product_type", "1");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("预售下单", "onSuccess: " + responseInfo.result);
                JsonObject orderObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                // A missing err_code becomes an empty string, which matches neither success code
                // and so fails.
                String err_code = orderObject.has("err_code") ? orderObject.get("err_code").getAsString() : "";
                // A missing err_msg becomes the no-data text, which is then passed to whichever
                // callback runs: {"err_code":"0"} yields success with that text.
                String err_msg = orderObject.has("err_msg") ? orderObject.get("err_msg").getAsString() : "没有获取到数据";
                if (err_code.equals("0") || err_code.equals("1010")) {
                    iPresaleOrder.success(err_msg);
                } else {
                    iPresaleOrder.faied(err_msg);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("预售下单: ", s + "\n" + e);
                iPresaleOrder.faied(s);
            }
        });
    }

}
