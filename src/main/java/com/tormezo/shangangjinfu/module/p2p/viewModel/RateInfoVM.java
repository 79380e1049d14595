/*
 * Plain model for rate and amount details: setters store raw strings. The getters for limit,
 * interest, totalAmount and tip run them through PhoneUtil.formatAmount, duration uses the SECOND
 * time style, and changeRate becomes a signed percent. amount, deadline, product, period,
 * frequency, minAmount and maxAmount come back as stored.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.AmountUtils;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class RateInfoVM {
    private String changeRate;
    private String amount;
    private String limit;
    private String deadline;
    private String interest;
    private String duration;
    private String product;
    private String period;
    private String frequency;
    private String totalAmount;
    private String minAmount;
    private String maxAmount;
    private String tip;

    public String getChangeRateText() {
        if (AmountUtils.toDouble(changeRate) > 0) {
            return "+" + PhoneUtil.formatAmount(changeRate) + AppContextHolder.getContext().getString(R.string.unit_percent);
        }
        return PhoneUtil.formatAmount(changeRate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the formatted limit while the field keeps the raw string; interest, totalAmount and
     * tip work the same way.
     */
    public String getLimit() {
        return PhoneUtil.formatAmount(limit);
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getInterest() {
        return PhoneUtil.formatAmount(interest);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * Formatting happens on every read, so setDuration can take the raw server value and later
     * reads reflect it.
     */
    public String getDurationText() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, duration);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getTotalAmount() {
        return PhoneUtil.formatAmount(totalAmount);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getTip() {
        return PhoneUtil.formatAmount(tip);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
