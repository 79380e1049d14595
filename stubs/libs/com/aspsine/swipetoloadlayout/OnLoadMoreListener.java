/*
 * Stand-in for SwipeToLoadLayout's OnLoadMoreListener (com.aspsine.swipetoloadlayout): told when
 * the layout starts loading more.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
