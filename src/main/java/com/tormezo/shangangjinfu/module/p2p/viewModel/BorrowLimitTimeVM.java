/*
 * Holds one picker option: the picker shows itemName through getPickerViewText, while itemValue
 * and uuid stay with the chosen entry.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import unnamed.PickerViewData;

public class BorrowLimitTimeVM implements PickerViewData {
    private String itemValue;
    private String itemName;
    private String uuid;

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String getPickerViewText() {
        return itemName;
    }
}
