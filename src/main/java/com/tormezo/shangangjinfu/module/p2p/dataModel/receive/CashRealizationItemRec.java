/*
 * Read-only row of a realization in progress, with every value, dates and scales included, kept as
 * a string.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A realization in progress.
 */
public class CashRealizationItemRec {

    private String uuid;
    private String projectId;
    private String projectName;
    private String account;
    private String apr;
    private String createTime;
    /**
     * Text; anything numeric done with it needs parsing and a null check.
     */
    private String scales;

    public String getUuid() {
        return uuid;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public String getScales() {
        return scales;
    }
}
