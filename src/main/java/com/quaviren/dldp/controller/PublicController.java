/*
 * Wraps the app's server calls in xUtils HttpUtils requests and hands parsed results to IServiece
 * callbacks; two methods instead query the public map service by GET. Each method fills a
 * RequestParams, sends it asynchronously and returns at once, and its RequestCallBack reads the
 * JSON envelope, where err_code picks the branch and err_msg holds the payload or message. In most
 * methods "0" is success, "30001" stores err_msg into the static Constant.StoreId and reissues the
 * same call, and "10000" or "20000" restarts the app on a login or register screen. Later requests
 * read that replaced store id.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.banner.TeamInfoBean;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.bean.JFDetailBean;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.bean.TeamUserInfoBean;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicController extends BaseController {
    /**
     * getClass() is evaluated per instance, so a subclass logs under its own class name rather
     * than this one.
     */
    protected String TAG = getClass().getName();
    /**
     * Counts 30001 answers for getWebPage and getMainMsg together. Neither method sets it back to
     * zero, so the count keeps growing across calls and both methods draw on the same allowance of
     * three retries.
     */
    private int retryTime = 0;

    /**
     * Books a live session for the user identified by Constant.openid, with cfrom always sent as
     * "1". Unlike most methods here it tests the parsed object with has() instead of searching the
     * raw text, so a JSON object without an err_code key reaches the failure branch at the bottom
     * with err_msg or a fixed message.
     */
    public void bookLive(final String live_id, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("cfrom", "1");
        params.addBodyParameter("openid", Constant.openid);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.book_live, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Every callback in this class builds a new JsonParser; the parser holds no state
                // between calls.
                JsonParser parser = new JsonParser();
                // The cast assumes the body is a JSON object. Invalid JSON makes parse() throw,
                // and a body that parses to an array or a primitive makes the cast throw
                // ClassCastException, in both cases inside the callback and before iString hears
                // anything.
                JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                if (object.has("err_code")) {
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            // For 30001 err_msg carries the store id to use. It is written to the
                            // shared Constant.StoreId first, then the method calls itself with the
                            // same live_id and callback, which starts a new asynchronous request.
                            // This repeats for as long as the server keeps answering 30001.
                            Constant.StoreId = object.get("err_msg").getAsString();
                            bookLive(live_id, iString);
                            break;
                        case "10000":
                        case "20000":
                            // 10000 and 20000 send the user to sign in: RegisterActivity when
                            // Constant.newLogin is true, LoginActivity otherwise. iString receives
                            // neither success nor failure on this path.
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // The application context is not an Activity, so Android requires
                            // FLAG_ACTIVITY_NEW_TASK to start an activity from it;
                            // FLAG_ACTIVITY_CLEAR_TASK drops the existing back stack, so the
                            // sign-in screen becomes the only activity in the task.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "0":
                            String msg;
                            // Success reports the server's err_msg when one is present and
                            // otherwise a fixed confirmation text, so the caller always gets a
                            // non-empty message here.
                            if (object.has("err_msg")) {
                                msg = object.get("err_msg").getAsString();
                            } else {
                                msg = "预约成功";
                            }
                            iString.success(msg);

                            break;
                        default:
                            // Other codes read err_msg with getAsString(), so the message arrives
                            // without JSON quotes. If err_msg is absent, get() returns null and
                            // the call throws inside the callback.
                            msg = object.get("err_msg").getAsString();
                            iString.faied(msg);
                            break;
                    }
                } else {
                    // Reached when the object lacks err_code entirely; the fixed text is replaced
                    // by err_msg whenever the server supplies one.
                    String msg = "预约失败";
                    if (object.has("err_msg")) {
                        msg = object.get("err_msg").getAsString();
                    }
                    iString.faied(msg);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network and HTTP errors pass the xUtils message string straight through as the
                // failure text.
                iString.faied(s);
            }
        });
    }

    /**
     * Loads one page of live sessions for a page component. All arguments are final so the
     * anonymous callback can resend them unchanged on a 30001 retry; the store id itself is read
     * from Constant.StoreId each time the request is built, so the retry picks up the replacement.
     */
    public void getLiveList2(final int page, final String channel, final String pageId, final String tagid, final String sort_type, final String isShowColse, final IServiece.ILiveList iLiveList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("channel", channel);
        params.addBodyParameter("page_id", pageId);
        // sort_type is sent only for the two hot orderings and tagid only for "livetag". For
        // example sort_type "livetag" with tagid "7" posts tagid=7 and no sort_type, while "hot1"
        // posts sort_type=hot1 and no tagid. A null sort_type throws on this line before anything
        // is sent.
        if (sort_type.equals("hot1") || sort_type.equals("hot2")) {
            params.addBodyParameter("sort_type", sort_type);
        }
        if (sort_type.equals("livetag")) {
            params.addBodyParameter("tagid", tagid);
        }
        // is_show_colse and page are always posted, page converted from int to text.
        params.addBodyParameter("is_show_colse", isShowColse);
        params.addBodyParameter("page", "" + page);
        // The logged URL lists every argument, whether or not it was added to the body, so it can
        // show a tagid or sort_type that the request did not carry.
        Log.e("获取直播组件列表: ", ServiceUrlManager.get_live_list2 + "&store_id=" + Constant.StoreId + "&channel=" + channel + "&page_id=" + pageId + "&tagid=" + tagid + "&sort_type=" + sort_type + "&is_show_colse=" + isShowColse + "&page=" + page);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list2, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String data = responseInfo.result;
                Log.e("直播组件", "获取直播列表:" + data);
                // The substring test is a cheap gate before parsing. If the body has no err_code
                // text at all, neither onSuccess nor onFailure of iLiveList is invoked.
                if (data.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(data);
                    // err_code is read as a string, so a numeric 0 and a string "0" both match
                    // case "0".
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry reissues the request with every argument it was first
                            // given, now against the replacement store id.
                            getLiveList2(page, channel, pageId, tagid, sort_type, isShowColse, iLiveList);
                            break;
                        case "0":
                            // manager is inherited from BaseController. resolveEntity returns a
                            // List and only its first element is delivered, so an empty list
                            // throws IndexOutOfBoundsException inside the callback.
                            List<LiveList> result = (List<LiveList>) manager.resolveEntity(LiveList.class, responseInfo.result, "");
                            iLiveList.onSuccess(result.get(0));
                            break;
                        default:
                            // toString() yields the JSON text of err_msg, so a string message is
                            // delivered wrapped in quotes, unlike bookLive's getAsString(); a
                            // missing err_msg throws here.
                            iLiveList.onFailure(object.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of the plain live list with the same envelope handling as getLiveList2, but
     * tagid and sort_type are always posted and there is no channel, page id or closed-session
     * flag.
     */
    public void getLiveList(final int page, final String tagid, final String sort_type, final IServiece.ILiveList iLiveList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("tagid", tagid);
        params.addBodyParameter("sort_type", sort_type);
        // The logged URL reflects the body exactly here, since every logged field is also posted.
        Log.e("获取直播组件列表: ", ServiceUrlManager.get_live_list + "&store_id=" + Constant.StoreId + "&tagid=" + tagid + "&sort_type=" + sort_type + "&page=" + page);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String data = responseInfo.result;
                Log.e("直播组件", "获取直播列表:" + data);
                // As in getLiveList2, a body without err_code text ends the callback with no
                // result or failure delivered.
                if (data.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(data);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            // The retry reuses page, tagid and sort_type, so the replacement store
                            // is asked for the same page with the same filter.
                            Constant.StoreId = object.get("err_msg").getAsString();
                            getLiveList(page, tagid, sort_type, iLiveList);
                            break;
                        case "0":
                            // The first LiveList from resolveEntity is delivered; an empty list
                            // throws inside the callback.
                            List<LiveList> result = (List<LiveList>) manager.resolveEntity(LiveList.class, responseInfo.result, "");
                            iLiveList.onSuccess(result.get(0));
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text, with quotes when it is a
                            // string.
                            iLiveList.onFailure(object.get("err_msg").toString());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }

    //获取运费
    public void getOederPostage(String orderNo, String address_id, String province_id, final IServiece.IString iService) {
        // Asks the server for the postage of an existing order to the chosen address and province.
        // The result reaches the caller as a string: err_msg's JSON text on success, or "0" when
        // the server sends no err_msg.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        params.addBodyParameter("address_id", address_id);
        params.addBodyParameter("province_id", province_id);
        // pay_type and both send_other fields are always posted empty.
        params.addBodyParameter("pay_type", "");
        params.addBodyParameter("send_other_type", "");
        params.addBodyParameter("send_other_number", "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_POSTAGE, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Two checks guard the parse: the raw text must mention err_code, and the parsed
                // object must hold it as a key. Text that only mentions err_code inside some value
                // falls to the else branch below, which reports err_msg or the whole object.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object1 = (JsonObject) parser.parse(responseInfo.result);
                    if (object1.has("err_code")) {
                        String err_code = object1.get("err_code").getAsString();
                        switch (err_code) {
                            case "30001":
                                Constant.StoreId = object1.get("err_msg").getAsString();
                                // orderNo, address_id and province_id are not declared final, but
                                // the anonymous class may still capture them because they are
                                // never reassigned.
                                getOederPostage(orderNo, address_id, province_id, iService);
                                break;
                            case "0":
                                if (object1.has("err_msg")) {
                                    // toString() returns JSON text, so a numeric err_msg 12.5
                                    // arrives as 12.5, while a string err_msg "12.5" arrives with
                                    // its quote characters included.
                                    String s = object1.get("err_msg").toString();
                                    iService.success(s);
                                } else {
                                    // Without err_msg on a success the caller gets the literal
                                    // text "0".
                                    iService.success("0");
                                }

                                break;
                            case "10000":
                            case "20000":
                                Intent intent1;
                                if (Constant.newLogin) {
                                    intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                } else {
                                    intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                }
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent1);
                                break;
                            default:
                                // Unknown codes prefer err_msg's JSON text; without err_msg the
                                // whole object's JSON text becomes the failure message.
                                if (object1.has("err_msg")) {
                                    iService.faied(object1.get("err_msg").toString());
                                } else {
                                    iService.faied(object1.toString());
                                }
                                break;
                        }
                    } else {
                        if (object1.has("err_msg")) {
                            // Same fallback as the default branch, used when err_code appears only
                            // as text and not as a key.
                            iService.faied(object1.get("err_msg").toString());
                        } else {
                            iService.faied(object1.toString());
                        }
                    }

                } else {
                    // A body with no err_code text anywhere is handed back raw as the failure
                    // message.
                    iService.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.faied(s);
            }
        });
    }

    public void getDeliverFee(String physical_id, String lng, String lat, String rname, String rtel, String order_no, String payprice, String pro_price, String address_id, String address, final IServiece.IDeliverFee iDeliverFee) {
        // Requests the same-city delivery fee from a physical store to the buyer's location for an
        // order. Coordinates, recipient, prices and address are posted as the strings given, with
        // the current store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("physical_id", physical_id);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("rname", rname);
        params.addBodyParameter("rtel", rtel);
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("payprice", payprice);
        params.addBodyParameter("pro_price", pro_price);
        params.addBodyParameter("address_id", address_id);
        params.addBodyParameter("address", address);

        // The map repeats the posted fields only so they can be logged in one line; it is never
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("store_id", Constant.StoreId);
        map.put("physical_id", physical_id);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("rname", rname);
        map.put("rtel", rtel);
        map.put("order_no", order_no);
        map.put("payprice", payprice);
        map.put("pro_price", pro_price);
        map.put("address_id", address_id);
        map.put("address", address);
        Log.e(TAG, "获取同城配送运费getDeliverFee: " + map.toString());
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_deliveryfee, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("获取同城配送运费", responseInfo.result);
                // A body without err_code text is reported raw through onFailure rather than
                // dropped.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    // The parse and this read run only after the text check, but a body that
                    // mentions err_code without holding it as a key still makes get() return null
                    // and throw.
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry passes all ten values again with the same callback.
                            getDeliverFee(physical_id, lng, lat, rname, rtel, order_no, payprice, pro_price, address_id, address, iDeliverFee);
                            break;
                        case "0":
                            // The fee object is the first element resolveEntity returns; an empty
                            // result throws inside the callback.
                            List<DeliverFee> result = (List<DeliverFee>) manager.resolveEntity(DeliverFee.class, responseInfo.result, "");
                            iDeliverFee.onSuccess(result.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text; a response with an
                            // unknown code and no err_msg throws here.
                            iDeliverFee.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iDeliverFee.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failures pass the xUtils message through unchanged.
                iDeliverFee.onFailure(s);
            }
        });
    }


    //获取登录配置信息
    public void getLoginConfig(final IServiece.ILoginConfig iLoginConfig) {
        // Fetches the store's login settings. The params come from new RequestParams() rather than
        // APPRestClient.getRequestParams(), so the body carries only store_id.
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_login_config, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("get_login_config>>>", responseInfo.result);
                // Only bodies whose text mentions err_code are parsed; any other body is passed
                // back raw through onFailure.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // On 30001 the request repeats with the replacement store id for as
                            // long as the server keeps answering 30001.
                            getLoginConfig(iLoginConfig);
                            break;
                        case "0":
                            // The config is the first element of the resolved list; an empty list
                            // throws inside the callback.
                            List<LoginConfig> result = (List<LoginConfig>) manager.resolveEntity(LoginConfig.class, responseInfo.result, "");
                            iLoginConfig.onSuccess(result.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text.
                            iLoginConfig.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iLoginConfig.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLoginConfig.onFailure(s);
            }
        });
    }

    public void newlogin(String phone, String code, final IServiece.ILogin iLogin) {
        // Signs in with a phone number and SMS code against the current store. Like getLoginConfig
        // it starts from an empty RequestParams, so only store_id, phone and code are posted.
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        // The log line shows the URL, store and phone; the code is not included.
        Log.e("new_login>>>: ", ServiceUrlManager.newlogin + "&store_id=" + Constant.StoreId + "&phone=" + phone);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.newlogin, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("new_login>>>", responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        // err_code 1009 is handled exactly like 0: the body is resolved into
                        // LoginBean and the first element is delivered as success.
                        case "0":
                        case "1009":
                            List<LoginBean> result = (List<LoginBean>) manager.resolveEntity(LoginBean.class, responseInfo.result, "");
                            iLogin.onSuccess(result.get(0));
                            break;
                        case "30001":
                            // The retry resends the same phone and code with the replacement store
                            // id.
                            Constant.StoreId = object.get("err_msg").getAsString();
                            newlogin(phone, code, iLogin);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text, quotes included for
                            // strings.
                            iLogin.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iLogin.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLogin.onFailure(s);
            }
        });
    }

    //判断是否需要邀请码
    public void checkInvite(final IServiece.IString iService) {
        // Asks whether the store requires an invitation code and reports the decision as the raw
        // err_code string, leaving its meaning to the caller. No code is special-cased: a 30001,
        // 10000 or 20000 answer is delivered as a value rather than retried or redirected.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();

        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_fan, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "判断是否需要邀请码>>>:" + result);
                JsonParser parser = new JsonParser();
                // There is no err_code guard: a body without that key makes get() return null and
                // getAsString() throw inside the callback, and non-object JSON fails the cast.
                JsonObject object = (JsonObject) parser.parse(result);
                String err_code = object.get("err_code").getAsString();

                // Success is reported for every parsed answer, including ones the server meant as
                // errors.
                iService.success(err_code);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.faied(s);
            }
        });
    }


    //获取验证码
    public void getSmsCode(String phone, final IServiece.IString iService) {
        // Requests an SMS code for the given phone, with the type field fixed to new_login. The
        // body is built from an empty RequestParams and holds only these two fields.
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "new_login");

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_sms_code, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("获取验证码", responseInfo.result);
                // A body without err_code text is handed back raw through faied().
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            // Although no store id is posted, a 30001 answer still rewrites
                            // Constant.StoreId before the same request is sent again.
                            Constant.StoreId = object.get("err_msg").getAsString();
                            getSmsCode(phone, iService);
                            break;
                        case "0":
                            // Success reads err_msg as a plain string; an object there makes
                            // getAsString() throw inside the callback.
                            iService.success(object.get("err_msg").getAsString());
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text.
                            iService.faied(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iService.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.faied(s);
            }
        });
    }

    //绑定微信官方授权信息
    public void bindWxInfo(String openId, String union_id, String nickname, String avatar, String sex, String province, String city,
                           final IServiece.IString iService) {
        // Posts openid, union_id, nickname, avatar, sex, province and city with the current store
        // id, and on success reports err_msg as plain text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("openid", openId);
        params.addBodyParameter("union_id", union_id);
        params.addBodyParameter("nickname", nickname);
        params.addBodyParameter("avatar", avatar);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bind_wx_info, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "bind_auth_info>>>" + responseInfo.result);
                // As elsewhere, only a body whose text mentions err_code is parsed; any other body
                // becomes the failure message.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // All seven profile values are resent unchanged on a 30001 retry, with
                            // the replacement store id.
                            bindWxInfo(openId, union_id, nickname, avatar, sex, province, city, iService);
                            break;
                        case "0":
                            // A non-string err_msg on success makes getAsString() throw inside the
                            // callback.
                            iService.success(object.get("err_msg").getAsString());
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text, quotes included for
                            // strings.
                            iService.faied(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iService.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.faied(s);
            }
        });
    }

    //获取页面装修
    public void getWebPage(final String page_id, final IServiece.IMainMsg iService) {
        // Loads the decorated layout of one page for the current store and hands the err_msg
        // object to the caller. It is one of the few methods whose 30001 retries are capped,
        // through the retryTime counter it shares with getMainMsg.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page_id", page_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.web_page, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, responseInfo.result);
                // There is no text check before parsing, so a non-object body, or one without
                // err_code, throws inside the callback instead of reaching onFailure.
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                String err_code = object.get("err_code").getAsString();
                switch (err_code) {
                    case "30001":
                        Constant.StoreId = object.get("err_msg").getAsString();
                        // Trace with retryTime at 0: the first three 30001 answers raise it to 1,
                        // 2 and 3 and each reissues the request; the fourth raises it to 4, which
                        // is over 3, so the caller gets a fixed 30001 failure text instead. If
                        // getMainMsg has already counted retries, fewer remain here.
                        retryTime++;
                        if (retryTime > 3) {
                            iService.onFailure("错误err_code:30001");
                        } else {
                            getWebPage(page_id, iService);
                        }
                        break;
                    case "0":
                        if (object.has("err_msg")) {
                            JsonParser parser0 = new JsonParser();
                            // err_msg is turned back into JSON text and parsed again. This works
                            // when err_msg is an object; a string err_msg parses to a primitive
                            // and the cast throws.
                            JsonObject object0 = (JsonObject) parser0.parse(object.get("err_msg").toString());
                            iService.onSuccess(object0);
                        } else {
                            // A success without err_msg is reported as a failure carrying the
                            // whole object's JSON text.
                            iService.onFailure(object.toString());
                        }

                        break;
                    case "10000":
                    case "20000":
                        Intent intent1;
                        if (Constant.newLogin) {
                            intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent1);
                        break;
                    default:
                        // Unknown codes deliver err_msg's JSON text.
                        iService.onFailure(object.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.onFailure(s);
            }
        });
    }

    //获取搜索界面商品列表
    public void getSearchProList(final int page, String key, String group_id, final IServiece.IProList iService) {
        // Searches products by keyword within a group, one page at a time, through the
        // classify_detail endpoint.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("keyword", key);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.classify_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("商品搜索", responseInfo.result);
                // The body is parsed directly without a text check, so a missing err_code key
                // throws rather than reaching onFailure.
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                String err_code = object.get("err_code").getAsString();
                switch (err_code) {
                    case "30001":
                        Constant.StoreId = object.get("err_msg").getAsString();
                        // key and group_id are never reassigned, so the callback can resend them
                        // with the page on a 30001 retry.
                        getSearchProList(page, key, group_id, iService);
                        break;
                    case "0":
                        // Delivers the first ProList resolved from the whole body; an empty list
                        // throws inside the callback.
                        List<ProList> result = (List<ProList>) manager.resolveEntity(ProList.class, responseInfo.result, "");
                        iService.onSuccess(result.get(0));
                        break;
                    case "10000":
                    case "20000":
                        Intent intent1;
                        if (Constant.newLogin) {
                            intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent1);
                        break;
                    default:
                        // Unknown codes deliver err_msg's JSON text.
                        iService.onFailure(object.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.onFailure(s);
            }
        });
    }

    //获取商品分组下的商品
    public void getGoodsByGroup(final int page, String group_id, String group_type, final IServiece.IProList iService) {
        // Lists one page of products in a group, passing group_type through untouched. The result
        // is delivered as a ProList, the same type getSearchProList produces.
        Log.e(TAG, "getGoodsByGroup: " + page);
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("group_type", group_type);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_goods_by_group, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "获取商品分组下的商品:" + result);
                JsonParser parser = new JsonParser();
                // As in getSearchProList the body is parsed without checking for err_code first.
                JsonObject object = (JsonObject) parser.parse(result);
                String err_code = object.get("err_code").getAsString();
                switch (err_code) {
                    case "30001":
                        Constant.StoreId = object.get("err_msg").getAsString();
                        // The retry repeats the page, group and group type against the replacement
                        // store id.
                        getGoodsByGroup(page, group_id, group_type, iService);
                        break;
                    case "0":
                        // result0 is named apart from result, the raw body string already declared
                        // in this callback; both refer to the same response text.
                        List<ProList> result0 = (List<ProList>) manager.resolveEntity(ProList.class, responseInfo.result, "");
                        iService.onSuccess(result0.get(0));
                        break;
                    case "10000":
                    case "20000":
                        Intent intent1;
                        if (Constant.newLogin) {
                            intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent1);
                        break;
                    default:
                        iService.onFailure(object.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iService.onFailure(s);
            }
        });
    }


    /**
     * Reverse-geocodes a coordinate through the public map service's JSONP endpoint and reports
     * the address result. Only a status of "0" counts as success; for any other status the status
     * value itself, not a message, is passed to onFailure.
     */
    public void getBaiduAddress(String lng, String lat, final IServiece.IGetPoiAddrs iGetPoi) {
        // 定位时传入的参数
        String url = "http://api.map.baidu.com/geocoder/v2/?ak=" + Constant.ak
                + "&callback=renderReverse" + "&location=" + lat + ","
                + lng + "&output=json&pois=1&mcode=" + Constant.mcode;
        // The URL above puts location as lat followed by lng, the reverse of this method's
        // argument order, and takes the access key and mcode from Constant.
        Log.e(TAG, "调用百度地图Geocoding:url--- " + url);
        // The params stay empty because every value travels in the GET query string.
        RequestParams params = new RequestParams();
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // The response is JSONP wrapped in a renderReverse call. The prefix is removed
                // here and the next line deletes every ')' in the text, which takes off the
                // closing wrapper; for example renderReverse&&renderReverse({"status":0}) becomes
                // {"status":0}.
                result = result.replace("renderReverse&&renderReverse(", "");
                result = result.replace(")", "");
                // After unwrapping, a body without status text delivers nothing to either callback
                // method.
                if (result.contains("status")) {
                    JsonParser parser0 = new JsonParser();
                    JsonObject object0 = (JsonObject) parser0.parse(result);
                    JsonElement status = object0.get("status");
                    // status is compared as text, so both a numeric 0 and a string "0" count as
                    // success.
                    if (status.getAsString().equals("0")) {

                        Gson gson = new Gson();
                        // Gson maps the whole unwrapped body into BaiduAddressBean, and only its
                        // result part is delivered.
                        BaiduAddressBean baiduAddress = gson.fromJson(result, BaiduAddressBean.class);
                        BaiduAddressBean.ResultBean baiduAddressResult = baiduAddress.getResult();

                        iGetPoi.onSuccess(baiduAddressResult);


                    } else {
                        // The failure message is the status value, for example "2", so the caller
                        // receives a code rather than readable text.
                        String message = status.getAsString();
                        iGetPoi.onFailure(message);
                    }

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

                iGetPoi.onFailure(msg);
            }
        });
    }

    /**
     * Searches places matching a word within a city through the public map service and delivers
     * the list of results. The query asks for up to 20 results in JSON, with the key written into
     * the URL literal and the mcode taken from Constant.
     */
    public void getAddressByWord(String wd, String city, final IServiece.IGetAddrsByWord iGetAddrs) {
        RequestParams params = new RequestParams();

        String url = "http://api.map.baidu.com/place/v2/search?query=" + wd + "&region=" + city + "&output=json&page_size=20&ak=YOUR_BAIDU_AK&mcode=" + Constant.mcode;
        Log.e(TAG, "***请求的地址:*** " + url);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                JsonParser parser0 = new JsonParser();
                // Unlike getBaiduAddress there is no JSONP unwrapping; the body is parsed directly
                // as an object.
                JsonObject object0 = (JsonObject) parser0.parse(result);
                // A body without status reaches neither callback method.
                if (object0.has("status")) {
                    // status is read as a number here, so a non-numeric status throws inside the
                    // callback.
                    if (object0.get("status").getAsInt() == 0) {
                        Gson gson = new Gson();
                        BaiduAddress baiduAddress = gson.fromJson(result, BaiduAddress.class);
                        // A null or empty result list becomes a failure with a fixed hint text, so
                        // onSuccess only ever receives a non-empty list.
                        if (baiduAddress.getResults() != null && baiduAddress.getResults().size() > 0) {
                            iGetAddrs.onSuccess(baiduAddress.getResults());
                        } else {
                            iGetAddrs.onFailure("什么都没搜到呢~换个词试试吧");
                        }
                    } else {
                        // A non-zero status reports the service's message field; if that field is
                        // absent, get() returns null and this throws.
                        iGetAddrs.onFailure(object0.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failures are logged and then passed through unchanged.
                Log.e(TAG, "onFailure: ---" + msg);
                iGetAddrs.onFailure(msg);
            }
        });
    }

    public void getMainMsg(final IServiece.IMainMsg iService) {
        // Fetches the store home page decoration, posting the store id under the field name id
        // rather than store_id. Besides delivering the err_msg object it copies is_member and
        // is_gift into Constant, so those static flags change only when a success carries them.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_MAIN, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "获取首页装修: " + responseInfo.result);
                //判断是否有err_code
                if (responseInfo.result.contains("err_code")) {
                    // Like getOederPostage, both the text and the parsed object must show
                    // err_code. A body without err_code text gets no callback at all, and one
                    // without the key shows a toast of its JSON instead of notifying iService.
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    if (object.has("err_code")) {
                        String err_code = object.get("err_code").getAsString();
                        if (err_code.equals("0")) {
                            // A success without err_msg delivers nothing to iService.
                            if (object.has("err_msg")) {
                                // Exceptions while re-parsing err_msg or reading the flags are
                                // caught and reported through onFailure with the exception's
                                // message, so a string err_msg or a non-numeric flag ends here. An
                                // exception thrown by iService.onSuccess itself also lands here
                                // and triggers onFailure after the success call.
                                try {
                                    JsonParser parser0 = new JsonParser();
                                    JsonObject asJsonObject = parser0.parse(object.get("err_msg").toString()).getAsJsonObject();

                                    if (asJsonObject.has("is_member")) {
                                        // is_member and is_gift are stored only when present, so a
                                        // response without them leaves the values from an earlier
                                        // call in place.
                                        Constant.is_member = asJsonObject.get("is_member").getAsInt();
                                    }
                                    if (asJsonObject.has("is_gift")) {
                                        Constant.is_gift = asJsonObject.get("is_gift").getAsInt();
                                    }

                                    iService.onSuccess(asJsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    iService.onFailure(e.getMessage());
                                }
                            }
                        } else if (err_code.equals("30001")) {
                            // The replacement store id is logged before being stored.
                            Log.e(TAG, "30001&&otherStoreId=" + object.get("err_msg").getAsString());
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // Same capped retry as getWebPage, sharing retryTime: the fourth 30001
                            // counted across both methods gives up with a fixed message instead of
                            // retrying.
                            retryTime++;
                            if (retryTime > 3) {
                                iService.onFailure("错误err_code:30001");
                            } else {
                                getMainMsg(iService);
                            }
                        } else if (err_code.equals("10000") || err_code.equals("20000")) {
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                        } else {
                            iService.onFailure(object.get("err_msg").toString());
                        }
                    } else {
                        ToastTools.showShort(object.toString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failures are logged under the same tag as the success log and passed
                // through.
                Log.e(TAG, "获取首页装修: " + s);
                iService.onFailure(s);
            }
        });
    }

    /**
     * Counts 30001 answers for getMainTab only. A successful response sets it back to 0; otherwise
     * it keeps its value between calls.
     */
    int tetryTime = 0;

    /**
     * Loads the bottom navigation together with store-wide settings that other code reads from
     * Constant. A success copies IM ids, identifiers, support contact, flags and the user id into
     * static fields, stores the coin name in shared preferences, delivers ext_config as a HomeNav,
     * then posts the initIM event whichever way ext_config turned out.
     */
    public void getMainTab(final IServiece.IMainTab iMainTab) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // The log line shows the URL and current store id; the body posts only store_id on top of
        // APPRestClient's defaults.
        Log.e("获取底部导航>>>", ServiceUrlManager.MAIN_TAB + "&store_id=" + Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.MAIN_TAB, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                JsonParser parser = new JsonParser();
                // Parsed without a text check, so a body without err_code throws inside the
                // callback.
                JsonObject object = (JsonObject) parser.parse(result);
                Log.e(TAG, "获取底部导航: " + result);
                String error_code = object.get("err_code").getAsString();
                switch (error_code) {
                    case "30001":
                        // Trace from 0: the first 30001 sets it to 1 and retries, the second to 2
                        // and retries, the third to 3 and fails with ToastTools.Error30001. The
                        // store id is still replaced on the answer that gives up.
                        tetryTime++;
                        Constant.StoreId = object.get("err_msg").getAsString();
                        if (tetryTime < 3) {
                            getMainTab(iMainTab);
                        } else {
                            iMainTab.onFailure(ToastTools.Error30001);
                        }

                        break;
                    case "10000":
                    case "20000":
                        // Unlike the other methods, a sign-in code here does not open a screen; it
                        // reports the fixed failure text "-1" and leaves the reaction to the
                        // caller.
                        iMainTab.onFailure("-1");
                        break;
                    case "0":
                        // A success clears the 30001 counter so later calls get the full allowance
                        // again.
                        tetryTime = 0;
                        // err_msg must be an object here; getAsJsonObject() throws otherwise.
                        JsonObject asJsonObject = object.get("err_msg").getAsJsonObject();
                        if (asJsonObject.has("skd_im_id")) {
                            // Both skd_im_id and sdk_im_id feed Constant.IMAppID; sdk_im_id is
                            // read later, so when both are present its value wins.
                            Constant.IMAppID = asJsonObject.get("skd_im_id").getAsString();
                        }
                        if (asJsonObject.has("coin_name")) {
                            Log.e("coin_name", "onSuccess: " + asJsonObject.get("coin_name").getAsString());
                            if (asJsonObject.get("coin_name").getAsString() != null) {
                                // The coin name is persisted through SharedPreferencesUtils, while
                                // the other values here live only in static fields.
                                SharedPreferencesUtils.saveName(MyApplication.getContext(), asJsonObject.get("coin_name").getAsString());
                            }
                        }
                        if (asJsonObject.has("sdk_im_id")) {
                            Constant.IMAppID = asJsonObject.get("sdk_im_id").getAsString();
                        }
                        if (asJsonObject.has("global_group_id")) {
                            // Each remaining field is copied only when present, so an absent key
                            // leaves the previous static value untouched.
                            Constant.global_group_id = asJsonObject.get("global_group_id").getAsString();
                        }
                        if (asJsonObject.has("identifier")) {
                            Constant.identifier = asJsonObject.get("identifier").getAsString();
                        }
                        if (asJsonObject.has("sign")) {
                            Constant.sign = asJsonObject.get("sign").getAsString();
                        }
                        if (asJsonObject.has("FaceUrl")) {
                            Constant.user_icon = asJsonObject.get("FaceUrl").getAsString();
                        }
                        if (asJsonObject.has("qq")) {
                            Constant.qq_kefu = asJsonObject.get("qq").getAsString();
                        }
                        if (asJsonObject.has("show_user_look")) {
                            // Only the string "1" turns homeIsZcVedio on; any other value, such as
                            // "0" or "2", turns it off.
                            Constant.homeIsZcVedio = asJsonObject.get("show_user_look").getAsString().equals("1") ? true : false;
                        }

                        if (asJsonObject.has("anchor_team_type")) {
                            // anchor_team_type is read twice: as a string into is_shop here and as
                            // an int into anchor_team_type below. A non-numeric value stores
                            // is_shop and then throws at the int read.
                            Constant.is_shop = asJsonObject.get("anchor_team_type").getAsString();
                        }
                        // A JSON null uid is skipped, so user_id keeps its previous value instead
                        // of getAsString() throwing.
                        if (asJsonObject.has("uid") && !(asJsonObject.get("uid") instanceof JsonNull)) {
                            Constant.user_id = asJsonObject.get("uid").getAsString();
                        }
                        if (asJsonObject.has("anchor_team_type")) {
                            Constant.anchor_team_type = asJsonObject.get("anchor_team_type").getAsInt();
                            Log.e(TAG, "Constant.anchor_team_type: " + Constant.anchor_team_type);
                        }

                        // instanceof also rejects a missing ext_config, since get() then returns
                        // null.
                        if (asJsonObject.get("ext_config") instanceof JsonObject) {
                            JsonObject asJsonObject1 = asJsonObject.get("ext_config").getAsJsonObject();
                            Gson homeNav = new Gson();
                            // Gson maps the ext_config object straight into HomeNav, ignoring the
                            // rest of err_msg.
                            HomeNav nav = homeNav.fromJson(asJsonObject1, HomeNav.class);
                            iMainTab.onSuccess(nav);
                        } else {
                            // Without an ext_config object the app restarts on the sign-in screen,
                            // and the caller still gets onFailure with the response's msg or a
                            // fixed store-not-found text.
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            if (asJsonObject.has("msg")) {
                                iMainTab.onFailure(asJsonObject.get("msg").getAsString());
                            } else {
                                iMainTab.onFailure("未找到相应的店铺");
                            }
                        }
                        // initIM is posted after either branch, by which point the IM app id,
                        // identifier and sign fields above have been refreshed from this response
                        // where present.
                        EventBusUtil.sendEvent("initIM");
                        break;
                    default:
                        // Unknown codes use err_msg as a plain string when present, otherwise the
                        // raw body.
                        if (object.has("err_msg")) {
                            iMainTab.onFailure(object.get("err_msg").getAsString());
                        } else {
                            iMainTab.onFailure(result);
                        }

                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iMainTab.onFailure(s);
            }
        });
    }

    /**
     * Loads purchase details for one product in a live session and opens the add-to-cart view when
     * stock remains. start(true) marks loading when the request begins and start(false) clears it
     * just before the cart view is shown.
     */
    public void getBuyProductMsg(String live_id, final String pro_id, final IServiece.IShowShoppingView iShowShoppingView) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("store_id", Constant.StoreId);
        Log.e("显示添加购物车弹框", ServiceUrlManager.BUY_PRODUCT_MSG + "&live_id=" + live_id + "&product_id=" + pro_id + "&store_id=" + Constant.StoreId);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // onStart runs when the request begins, including on each 30001 retry, so
                // start(true) can fire more than once for one user action.
                iShowShoppingView.start(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                // A body without err_code text is reported raw through onFailure.
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry calls this method again with the same live and product ids
                            // against the replacement store.
                            getBuyProductMsg(live_id, pro_id, iShowShoppingView);
                            break;
                        case "0":
                            List<BuyProductVo> result0 = (List<BuyProductVo>) manager.resolveEntity(BuyProductVo.class, result, "产品购买信息");
                            // The first parsed BuyProductVo is used; getProduct() and
                            // getQuantity() must return non-null values or the next line throws.
                            BuyProductVo vo = result0.get(0);
                            // Stock is compared as text, so only the exact string "0" counts as
                            // sold out; "5" opens the cart view. Only the in-stock path calls
                            // start(false).
                            if (!vo.getProduct().getQuantity().equals("0")) {
                                iShowShoppingView.start(false);
                                iShowShoppingView.showCartView(pro_id, vo);
                            } else {
                                iShowShoppingView.onFailure("商品已售完!");
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg's JSON text.
                            iShowShoppingView.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iShowShoppingView.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iShowShoppingView.onFailure(s);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * Adds a product with a chosen SKU and quantity to the cart for a live session, attaching any
     * custom form fields. is_add_cart is always "1", and on success the caller only learns that it
     * may show its cart button.
     */
    public void addOrderMsg(String live_id, String product_id, String skuId, String skuNum, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos, String hd_id, String product_type, final IServiece.IShowCartBtn iShowCartBtn) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("quantity", skuNum);
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("send_other", "0");//是否他人收货
        // send_other and is_add_cart are fixed values for every request from this method.
        params.addBodyParameter("is_add_cart", "1");
        // The activity fields are sent for a group buy ("1") or a bargain ("2") with its hd_id.
        if (!hd_id.isEmpty() && (product_type.equals("1") || product_type.equals("2"))) {
            // hd_original is fixed to "1" whenever the activity fields are sent. A null hd_id
            // throws on the condition above, since isEmpty() is called on it first.
            params.addBodyParameter("hd_id", hd_id);
            params.addBodyParameter("product_type", product_type);
            params.addBodyParameter("hd_original", "1");
        }
        // Each custom field i becomes the bracketed keys custom[i][name], custom[i][type] and
        // custom[i][value]. For example a text field "note" followed by an image field with two
        // pictures posts the typed text as custom[0][value] and the two pictures as a Gson JSON
        // list in custom[1][value].
        for (int i = 0; i < customFieldListVos.size(); i++) {
            // An exception for one field is printed and that field's remaining keys are skipped,
            // while later fields are still added, so the server can receive a field with a name
            // and type but no value.
            try {
                OpenGroupBuyingCustomFieldListVo vo = customFieldListVos.get(i);
                params.addBodyParameter("custom[" + i + "][name]", customFieldListVos.get(i).getField_name());
                params.addBodyParameter("custom[" + i + "][type]", customFieldListVos.get(i).getField_type());
                // A field whose type is null throws here and is handled by the catch below.
                if (vo.getField_type().equals("image")) {
                    if (vo.getImg() != null && vo.getImg().size() > 0) {
                        // An image field with no pictures posts name and type but omits value.
                        params.addBodyParameter("custom[" + i + "][value]", new Gson().toJson(vo.getImg()));
                    }
                } else {
                    // Any type other than image posts the field's edited text as its value.
                    params.addBodyParameter("custom[" + i + "][value]", customFieldListVos.get(i).getEditContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("添加订单", responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String error_code = object.get("err_code").getAsString();

                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry passes the same arguments, including the custom field
                            // list, so every field is rebuilt into new params.
                            addOrderMsg(live_id, product_id, skuId, skuNum, customFieldListVos, hd_id, product_type, iShowCartBtn);
                            break;
                        case "0":
                            // Success carries no data; err_msg is not read.
                            iShowCartBtn.showCartBtn();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Failures use err_msg's JSON text, which arrives quoted when err_msg
                            // is a string.
                            String s = object.get("err_msg").toString();
                            iShowCartBtn.onFailure(s);
                            break;
                    }

                } else {
                    iShowCartBtn.onFailure(responseInfo.result);
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                iShowCartBtn.onFailure(s);
            }
        });
    }

    /**
     * Fetches the new-user guide pop-up of the given type for the current store, with share_uid
     * always empty. Every failure path calls onFailure() with no message, so the caller cannot
     * tell a network error from a server refusal.
     */
    public void getNewGuide(int type, final IServiece.INewGuide iNewGuide) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("pop_type", String.valueOf(type));
        params.addBodyParameter("share_uid", "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewGuide, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("新人引导", "onSuccess: " + responseInfo.result);
                // A body without err_code text also ends in the message-less onFailure().
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same pop-up type.
                            getNewGuide(type, iNewGuide);
                            break;
                        case "0":
                            List<NewGuide> result = (List<NewGuide>) manager.resolveEntity(NewGuide.class, responseInfo.result, "");
                            // Delivers the first NewGuide resolved from the body; an empty list
                            // throws inside the callback.
                            iNewGuide.onSuccess(result.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iNewGuide.onFailure();
                            break;
                    }
                } else {
                    iNewGuide.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The exception object is concatenated into the log text, so its toString()
                // appears after the message.
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iNewGuide.onFailure();
            }
        });
    }

    /**
     * Loads one page of the user's collection list with type fixed to "1". No store id is posted,
     * yet a 30001 answer still replaces Constant.StoreId and retries with the same page.
     */
    public void getCollect(final int page, final IServiece.ICollcet iCollcet) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", "1");
        params.addBodyParameter("page", page + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCollect, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("新人引导", "onSuccess: " + responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            getCollect(page, iCollcet);
                            break;
                        case "0":
                            // The first CollectBean from resolveEntity is delivered; every failure
                            // path carries no message.
                            List<CollectBean> result = (List<CollectBean>) manager.resolveEntity(CollectBean.class, responseInfo.result, "");
                            iCollcet.onSuccess(result.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iCollcet.onFailure();
                            break;
                    }
                } else {
                    iCollcet.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iCollcet.onFailure();
            }
        });
    }

    /**
     * Loads the profile of one anchor, posting request_type "1" and request_from "app". All
     * response handling sits in a try block, so a parse error or an exception from the caller's
     * own onSuccess is printed and no further callback follows.
     */
    public void getAnchorInfo(final String anchor_id, final IServiece.IGetAnchorInfo iGetAnchorInfo) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("request_type", "1");
        params.addBodyParameter("request_from", "app");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getanchorinfo, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String result0 = responseInfo.result;
                    // A body without err_code text is handed back raw through onFailure.
                    if (responseInfo.result.contains("err_code")) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                        String err_code = object.get("err_code").getAsString();
                        switch (err_code) {
                            case "30001":
                                Constant.StoreId = object.get("err_msg").getAsString();
                                // The retry repeats the same anchor id against the replacement
                                // store.
                                getAnchorInfo(anchor_id, iGetAnchorInfo);
                                break;
                            case "0":
                                // Delivers the first AnchorInfo resolved from the body; an empty
                                // list throws and is caught below without notifying the caller.
                                List<AnchorInfo> result = (List<AnchorInfo>) manager.resolveEntity(AnchorInfo.class, responseInfo.result, "");

                                iGetAnchorInfo.onSuccess(result.get(0));
                                break;
                            case "10000":
                            case "20000":
                                Intent intent1;
                                if (Constant.newLogin) {
                                    intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                } else {
                                    intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                }
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent1);
                                break;
                            default:
                                // Unknown codes pass the whole raw body rather than err_msg, so
                                // the caller must extract the message itself.
                                iGetAnchorInfo.onFailure(responseInfo.result);
                                break;
                        }
                    } else {
                        iGetAnchorInfo.onFailure(responseInfo.result);
                    }
                } catch (Exception e) {
                    // Exceptions are only printed; iGetAnchorInfo gets no failure call on this
                    // path.
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iGetAnchorInfo.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of an anchor's posts filtered by status, with request_type, cfrom and
     * request_from fixed. Failures hand back the raw body or the network message.
     */
    public void societyMylist(final String anchor_id, final String page, final int status, final IServiece.IGetMyList iGetMyList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("page", page);
        params.addBodyParameter("request_type", "1");
        params.addBodyParameter("cfrom", "1");
        // status is an int turned into text, while page arrives already as a String.
        params.addBodyParameter("status", status + "");
        params.addBodyParameter("request_from", "app");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.societymylist, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("新人引导", "onSuccess: " + responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the anchor, page and status.
                            societyMylist(anchor_id, page, status, iGetMyList);
                            break;
                        case "0":
                            // Delivers the first ZcMyListBean resolved from the body; an empty
                            // list throws inside the callback.
                            List<ZcMyListBean> result = (List<ZcMyListBean>) manager.resolveEntity(ZcMyListBean.class, responseInfo.result, "");
                            iGetMyList.onSuccess(result.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver the whole raw body.
                            iGetMyList.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iGetMyList.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iGetMyList.onFailure(s);
            }
        });
    }

    /**
     * Changes the status of one post identified by society_id. Both values are already Strings, so
     * the + "" only turns a null into the text "null". ISocietyPush reports only success or a
     * raw-body failure.
     */
    public void zcUpDown(String society_id, String status, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        params.addBodyParameter("status", status + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.upanddown, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the same status change against the replacement
                            // store id.
                            zcUpDown(society_id, status, iSocietyPush);
                            break;
                        case "0":
                            // err_code 0 is enough for success; err_msg is not read.
                            iSocietyPush.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver the whole raw body.
                            iSocietyPush.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iSocietyPush.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Deletes one post by society_id, with the same envelope handling and ISocietyPush reporting
     * as zcUpDown.
     */
    public void deleteZc(String society_id, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.deletezc, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // A 30001 answer repeats the same delete against the replacement store
                            // id.
                            deleteZc(society_id, iSocietyPush);
                            break;
                        case "0":
                            // Success carries no data.
                            iSocietyPush.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iSocietyPush.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iSocietyPush.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Sends an opttype operation for one post, passing both values as text; success carries no
     * data and failures carry the raw body or the network message.
     */
    public void usertoptime(String society_id, String opttype, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        params.addBodyParameter("opttype", opttype + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.usertoptime, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the same operation type for the same post.
                            usertoptime(society_id, opttype, iSocietyPush);
                            break;
                        case "0":
                            iSocietyPush.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iSocietyPush.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iSocietyPush.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of posts the user has liked; only the page number is posted on top of
     * APPRestClient's defaults.
     */
    public void getMyZcLikeList(final int page, final IServiece.IZcLikeList iZcLikeList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getmyzclikeList, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("新人引导", "onSuccess: " + result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry asks for the same page.
                            getMyZcLikeList(page, iZcLikeList);
                            break;
                        case "0":
                            // Delivers the first ZcMyLikeListBean; an empty list throws inside the
                            // callback.
                            List<ZcMyLikeListBean> result0 = (List<ZcMyLikeListBean>) manager.resolveEntity(ZcMyLikeListBean.class, responseInfo.result, "");
                            iZcLikeList.onSuccess(result0.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes hand back the raw body captured as result.
                            iZcLikeList.onFailure(result);
                            break;
                    }
                } else {
                    iZcLikeList.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iZcLikeList.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of the user's subscriptions of kind xtype, both sent as text. Every failure
     * calls onFailure() without a message.
     */
    public void getSubscribeList(final int page, int xtype, final IServiece.IMySubscribeList iMySubscribeList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("xtype", xtype + "");
        params.addBodyParameter("page", page + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.subscribe_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("新人引导", "onSuccess: " + responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same page and kind.
                            getSubscribeList(page, xtype, iMySubscribeList);
                            break;
                        case "0":
                            // Delivers the first MySubscribeListBean resolved from the body.
                            List<MySubscribeListBean> result0 = (List<MySubscribeListBean>) manager.resolveEntity(MySubscribeListBean.class, responseInfo.result, "");
                            iMySubscribeList.onSuccess(result0.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iMySubscribeList.onFailure();
                            break;
                    }
                } else {
                    iMySubscribeList.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                iMySubscribeList.onFailure();
            }
        });
    }

    /**
     * Fetches one post, with comfrom fixed to "2" and the operation opt passed through. Every
     * failure calls onFailure() with no message.
     */
    public void getVideoSociety(String opt, final String society_id, final IServiece.IVideoSociety videoSociety) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("comfrom", "2");
        params.addBodyParameter("opt", opt);
        params.addBodyParameter("society_id", society_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getVideoSociety, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the same operation on the same post.
                            getVideoSociety(opt, society_id, videoSociety);
                            break;
                        case "0":
                            // Delivers the first VedioSocietyBean resolved from the body; an empty
                            // list throws inside the callback.
                            List<VedioSocietyBean> result0 = (List<VedioSocietyBean>) manager.resolveEntity(VedioSocietyBean.class, responseInfo.result, "");
                            videoSociety.onSuccess(result0.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            videoSociety.onFailure();
                            break;
                    }
                } else {
                    videoSociety.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "新人引导: " + s + "\n" + e);
                videoSociety.onFailure();
            }
        });
    }

    /**
     * Posts one society_id to the share_callback endpoint. ISocietyPush.onSuccess carries no data,
     * and failures carry the raw body or the network message.
     */
    public void share_callback(String society_id, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.share_callback, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry sends the same society_id against the replacement store
                            // id.
                            share_callback(society_id, iSocietyPush);
                            break;
                        case "0":
                            iSocietyPush.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iSocietyPush.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iSocietyPush.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Requests substores for a position and city, posting coordinates, city name and city code as
     * given. The success body is mapped whole into SubstoresBean with Gson rather than through
     * manager.resolveEntity.
     */
    public void getSubstores(String lat, String lng, String city, String city_code, final IServiece.ISubstores iSubstores) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("city", city);
        params.addBodyParameter("city_code", city_code);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.substores, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps all four location values.
                            getSubstores(lat, lng, city, city_code, iSubstores);
                            break;
                        case "0":
                            Gson gson = new Gson();
                            // fromJson matches SubstoresBean against the entire envelope, not just
                            // err_msg; a shape that does not fit throws inside the callback.
                            SubstoresBean substoresBean = gson.fromJson(responseInfo.result, SubstoresBean.class);
                            iSubstores.onSuccess(substoresBean);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver the whole raw body.
                            iSubstores.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iSubstores.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iSubstores.onFailure(s);
            }
        });
    }

    /**
     * Requests the province and city list; the body carries only what
     * APPRestClient.getRequestParams() supplies.
     */
    public void get_province_city_list(final IServiece.ICity iCity) {
        RequestParams params = APPRestClient.getRequestParams();
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_province_city_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry is a plain repeat, since this request has no arguments of
                            // its own.
                            get_province_city_list(iCity);
                            break;
                        case "0":
                            Gson gson = new Gson();
                            // CityBean is mapped from the whole envelope with Gson.
                            CityBean cityBean = gson.fromJson(responseInfo.result, CityBean.class);
                            iCity.onSuccess(cityBean);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iCity.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iCity.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iCity.onFailure(s);
            }
        });
    }

    /**
     * Lists physical stores for a product near a coordinate and maps the whole response into
     * PhysicalListBean with Gson.
     */
    public void get_physical_list(String lat, String lng, String product_id, final IServiece.IPhysical iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("product_id", product_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_physical_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the coordinate and product.
                            get_physical_list(lat, lng, product_id, iPhysical);
                            break;
                        case "0":
                            Gson gson = new Gson();
                            // A Gson mapping error throws inside the callback; there is no catch
                            // here.
                            PhysicalListBean physicalListBean = gson.fromJson(responseInfo.result, PhysicalListBean.class);
                            iPhysical.onSuccess(physicalListBean);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iPhysical.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iPhysical.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iPhysical.onFailure(s);
            }
        });
    }

    /**
     * Posts the chosen physical_id to the switch_substore endpoint. The callback is named
     * iPhysical but is an ISocietyPush, so success carries no data; Constant.StoreId changes here
     * only on a 30001 answer.
     */
    public void switch_substore(String physical_id, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("physical_id", physical_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.switch_substore, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the switch with the same physical_id.
                            switch_substore(physical_id, iPhysical);
                            break;
                        case "0":
                            // err_code 0 alone signals success.
                            iPhysical.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iPhysical.onFailure(responseInfo.result);
                            break;
                    }
                } else {
                    iPhysical.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iPhysical.onFailure(s);
            }
        });
    }

    /**
     * Posts a real name, ID card number and card number to the store bank endpoint. Unlike the
     * post operations, unknown codes deliver err_msg as a plain string, so the caller gets a
     * message without quotes.
     */
    public void set_store_bank(String real_name, String id_card, String card_no, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("real_name", real_name);
        params.addBodyParameter("id_card", id_card);
        params.addBodyParameter("card_no", card_no);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_store_bank, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry resends all three values against the replacement store id.
                            set_store_bank(real_name, id_card, card_no, iPhysical);
                            break;
                        case "0":
                            iPhysical.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // A missing or non-string err_msg throws here inside the callback.
                            iPhysical.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iPhysical.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iPhysical.onFailure(s);
            }
        });
    }

    /**
     * Posts a balance payment password in the pay_pwd field, with the same plain-string failure
     * handling as set_store_bank.
     */
    public void set_balance_pay_pwd(String pwd, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("pay_pwd", pwd);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_balance_pay_pwd, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry resends the same password.
                            set_balance_pay_pwd(pwd, iPhysical);
                            break;
                        case "0":
                            iPhysical.onSuccess();
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg as a plain string.
                            iPhysical.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iPhysical.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iPhysical.onFailure(s);
            }
        });
    }

    /**
     * Searches a goods group by keyword, field id and field type, and delivers the first
     * JFShopBean parsed from the body through IJfen.
     */
    public void get_goods_group(String keyWord, String field_id, String field_type, final IServiece.IJfen iJfen) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("field_id", field_id);
        params.addBodyParameter("field_type", field_type);
        params.addBodyParameter("keyword", keyWord);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_goods_group, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps all three search values.
                            get_goods_group(keyWord, field_id, field_type, iJfen);
                            break;
                        case "0":
                            // resolveEntity receives the captured body string, the same text as
                            // responseInfo.result.
                            List<JFShopBean> result0 = (List<JFShopBean>) manager.resolveEntity(JFShopBean.class, result, "");
                            iJfen.onSuccess(result0.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg as a plain string.
                            iJfen.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iJfen.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iJfen.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of the user's points detail from the personal-center endpoint; the page
     * arrives already as a String.
     */
    public void getJiFenDetail(String page, final IServiece.IJfenDetail iJfenDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_JFMX, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry asks for the same page.
                            getJiFenDetail(page, iJfenDetail);
                            break;
                        case "0":
                            System.out.println();
                            // Delivers the first JFDetailBean resolved from the body; an empty
                            // list throws inside the callback.
                            List<JFDetailBean> result0 = (List<JFDetailBean>) manager.resolveEntity(JFDetailBean.class, result, "");
                            iJfenDetail.onSuccess(result0.get(0));
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iJfenDetail.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iJfenDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iJfenDetail.onFailure(s);
            }
        });
    }

    /**
     * Fetches app configuration and maps the whole envelope into ConfigBean with Gson.
     */
    public void get_config(final IServiece.IAppConfig iAppConfig) {
        RequestParams params = APPRestClient.getRequestParams();
        // type is fixed to "0" for every call.
        params.addBodyParameter("type", "0");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_config, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry is a plain repeat, since the request takes no arguments of
                            // its own.
                            get_config(iAppConfig);
                            break;
                        case "0":
                            Gson gson = new Gson();
                            // A Gson mapping error throws inside the callback; there is no catch
                            // here.
                            ConfigBean configBean = gson.fromJson(responseInfo.result, ConfigBean.class);
                            iAppConfig.onSuccess(configBean);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg as a plain string.
                            iAppConfig.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iAppConfig.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iAppConfig.onFailure(s);
            }
        });
    }

    /**
     * Same flow as getBuyProductMsg for an activity product: it posts hd_id and product_type with
     * the live and product ids, signals loading through start(true), and opens the cart view when
     * the first BuyProductVo's quantity text is not "0". No store_id is added by this method.
     */
    public void getLiveSpellGroup(String hd_id, final String pro_id, String product_type, String live_id, final IServiece.IShowShoppingView iShowShoppingView) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("hd_id", hd_id);
        params.addBodyParameter("product_type", product_type);
        params.addBodyParameter("live_id", live_id);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.live_spellgroup, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // start(true) runs when each request begins, including 30001 retries.
                iShowShoppingView.start(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry passes all four ids again.
                            getLiveSpellGroup(hd_id, pro_id, product_type, live_id, iShowShoppingView);
                            break;
                        case "0":
                            List<BuyProductVo> result0 = (List<BuyProductVo>) manager.resolveEntity(BuyProductVo.class, result, "产品购买信息");
                            BuyProductVo vo = result0.get(0);
                            // As in getBuyProductMsg, only the exact text "0" counts as sold out,
                            // and only the in-stock path calls start(false).
                            if (!vo.getProduct().getQuantity().equals("0")) {
                                iShowShoppingView.start(false);
                                iShowShoppingView.showCartView(pro_id, vo);
                            } else {
                                iShowShoppingView.onFailure("商品已售完!");
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iShowShoppingView.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iShowShoppingView.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iShowShoppingView.onFailure(s);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * Loads the spell record for a product and activity, passing hd_detail through, and maps the
     * whole envelope into PinTuanDetailBean.
     */
    public void get_spell_record(String hd_id, final String pro_id, String hd_detail, final IServiece.IPTDetail iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("hd_id", hd_id);
        params.addBodyParameter("hd_detail", hd_detail);
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.spell_record, params, new RequestCallBack<String>() {
            // There is no onStart override, so the caller receives no loading signal for this
            // request.
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the activity, product and detail values.
                            get_spell_record(hd_id, pro_id, hd_detail, iptDetail);
                            break;
                        case "0":
                            // A Gson mapping error, or an exception thrown by iptDetail.onSuccess,
                            // becomes onFailure with err_msg's JSON text, so a success code can
                            // still end as a failure.
                            try {
                                Gson gson = new Gson();
                                PinTuanDetailBean spell_record = gson.fromJson(result, PinTuanDetailBean.class);
                                iptDetail.onSuccess(spell_record);
                            } catch (Exception e) {
                                iptDetail.onFailure(object.get("err_msg").toString());
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iptDetail.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iptDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iptDetail.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of the user's entries of the given type and maps the whole envelope into
     * MyTuanModel with Gson.
     */
    public void get_my_tuan(final int type, int page, final IServiece.IMTList iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("page", page + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_tuan, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same type and page.
                            get_my_tuan(type, page, iptDetail);
                            break;
                        case "0":
                            // Mapping errors and exceptions from the caller's onSuccess turn into
                            // onFailure with err_msg's JSON text.
                            try {
                                Gson gson = new Gson();
                                MyTuanModel myTuanModel = gson.fromJson(result, MyTuanModel.class);
                                iptDetail.onSuccess(myTuanModel);
                            } catch (Exception e) {
                                iptDetail.onFailure(object.get("err_msg").toString());
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iptDetail.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iptDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iptDetail.onFailure(s);
            }
        });
    }

    /**
     * Starts a bargain for a product in an activity and live session and returns the new
     * progress_id string. help_bargaining later posts a field under the same progress_id key read
     * here.
     */
    public void user_start_bargaining(String hd_id, String product_id, String live_id, final IServiece.IStartBargaining iBargaining) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("hd_id", hd_id + "");
        params.addBodyParameter("product_id", product_id + "");
        params.addBodyParameter("live_id", live_id + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.user_start_bargaining, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the start request with the same three ids.
                            user_start_bargaining(hd_id, product_id, live_id, iBargaining);
                            break;
                        case "0":
                            try {
                                // err_msg must be an object holding progress_id; for example
                                // {"err_code":0,"err_msg":{"progress_id":"88"}} delivers "88". A
                                // missing key or a non-object err_msg throws and is reported
                                // through onFailure with err_msg's JSON text.
                                JsonObject asJsonObject = object.get("err_msg").getAsJsonObject();
                                String progress_id = asJsonObject.get("progress_id").getAsString();
                                iBargaining.onSuccess(progress_id);
                            } catch (Exception e) {
                                iBargaining.onFailure(object.get("err_msg").toString());
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iBargaining.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iBargaining.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iBargaining.onFailure(s);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * Loads one page of bargaining state for a progress_id and maps the whole envelope into
     * BargainingBean with Gson.
     */
    public void help_bargaining(int page, String progress_id, final IServiece.IBargaining iBargaining) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("progress_id", progress_id + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.help_bargaining, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same page and progress id.
                            help_bargaining(page, progress_id, iBargaining);
                            break;
                        case "0":
                            try {
                                Gson gson = new Gson();
                                // A mapping error is caught and reported with err_msg's JSON text,
                                // as in the other bargain methods.
                                BargainingBean bargainingBean = gson.fromJson(result, BargainingBean.class);
                                iBargaining.onSuccess(bargainingBean);
                            } catch (Exception e) {
                                iBargaining.onFailure(object.get("err_msg").toString());
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iBargaining.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iBargaining.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iBargaining.onFailure(s);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * Loads one page of the user's bargains with the given status, both sent as text, and maps the
     * whole envelope into BargainListBean.
     */
    public void get_bargain_list(int status, int page, final IServiece.IBargainList iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("status", status + "");
        params.addBodyParameter("page", page + "");
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_bargain_list, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "添加购物车: " + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(result);
                    String error_code = object.get("err_code").getAsString();
                    switch (error_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same status and page.
                            get_bargain_list(status, page, iptDetail);
                            break;
                        case "0":
                            try {
                                Gson gson = new Gson();
                                BargainListBean bargainListBean = gson.fromJson(result, BargainListBean.class);
                                iptDetail.onSuccess(bargainListBean);
                            } catch (Exception e) {
                                // Mapping errors and exceptions from the caller's onSuccess become
                                // onFailure with err_msg's JSON text.
                                iptDetail.onFailure(object.get("err_msg").toString());
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iptDetail.onFailure(object.get("err_msg").toString());
                            break;
                    }
                } else {
                    iptDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iptDetail.onFailure(s);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * Loads products for an activity on a page, posting p, page_id and activitiesId as given, and
     * maps the whole envelope into XSQGGoodsModel with Gson.
     */
    public void getXSQGGoodsList(String p, String page_id, String activitiesId, final IServiece.IJXSQG iJfenDetail) {
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("p", p);
        params.addBodyParameter("page_id", page_id);
        params.addBodyParameter("activitiesId", activitiesId);

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ACTIVITIES_PRODUCT, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry resends all three values against the replacement store id.
                            getXSQGGoodsList(p, page_id, activitiesId, iJfenDetail);
                            break;
                        case "0":
                            System.out.println();
                            // A mapping error here is not caught, unlike the bargain methods, so
                            // it throws inside the callback.
                            XSQGGoodsModel model = new Gson().fromJson(responseInfo.result, XSQGGoodsModel.class);
                            iJfenDetail.onSuccess(model);
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            // Unknown codes deliver err_msg as a plain string.
                            iJfenDetail.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iJfenDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iJfenDetail.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of reservations for a status string. A resolve error, an empty list or an
     * exception from reser.onSuccess is swallowed by the empty catch, so the caller hears nothing
     * on those paths.
     */
    public void getReservationList(String status, int page, final IServiece.IReser reser) {
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("status", status);
        params.addBodyParameter("page", page + "");

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.reservation, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps the same status and page.
                            getReservationList(status, page, reser);
                            break;
                        case "0":
                            try {
                                System.out.println();
                                List<ReservationBean> result1 = (List<ReservationBean>) manager.resolveEntity(ReservationBean.class, result, "");
                                // Delivers the first ReservationBean resolved from the body.
                                reser.onSuccess(result1.get(0));
                            } catch (Exception e) {
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            reser.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    reser.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                reser.onFailure(s);
            }
        });
    }

    /**
     * Fetches the current user's team details with no fields beyond APPRestClient's defaults.
     * Errors while resolving or delivering the result are swallowed with no callback.
     */
    public void getTeamInfo(final IServiece.ITeamInfo iTeamInfo) {
        RequestParams params = APPRestClient.getRequestParams();

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_team_details, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry is a plain repeat of the argument-less request.
                            getTeamInfo(iTeamInfo);
                            break;
                        case "0":
                            try {
                                System.out.println();
                                List<TeamInfoBean> result1 = (List<TeamInfoBean>) manager.resolveEntity(TeamInfoBean.class, result, "");
                                // Delivers the first TeamInfoBean; any exception here ends in the
                                // empty catch below.
                                iTeamInfo.onSuccess(result1.get(0));
                            } catch (Exception e) {
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iTeamInfo.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iTeamInfo.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iTeamInfo.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of team members filtered by level and keyword and sorted by orderby_type,
     * each number sent as text.
     */
    public void getTeamList(int page, int level, String keyword, int orderby_type, final IServiece.ITeamList iTeamList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("level", level + "");
        params.addBodyParameter("orderby_type", orderby_type + "");

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_myteam, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry keeps every filter and the page.
                            getTeamList(page, level, keyword, orderby_type, iTeamList);
                            break;
                        case "0":
                            try {
                                System.out.println();
                                List<TeamListInfoBean> result1 = (List<TeamListInfoBean>) manager.resolveEntity(TeamListInfoBean.class, result, "");
                                // Delivers the first TeamListInfoBean; any exception here is
                                // swallowed by the empty catch.
                                iTeamList.onSuccess(result1.get(0));
                            } catch (Exception e) {
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iTeamList.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iTeamList.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iTeamList.onFailure(s);
            }
        });
    }


    /**
     * Loads the detail of one team member by uid and delivers the first TeamUserInfoBean.
     */
    public void get_team_user_detail(String uid, final IServiece.ITeamUser iTeamUser) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("uid", uid + "");

        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_team_user_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(responseInfo.result);
                    String err_code = object.get("err_code").getAsString();
                    switch (err_code) {
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();
                            // The retry repeats the lookup for the same uid.
                            get_team_user_detail(uid, iTeamUser);
                            break;
                        case "0":
                            try {
                                System.out.println();
                                List<TeamUserInfoBean> result1 = (List<TeamUserInfoBean>) manager.resolveEntity(TeamUserInfoBean.class, result, "");
                                // As in getTeamList, an exception while resolving or delivering is
                                // swallowed and the caller gets no callback.
                                iTeamUser.onSuccess(result1.get(0));
                            } catch (Exception e) {
                            }
                            break;
                        case "10000":
                        case "20000":
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        default:
                            iTeamUser.onFailure(object.get("err_msg").getAsString());
                            break;
                    }
                } else {
                    iTeamUser.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iTeamUser.onFailure(s);
            }
        });
    }

}
