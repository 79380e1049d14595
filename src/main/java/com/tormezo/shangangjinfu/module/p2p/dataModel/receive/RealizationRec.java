/*
 * Holds ten String fields read through getters, including a rate range and a commit token. None is
 * set in the class, so an unset field reads as null.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RealizationRec {

    private String daysOfYear;
    /**
     * Minimum and maximum are separate text values, and nothing here checks that the minimum does
     * not exceed the maximum, so a caller enforcing the range must parse both.
     */
    private String realizeRateMax;
    private String realizeRateMin;
    private String timeLimit;
    private String uuid;
    private String waitAmount;
    private String waitInterest;
    private String warmTips;
    private String commitRealizeToken;
    private String sellStyle;

    public String getDaysOfYear() {
        return daysOfYear;
    }

    public String getRealizeRateMax() {
        return realizeRateMax;
    }

    public String getRealizeRateMin() {
        return realizeRateMin;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWaitAmount() {
        return waitAmount;
    }

    public String getWaitInterest() {
        return waitInterest;
    }

    public String getWarmTips() {
        return warmTips;
    }

    public String getCommitRealizeToken() {
        return commitRealizeToken;
    }

    public String getSellStyle() {
        return sellStyle;
    }
}
