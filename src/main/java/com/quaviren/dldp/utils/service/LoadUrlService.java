/*
 * A bound service: callers bind, take the instance from MyBinder.getService, and call MyMethod.
 * MyMethod posts the ticket parameters to MyCookieStore.callBackUrl through the shared
 * APPRestClient client. Whether that request succeeds, fails or is skipped for an empty URL,
 * syncCookies then copies the client's cookie store into the WebView CookieManager. The copy runs
 * from the request callbacks, so it reads cookies only after the response has been handled.
 */
package com.quaviren.dldp.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.Logs;

import org.apache.http.client.HttpClient;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

import java.util.List;

/**
 * 绑定服务：加载登录回调地址 MyCookieStore.callBackUrl 并把会话 cookie 同步给 WebView
 */
public class LoadUrlService extends Service {
    private static final String TAG = "LoadUrlService";
    /**
     * A single binder is returned for every bind, so all clients reach the same service instance.
     */
    private final MyBinder binder = new MyBinder();

    public class MyBinder extends Binder {
        public LoadUrlService getService() {
            return LoadUrlService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** 用 APPRestClient 请求回调地址（服务端返回 "1" 即网页会话已登录），随后同步 cookie */
    public void MyMethod() {
        String url = MyCookieStore.callBackUrl;
        // With no callback URL there is nothing to request, but the existing cookies are still
        // pushed to the WebView.
        if (TextUtils.isEmpty(url)) {
            syncCookies();
            return;
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, APPRestClient.getRequestParams(),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logs.i(TAG, "回调地址结果: " + responseInfo.result);
                        // Both outcomes sync cookies, so a failed callback request still shares
                        // whatever session cookies the client already holds.
                        syncCookies();
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        Logs.e(TAG, "回调地址加载失败: " + msg);
                        syncCookies();
                    }
                });
    }

    /** APPRestClient 的 cookie 写入 WebView 的 CookieManager */
    private void syncCookies() {
        HttpClient client = new APPRestClient().getHttpClient().getHttpClient();
        // The cookie store is reachable only through DefaultHttpClient; any other client type
        // means nothing is synced.
        if (!(client instanceof DefaultHttpClient)) {
            return;
        }
        List<Cookie> cookies = ((DefaultHttpClient) client).getCookieStore().getCookies();
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            // A cookie without a path is written with path /, so it applies to the whole host.
            String path = TextUtils.isEmpty(cookie.getPath()) ? "/" : cookie.getPath();
            String url;
            if (TextUtils.isEmpty(cookie.getDomain())) {
                // With no domain, the cookie is attached to the service base URL.
                url = ServiceUrlManager.getServiceBaseUrl();
            } else {
                String domain = cookie.getDomain().startsWith(".") ? cookie.getDomain().substring(1) : cookie.getDomain();
                url = (cookie.isSecure() ? "https://" : "http://") + domain + path;
            }
            // Only name, value and path are written. The host comes from the URL, and expiry and
            // the secure flag are not carried over.
            cookieManager.setCookie(url, cookie.getName() + "=" + cookie.getValue() + "; path=" + path);
        }
        // flush writes the cookies to persistent storage immediately instead of waiting for
        // CookieManager's periodic sync.
        cookieManager.flush();
    }
}
