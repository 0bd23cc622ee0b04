/*
 * Exposes a back action to page scripts. The call is posted to the UI thread, where it steps back
 * in the WebView history or falls through to the activity's back handling.
 */
package com.quaviren.dldp.plugin;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * 提供给网页 JS 的原生接口（addJavascriptInterface 名称 SysClientJs）
 */
public class NativePlugin {
    private final Activity activity;
    private final WebView webView;

    public NativePlugin(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** 网页返回：有历史则后退，否则交给页面的返回键处理 */
    @JavascriptInterface
    public void goBack() {
        // JavascriptInterface methods run on a WebView background thread, while the WebView must
        // be used on the UI thread, hence the post.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.onBackPressed();
                }
            }
        });
    }
}
