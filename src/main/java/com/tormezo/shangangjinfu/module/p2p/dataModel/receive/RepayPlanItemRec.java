/*
 * Holds one repayment-plan row as nine String fields with getters only. It repeats the eight
 * fields of RepayPlanRec and adds repayedStatus. Nothing in the class sets a field, so unset
 * fields read as null.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RepayPlanItemRec {

    private String addIp;
    private String capital;
    private String collectionType;
    private String interest;
    private String periodsStr;
    private String repayTime;
    private String repayedAmount;
    /**
     * repayedAmountStr is stored apart from repayedAmount, and nothing keeps the two forms
     * consistent.
     */
    private String repayedAmountStr;
    private String repayedStatus;

    public String getAddIp() {
        return addIp;
    }

    public String getCapital() {
        return capital;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getInterest() {
        return interest;
    }

    public String getPeriodsStr() {
        return periodsStr;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getRepayedAmount() {
        return repayedAmount;
    }

    public String getRepayedAmountStr() {
        return repayedAmountStr;
    }

    public String getRepayedStatus() {
        return repayedStatus;
    }
}
