package com.tormezo.shangangjinfu.common.ui;

import android.net.Uri;
import android.os.Bundle;

import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * 浏览器跳转app调该activity
 */
public class SchemeFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Router.getInstance().build(uri).navigate(this, new RouteCallback() {
            @Override
            public void onFound(RouteRequest request) {
            }

            @Override
            public void onLost(RouteRequest request) {
                finish();
            }

            @Override
            public void onArrival(RouteRequest request) {
                finish();
            }

            @Override
            public void onInterrupt(RouteRequest request) {
            }
        });
    }
}
