/*
 * Holds one repayment entry as sixteen String fields with getters only. Nothing inside assigns
 * them, so each holds null unless it is set by direct field access such as reflection.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class P2pRepayItemRec {

    private String capital;
    private String interest;
    private String lateInterest;
    private String payment;
    /**
     * period and periods are separate values, and periodsStr is a third, independent text form.
     * The class derives none of them from the others, so they can disagree.
     */
    private String period;
    private String periods;
    private String periodsStr;
    private String projectId;
    private String projectName;
    private String realRepayTime;
    private String repayTime;
    private String repaymentTypeStr;
    /**
     * status pairs with statusStr and statusTypeStr only by name, and no code here keeps them in
     * step.
     */
    private String status;
    private String statusStr;
    private String statusTypeStr;
    private String uuid;

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    public String getLateInterest() {
        return lateInterest;
    }

    public String getPayment() {
        return payment;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriods() {
        return periods;
    }

    public String getPeriodsStr() {
        return periodsStr;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRealRepayTime() {
        return realRepayTime;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getRepaymentTypeStr() {
        return repaymentTypeStr;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusTypeStr() {
        return statusTypeStr;
    }

    public String getUuid() {
        return uuid;
    }
}
