/*
 * Shadows WebView so the tests can follow a page load. postUrl records the url and body and does
 * nothing else, getTitle returns the title taken from the last fetched page, and open performs the
 * fetch. open posts the recorded body when there was a post, otherwise it GETs the last loaded
 * url. It then stores the page title and calls the installed WebViewClient's onPageFinished, as a
 * browser would.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The WebView as the tests see it: Robolectric's ShadowWebView loads nothing and records no post,
 * so this one also records what the app posts and shows the title of the page fetched for it.
 * open() does the browser's part against the stand-in (AppTest.webReturn the page script's part).
 */
@Implements(WebView.class)
public class WebPage extends ShadowWebView {
    /**
     * The pattern is greedy and does not cross lines: it takes the text from the first <title> to
     * the last </title> on that line.
     */
    private static final Pattern TITLE = Pattern.compile("<title>(.*)</title>");
    private String postedUrl;
    private byte[] postedData;
    private String title;

    @Implementation
    protected void postUrl(String url, byte[] data) {
        postedUrl = url;
        postedData = data;
    }

    @Implementation
    @Override
    protected String getTitle() {
        return title;
    }

    /** Fetches what the app loaded or posted, takes the page's title and reports the page finished. */
    public static String open(WebView view) throws IOException {
        WebPage page = Shadow.extract(view);
        // A post takes precedence over a plain load, so a screen that loads and then posts is
        // fetched as the post.
        String url = page.postedUrl != null ? page.postedUrl : page.getLastLoadedUrl();
        Request.Builder request = new Request.Builder().url(url);
        if (page.postedUrl != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), page.postedData));
        }
        String html = new OkHttpClient().newCall(request.build()).execute().body().string();
        Matcher title = TITLE.matcher(html);
        // The title is null when the page has none, and getTitle then returns null.
        page.title = title.find() ? title.group(1) : null;
        // The view must already have a WebViewClient set; the screen's client then reacts as it
        // would after a real load.
        page.getWebViewClient().onPageFinished(view, url);
        return html;
    }
}
