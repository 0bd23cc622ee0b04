/*
 * Supplies one process-wide HttpUtils and the base request parameters that carry the login ticket.
 */
package com.quaviren.dldp.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.constants.Constant;

/**
 * 网络请求：所有实例共用一个 HttpUtils，保持登录会话的 cookie
 */
public class APPRestClient {
    /**
     * The field is static, so every new APPRestClient() across the app hands out this same client
     * instance.
     */
    private static final HttpUtils httpUtils = new HttpUtils();

    public HttpUtils getHttpClient() {
        return httpUtils;
    }

    /** 公共参数：登录后的票据 */
    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        // A null or empty ticket adds no ticket field at all, rather than an empty one.
        if (Constant.ticket != null && !Constant.ticket.isEmpty()) {
            params.addBodyParameter("ticket", Constant.ticket);
        }
        return params;
    }
}
