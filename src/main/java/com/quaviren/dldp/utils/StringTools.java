/*
 * Normalises image sizing in rich-text HTML using Jsoup.
 */
package com.quaviren.dldp.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 字符串工具：富文本 HTML 处理
 */
public class StringTools {

    /**
     * Makes every image of a rich-text HTML fit the WebView width (width 100%, height auto).
     * A null input gives an empty string.
     */
    public static String getNewContent(String htmlText) {
        if (htmlText == null) {
            return "";
        }
        Document doc = Jsoup.parse(htmlText);
        for (Element img : doc.getElementsByTag("img")) {
            // Removing style matters because an inline width or height there would override the
            // attributes just set.
            img.attr("width", "100%").attr("height", "auto").removeAttr("style");
        }
        // Jsoup.parse wraps input in html, head and body, so the result is a full page, not just
        // the fragment passed in.
        return doc.toString();
    }
}
