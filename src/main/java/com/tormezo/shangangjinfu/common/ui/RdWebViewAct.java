/*
 * Shows the content extra inside a WebView, through WebViewHandler, under a toolbar titled with
 * the title extra. Both extras are injected during BaseActivity.onCreate.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.RdWebViewActBinding;

@Route(path = "/shangangjinfu/common/RdWebView")
public class RdWebViewAct extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String content;

    private RdWebViewActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede the lines below, which read the injected title and content.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rd_web_view_act);
        binding.setHandler(new WebViewHandler(binding.webView, content));
        binding.toolBar.setTitle(title);
    }
}
