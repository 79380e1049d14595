/*
 * Describes one investment row in the pages that getInvestApply, getBorrowHolding and
 * getInvestClosed return, so one type serves all three lists. Every value, including amounts,
 * counts and dates, arrives as a String. Callers parse the values themselves and must allow for
 * null wherever the server leaves a field out.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * One of the user's investments.
 */
public class P2pRecordItemRec {

    private String uuid;
    private String projectId;
    private String projectName;
    private String amount;
    private String createTime;
    /**
     * Kept as the raw string from the server; nothing here maps it to a fixed set of values.
     */
    private String investType;
    private String realizeFlag;
    private String status;
    /**
     * Sits beside status as a separate field; nothing here derives one from the other.
     */
    private String statusStr;
    private String remainTimes;
    private String nextRepayDate;
    private String protocolUrl;
    /**
     * Already-repaid and still-waiting principal and interest come as four separate strings, and
     * the client computes none of them from the others or from amount.
     */
    private String repayedAmount;
    private String repayedInterest;
    private String waitAmount;
    private String waitInterest;
    private String endDate;
    private String interestDate;

    public String getUuid() {
        return uuid;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInvestType() {
        return investType;
    }

    public String getRealizeFlag() {
        return realizeFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public String getNextRepayDate() {
        return nextRepayDate;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getRepayedAmount() {
        return repayedAmount;
    }

    public String getRepayedInterest() {
        return repayedInterest;
    }

    public String getWaitAmount() {
        return waitAmount;
    }

    public String getWaitInterest() {
        return waitInterest;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getInterestDate() {
        return interestDate;
    }
}
