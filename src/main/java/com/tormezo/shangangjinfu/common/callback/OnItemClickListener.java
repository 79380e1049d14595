/*
 * One callback per row click, carrying the row's adapter position rather than its item.
 */
package com.tormezo.shangangjinfu.common.callback;

/**
 * Row click of a BaseListAdapter, by adapter position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
