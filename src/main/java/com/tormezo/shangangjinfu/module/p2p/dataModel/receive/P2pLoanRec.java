/*
 * Holds the same twelve String fields as P2pLoanItemRec under the same names, read only through
 * getters. No constructor or setter fills them, so each stays null unless written directly, for
 * example by reflection.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * The two classes share no common type, so renaming or adding a field here leaves P2pLoanItemRec
 * unchanged, and code that treats them alike must be edited in both.
 */
public class P2pLoanRec {

    private String account;
    private String accountYes;
    private String apr;
    private String borrowFlag;
    private String createTime;
    private String projectName;
    private String protocolUrl;
    private String scales;
    private String status;
    private String statusStr;
    private String timeLimitStr;
    private String uuid;

    public String getAccount() {
        return account;
    }

    public String getAccountYes() {
        return accountYes;
    }

    public String getApr() {
        return apr;
    }

    public String getBorrowFlag() {
        return borrowFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getScales() {
        return scales;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTimeLimitStr() {
        return timeLimitStr;
    }

    public String getUuid() {
        return uuid;
    }
}
