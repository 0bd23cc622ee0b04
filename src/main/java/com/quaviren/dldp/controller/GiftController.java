/*
 * Fetches membership data (apply page, benefit calculator image, benefit package, a notice by id,
 * account overview) by POSTing through a new APPRestClient. It passes the first parsed entity, or
 * for the calculator its counter image, to a per-call listener. Each public method calls a private
 * overload with retried false; when a reply contains ":30001" and nothing parsed, that overload
 * re-sends once with retried true, and a second such reply goes to the failure callback with the
 * raw body. No counter is shared between calls, so each call gets its own single retry.
 * getIsMember forwards to a new UserController.
 */
package com.quaviren.dldp.controller;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * 礼包数据请求
 */

public class GiftController {
    private static final String TAG = "GiftController";
    /**
     * Its own raw ResultManager; this class does not extend BaseController, and each result is
     * cast to the expected List type where it is used.
     */
    ResultManager manager = new ResultManager<>();

    //会员申请页面接口
    public void getOpenVip(final IOpenVip iOpenVip) {
        // Starts the chain with retried false, which allows exactly one re-send.
        getOpenVip(iOpenVip, false);
    }

    private void getOpenVip(final IOpenVip iOpenVip, final boolean retried) {
        RequestParams params = APPRestClient.getRequestParams();
        // Constant.StoreId is read anew on the retry, since the private overload runs again from
        // the top.
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.apply_vip, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                List<OpenVip> openVips = (List<OpenVip>) manager.resolveEntity(OpenVip.class, responseInfo.result, "");
                Log.e("会员申请页面接口", "onSuccess: " + result);
                // A ":30001" body with no entity is retried once, then reported as failed.
                if (result.contains(":30001") && openVips == null) {
                    // Trace: the first ":30001" reply with nothing parsed has retried false and
                    // re-sends with true; if the second reply is the same, failed receives the raw
                    // body text rather than a fixed message.
                    if (retried) {
                        iOpenVip.failed(result);
                    } else {
                        getOpenVip(iOpenVip, true);
                    }
                } else {
                    // A null or empty list without ":30001" produces no callback at all, so the
                    // listener may never hear back.
                    if (openVips != null && openVips.size() > 0) {
                        iOpenVip.success(openVips.get(0));
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("会员申请页面接口: ", s + "\n" + e);
                iOpenVip.failed(s);
            }
        });
    }


    /**
     * Listener for getOpenVip; failed gets either the transport message or the raw body once the
     * retry is spent.
     */
    public interface IOpenVip {

        void failed(String message);

        void success(OpenVip openVip);

    }


    //会员权益计算器
    public void getVipCalculator(final ICalculator iCalculator) {
        getVipCalculator(iCalculator, false);
    }

    private void getVipCalculator(final ICalculator iCalculator, final boolean retried) {
        Log.e(TAG, "getOpenVip: " + "会员权益计算器");
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.apply_vip_calculator, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                List<OpenVipCalculator> openVips = (List<OpenVipCalculator>) manager.resolveEntity(OpenVipCalculator.class, responseInfo.result, "");
                // Same single-retry rule as getOpenVip, with error as the failure callback.
                if (result.contains(":30001") && openVips == null) {
                    if (retried) {
                        iCalculator.error(result);
                    } else {
                        getVipCalculator(iCalculator, true);
                    }
                } else {
                    // The first element must also be non-null; when any of these checks fails,
                    // neither callback runs.
                    if (openVips != null && openVips.size() > 0 && openVips.get(0) != null) {
                        // Only the counter_img string of the first entity is handed on, not the
                        // entity itself.
                        iCalculator.success(openVips.get(0).getCounter_img());
                        Log.e("会员权益计算器", "onSuccess: " + result);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("会员权益计算器: ", s + "\n" + e);
                iCalculator.error(s);
            }
        });
    }

    /**
     * Listener for getVipCalculator; success carries the counter image string.
     */
    public interface ICalculator {
        void success(String image);

        void error(String msg);

    }

    /** 是否会员（刷新会员状态），与 UserController.getIsMember 同一接口 */
    public void getIsMember(final IServiece.IIsMember iIsMember) {
        // Creates a new UserController for each call and hands it the listener unchanged.
        new UserController().getIsMember(iIsMember);
    }

    //礼包会员权益

    public void getVip(final IGetVip iGetVip) {
        getVip(iGetVip, false);
    }

    private void getVip(final IGetVip iGetVip, final boolean retried) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_vip, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                List<OpenVipGet> openVips = (List<OpenVipGet>) manager.resolveEntity(OpenVipGet.class, responseInfo.result, "");
                // Same single retry; here the failure callback is faild, which receives the raw
                // body on a second ":30001" reply.
                if (result.contains(":30001") && openVips == null) {
                    if (retried) {
                        iGetVip.faild(result);
                    } else {
                        getVip(iGetVip, true);
                    }
                } else {
                    Log.e(TAG, "getOpenVip: " + "礼包会员权益" + result);
                    // No callback runs when the list is null, empty or starts with null.
                    if (openVips != null && openVips.size() > 0 && openVips.get(0) != null) {
                        iGetVip.success(openVips.get(0));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("礼包会员权益: ", s + "\n" + e);
                iGetVip.faild(s);
            }
        });
    }



    /**
     * Listener for getVip; success gets the first OpenVipGet, faild a transport message or the raw
     * body.
     */
    public interface IGetVip {
        void success(OpenVipGet vipGet);

        void faild(String message);
    }




    //会员权益获取获取公告
    public void getVipNotice(final String id, final IVipNotice notice) {
        getVipNotice(id, notice, false);
    }

    private void getVipNotice(final String id, final IVipNotice notice, final boolean retried) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only the id is posted; no store_id parameter is added here, unlike the other requests in
        // this class.
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_vip_notice, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                List<OpenVipNotice> openVips = (List<OpenVipNotice>) manager.resolveEntity(OpenVipNotice.class, responseInfo.result, "");
                Log.e(TAG, "getOpenVip: " + "会员权益获取公告" + result);
                if (result.contains(":30001") && openVips == null) {
                    if (retried) {
                        notice.faild(result);
                    } else {
                        // The retry carries the same id and listener, with retried set so it
                        // cannot re-send again.
                        getVipNotice(id, notice, true);
                    }
                } else {
                    if (openVips != null && openVips.size() > 0 && openVips.get(0) != null) {
                        notice.success(openVips.get(0));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("会员权益获取公告: ", s + "\n" + e);
                notice.faild(s);
            }
        });
    }

    /**
     * Listener for getVipNotice; success gets the first OpenVipNotice, faild a transport message
     * or the raw body.
     */
    public interface IVipNotice {
        void success(OpenVipNotice openVipNotice);

        void faild(String message);
    }



    /**
     * Public entry for the account overview; starts the private overload with retried false,
     * allowing one re-send on a ":30001" reply with nothing parsed.
     */
    public void getAccountOverView(final  IAccountOverview  iAccountOverview) {
        getAccountOverView(iAccountOverview, false);
    }

    private void getAccountOverView(final  IAccountOverview  iAccountOverview, final boolean retried) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_account_overview, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "账户概览: " + result);
                List<AccountOverview> accountOverviews = (List<AccountOverview>) manager.resolveEntity(AccountOverview.class, responseInfo.result, "");
                // A second ":30001" reply with nothing parsed passes the raw body to failed.
                if (result.contains(":30001") && accountOverviews == null) {
                    if (retried) {
                        iAccountOverview.failed(result);
                    } else {
                        getAccountOverView(iAccountOverview, true);
                    }
                } else {
                    // No callback runs when the list is null, empty or starts with null.
                    if (accountOverviews != null && accountOverviews.size() > 0 && accountOverviews.get(0) != null) {
                        iAccountOverview.success(accountOverviews.get(0));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("账户概览: ", s + "\n" + e);
                iAccountOverview.failed(s);
            }
        });
    }

    /**
     * Listener for getAccountOverView; success receives the first parsed AccountOverview, failed a
     * transport message or the raw body.
     */
    public interface IAccountOverview{
            void success(AccountOverview openVipNotice);

            void failed(String message);
         }


}
