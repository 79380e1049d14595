/*
 * Holds one loan-listing record as twelve private String fields that are exposed only through
 * getters. Nothing in the class assigns them, so values arrive only by direct field writes such as
 * reflection-based deserialization, and each getter returns null until then.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class P2pLoanItemRec {

    /**
     * Amounts, the rate and the flags are all kept as text, so callers must parse them and handle
     * null or text that is not a number.
     */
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
