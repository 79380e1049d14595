/*
 * Holds the seven values sent when submitting a bond transfer. Each value is stored and returned
 * as given through its getter and setter, with no checks or conversion, so any field is null until
 * it is set.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.submit;

public class TransferSub {
    /**
     * The rate, money and period are kept as plain text, so callers must parse or format them
     * themselves.
     */
    private String bondApr;
    private String bondMoney;
    private String commitBondToken;
    private String investId;
    private String projectId;
    private String ruleId;
    private String startPeriod;

    public String getBondApr() {
        return bondApr;
    }

    public void setBondApr(String bondApr) {
        this.bondApr = bondApr;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public void setBondMoney(String bondMoney) {
        this.bondMoney = bondMoney;
    }

    public String getCommitBondToken() {
        return commitBondToken;
    }

    public void setCommitBondToken(String commitBondToken) {
        this.commitBondToken = commitBondToken;
    }

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }
}
