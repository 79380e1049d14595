/*
 * Holds one period's values as strings, with status kept beside statusStr and statusTypeStr.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * One period of a project's repayment schedule.
 */
public class P2pPaymentItemRec {

    private String periodsStr;
    private String status;
    private String statusStr;
    /**
     * payment is text; parse each period's value before summing periods.
     */
    private String payment;
    private String repayTime;
    private String statusTypeStr;

    public String getPeriodsStr() {
        return periodsStr;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getPayment() {
        return payment;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getStatusTypeStr() {
        return statusTypeStr;
    }
}
