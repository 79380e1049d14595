/*
 * Shows a web page inside a toolbar screen, with risk-test results reported back from the page
 * through RiskJsBridge. The title, url, query data, optional toolbar button text and item id
 * arrive as intent extras, injected during BaseActivity.onCreate. The screen passes RESULT_OK back
 * to its caller when a child screen it started succeeds, and also on back.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WebViewActBinding;

/**
 * WebView通用页面
 */
@Route(path = "/shangangjinfu/common/webView", extras = 1)
public class CommonWebViewAct extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "postData")
    String postData;
    @Autowired(name = "resInt")
    int resInt;
    @Autowired(name = "id")
    String itemId;

    private WebViewActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the injected fields read below are empty until
        // BaseActivity.onCreate has run.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        binding.toolBar.setTitle(title);
        // The post data is folded into the query string, so url "a/b" with postData "x=1" becomes
        // "a/b?x=1". The bridge then receives an empty postData.
        url = url + "?" + postData;
        postData = "";
        RiskJsBridge viewModel = new RiskJsBridge(binding.toolBar, binding.webView, url, postData);
        binding.setViewModel(viewModel);

        // Both 0, the default when no resInt extra was passed, and -1 mean no toolbar button.
        if (resInt != -1 && resInt != 0) {
            binding.toolBar.addAction(new TitleBar.TextAction(getString(resInt)) {
                @Override
                public void performAction(View me) {
                    // Only the p2p_view_item string id has an action. A button made from any other
                    // string resource is shown but does nothing when tapped.
                    switch (resInt) {
                        case R.string.p2p_view_item:
                            ARouter.getInstance().build("/shangangjinfu/financial/detail")
                                    .withString("id", itemId)
                                    .withString("uuid", "")
                                    .navigation();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that succeeded closes this one too and passes RESULT_OK up to whoever
        // opened it.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, even when the press only steps back in the web
        // history.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
