/*
 * Shows a titled text page whose body comes from the launching intent, either as plain text in a
 * TextView or, without text, as a notice fetched by id through GiftController and rendered as HTML
 * in a WebView. Fetched HTML is rewritten so images scale to the page width. initAction uses the
 * views and controller created in initGui, so it must run after it.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.entity.OpenVipNotice;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TextActivity extends BABaseActivity{
    /**
     * Intent extra keys read in initAction; they are not final, so reassigning them changes which
     * extras are read.
     */
    public static String TAG_TITLE = "TAG_TITLE";
    public static String TAG_TEXT = "TAG_TEXT";
    public static String TAG_ID = "TAG_ID";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.wv_tv)
    WebView wv_tv;
    @Bind(R.id.empty)
    TextView empty;
    GiftController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_text;
    }

    // Makes every image fit the page width
    public static String getNewContent(String htmltext){
        // A null input yields an empty string without parsing.
        if (htmltext==null) {
            return "";
        }
        // Jsoup wraps a fragment in html, head and body tags, so the result is a full document.
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            // Existing size attributes are overwritten, e.g. an img with width 400 becomes width
            // 100% and height auto.
            element.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        controller = new GiftController();
        WebSettings mWebSettings = wv_tv.getSettings();
        // JavaScript is enabled for the notice HTML while file access from it is turned off.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void initAction() {
        String title = getIntent().getStringExtra(TAG_TITLE);
        String text = getIntent().getStringExtra(TAG_TEXT);
        String id = getIntent().getStringExtra(TAG_ID);

        if (title != null) {
            tvTitle.setText(title);
        }

        // Text takes precedence; the id is used only when no text extra is given, and it is passed
        // on even if null.
        if (text != null) {
            wv_tv.setVisibility(View.GONE);
            tvText.setText(text);
        } else {
            wv_tv.setVisibility(View.VISIBLE);
            getWebContent(id);
        }
    }

    @Override
    protected void initData() {

    }

    private void getWebContent(String id) {
        controller.getVipNotice(id, new GiftController.IVipNotice() {
            @Override
            public void success(OpenVipNotice openVipNotice) {
                String mimeType = "text/html";
                String encoding = "UTF-8";
                if (openVipNotice.getContent() != null) {
                    empty.setVisibility(View.GONE);
                    // The processed HTML loads with no base URL and about:blank as its history
                    // URL.
                    wv_tv.loadDataWithBaseURL(null, getNewContent(openVipNotice.getContent()), mimeType, encoding, "about:blank");
                } else  {
                    // The empty view is shown only for a null content; a failed fetch changes
                    // nothing on screen.
                    empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void faild(String msg) {

            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
