/*
 * Hosts the personal center page in a WebView, keeping navigation inside it and copying each page
 * title into a title TextView supplied by the caller. initAction sets up the native plugin bridge
 * and title tracking, then initData installs the WebViewClient and loads the start URL, so the
 * chrome client is in place before anything loads. getWebContent fetches page source separately
 * and scans it for share fields, storing them and toggling the share icon; showShare later hands
 * those stored values to the share dialog. Back presses walk the WebView history and, at its
 * start, ask before finishing the activity.
 */
package com.quaviren.dldp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.alipay.share.Alipay;
import cn.sharesdk.facebookmessenger.FacebookMessenger;
import cn.sharesdk.instapaper.Instapaper;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.pocket.Pocket;
import cn.sharesdk.system.bluetooth.Bluetooth;
import cn.sharesdk.whatsapp.WhatsApp;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.webview.BankWebViewClient;
import com.quaviren.dldp.webview.WebViewManage;

/**
 * 个人中心Fragment
 *
 */
@SuppressLint("ValidFragment")
public class PersonalCenterFragment extends BaseFragment implements
        WebViewManage.WebViewManageListener {
    private WebView fragment_personalcenter_webview;// 个人中心网页
    private NativePlugin nativPlugin;
    private WebViewManage webViewManage;
    private BankWebViewClient.ShowBack showTitleBack;
    private TextView tvTextView; // 改变标题
    private ImageView title_right_share_icon; // 头部标题右侧分享按钮

    /**
     * Share values start empty and are overwritten only when getWebContent finds the matching key;
     * a value found earlier stays when a later response lacks that key, while the icon visibility
     * always follows the title key.
     */
    private String shareTitle = ""; // 分享标题
    private String shareDesc = ""; // 分享内容
    private String shareLink = ""; //分享链接
    private String shareImgUrl = ""; //分享图片路径

    /**
     * Title widgets come from the hosting screen through this constructor, which is why the
     * ValidFragment lint check is suppressed: the fragment cannot be rebuilt from a no-argument
     * constructor.
     */
    public PersonalCenterFragment(BankWebViewClient.ShowBack showTitleBack, TextView tvTextView, ImageView title_right_share_icon) {
        this.showTitleBack = showTitleBack;
        this.tvTextView = tvTextView;
        this.title_right_share_icon = title_right_share_icon;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_personalcenter;
    }

    @Override
    public void initView() {
        fragment_personalcenter_webview = (WebView) mainView.findViewById(R.id.fragment_personalcenter_webview);
    }

    @Override
    public void initAction() {
        nativPlugin = new NativePlugin(activity, fragment_personalcenter_webview);
        webViewManage = new WebViewManage(activity, fragment_personalcenter_webview, nativPlugin, showTitleBack, tvTextView, this);
        // Exposes nativPlugin to page scripts under the name SysClientJs.
        webViewManage.addJavascriptInterface(nativPlugin, "SysClientJs");
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTextView.setText(title);
                // Stores the title under the page URL in the shared Constant.url_title map; a
                // later title for the same URL replaces the earlier one.
                Constant.url_title.put(view.getUrl(), title);
            }

        };
        fragment_personalcenter_webview.setWebChromeClient(wvcc);

    }

    @Override
    public void initData() {

        Logs.i("TAG", "PersonalCenterFragment_initData");


        // Returning true after loading the URL in the same view keeps every link inside this
        // WebView instead of handing it to another app.
        fragment_personalcenter_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        fragment_personalcenter_webview.loadUrl(Constant.personalCenterUrl);

    }

    /**
     * 网络请求个人中心url,获取内容
     */
    public void getWebContent(String url) {
        // Posts the openid together with the shared request parameters; the progress dialog is
        // shown in onStart and hidden on both success and failure.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                //如果有设置分享,则显示分享按钮,没有则隐藏
                //分享标题
                if (response.result.contains("app_share_title")) {
                    shareTitle = getShareMsg(response.result, "app_share_title");
                    title_right_share_icon.setVisibility(View.VISIBLE);
                } else {
                    title_right_share_icon.setVisibility(View.INVISIBLE);
                }
                //分享文本内容
                if (response.result.contains("app_share_desc")) {
                    shareDesc = getShareMsg(response.result, "app_share_desc");
                }
                //分享连接
                if (response.result.contains("app_share_link")) {
                    shareLink = getShareMsg(response.result, "app_share_link");
                }
                //分享图片
                if (response.result.contains("app_share_imgUrl")) {
                    shareImgUrl = getShareMsg(response.result, "app_share_imgUrl");
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 取出 key 之后第一对单引号中的值
     */
    private String getShareMsg(String all, String key) {
        // Callers check contains(key) first, so indexOf never returns -1 here. Example: for all =
        // "x app_share_title = 'Hi'; y" the text from the key onward is taken, the part after its
        // first quote is "Hi'; y", and cutting at the next quote gives "Hi". A missing opening or
        // closing quote yields an empty string.
        String str01 = all.substring(all.indexOf(key));
        if (str01.indexOf("'") < 0) {
            return "";
        }
        String str03 = str01.substring(str01.indexOf("'")).substring(1);
        if (str03.indexOf("'") < 0) {
            return "";
        }
        String str04 = str03.substring(0, str03.indexOf("'"));
        return str04;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, whether it steps back in history or shows the exit dialog; Ok
        // finishes the host activity and Cancel only dismisses the dialog.
        if (fragment_personalcenter_webview.canGoBack()) {
            fragment_personalcenter_webview.goBack();
        } else {
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResources().getString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResources().getString(R.string.dialog_ninquedingyaotuichu)
                    + getResources().getString(R.string.app_name) + "？");
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                @Override
                public void Ok() {
                    activity.finish();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
        return false;
    }

    @Override
    public void onClickErrorConfirm(int ecode, String description) {
        ToastTools.showShort(description);
    }


    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        // Silent mode is the inverse of showContentEdit, so passing false shares without the edit
        // page.
        oks.setSilent(!showContentEdit);
        // A null platform leaves the choice to the share dialog's platform list.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        // These four values come from the last getWebContent response, or stay empty if none was
        // parsed.
        oks.setTitle(shareTitle);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareDesc);
        //分享链接
        oks.setUrl(shareLink);
        //分享图片
        oks.setImageUrl(shareImgUrl);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();
        oks.setTitleUrl("http://mob.com");
        oks.setVenueName("ShareSDK");
        oks.setVenueDescription("This is a beautiful place!");
        oks.setShareFromQQAuthSupport(false);
        // Hides these platforms from the share dialog's list.
        oks.addHiddenPlatform(Instapaper.NAME);
        oks.addHiddenPlatform(WhatsApp.NAME);
        oks.addHiddenPlatform(FacebookMessenger.NAME);
        oks.addHiddenPlatform(Alipay.NAME);
        oks.addHiddenPlatform(Instapaper.NAME);
        oks.addHiddenPlatform(Pocket.NAME);
        oks.addHiddenPlatform(Bluetooth.NAME);

        // 启动分享
        oks.show(context);
    }

}
