/*
 * Plain holder for one period of a repayment plan. Period, principal and interest pass through
 * PhoneUtil.format when read. The due and pay dates are formatted in DATE style, and getDate joins
 * the raw date and time with a space. All other fields are returned exactly as set, and the
 * setters never transform their input, so the fields always hold the raw values.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

/**
 * 回款计划
 */
public class RepaymentPlanViewModel {
    private String period;      //期数
    private String principal;   //本金
    private String interest;    //利息
    private String status;      //状态
    private String time;        //时间
    private String date;        //日期
    private String dueDate;     //到期日期
    private String payDate;     //还款日期
    private String amount;      //应还总额
    private String fee;         //管理费
    private String penalty;     //罚息
    private String balance;     //待还全额
    private String overdue;     //是否逾期
    private String remainingTerm;
    private String uuid;        //还款计划ID
    private String projectId;   //项目ID

    public RepaymentPlanViewModel() {}

    public String getPeriod() {
        // The period passes through the same PhoneUtil.format call as the money fields, so it is
        // displayed with the same formatting rules.
        return PhoneUtil.format(period);
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPrincipal() {
        return PhoneUtil.format(principal);
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return PhoneUtil.format(interest);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        // Joins the raw date and time with a single space and no formatting. For example, date "D"
        // and time "T" give "D T". An unset part appears as "null", because Java string
        // concatenation turns a null into that word.
        return date + " " + time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDueDate() {
        // Formatted in DATE style on every read. getPayDate does the same for payDate.
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, dueDate);
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPayDate() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, payDate);
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getRemainingTerm() {
        return remainingTerm;
    }

    public void setRemainingTerm(String remainingTerm) {
        this.remainingTerm = remainingTerm;
    }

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
}
