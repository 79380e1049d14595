/*
 * Receives a link opened from outside the app, lets ARouter open the matching screen only when the
 * link's path is on an allow-list, and closes itself once the route is opened or not found.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

/**
 * 浏览器跳转app调该activity
 */
public class SchemeFilterActivity extends BaseActivity {
    /** The screens a link from outside may open; the others take extras that only the app sets. */
    private static final List<String> LINKED_ROUTES = Arrays.asList("/shangangjinfu/financial/detail");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // Only the path is compared, so the query string is not checked; an unlisted path closes
        // this screen without routing.
        if (!LINKED_ROUTES.contains(uri.getPath())) {
            finish();
            return;
        }
        // The callback finishes this screen after the target opens or when no route matches the
        // link.
        ARouter.getInstance().build(uri).navigation(this, new NavigationCallback() {
            @Override
            public void onFound(Postcard request) {
            }

            @Override
            public void onLost(Postcard request) {
                finish();
            }

            @Override
            public void onArrival(Postcard request) {
                finish();
            }

            @Override
            public void onInterrupt(Postcard request) {
            }
        });
    }
}
