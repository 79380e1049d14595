/*
 * Configures a given WebView, starts loading one page in it, and keeps reacting to that page
 * through two inner listener classes. The constructor sets WebSettings, picks a user agent from
 * the URL, detaches three JavaScript bridge names, and installs ViewClient and ChromeClient. It
 * may then move the URL to the server named by a system property, and finally POSTs or GETs it.
 * ViewClient passes tel:, sms: and mailto: links to other apps and keeps other navigation in the
 * same WebView. ChromeClient shows alert() as a native dialog, and the optional toolBar is the
 * only state the listeners share.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

import okhttp3.HttpUrl;
import unnamed.ActivityUtil;
import unnamed.ApiFactory;
import unnamed.Logger;
import unnamed.TextUtil;

public class WebViewHelper {
    /**
     * Read by ViewClient to show page titles; it is null when the three-argument constructor is
     * used, and then no titles are shown.
     */
    private ToolBar toolBar;

    public WebViewHelper(WebView webView, String url, String postData) {
        this(null, webView, url, postData);
    }

    public WebViewHelper(ToolBar toolBar, WebView webView, String url, String postData) {
        Logger.log("WebViewCtrl", "url = " + url);
        this.toolBar = toolBar;

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setBlockNetworkImage(false);

        // setMixedContentMode exists only from Lollipop on, so the call is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Pages of the single-page H5 app are told apart by their user agent
        if (url.contains("/#/")) {
            settings.setUserAgentString("android-h5");
        } else {
            settings.setUserAgentString("Android");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            removeJsInterfaces(webView);
        }

        webView.setWebViewClient(new ViewClient());
        webView.setWebChromeClient(new ChromeClient());
        // The base-URL setting (ApiFactory) points the pages at its server too
        String server = System.getProperty(ApiFactory.SERVER_PROPERTY);
        // The property is read with System.getProperty, so this only happens when something has
        // set it. HttpUrl.parse yields null for anything that is not an http or https URL, and
        // such URLs load unchanged. The user agent above was already chosen from the original URL.
        HttpUrl page = server == null ? null : HttpUrl.parse(url);
        if (page != null) {
            HttpUrl to = HttpUrl.parse(server);
            // Only scheme, host and port are replaced, while path, query and fragment stay.
            // Example: a page on host A at /app/#/home, with the property naming https on host B
            // port 8443, becomes https on B:8443 at /app/#/home.
            url = page.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        // A POST is sent only when both the URL and the post data are non-empty, and the body is
        // postData's bytes in the platform default charset. Otherwise a plain load is done and any
        // post data is dropped.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * removeJavascriptInterface was added in API 11, hence this annotation and the version check
     * before the call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void removeJsInterfaces(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Handles page JavaScript dialogs natively; WebView holds the page's call until the given
     * result is confirmed.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtil.getActivity(view.getRootView()));
            builder.setTitle(ActivityUtil.getActivity(view.getRootView()).getString(R.string.dialog_title));
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            // With cancel disabled the dialog can only close through OK, which confirms the result
            // and lets the page's alert() return.
            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (message.equals("1")) {
            }
            // Every prompt gets the fixed reply "result" with no dialog shown, and returning true
            // tells WebView the prompt is already answered.
            result.confirm("result");
            return true;
        }
    }

    private class ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                // A link that no installed app can handle is ignored.
                try {
                    ActivityUtil.getActivity(webView.getRootView()).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Logger.log("WebViewCtrl", "no app for url = " + url);
                }
            } else {
                webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Matched by exact string equality, so the same page with an added query or fragment
            // does not match. Starting this bank-card binding page sets RESULT_OK on the hosting
            // activity, and its caller receives that result when the activity finishes.
            if ("https://mobile.lender.example/app/member/bankCard/bind.html".equals(url)) {
                ActivityUtil.getActivity(view).setResult(Activity.RESULT_OK);
            }
            Logger.log("WebViewCtrl", "url = " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Skipped without a toolbar or when the page has no title, so the toolbar then keeps
            // its previous title.
            if (toolBar != null && !TextUtil.isEmpty(view.getTitle())) {
                toolBar.setTitle(view.getTitle());
            }
        }
    }

}
