/*
 * Holds one picker entry, fixed at construction.
 */
package com.tormezo.shangangjinfu.common;

import unnamed.PickerViewData;

/**
 * One option of a picker: its key, the key of the option it belongs to, and the text shown.
 */
public class KeyValueBean implements PickerViewData {
    /**
     * key and parentKey have no getters here, so only the text can be read from outside.
     */
    private long key;
    private long parentKey;
    private String value;

    public KeyValueBean(long key, long parentKey, String value) {
        this.key = key;
        this.parentKey = parentKey;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Same text as getValue; this is what the picker draws.
     */
    public String getPickerViewText() {
        return value;
    }
}
