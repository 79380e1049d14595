/*
 * One row of the getRealizeP2pList page, a subset of the fields in RealizeDetailRec. Its projectId
 * is the value passed to getRealizeDetail to load the full record.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A realization product in the product list.
 */
public class RealizeItemRec {

    private String projectId;
    private String projectName;
    private String account;
    private String apr;
    private String lowestAccount;
    private String remainAccount;
    private String timeLimit;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAccount() {
        return account;
    }

    public String getApr() {
        return apr;
    }

    public String getLowestAccount() {
        return lowestAccount;
    }

    public String getRemainAccount() {
        return remainAccount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }
}
