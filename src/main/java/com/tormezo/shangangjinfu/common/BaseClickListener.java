/*
 * Holds one arbitrary object for a click handler to read.
 */
package com.tormezo.shangangjinfu.common;

import android.view.View;

/**
 * Click listener of a list row: carries the row's item, which onClick reads back.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    /**
     * Null until setItem is called; a listener that is reused holds only the last item set.
     */
    private Object item;

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
