/*
 * Holds four server-supplied strings: minimum amount, tips, an auto flag and user money. Only the
 * flag is exposed converted.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

import unnamed.AmountUtils;

public class AutoInitRec {

    private String minAmount;// ":"0.00",

    private String warmTips;

    private String isAuto;

    private String userMoney;

    public String getMinAmount() {
        return minAmount;
    }

    public String getWarmTips() {
        return warmTips;
    }

    /**
     * Unlike the other getters, passes the raw text through AmountUtils.toBoolean instead of
     * returning it.
     */
    public boolean isAuto() {
        return AmountUtils.toBoolean(isAuto);
    }

    public String getUserMoney() {
        return userMoney;
    }
}
