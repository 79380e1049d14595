/*
 * Holds a bank's name and icon, which are set only from outside and read through getters.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class BankRec {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
