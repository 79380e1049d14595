/*
 * Combines refresh and load-more callbacks in one object so a list screen registers a single
 * listener for both; subclasses must implement onRefresh and bindSwipeLayout, while onLoadMore may
 * stay empty.
 */
package com.tormezo.shangangjinfu.common;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Pull-to-refresh and load-more listener of a list screen. The "listener" binding adapter hands it
 * the SwipeToLoadLayout it serves, so the list model can stop the refresh/load-more when its
 * request ends.
 */
public abstract class RefreshListener implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Called once the swipe layout is set up with this listener.
     */
    public abstract void bindSwipeLayout(SwipeToLoadLayout swipeLayout);

    /**
     * Subclasses whose lists page override this.
     */
    @Override
    public void onLoadMore() {
        // A list without paging has nothing more to load.
    }
}
