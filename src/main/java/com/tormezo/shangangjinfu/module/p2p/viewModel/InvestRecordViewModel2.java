/*
 * Plain holder for one investment record row. Amount, rate and yield are formatted with
 * PhoneUtil.format when read, and the percent unit is appended to rate and yield. dueTime is
 * formatted in SECOND style; the other fields are returned as stored. isFinished derives a
 * completion flag from the state code.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

/**
 * 投资记录
 */
public class InvestRecordViewModel2 {
    private String amount;      //金额
    private String profit;      //收益类型
    private String rate;        //利率
    private String principal;   //收益本金
    private String dueTime;     //到期时间
    private String term;        //期限
    private String type;        //项目类型
    private String yield;       //预期收益率
    private String state;       //状态
    private String projectName; //项目名称
    private String projectId;   //项目ID
    private String remark;  //收益期限
    private boolean selected;   //选择状态

    public InvestRecordViewModel2() {}

    public String getAmount() {
        return PhoneUtil.format(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getRate() {
        // Each call appends the unit_percent string from the app context to the formatted rate.
        // getYield does the same with yield, so the stored values stay unformatted.
        return PhoneUtil.format(rate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getDueTime() {
        // Formatted in SECOND style on every read; the field keeps the raw value passed to
        // setDueTime.
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, dueTime);
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYield() {
        return PhoneUtil.format(yield) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFinished() {
        // Only the state codes "9" and "8" count as finished. null and every other code return
        // false, and the comparison never throws on null.
        return "9".equals(state) || "8".equals(state);
    }
}
