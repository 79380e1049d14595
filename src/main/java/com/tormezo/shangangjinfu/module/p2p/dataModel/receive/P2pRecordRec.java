/*
 * Carries one record of eighteen String fields, covering amounts, dates, repayment progress and
 * status, read only through getters. No code in the class writes a field, so the values come from
 * direct field writes such as reflection, and any field left unset reads as null.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class P2pRecordRec {

    private String amount;
    private String createTime;
    private String endDate;
    private String interest;
    private String interestDate;
    private String investType;
    private String nextRepayDate;
    private String payment;
    private String projectName;
    private String projectStatus;
    private String protocolUrl;
    /**
     * Even the day count is text, so arithmetic on it needs an explicit parse that can fail on
     * null or non-numeric input.
     */
    private String remainDays;
    /**
     * Repaid and waiting amounts sit in separate fields with no derived total, and nothing here
     * checks that they add up to amount, so any sum is the caller's to compute.
     */
    private String repayedAmount;
    private String repayedInterest;
    /**
     * status and projectStatus are independent fields, and the class does not relate one to the
     * other.
     */
    private String status;
    private String uuid;
    private String waitAmount;
    private String waitInterest;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getInterest() {
        return interest;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public String getInvestType() {
        return investType;
    }

    public String getNextRepayDate() {
        return nextRepayDate;
    }

    public String getPayment() {
        return payment;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getRepayedAmount() {
        return repayedAmount;
    }

    public String getRepayedInterest() {
        return repayedInterest;
    }

    public String getStatus() {
        return status;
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
}
