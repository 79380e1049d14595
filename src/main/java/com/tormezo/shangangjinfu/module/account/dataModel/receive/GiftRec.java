/*
 * Carries one server field; callers branch on the string in giftType.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

/**
 * Claimed VIP gift; giftType tells which page shows it.
 */
public class GiftRec {

    private String giftType;

    public String getGiftType() {
        return giftType;
    }
}
