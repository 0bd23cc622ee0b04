/*
 * Wraps the store backend's order and return actions in asynchronous POST requests and reports
 * each outcome through a callback from IServiece. Every public method builds form parameters,
 * sends them through a new APPRestClient, and handles the reply with the same ladder: skip parsing
 * when the body lacks the text err_code, parse the body as a JSON object, then branch on err_code.
 * An err_code of 0 means success, 30001 replaces Constant.StoreId and reissues the same call, and
 * any other value is reported as a failure. Constant.StoreId is static state shared with the rest
 * of the app and is read whenever a request is built.
 */
package com.quaviren.dldp.controller;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Declares no fields of its own; the manager that turns order-list JSON into entities comes from
 * BaseController. Each method returns as soon as the request is sent, and the outcome arrives
 * later through the listener passed in.
 */
public class OrderController extends BaseController {
    //取消退货
    public void cancelReturn(final String return_id, final IServiece.IString iString) {
        // Parameters are built when the call starts, so store_id carries whatever Constant.StoreId
        // holds at that moment. A 30001 retry re-enters this method, so the rebuilt request picks
        // up the replaced value.
        final RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("store_id", Constant.StoreId);
        param.addBodyParameter("return_id", return_id);
        APPRestClient appRestClient = new APPRestClient();
        // The anonymous callback captures return_id and iString, which is why both are final.
        // onStart and onLoading are left empty, so no progress reaches the caller.
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.cance_return, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("取消退货", "onSuccess: " + result);
                // The substring test is a cheap filter run before JSON parsing. A body without the
                // text err_code, such as an HTML error page or an empty string, goes straight to
                // faied with the raw body. A body that contains the text but is not a JSON object
                // makes getAsJsonObject throw inside the callback instead.
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    // The text err_code can appear without a top-level err_code key, for example
                    // inside a nested value. That case falls to the else branches, which report
                    // the top-level err_msg or the whole object as a failure.
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        // err_code is compared as text, so a numeric 0 and a quoted "0" in the
                        // JSON both read as "0" through getAsString.
                        switch (err_code) {
                            // Success here still requires err_msg. A reply of {"err_code":0} with
                            // no message is passed to faied with the whole body, unlike the three
                            // order_no methods below, which report a fixed success text in that
                            // case.
                            case "0":
                                if (jsonObject.has("err_msg"))
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                else iString.faied(result);
                                break;
                            // A 30001 reply carries the replacement store id in err_msg, which is
                            // read without a has check, so such a reply lacking err_msg throws.
                            // The listener is not called for this reply; it hears only from the
                            // reissued request.
                            case "30001":
                                // the server hands back a new store id; retry with it
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                OrderController.this.cancelReturn(return_id, iString);
                                break;
                            // Failure messages use toString rather than getAsString, so a string
                            // err_msg reaches faied in JSON form with its quote characters. For
                            // example, an err_msg of out of stock arrives as "out of stock"
                            // including the quotes, while case 0 strips them.
                            default:
                                if (jsonObject.has("err_msg"))
                                    iString.faied(jsonObject.get("err_msg").toString());
                                else iString.faied(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        iString.faied(jsonObject.get("err_msg").toString());
                    else iString.faied(jsonObject.toString());
                } else iString.faied(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network and HTTP errors end here, and only the library's message string is
                // forwarded; the HttpException itself is not passed on.
                iString.faied(s);
            }
        });
    }

    //退货提交物流信息
    public void postReturnPostage(final String return_id, final String express_code
            , final String express_no, final IServiece.IString iString) {
        // Same parameter build as cancelReturn plus the carrier code and tracking number, all sent
        // as form body fields.
        final RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("store_id", Constant.StoreId);
        param.addBodyParameter("return_id", return_id);
        param.addBodyParameter("express_code", express_code);
        param.addBodyParameter("express_no", express_no);

        APPRestClient appRestClient = new APPRestClient();
        // The reply handling below mirrors cancelReturn step for step, including faied with the
        // full body when a 0 reply lacks err_msg.
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.post_return_postager, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("退货提交物流信息", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                if (jsonObject.has("err_msg"))
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                else iString.faied(result);
                                break;
                            case "30001":
                                // The retry passes all three original arguments, so the reissued
                                // request differs only in store_id.
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                OrderController.this.postReturnPostage(return_id, express_code, express_no, iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg"))
                                    iString.faied(jsonObject.get("err_msg").toString());
                                else iString.faied(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        iString.faied(jsonObject.get("err_msg").toString());
                    else iString.faied(jsonObject.toString());
                } else iString.faied(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });

    }

    //全部订单分页
    public void allOrderPage(final int orderStatus, final int page, final IServiece.IAllOrderListVo ia) {
        // orderStatus selects the server's list filter: 0 all, 1 unpay, 2 unsend, 3 send, 4
        // complete. For example, allOrderPage(2, 3, ia) posts type=unsend and page=3. Any other
        // value sends store_id alone, with neither type nor page.
        final RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("store_id", Constant.StoreId);
        if (orderStatus == 0) {
            param.addBodyParameter("type", "all");
            param.addBodyParameter("page", String.valueOf(page));
        } else if (orderStatus == 1) {
            param.addBodyParameter("type", "unpay");
            param.addBodyParameter("page", String.valueOf(page));
        } else if (orderStatus == 2) {
            param.addBodyParameter("type", "unsend");
            param.addBodyParameter("page", String.valueOf(page));
        } else if (orderStatus == 3) {
            param.addBodyParameter("type", "send");
            param.addBodyParameter("page", String.valueOf(page));
        } else if (orderStatus == 4) {
            param.addBodyParameter("type", "complete");
            param.addBodyParameter("page", String.valueOf(page));
        }

        APPRestClient appRestClient = new APPRestClient();
        // The page number is passed through unchanged; whether paging starts at 0 or 1 is left to
        // the caller and the server.
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_LIST, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("全部订单列表", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                if (jsonObject.has("err_msg")) {

                                    // manager parses the full reply, not just err_msg, into a list
                                    // of AllOrderListVo. Only the first entity reaches the
                                    // listener, so an empty list would make get(0) throw.
                                    List<AllOrderListVo> listVoList = manager.resolveEntity(AllOrderListVo.class, result, "全部订单页面");
                                    ia.onSuccess(listVoList.get(0));
                                } else ia.onFailure(result);
                                break;
                            // Retrying with the same status and page keeps the caller on the page
                            // it asked for after the store id changes.
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                OrderController.this.allOrderPage(orderStatus, page, ia);
                                break;
                            default:
                                if (jsonObject.has("err_msg"))
                                    ia.onFailure(jsonObject.get("err_msg").toString());
                                else ia.onFailure(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        ia.onFailure(jsonObject.get("err_msg").toString());
                    else ia.onFailure(jsonObject.toString());
                } else ia.onFailure(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network and HTTP errors reach the list listener the same way as server
                // rejections, as a single string through onFailure.
                ia.onFailure(s);
            }
        });
    }

    //确认收货
    public void getOrderQrshMsg(final String order_no, final IServiece.IString iString) {
        // Unlike the return and list calls, this request sends only order_no. A 30001 retry
        // therefore updates Constant.StoreId for later calls but reissues the same body.
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("order_no", order_no);

        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_QRSH, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("确认收货", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            // Here a 0 reply counts as success even without err_msg; the listener
                            // then receives the fixed text 请求成功~ in place of a server message.
                            case "0":
                                if (jsonObject.has("err_msg"))
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                else iString.success("请求成功~");
                                break;
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                // The reissued call rebuilds its parameters from order_no and
                                // registers a new callback with the same listener.
                                OrderController.this.getOrderQrshMsg(order_no, iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg"))
                                    iString.faied(jsonObject.get("err_msg").toString());
                                else iString.faied(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        iString.faied(jsonObject.get("err_msg").toString());
                    else iString.faied(jsonObject.toString());
                } else iString.faied(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });
    }


    //交易完成
    public void getOrderJywcMsg(final String order_no, final IServiece.IString iString) {
        // Same request shape as getOrderQrshMsg, sent to the trade-completion endpoint: order_no
        // alone in the body.
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("order_no", order_no);

        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_JYWC, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("交易完成", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            // As in the confirm call, an err_code of 0 always ends in success,
                            // with err_msg when present and the fixed text otherwise.
                            case "0":
                                if (jsonObject.has("err_msg"))
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                else iString.success("请求成功~");
                                break;
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                OrderController.this.getOrderJywcMsg(order_no, iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg"))
                                    iString.faied(jsonObject.get("err_msg").toString());
                                else iString.faied(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        iString.faied(jsonObject.get("err_msg").toString());
                    else iString.faied(jsonObject.toString());
                } else iString.faied(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });
    }

    //取消订单
    public void getOrderQxddMsg(final String order_no, final IServiece.IString iString) {
        // Cancel sends order_no alone, like the other two order_no calls, and shares their reply
        // handling.
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("order_no", order_no);

        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_QXDD, param, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // The log tag matches the one in getOrderQrshMsg, so the logged body, not the tag,
                // tells these two replies apart.
                Log.e("确认收货", "onSuccess: " + result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                if (jsonObject.has("err_msg"))
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                else iString.success("请求成功~");
                                break;
                            case "30001":
                                // err_msg again becomes the store id, with no presence check,
                                // before the call is reissued with the same order number.
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                OrderController.this.getOrderQxddMsg(order_no, iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg"))
                                    iString.faied(jsonObject.get("err_msg").toString());
                                else iString.faied(jsonObject.toString());
                                break;
                        }
                    } else if (jsonObject.has("err_msg"))
                        iString.faied(jsonObject.get("err_msg").toString());
                    else iString.faied(jsonObject.toString());
                } else iString.faied(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // As in the other methods, a transport failure reaches faied with only the
                // library's message string.
                iString.faied(s);
            }
        });
    }


}
