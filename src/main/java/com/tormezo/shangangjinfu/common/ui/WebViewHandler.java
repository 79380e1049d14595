/*
 * Does all its work in the constructor: it sets up the view, then loads the string as HTML, so no
 * method needs calling afterwards.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.TextUtil;

/**
 * Shows a rich-text (HTML) string in the web view, scaled to the screen width.
 */
public class WebViewHandler {

    public WebViewHandler(WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        // A wide viewport together with overview mode zooms the page out to fit the screen width;
        // zoom stays off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.loadDataWithBaseURL(null, TextUtil.orEmpty(content), "text/html", "utf-8", null);
    }
}
