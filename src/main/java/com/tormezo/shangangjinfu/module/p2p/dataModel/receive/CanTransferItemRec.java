/*
 * Read-only row of the holdings that can be sold on; it carries both uuid and projectId, so a row
 * can name the holding and its project separately.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A holding that can be put on sale as a bond.
 */
public class CanTransferItemRec {

    private String uuid;
    private String projectId;
    private String projectName;
    /**
     * Amount, rate and remaining days are all strings; convert them before any arithmetic, and
     * allow for null.
     */
    private String amount;
    private String apr;
    private String nextRepayDate;
    private String projectRealRemainDays;
    /**
     * A flag kept as text; compare it as a string.
     */
    private String pwdHasVerify;
    private String raiseInterest;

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

    public String getApr() {
        return apr;
    }

    public String getNextRepayDate() {
        return nextRepayDate;
    }

    public String getProjectRealRemainDays() {
        return projectRealRemainDays;
    }

    public String getPwdHasVerify() {
        return pwdHasVerify;
    }

    public String getRaiseInterest() {
        return raiseInterest;
    }
}
