/*
 * Holds eight String fields for one repayment-plan row, read only through getters. It has the same
 * fields as RepayPlanItemRec minus repayedStatus, and no code here assigns them.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RepayPlanRec {

    private String addIp;
    private String capital;
    private String collectionType;
    private String interest;
    private String periodsStr;
    private String repayTime;
    /**
     * The amounts are all text, so callers must parse them and handle null.
     */
    private String repayedAmount;
    private String repayedAmountStr;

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
}
