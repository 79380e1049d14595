/*
 * Registered with ARouter as its path replacement service, which ARouter consults before it builds
 * a route from a string path or a Uri. Both are returned unchanged, so routing uses them as given.
 */
package com.tormezo.shangangjinfu.router.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * Route paths are used as they are.
 */
@Route(path = "/shangangjinfu/service/pathReplace")
public class PathReplaceServiceImpl implements PathReplaceService {

    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }
}
