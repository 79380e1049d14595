/*
 * Holds one investment record as raw server strings and formats them when the view reads them.
 * Dates go through TimeFormatUtil, amounts through PhoneUtil, and the auto-invest icon comes from
 * a flag. Setters store values unchanged, so each getter formats again on every call.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TextUtil;
import unnamed.TimeFormatUtil;

public class InvestRecordViewModel {
    private String amount; // 总投资额
    private String typeName; // 业务类型
    private String note; // 代金券
    private String autoInvestFlag;
    private boolean checked;

    private String principal;
    private String rateText; // 利率
    private String profitText; // 预计收益
    private String dateValue; // 起息日
    private String remark;

    private String productName;
    private String amountValue; // 份数
    private String timeStamp; // 购买时间

    private String statusLabel;
    private boolean hasBonus;
    private String autoFlag; //是否自动投标


    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Uses the DATE style for the value date, whereas getTimeText uses the SECOND style for the
     * purchase time.
     */
    public String getDateText() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, dateValue);
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    /**
     * Principal here and amountValue in getAmountText both pass through PhoneUtil.formatAmount
     * when read.
     */
    public String getPrincipalText() {
        return PhoneUtil.formatAmount(principal);
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAmountText() {
        return PhoneUtil.formatAmount(amountValue);
    }

    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
    }

    public String getTimeText() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, timeStamp);
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns null unless autoFlag is "1". It loads the drawable from the application context
     * again on each call.
     */
    public Drawable getAutoIcon() {
        Drawable icon = null;
        if ("1".equals(autoFlag)) {
            icon = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_invest_auto);
        }
        return icon;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public String getProfitText() {
        return profitText;
    }

    public void setProfitText(String profitText) {
        this.profitText = profitText;
    }

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    /**
     * Reads and writes the autoInvestFlag field; no other member here touches it.
     */
    public String getRiskLevel() {
        return autoInvestFlag;
    }

    public void setRiskLevel(String autoInvestFlag) {
        this.autoInvestFlag = autoInvestFlag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Shows the bar string when amount or statusLabel is empty, or when amount reads as 0.
     * Otherwise it shows the amount, parsed to a double, through PhoneUtil.formatAmount. For
     * example, "0.00" with a label gives the bar, and "1200" gives its formatted form.
     */
    public String getAmountDisplay() {
        return TextUtil.isEmpty(amount) || TextUtil.isEmpty(statusLabel)
                ? AppContextHolder.getContext().getString(R.string.bar)
                : AmountUtils.toDouble(amount) == 0 ? AppContextHolder.getContext().getString(R.string.bar) :
                PhoneUtil.formatAmount(AmountUtils.toDouble(amount));
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Tests typeName, not autoFlag or autoInvestFlag, and only the value "1" counts.
     */
    public boolean isAutoInvest() {
        return "1".equals(typeName);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Stores only whether the code equals "1", so null gives false.
     */
    public void setChecked(String checked) {
        this.checked = "1".equals(checked);
    }
}
