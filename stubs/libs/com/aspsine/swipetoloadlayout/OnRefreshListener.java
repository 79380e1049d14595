/*
 * Stand-in for SwipeToLoadLayout's OnRefreshListener (com.aspsine.swipetoloadlayout): told when
 * the layout starts refreshing.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
