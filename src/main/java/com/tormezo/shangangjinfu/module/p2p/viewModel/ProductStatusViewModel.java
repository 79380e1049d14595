/*
 * Holds the status part of a P2P product's details as raw strings and formats a few of them on
 * every read. The annual rate goes through PhoneUtil.formatAmount, and the rate bonus also gets
 * the unit_percent string appended. countdown is formatted by TimeFormatUtil in SECOND style.
 * startTime, the amounts and the status are returned exactly as set. The class is not observable,
 * so changes after a view reads them are not signalled.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.TimeFormatUtil;
import unnamed.PhoneUtil;

/**
 * p2p 产品详情 ViewModel 产品状态部分
 */
public class ProductStatusViewModel {
    
    private String annualRate;      // 年化收益率
    private String rateBonus;       // 年化收益加息数
    private String startTime;       // 起息日
    private String minAmount;       // 起投金额
    private String maxAmount;       // 投资限额
    private String countdown;       // 投标倒计时
    private String status;          // 起投状态
    
    public String getAnnualRate() {
        // Formats the stored string on each read and leaves the field unchanged.
        return PhoneUtil.formatAmount(annualRate);
    }
    
    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }
    
    public String getRateBonus() {
        return PhoneUtil.formatAmount(rateBonus) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }
    
    public void setRateBonus(String rateBonus) {
        this.rateBonus = rateBonus;
    }
    
    public String getStartTime() {
        // Returned as stored, with no time formatting, unlike getCountdown.
        return startTime;
    }
    
    public void setStartTime(String startTime) {
        this.startTime = startTime;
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
    
    /**
     * countdown holds the review time (epoch milliseconds); it is formatted in SECOND style on each
     * read and is not updated by a timer in this class.
     */
    public String getCountdown() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, countdown);
    }
    
    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }
    
    public String getStatus() {
        // Raw status string with no mapping or notification.
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
}
