package com.tormezo.shangangjinfu.module.p2p.viewModel;

/**
 * 还款计划列表的一行（借款人的一期还款）
 */
public class RepayPlanViewModel {
    private String uuid;            //主键
    private String projectId;       //项目ID
    private String projectName;     //项目名称
    private String period;          //期数
    private String periodsStr;      //期数文字
    private String status;          //状态
    private String statusStr;       //状态文字
    private String statusTypeStr;   //状态类型文字
    private String lateInterest;    //逾期利息
    private String capital;         //本金
    private String interest;        //利息
    private String repayTime;       //应还时间
    private String realRepayTime;   //实还时间

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodsStr(String periodsStr) {
        this.periodsStr = periodsStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setStatusTypeStr(String statusTypeStr) {
        this.statusTypeStr = statusTypeStr;
    }

    public void setLateInterest(String lateInterest) {
        this.lateInterest = lateInterest;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setRealRepayTime(String realRepayTime) {
        this.realRepayTime = realRepayTime;
    }
}
