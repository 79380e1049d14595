/*
 * Holds twelve String fields and one boolean, all read through getters, including bounds, a fee
 * and a commit token. Nothing assigns them here, so the strings start as null and the flag starts
 * as false.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class TransferInitRec {

    private String bondValue;
    private String protocolId;
    private String ruleId;
    private String startPeriod;
    /**
     * max and min are kept as text, with no check that min is not above max.
     */
    private String max;
    private String warmTips;
    private String commitBondToken;
    private String min;
    private String fee;
    private String investId;
    private String projectId;
    private String userId;
    /**
     * The field is named isSellAll and so is its getter. JavaBeans-style property naming therefore
     * sees a property called sellAll, while field-based mapping sees isSellAll.
     */
    private boolean isSellAll;

    public String getBondValue() {
        return bondValue;
    }

    public String getCommitBondToken() {
        return commitBondToken;
    }

    public String getFee() {
        return fee;
    }

    public String getInvestId() {
        return investId;
    }

    public boolean isSellAll() {
        return isSellAll;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public String getUserId() {
        return userId;
    }

    public String getWarmTips() {
        return warmTips;
    }
}
