/*
 * Holds one cash-out request record, with amount, rate, request and review times, tender and
 * project ids and name, as server strings behind getters only.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class CashRealizedItemRec {
    private String account;//申请额
    private String apr;//预计利率
    private String createTime;//申请时间
    private String investId;//投标ID
    private String projectId;//项目ID
    private String projectName;//项目名称
    /**
     * reviewTime and createTime are text; sorting or showing them as dates needs parsing and a
     * null check.
     */
    private String reviewTime;//审核完成时间
    private String scales;
    private String uuid;

    public String getAccount() {
        return account;
    }

    public String getApr() {
        return apr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInvestId() {
        return investId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getScales() {
        return scales;
    }

    public String getUuid() {
        return uuid;
    }

}
