/*
 * Shows a web address or agreement HTML in a WebView under a native title bar. initGui reads the
 * launch extras. initAction wires the JS bridge, a client that hides the page's header and footer
 * after loading when asked, and a chrome client that fills an empty title from the page. initData
 * then chooses between loadUrl and loadDataWithBaseURL. Back presses step through the WebView
 * history before closing, and onDestroy stops and destroys the WebView.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.webview.BankWebViewClient;
import com.quaviren.dldp.webview.WebViewManage;

/**
 * 网页页面：URL（地址，AGREE 为 "1" 时可为协议 HTML 内容）、TITLE（标题，空则用网页标题）、
 * NEED_REMOVE_TITLE / NEED_REMOVE_TAIL（隐藏网页自带的头部 / 底部）
 */
public class WebViewActivity extends BABaseActivity implements View.OnClickListener {
    /**
     * %s takes a CSS selector list, and the script hides every matching element by setting display
     * to none. For example, "footer,.footer,#footer" hides footer tags and elements with class or
     * id footer.
     */
    private static final String JS_HIDE = "(function(){var l=document.querySelectorAll('%s');"
            + "for(var i=0;i<l.length;i++){l[i].style.display='none';}})();";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private WebView webView;

    private String url;
    private String title;
    private boolean needRemoveTitle;
    private boolean needRemoveTail;
    private boolean isAgree;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webView = (WebView) findViewById(R.id.activity_web_view_webview);

        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        needRemoveTitle = getIntent().getBooleanExtra("NEED_REMOVE_TITLE", false);
        needRemoveTail = getIntent().getBooleanExtra("NEED_REMOVE_TAIL", false);
        isAgree = "1".equals(getIntent().getStringExtra("AGREE"));
        // A missing TITLE shows as empty here, which lets onReceivedTitle later fill in the page's
        // own title.
        webview_title_text.setText(title == null ? "" : title);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        NativePlugin nativePlugin = new NativePlugin(activity, webView);
        WebViewManage webViewManage = new WebViewManage(activity, webView, nativePlugin, false);
        webViewManage.addJavascriptInterface(nativePlugin, "SysClientJs");
        webView.setWebViewClient(new BankWebViewClient(activity, null, false, null) {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // This runs after every finished page, including navigations inside the WebView,
                // so each new page is hidden again.
                if (needRemoveTitle) {
                    view.evaluateJavascript(String.format(JS_HIDE, "header,.header,#header"), null);
                }
                if (needRemoveTail) {
                    view.evaluateJavascript(String.format(JS_HIDE, "footer,.footer,#footer"), null);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 启动方没有给标题时显示网页标题
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    webview_title_text.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(url)) {
            ToastTools.showShort("网页地址为空");
            return;
        }
        boolean isWebUrl = url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://");
        if (isAgree && !isWebUrl) {
            // 协议接口直接返回 HTML 内容
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and only closes the activity when no earlier
        // page remains.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before the activity's own teardown, and it must not
        // be used after destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
