/*
 * Holds one holding that may be cashed out, as server strings read through getters only: amount,
 * pending interest, due time, project, days left and a flag.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class CashRealizableItemRec {
    private String amount;//总金额
    private String interest;//预计未结收益
    private String nextRepayTime;//到期时间
    private String projectId;//项目ID
    private String projectName;//项目名称
    /**
     * Kept as text; this class does not interpret it, so callers decide which value allows cashing
     * out.
     */
    private String realizeFlag;//是否可以兑现
    private String remainDays;//剩余天数
    private String uuid;

    public String getAmount() {
        return amount;
    }

    public String getInterest() {
        return interest;
    }

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRealizeFlag() {
        return realizeFlag;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getUuid() {
        return uuid;
    }
}
