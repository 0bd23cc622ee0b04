/*
 * Routes links clicked inside a WebView. http(s) links load in the same WebView, or open a new
 * WebViewActivity when openLinksInNewPage is set. Any other scheme is sent to the system as an
 * ACTION_VIEW intent. Once a page finishes it reports canGoBack() to ShowBack, and it logs load
 * errors and passes them to the listener.
 */
package com.quaviren.dldp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.utils.Logs;

/**
 * 网页客户端：http(s) 链接在本页或新的 WebViewActivity 打开，其他协议交给系统，页面结束后通知标题栏返回键
 */
public class BankWebViewClient extends WebViewClient {
    private static final String TAG = "BankWebViewClient";

    /** 标题栏返回按钮的显示/隐藏（MainActivity 实现） */
    public interface ShowBack {
        void showTitleBack(boolean isShow);
    }

    private final Activity activity;
    private final ShowBack showBack;
    private final boolean openLinksInNewPage;
    private final WebViewManage.WebViewManageListener listener;

    /**
     * @param showBack           可为 null；页面加载完成后按 canGoBack() 显示或隐藏返回键
     * @param openLinksInNewPage true：点击的 http(s) 链接在新的 WebViewActivity 打开，本页不跳转
     * @param listener           可为 null；加载出错时回调 onClickErrorConfirm
     */
    public BankWebViewClient(Activity activity, ShowBack showBack, boolean openLinksInNewPage,
                             WebViewManage.WebViewManageListener listener) {
        this.activity = activity;
        this.showBack = showBack;
        this.openLinksInNewPage = openLinksInNewPage;
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView handle a null URL itself.
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (!openLinksInNewPage) {
                // 由 WebView 自己加载，保留历史记录以便返回
                return false;
            }
            // The current page stays where it is; the new activity gets the URL and an empty title
            // through the "URL" and "TITLE" extras.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", "");
            activity.startActivity(intent);
            return true;
        }
        // tel:、mailto:、weixin:// 等交给系统处理
        try {
            // An ActivityNotFoundException is only logged, and the method still returns true, so
            // the WebView never tries to load a scheme it cannot show.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logs.e(TAG, "无法打开: " + url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (showBack != null) {
            // Checked after every finished page, so the back button appears only once the WebView
            // has history.
            showBack.showTitleBack(view.canGoBack());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logs.e(TAG, "加载出错 " + errorCode + ": " + description + " " + failingUrl);
        if (listener != null) {
            // The callback runs on every reported error. errorCode and description are passed on
            // unchanged.
            listener.onClickErrorConfirm(errorCode, description);
        }
    }
}
