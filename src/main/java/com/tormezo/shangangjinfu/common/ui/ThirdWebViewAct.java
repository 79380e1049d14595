/*
 * Hosts a third-party payment web page. The url, postData and payment type go to PaymentJsBridge,
 * which handles the page's result code, opens the outcome screen and finishes this activity
 * itself. If a child screen started from here returns RESULT_OK, that result is passed up and this
 * activity closes.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.WebViewActBinding;

/**
 * WebView通用页面
 */
@Route(path = "/shangangjinfu/common/thirdWebView", extras = 1)
public class ThirdWebViewAct extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "postData")
    String postData;
    @Autowired(name = "type")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActBinding binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        binding.toolBar.setTitle(title);
        // Unlike CommonWebViewAct, the url and postData are passed separately. The type becomes
        // the bridge's payType, which chooses the recharge result screen.
        PaymentJsBridge viewModel = new PaymentJsBridge(binding.webView, url, postData, type);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
