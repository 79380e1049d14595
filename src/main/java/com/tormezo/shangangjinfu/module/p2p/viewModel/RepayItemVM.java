/*
 * Plain row model for one repayment entry: setters store raw strings, and the amount, rate and
 * repay date getters format them on read, leaving the other fields as set.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class RepayItemVM {
    private String repayDate;
    private String amount;
    private String rate;
    private String term;

    private String totalRepay;
    private String interest;
    private String penalty;
    private String status;
    private String remark;

    /**
     * Formats with PhoneUtil.formatAmount on each call, while the stored amount stays raw.
     */
    public String getAmount() {
        return PhoneUtil.formatAmount(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRateText() {
        // Unlike the signed rate getters in the other models, no "+" is added; the formatted rate
        // is followed directly by the unit_percent string.
        return PhoneUtil.formatAmount(rate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRepayDateText() {
        // Joins the record_repay_time label and the DATE-formatted repayDate by plain
        // concatenation, so the label must carry any separator itself.
        return AppContextHolder.getContext().getString(R.string.record_repay_time) + TimeFormatUtil.format(TimeFormatUtil.Style.DATE, repayDate);
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getTotalRepay() {
        return totalRepay;
    }

    public void setTotalRepay(String totalRepay) {
        this.totalRepay = totalRepay;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
