/*
 * Nests regions through children, and the picker shows each one by its label.
 */
package com.tormezo.shangangjinfu.common;

import java.util.ArrayList;

import unnamed.PickerViewData;

/**
 * A province, city or district of the server's area list (JSON: label, value, children).
 */
public class RegionBean implements PickerViewData {
    private String label;
    private String value;
    /**
     * The constructor leaves it null and there is no setter, so callers of getChildren must handle
     * null.
     */
    private ArrayList<RegionBean> children;

    public RegionBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<RegionBean> getChildren() {
        return children;
    }

    public String getPickerViewText() {
        return label;
    }
}
