/*
 * Holds the auto-bid settings read from the server as plain strings. These are the daily amount
 * cap, minimum rate, day-term and month-term ranges, allowed repay styles and an on/off status.
 * Every getter returns the stored text unchanged.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class AutoDetailRec {

    private String amountDayMax;// ":"100000.00",
    private String aprMin;// ":"14.00",
    /**
     * Day-term bounds are range ends kept as text, e.g. min "5" and max "180", so callers parse
     * them before comparing.
     */
    private String dayLimitMax;// ":"180",
    private String dayLimitMin;// ":"5",
    private String monthLimitMax;// ":"36",
    private String monthLimitMin;// ":"1",
    /**
     * A comma-separated list in one string, e.g. "1,2,3", which callers must split themselves.
     */
    private String repayStyles;// ":"1,2,3",
    private String status;// ":'0' 自动投标返回状态码：0:未开启自动投标；1:已开启自动投标

    /**
     * These four fields have no sample values in the code and are returned as given.
     */
    private String bondUseful;
    private String dayType;
    private String monthType;
    private String realizeUseful;

    public String getAmountDayMax() {
        return amountDayMax;
    }

    public String getAprMin() {
        return aprMin;
    }

    public String getDayLimitMax() {
        return dayLimitMax;
    }

    public String getDayLimitMin() {
        return dayLimitMin;
    }

    public String getMonthLimitMax() {
        return monthLimitMax;
    }

    public String getMonthLimitMin() {
        return monthLimitMin;
    }

    public String getRepayStyles() {
        return repayStyles;
    }

    public String getStatus() {
        return status;
    }

    public String getBondUseful() {
        return bondUseful;
    }

    public String getDayType() {
        return dayType;
    }

    public String getMonthType() {
        return monthType;
    }

    public String getRealizeUseful() {
        return realizeUseful;
    }
}
