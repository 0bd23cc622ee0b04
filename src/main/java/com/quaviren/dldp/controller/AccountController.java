/*
 * Calls the store backend's account endpoints for personal-centre data, withdrawable balance,
 * account and withdrawal history, withdrawal requests and bank details, each as a POST through a
 * new APPRestClient carrying a store id. Each reply is a JSON object routed by err_code. 30001
 * carries a replacement store id in err_msg and repeats the request once. 10000 or 20000 opens
 * LoginActivity. Other codes are mapped with Gson and passed to a per-request callback. The older
 * methods repeat through a private twin without storing the new id, while the IServiece-based
 * methods store it in Constant.StoreId and share four helper methods.
 */
package com.quaviren.dldp.controller;

import android.content.Context;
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
import com.quaviren.dldp.entity.AccountDetail;
import com.quaviren.dldp.entity.BankList;
import com.quaviren.dldp.entity.CashMoney;
import com.quaviren.dldp.entity.CashWithdrawal;
import com.quaviren.dldp.entity.DrawlCashList;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Keeps no fields of its own. retryTime, used by isStoreIdChanged, is inherited, so every request
 * sent through one instance shares that counter.
 */
public class AccountController extends BaseController {
    /**
     * Posts Constant.StoreId to getPersonalMsg and reports the result through iPersonalMsg. The
     * empty onStart and onLoading mean the caller hears nothing until the reply or the transport
     * error arrives.
     */
    public void getPerSonalMsg(final IPersonalMsg iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPersonalMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A missing response or body counts as failure before any parsing is tried.
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure();
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "获取个人中心信息" + result);
                    // This is a plain substring test on the raw text. A body lacking either key
                    // goes straight to onFailure in the else branch below, without being parsed.
                    if (result.contains("err_msg") && result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        // getAsInt reads a JSON number and also a numeric string, so "30001" and
                        // 30001 take the same branch.
                        int err_code = jsonObject.get("err_code").getAsInt();
                        // 30001 means the server answered with a different store id in err_msg.
                        // The request is sent once more with that id through getPerSonalMsg2, and
                        // Constant.StoreId is left as it was.
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            String storeID = jsonObject.get("err_msg").getAsString();
                            getPerSonalMsg2(storeID, iPersonalMsg);
                        } else if (err_code == 20000 || err_code == 10000) {
                            // 10000 and 20000 lead to LoginActivity. NEW_TASK is needed because
                            // the application context is not an activity, and CLEAR_TASK drops the
                            // current back stack. iPersonalMsg gets no call on this branch.
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            // Any other code, 0 included, is mapped whole into PersonalCenterMsg,
                            // and only its err_msg part goes to the caller. A Gson mapping error,
                            // for instance text where the bean expects an object, becomes
                            // onFailure.
                            try {
                                Gson gson = new Gson();
                                PersonalCenterMsg msg = gson.fromJson(result, PersonalCenterMsg.class);
                                iPersonalMsg.onSuccess(msg.getErr_msg());
                            } catch (Exception e2) {
                                Log.e(TAG, "onSuccess: 解析错误");
                                iPersonalMsg.onFailure();
                            }
                        }
                    } else {
                        iPersonalMsg.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport and HTTP errors reported by xUtils end here, logged with the library's
                // message and passed on as a bare onFailure.
                Log.e(TAG, "获取个人中心信息: " + s + "\n" + e);
                iPersonalMsg.onFailure();
            }
        });
    }

    /**
     * Second attempt after a 30001. It matches getPerSonalMsg except that it posts the id taken
     * from the first reply, and a 30001 here is not followed again, which keeps the chain to two
     * requests.
     */
    private void getPerSonalMsg2(String id, final IPersonalMsg iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPersonalMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure();
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "获取个人中心信息" + result);
                    if (result.contains("err_msg") && result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        int err_code = jsonObject.get("err_code").getAsInt();
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            jsonObject.get("err_msg").getAsString();
                        } else if (err_code == 20000 || err_code == 10000) {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            try {
                                Gson gson = new Gson();
                                PersonalCenterMsg msg = gson.fromJson(result, PersonalCenterMsg.class);
                                iPersonalMsg.onSuccess(msg.getErr_msg());
                            } catch (Exception e2) {
                                Log.e(TAG, "onSuccess: 解析错误");
                                iPersonalMsg.onFailure();
                            }
                        }
                    } else {
                        iPersonalMsg.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "获取个人中心信息: " + s + "\n" + e);
                iPersonalMsg.onFailure();
            }
        });
    }

    /**
     * Result of getPerSonalMsg. onSuccess gets the err_msg part of PersonalCenterMsg. onFailure
     * takes no reason and covers transport errors, bodies missing either key and mapping failures.
     */
    public interface IPersonalMsg {
        void onSuccess(PersonalCenterMsg.ErrMsgBean msgBean);

        void onFailure();
    }

    /**
     * Asks getCashRecord for the withdrawable balance, always with withdrawal_type
     * ucenter_withdrawl. The later getCashNum overload makes that type optional and reports
     * through IServiece.ICashNum instead.
     */
    public void getCashNum(final ICashNum iCashNum) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("withdrawal_type", "ucenter_withdrawl");
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashRecord, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iCashNum.onFailure();
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "可提现金额" + result);
                    // Only the err_code text is required here, whereas getPerSonalMsg also needs
                    // err_msg before it parses.
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        int err_code = jsonObject.get("err_code").getAsInt();
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            String storeID = jsonObject.get("err_msg").getAsString();
                            getCashNum2(storeID, iCashNum);
                        } else if (err_code == 20000 || err_code == 10000) {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            // The whole body maps into CashWithdrawal, and the caller receives
                            // just its err_msg part.
                            try {
                                Gson gson = new Gson();
                                CashWithdrawal cashWithdrawal = gson.fromJson(result, CashWithdrawal.class);
                                iCashNum.onSuccess(cashWithdrawal.getErr_msg());
                            } catch (Exception e2) {
                                Log.e(TAG, "onSuccess: 解析错误");
                                iCashNum.onFailure();
                            }
                        }
                    } else {
                        iCashNum.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "可提现金额: " + s + "\n" + e);
                iCashNum.onFailure();
            }
        });
    }

    /**
     * Repeat of getCashNum with the store id from a 30001 reply and the same withdrawal_type. Its
     * own 30001 is not followed again.
     */
    private void getCashNum2(String id, final ICashNum iCashNum) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        params.addBodyParameter("withdrawal_type", "ucenter_withdrawl");
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashRecord, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iCashNum.onFailure();
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "可提现金额" + result);
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        int err_code = jsonObject.get("err_code").getAsInt();
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            jsonObject.get("err_msg").getAsString();
                        } else if (err_code == 20000 || err_code == 10000) {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            try {
                                Gson gson = new Gson();
                                CashWithdrawal cashWithdrawal = gson.fromJson(result, CashWithdrawal.class);
                                iCashNum.onSuccess(cashWithdrawal.getErr_msg());
                            } catch (Exception e2) {
                                Log.e(TAG, "onSuccess: 解析错误");
                                iCashNum.onFailure();
                            }
                        }
                    } else {
                        iCashNum.onFailure();
                    }
                }
            }


            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "可提现金额: " + s + "\n" + e);
                iCashNum.onFailure();
            }
        });
    }

    /**
     * Result of the personal-centre getCashNum. onSuccess carries CashWithdrawal's err_msg part,
     * and onFailure gives no reason.
     */
    public interface ICashNum {
        void onSuccess(CashWithdrawal.ErrMsgBean cashWithdrawal);

        void onFailure();
    }

    /**
     * Fetches one page of account entries from getAccountDeail. page and type are sent as decimal
     * text, time_type is fixed to "1" and time is passed through as given.
     */
    public void getAccountDetail(final Context context, final int page, final String time, final int type, final IAccountDetail iAccountDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("time", time);
        params.addBodyParameter("type", String.valueOf(type));
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getAccountDeail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                // Only this first request forwards onStart. The 30001 repeat does not call it
                // again, so the caller sees one onStart per getAccountDetail call.
                iAccountDetail.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null) {
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "获取账户明细" + result);
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        // The substring test above can also match text inside a value, so
                        // membership is checked on the parsed object before err_code is read.
                        if (jsonObject.has("err_code")) {
                            int err_code = jsonObject.get("err_code").getAsInt();
                            if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                                String storeID = jsonObject.get("err_msg").getAsString();
                                // The same page, time and type are passed on so that the repeated
                                // request asks for the same slice of entries.
                                getAccountDetail2(storeID, context, page, time, type, iAccountDetail);
                            } else if (err_code == 20000 || err_code == 10000) {
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    AccountDetail accountDetail = gson.fromJson(result, AccountDetail.class);
                                    iAccountDetail.onSuccess(accountDetail.getErr_msg());
                                } catch (Exception e2) {
                                    // Only a primitive "err_msg" is shown, because getAsString
                                    // throws if it is an object, for example after a failed
                                    // mapping.
                                    if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
                                        // For example, a body whose err_msg is text fails mapping
                                        // into AccountDetail, whose err_msg is a bean. That text
                                        // is then shown as a short toast before onFailure.
                                        String err_msg = jsonObject.get("err_msg").getAsString();
                                        ToastTools.showShort(err_msg);
                                    }
                                    Log.e(TAG, "onSuccess: 解析错误");
                                    iAccountDetail.onFailure();
                                }
                            }
                        }
                    } else {
                        iAccountDetail.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "获取账户明细: " + s + "\n" + e);
                iAccountDetail.onFailure();
            }
        });

    }

    /**
     * Repeat of getAccountDetail with the store id from a 30001 reply and the same page, time and
     * type. A 30001 here is not followed again.
     */
    private void getAccountDetail2(String id, final Context context, final int page, final String time, final int type, final IAccountDetail iAccountDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("time", time);
        params.addBodyParameter("type", String.valueOf(type));
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getAccountDeail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null) {
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "获取账户明细" + result);
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            int err_code = jsonObject.get("err_code").getAsInt();
                            if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                                jsonObject.get("err_msg").getAsString();
                            } else if (err_code == 20000 || err_code == 10000) {
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    AccountDetail accountDetail = gson.fromJson(result, AccountDetail.class);
                                    iAccountDetail.onSuccess(accountDetail.getErr_msg());
                                } catch (Exception e2) {
                                    if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
                                        String err_msg = jsonObject.get("err_msg").getAsString();
                                        ToastTools.showShort(err_msg);
                                    }
                                    Log.e(TAG, "onSuccess: 解析错误");
                                    iAccountDetail.onFailure();
                                }
                            }
                        }
                    } else {
                        iAccountDetail.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "获取账户明细: " + s + "\n" + e);
                iAccountDetail.onFailure();
            }
        });

    }

    /**
     * Callbacks for getAccountDetail. onStart fires once when the first request begins, and
     * onSuccess receives the err_msg part of AccountDetail.
     */
    public interface IAccountDetail {
        void onStart();

        void onSuccess(AccountDetail.ErrMsgBean msgBean);

        void onFailure();

    }

    /**
     * Submits a withdrawal to getCashMoney, with num sent unchanged as the amount text.
     */
    public void cashMoney(final String num, final ICashMoney iCashMoney) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("amount", num);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashMoney, params, new RequestCallBack<String>() {


            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "提现" + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    // Same membership check as in getAccountDetail before err_code is read.
                    if (jsonObject.has("err_code")) {
                        int err_code = jsonObject.get("err_code").getAsInt();
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            String storeID = jsonObject.get("err_msg").getAsString();
                            cashMoney2(storeID, num, iCashMoney);
                        } else if (err_code == 20000 || err_code == 10000) {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            // Unlike the list calls, the whole CashMoney object goes to the caller
                            // so it can read the code and message itself. Code 0 and any other
                            // code besides 30001, 10000 and 20000 both arrive through onSuccess.
                            try {
                                Gson gson = new Gson();
                                CashMoney cashMoney = gson.fromJson(result, CashMoney.class);
                                iCashMoney.onSuccess(cashMoney);
                            } catch (Exception e2) {
                                // Mapping errors log the exception's own text rather than a fixed
                                // message.
                                Log.e(TAG, "提现: e" + e2.toString());
                                iCashMoney.onFailure();
                            }
                        }
                    }
                } else {
                    iCashMoney.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "提现: " + s + "\n" + e);
                iCashMoney.onFailure();
            }
        });
    }

    /**
     * Repeat of cashMoney with the store id from a 30001 reply and the same amount. Its own 30001
     * is not followed again.
     */
    private void cashMoney2(String id, final String num, final ICashMoney iCashMoney) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        params.addBodyParameter("amount", num);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashMoney, params, new RequestCallBack<String>() {


            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "提现" + result);
                if (result.contains("err_code")) {
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        int err_code = jsonObject.get("err_code").getAsInt();
                        if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                            jsonObject.get("err_msg").getAsString();
                        } else if (err_code == 20000 || err_code == 10000) {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else {
                            try {
                                Gson gson = new Gson();
                                CashMoney cashMoney = gson.fromJson(result, CashMoney.class);
                                iCashMoney.onSuccess(cashMoney);
                            } catch (Exception e2) {
                                Log.e(TAG, "提现: e" + e2.toString());
                                iCashMoney.onFailure();
                            }
                        }
                    }
                } else {
                    iCashMoney.onFailure();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "提现: " + s + "\n" + e);
                iCashMoney.onFailure();
            }
        });
    }

    /**
     * Callbacks for cashMoney. onSuccess carries the full reply whether the server accepted or
     * refused the withdrawal, and onFailure has no reason.
     */
    public interface ICashMoney {
        void onSuccess(CashMoney cashMoney);

        void onFailure();
    }

    /**
     * Fetches one page of withdrawal records from getCashDeail, filtered by time with time_type
     * fixed to "1". Reply handling matches getAccountDetail, including the toast of a text err_msg
     * when mapping into DrawlCashList fails.
     */
    public void getDrawlCashDetail(final Context context, final int page, final String time, final IDrawlCash iDrawlCash) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "");
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("time", time);

        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashDeail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                // The start notice comes only from this first request, not from the 30001 repeat.
                iDrawlCash.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null) {
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "提现记录" + result);
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            int err_code = jsonObject.get("err_code").getAsInt();
                            if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                                String storeID = jsonObject.get("err_msg").getAsString();
                                // The same page and time go to the repeated request.
                                getDrawlCashDetail2(storeID, context, page, time, iDrawlCash);
                            } else if (err_code == 20000 || err_code == 10000) {
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    DrawlCashList drawlCashList = gson.fromJson(result, DrawlCashList.class);
                                    iDrawlCash.onSuccess(drawlCashList.getErr_msg());
                                } catch (Exception e2) {
                                    if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
                                        String err_msg = jsonObject.get("err_msg").getAsString();
                                        ToastTools.showShort(err_msg);
                                    }
                                    Log.e(TAG, "onSuccess: 解析错误");
                                    iDrawlCash.onFailure();
                                }
                            }
                        }
                    } else {
                        iDrawlCash.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "提现记录: " + s + "\n" + e);
                iDrawlCash.onFailure();
            }
        });
    }

    /**
     * Repeat of getDrawlCashDetail with the store id from a 30001 reply. A 30001 here is not
     * followed again.
     */
    private void getDrawlCashDetail2(String id, final Context context, final int page, final String time, final IDrawlCash iDrawlCash) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", id);
        params.addBodyParameter("page", "");
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("time", time);

        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashDeail, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {


            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null) {
                } else {
                    String result = responseInfo.result;
                    Log.e(TAG, "提现记录" + result);
                    if (result.contains("err_code")) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            int err_code = jsonObject.get("err_code").getAsInt();
                            if (err_code == 30001 && jsonObject.get("err_msg").getAsString() != null) {
                                jsonObject.get("err_msg").getAsString();
                            } else if (err_code == 20000 || err_code == 10000) {
                                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    DrawlCashList drawlCashList = gson.fromJson(result, DrawlCashList.class);
                                    iDrawlCash.onSuccess(drawlCashList.getErr_msg());
                                } catch (Exception e2) {
                                    if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
                                        String err_msg = jsonObject.get("err_msg").getAsString();
                                        ToastTools.showShort(err_msg);
                                    }
                                    Log.e(TAG, "onSuccess: 解析错误");
                                    iDrawlCash.onFailure();
                                }
                            }
                        }
                    } else {
                        iDrawlCash.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "提现记录: " + s + "\n" + e);
                iDrawlCash.onFailure();
            }
        });
    }

    /**
     * Callback for withdrawal records. onFailure is called for transport errors, bodies without
     * "err_code" and parse failures.
     */
    public interface IDrawlCash {

        void onStart();

        /**
         * Receives the err_msg part of DrawlCashList after a successful mapping.
         */
        void onSuccess(DrawlCashList.ErrMsgBean msgBean);

        void onFailure();

    }


    /**
     * 可提现金额及店铺银行账户（申请提现页）。isUcenter 为 true 时按个人中心零钱（ucenter_withdrawl）查询，
     * 否则查询店铺佣金；err_msg 解析为 CashWithdrawal（store 节点）。
     */
    public void getCashNum(final boolean isUcenter, final IServiece.ICashNum iCashNum) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        if (isUcenter) {
            params.addBodyParameter("withdrawal_type", "ucenter_withdrawl");
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashRecord, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // null covers a body that is not JSON, is not an object, or lacks err_code. The
                // caller then gets a fixed failure text.
                JsonObject jsonObject = parseResult(responseInfo);
                if (jsonObject == null) {
                    iCashNum.onFailure("获取可提现金额失败");
                } else if (isStoreIdChanged(jsonObject)) {
                    getCashNum(isUcenter, iCashNum);
                } else if (!isLoginNeeded(jsonObject)) {
                    // Success needs both err_code 0 and an object err_msg, and only err_msg, not
                    // the whole body, is mapped into CashWithdrawal. For example, code 0 with a
                    // text err_msg goes to onFailure with that text.
                    if (jsonObject.get("err_code").getAsInt() == 0 && jsonObject.get("err_msg").isJsonObject()) {
                        iCashNum.onSuccess(new Gson().fromJson(jsonObject.get("err_msg"), CashWithdrawal.class));
                    } else {
                        iCashNum.onFailure(errMsg(jsonObject));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "可提现金额: " + s + "\n" + e);
                // s is the library's message for the transport or HTTP error, passed on unchanged
                // as the reason.
                iCashNum.onFailure(s);
            }
        });
    }

    /**
     * isSave 为 false：取提现信息里支持提现的银行列表（getCashRecord 的 err_msg.bank_list）；
     * isSave 为 true：保存店铺提现银行、卡号、持卡人、开户行（set_store_bank）。
     */
    public void getBankList(final boolean isSave, final String bankId, final String bankCard, final String bankCardUser, final String openingBank, final IServiece.IBankList iBankList) {
        // The save path adds the four bank fields. The fetch path sends only store_id, without
        // withdrawal_type, to the same getCashRecord endpoint that getCashNum uses.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        if (isSave) {
            params.addBodyParameter("bank_id", bankId);
            params.addBodyParameter("bank_card", bankCard);
            params.addBodyParameter("bank_card_user", bankCardUser);
            params.addBodyParameter("opening_bank", openingBank);
        }
        String url = isSave ? ServiceUrlManager.set_store_bank : ServiceUrlManager.getCashRecord;
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject jsonObject = parseResult(responseInfo);
                if (jsonObject == null) {
                    iBankList.onFailure(isSave ? "保存银行信息失败" : "获取银行列表失败");
                } else if (isStoreIdChanged(jsonObject)) {
                    // All six arguments are passed again, so a save is resent with the same bank
                    // details under the stored new store id.
                    getBankList(isSave, bankId, bankCard, bankCardUser, openingBank, iBankList);
                } else if (!isLoginNeeded(jsonObject)) {
                    // A nonzero code is a failure with the server's text. With code 0, an object
                    // err_msg is mapped into BankList and a text one arrives as onSuccess(null,
                    // text). For example, a save answered with code 0 and a string gives a null
                    // list and that string.
                    if (jsonObject.get("err_code").getAsInt() != 0) {
                        iBankList.onFailure(errMsg(jsonObject));
                    } else if (jsonObject.get("err_msg").isJsonObject()) {
                        iBankList.onSuccess(new Gson().fromJson(jsonObject.get("err_msg"), BankList.class), "");
                    } else {
                        iBankList.onSuccess(null, errMsg(jsonObject));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "银行列表: " + s + "\n" + e);
                iBankList.onFailure(s);
            }
        });
    }

    /**
     * 提交提现申请（店铺佣金提现到银行卡），成功时回调服务器返回的提示文字。
     */
    public void getCashSelf(final String amount, final IServiece.IString iString) {
        // Uses the same endpoint and amount parameter as cashMoney, but the caller receives the
        // reply's text instead of a CashMoney object.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("amount", amount);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCashMoney, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject jsonObject = parseResult(responseInfo);
                if (jsonObject == null) {
                    iString.faied("提现失败");
                } else if (isStoreIdChanged(jsonObject)) {
                    getCashSelf(amount, iString);
                } else if (!isLoginNeeded(jsonObject)) {
                    // errMsg returns "" when err_msg is an object, so a code-0 reply with an
                    // object err_msg succeeds with empty text.
                    if (jsonObject.get("err_code").getAsInt() == 0) {
                        iString.success(errMsg(jsonObject));
                    } else {
                        iString.faied(errMsg(jsonObject));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "提现: " + s + "\n" + e);
                iString.faied(s);
            }
        });
    }

    /** 响应体为带 err_code 的 JSON 对象时返回它，否则返回 null */
    private JsonObject parseResult(ResponseInfo<String> responseInfo) {
        // Any parse problem, including a top level that is an array or a bare value, is caught
        // here and treated like a missing err_code.
        try {
            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
            return jsonObject.has("err_code") ? jsonObject : null;
        } catch (Exception e) {
            Log.e(TAG, "解析错误: " + responseInfo.result);
            return null;
        }
    }

    /** 30001：err_msg 为新的店铺 id，记下后由调用方重试一次 */
    private boolean isStoreIdChanged(JsonObject jsonObject) {
        // retryTime is 0 at rest. The first 30001 raises it to 1, stores the new id and returns
        // true. The repeated request's reply then finds 1, so even another 30001 returns false.
        // Every false return resets the counter, letting the next separate call repeat once.
        // Overlapping requests on one instance share the counter.
        if (jsonObject.get("err_code").getAsInt() == 30001 && retryTime < 1) {
            retryTime++;
            // Unlike the private repeat methods, the new id is kept in Constant.StoreId, so later
            // requests from any method that reads it also use it.
            Constant.StoreId = jsonObject.get("err_msg").getAsString();
            return true;
        }
        retryTime = 0;
        return false;
    }

    /** 10000 / 20000：未登录，跳登录页 */
    private boolean isLoginNeeded(JsonObject jsonObject) {
        // err_code is present because parseResult returns an object only when it has that member.
        int errCode = jsonObject.get("err_code").getAsInt();
        if (errCode == 10000 || errCode == 20000) {
            // Same redirect as the older methods. The flags let the application context start it
            // and clear the current back stack.
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.getInstance().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Returns the text of a primitive err_msg, with numbers and booleans in their string form. It
     * returns "" when err_msg is missing, an object, an array or JSON null.
     */
    private String errMsg(JsonObject jsonObject) {
        return jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive() ? jsonObject.get("err_msg").getAsString() : "";
    }
}
