/*
 * Calls loadData once, when the fragment is both visible to the user and has its host activity
 * created. The two lifecycle callbacks can arrive in either order, so each one records its flag
 * and retries.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.os.Bundle;

public abstract class LazyFragment extends PermissionFragment {

    private boolean visible;
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        tryLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLoad();
    }

    public boolean tryLoad() {
        return loadIfNeeded(false);
    }

    public boolean loadIfNeeded(boolean force) {
        // A forced call reloads data already loaded, but it still needs the fragment visible and
        // created. The loaded flag is never reset, so without force the data loads once.
        if (visible && viewCreated && (!loaded || force)) {
            loadData();
            loaded = true;
            return true;
        }
        return false;
    }

    public abstract void loadData();
}
