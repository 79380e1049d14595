/*
 * Holds the choices for an auto-invest setup submission: limits, amounts and the repay style are
 * kept as the strings given, and the four boolean setters store their flags as 1 or 0 through
 * booleanToInt. The class has setters only, so whatever reads it must reach the fields directly.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.submit;

import unnamed.FormName;

public class AutoSetupSub {

    private String amountDayMax;
    private String aprMin;
    /**
     * Each int flag stays 0 until its boolean setter is called, so an unset flag reads the same as
     * false.
     */
    private int bondUseful;
    private String dayLimitMax;
    private String dayLimitMin;
    private int dayType;
    private String monthLimitMax;
    private String monthLimitMin;
    private int monthType;
    private int realizeUseful;

    /**
     * The form name here differs from the field name, so this key must stay as written for any
     * code that reads the annotation.
     */
    @FormName("repayStyle[]")
    private String repayStyle;

    public void setAmountDayMax(String amountDayMax) {
        this.amountDayMax = amountDayMax;
    }

    public void setAprMin(String aprMin) {
        this.aprMin = aprMin;
    }

    public void setBondUseful(boolean bondUseful) {
        this.bondUseful = booleanToInt(bondUseful);
    }

    public void setDayLimitMax(String dayLimitMax) {
        this.dayLimitMax = dayLimitMax;
    }

    public void setDayLimitMin(String dayLimitMin) {
        this.dayLimitMin = dayLimitMin;
    }

    public void setDayType(boolean dayType) {
        this.dayType = booleanToInt(dayType);
    }

    public void setMonthLimitMax(String monthLimitMax) {
        this.monthLimitMax = monthLimitMax;
    }

    public void setMonthLimitMin(String monthLimitMin) {
        this.monthLimitMin = monthLimitMin;
    }

    public void setMonthType(boolean monthType) {
        this.monthType = booleanToInt(monthType);
    }

    public void setRealizeUseful(boolean realizeUseful) {
        this.realizeUseful = booleanToInt(realizeUseful);
    }

    public void setRepayStyle(String repayStyle) {
        this.repayStyle = repayStyle;
    }

    /**
     * Maps true to 1 and false to 0, so setBondUseful(true) stores bondUseful = 1.
     */
    private int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }
}
