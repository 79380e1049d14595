/*
 * Holds a P2P product's detail fields as the strings passed in, formatting some of them on every
 * read. The annual rate goes through PhoneUtil.formatAmount. The rate bonus and extra rate are
 * formatted the same way, with the unit_percent string appended. The duration is passed to
 * TimeFormatUtil in SECOND style. The class is not observable, so a bound view does not learn of
 * later changes. The other fields are returned exactly as set.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.TimeFormatUtil;
import unnamed.PhoneUtil;

/**
 * p2p 产品详情 ViewModel
 */
public class ProductInfoViewModel {
    
    private String annualRate;      // 年化收益率
    private String rateBonus;       // 年化收益加息数
    /**
     * Defaults to "0", so getDuration formats "0" rather than null when the value is never set.
     */
    private String duration = "0";  // 投资起息期
    private String minAmount;       // 起投金额
    private String maxAmount;       // 投资限额
    private String limit;           // 购买限制
    private String repayMethod;     // 还款方式
    private String extraRate;       // 奖励年化利率
    private String status;          // 按钮状态
    
    
    public String getAnnualRate() {
        // The raw value is kept, and each read formats it again.
        return PhoneUtil.formatAmount(annualRate);
    }
    
    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }
    
    public String getRateBonus() {
        // The percent unit is looked up from the application context and appended after formatting
        // on every call.
        return PhoneUtil.formatAmount(rateBonus) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }
    
    public void setRateBonus(String rateBonus) {
        this.rateBonus = rateBonus;
    }
    
    /**
     * The stored value is the application time (epoch milliseconds), shown by TimeFormatUtil in
     * SECOND style.
     */
    public String getDuration() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, duration);
    }
    
    public void setDuration(String duration) {
        this.duration = duration;
    }
    
    public String getMinAmount() {
        // Returned unformatted, unlike the rate getters. The same holds for maxAmount, limit,
        // repayMethod and status.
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
    
    public String getLimit() {
        return limit;
    }
    
    public void setLimit(String limit) {
        this.limit = limit;
    }
    
    public String getRepayMethod() {
        return repayMethod;
    }
    
    public void setRepayMethod(String repayMethod) {
        this.repayMethod = repayMethod;
    }
    
    public String getExtraRate() {
        // Built the same way as getRateBonus: formatted amount followed by the unit_percent
        // string.
        return PhoneUtil.formatAmount(extraRate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }
    
    public void setExtraRate(String extraRate) {
        this.extraRate = extraRate;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
}
