/*
 * Registered with ARouter as its degrade service, which ARouter calls when a navigation finds no
 * route and no callback was passed. The service only logs the missing path.
 */
package com.tormezo.shangangjinfu.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

import unnamed.Logger;

/**
 * Global fallback for a route that was not found: logged, nothing is opened.
 */
@Route(path = "/shangangjinfu/service/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        // Only the path is logged; no fallback screen is started and the navigation simply ends.
        Logger.log("DegradeService", "route lost: " + postcard.getPath());
    }

    @Override
    public void init(Context context) {
    }
}
