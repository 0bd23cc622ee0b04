/*
 * Sets up a WebView for the app in two modes. An embedded page gets BankWebViewClient, with
 * new-page links as chosen by the caller and no back button or error callback. A full-page view
 * keeps links in place, sends page titles into a TextView, drives the back button and reports
 * errors. Both modes share the same settings and cookie setup, and JavaScript bridges are added
 * separately through addJavascriptInterface.
 */
package com.quaviren.dldp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaviren.dldp.plugin.NativePlugin;

/**
 * WebView 初始化：设置、BankWebViewClient、标题回写到 TextView、JS 接口
 */
public class WebViewManage {

    /** 页面加载出错时回调 */
    public interface WebViewManageListener {
        void onClickErrorConfirm(int ecode, String description);
    }

    private final WebView webView;

    /**
     * 嵌在原生页面中的网页（如首页）
     *
     * @param openLinksInNewPage true：点击的链接在新的 WebViewActivity 打开，本网页不跳转
     */
    public WebViewManage(Activity activity, WebView webView, NativePlugin nativePlugin, boolean openLinksInNewPage) {
        this.webView = webView;
        initSettings();
        // The null ShowBack and listener mean this mode never touches a back button or reports
        // load errors.
        webView.setWebViewClient(new BankWebViewClient(activity, null, openLinksInNewPage, null));
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 整页网页：链接在本页打开，标题写入 tvTitle，返回键由 showBack 控制，出错回调 listener
     */
    public WebViewManage(Activity activity, WebView webView, NativePlugin nativePlugin, BankWebViewClient.ShowBack showBack,
                         final TextView tvTitle, WebViewManageListener listener) {
        this.webView = webView;
        initSettings();
        webView.setWebViewClient(new BankWebViewClient(activity, showBack, false, listener));
        // Each page title the WebView reports replaces the TextView text; a null title or TextView
        // is ignored.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null && title != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on because the pages rely on scripts. A wide viewport
        // with overview mode lays a page out by its viewport width and zooms out to fit the
        // screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets an https page load some http subresources, as the WebView
        // decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 与 APPRestClient 的会话共用 cookie（LoadUrlService 同步）
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so accepting cookies applies to every WebView
        // in the app. Third-party cookies are enabled only for this WebView.
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    /** 页面 JS 通过 window.name 调用 plugin 中 @JavascriptInterface 方法 */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(NativePlugin plugin, String name) {
        // The object is visible to page scripts under the given name. Call this before loading the
        // page so the first load can use it.
        webView.addJavascriptInterface(plugin, name);
    }
}
