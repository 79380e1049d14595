/*
 * Row model for one cash repayment entry, holding plain string fields set and read back as stored.
 * On each read, amount and rate pass through PhoneUtil.formatAmount, and the repay date is
 * formatted into a localized sentence, so the raw values are never changed.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class CashRepayItemVM {
    private String amount;
    private String rate;
    private String repayDate;
    private String term;
    private String totalRepay;
    private String interest;
    private String penalty;

    private String status;

    public String getAmount() {
        return PhoneUtil.formatAmount(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return PhoneUtil.formatAmount(rate);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Formats repayDate with the DATE style and passes it as the format argument of the
     * cash_repay_this_date string, so the template decides where the date appears in the sentence.
     */
    public String getRepayDateText() {
        return AppContextHolder.getContext().getString(R.string.cash_repay_this_date, TimeFormatUtil.format(TimeFormatUtil.Style.DATE, repayDate));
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
}
