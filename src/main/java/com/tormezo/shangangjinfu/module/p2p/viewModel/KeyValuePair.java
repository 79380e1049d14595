/*
 * A plain mutable holder for one string key and one string value, with no validation.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

public class KeyValuePair {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
