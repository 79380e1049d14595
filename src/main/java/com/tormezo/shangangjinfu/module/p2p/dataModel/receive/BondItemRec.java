/*
 * Holds one row of a bond listing as Strings read from the server, exposed through getters only;
 * no field is parsed or checked here, so a missing key simply yields null from its getter.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class BondItemRec {
    private String apr;
    private String bondApr;
    private String bondMoney;
    private String bondName;
    /**
     * limitHours, remainDays and startPeriod stay as text; any countdown or period display must
     * parse them and handle null.
     */
    private String limitHours;
    private String projectId;
    private String remainDays;
    private String remainMoney;
    private String soldCapital;
    private String startPeriod;
    private String status;
    private String successTime;

    public String getApr() {
        return apr;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public String getBondName() {
        return bondName;
    }

    public String getLimitHours() {
        return limitHours;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getSoldCapital() {
        return soldCapital;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccessTime() {
        return successTime;
    }
}
