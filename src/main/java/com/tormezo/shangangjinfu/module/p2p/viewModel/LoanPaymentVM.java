/*
 * Observable model for a loan payment screen that turns raw server strings into display text and
 * decides which actions are allowed. Several setters store a string and also a parsed double:
 * account to balance, payAmount to limit, principalText to principal, totalText to totalValue, and
 * the setRateText input to amount. getCanSubmit, getReady, getPayment and getDisplayText all test
 * the same condition, statusCode "1" or limit at most twice the balance, so setStatusCode,
 * setAccount and setPayAmount should run before those getters are read.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.SpanUtils;

public class LoanPaymentVM extends BaseObservable {

    /**
     * Captured once when the object is built, so AppContextHolder must already hold a context at
     * construction time.
     */
    private Context context = AppContextHolder.getContext();

    private String principalText;
    private double principal;
    private String interest;
    private String maturity;
    private String payAmount;
    private String tax;
    private double limit;
    private String date;
    private String payment;


    private double amount;
    private String rateText;
    private String account;
    private double balance;
    private String remark;
    private String statusCode;
    private double maxAmount;
    private String extraInfo;

    private String totalText;
    private double totalValue;
    private String payText;
    private String period;
    private String fee;

    private boolean showPayment;

    private boolean reset = false;

    private boolean visible = false;

    private Spannable headerSpan;
    private Spannable firstSpan;
    private Spannable secondSpan;

    private String tipText;
    private String secondaryText;

    private boolean ready = true;
    private String pendingText = "";

    private boolean canSubmit = true;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public String getAccountText() {
        return String.format(context.getString(R.string.p2p_account), PhoneUtil.formatAmount(account));
    }

    public boolean getCanSubmit() {
        // Example: account "300" gives balance 300 and payAmount "500" gives limit 500; 500 <=
        // 600, so canSubmit is set to false. Once set false here it stays false, since this getter
        // never sets it back; only setCanSubmit(true) does.
        if ("1".equals(statusCode) || limit <= balance * 2) {
            setCanSubmit(false);
        }
        return canSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    @Bindable
    public boolean getShowPayment() {
        return showPayment;
    }

    public void setShowPayment(boolean showPayment) {
        this.showPayment = showPayment;
        notifyPropertyChanged(53);
    }

    public Spannable getHeaderSpan() {
        return headerSpan;
    }

    /**
     * Formats days into p2p_payment_over, then colors the days text and the "*" text with
     * app_color_principal through SpanUtils.
     */
    public void setOverdueHeader(String days) {
        String raw = String.format(context.getString(R.string.p2p_payment_over), days);
        int color = ContextCompat.getColor(context, R.color.app_color_principal);
        headerSpan = SpanUtils.colorSubstring(SpanUtils.colorSpan(raw, days, color), "*", color);
    }

    @Bindable
    public String getPayment() {
        // When the shared condition holds, the text from setPayText is shown instead of the text
        // from setPayment.
        if ("1".equals(statusCode) || limit <= balance * 2) {
            return payText;
        }
        return payment;
    }

    /**
     * A null, empty or zero amount shows the fixed p2p_payment_only text; otherwise the formatted
     * amount goes into p2p_payment. The argument only feeds this text and changes neither the
     * payAmount field nor limit.
     */
    public void setPayment(String payAmount) {
        if (payAmount == null || "".equals(payAmount) || AmountUtils.toDouble(payAmount) == 0) {
            payment = context.getString(R.string.p2p_payment_only);
        } else {
            payment = String.format(context.getString(R.string.p2p_payment), PhoneUtil.formatAmount(payAmount));
        }
        notifyPropertyChanged(42);
    }


    public boolean getReady() {
        // Same rule as getCanSubmit: once the condition holds, ready becomes false and stays so
        // until setReady(true) is called.
        if ("1".equals(statusCode) || limit <= balance * 2) {
            setReady(false);
        }
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }


    @Bindable
    public String getDisplayText() {
        // reset 只生效一次，读取后恢复
        if (reset) {
            reset = false;
            return "";
        }
        // Here payAmount is the number-formatted value stored by setPayAmount; otherwise the
        // result is the text from setPendingText, which starts as "".
        if ("1".equals(statusCode) || limit <= balance * 2) {
            return payAmount;
        }
        return pendingText;
    }

    /**
     * setReset and setPendingText notify the same property, so both make the view re-read
     * getDisplayText.
     */
    public void setReset(boolean reset) {
        this.reset = reset;
        notifyPropertyChanged(50);
    }

    public void setPendingText(String text) {
        this.pendingText = text;
        notifyPropertyChanged(50);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRateText() {
        return rateText;
    }

    /**
     * Stores the parsed input in amount and builds rateText: zero or a null format result gives
     * "0.00%", and a positive value gets a leading "+", e.g. "1.5" becomes "+", the formatted
     * value, then "%". A negative value keeps only the formatted value and "%".
     */
    public void setRateText(String account) {
        setAmount(AmountUtils.toDouble(account));
        String raw = PhoneUtil.formatAmount(account);
        if (raw == null || AmountUtils.toDouble(raw) == 0) {
            this.rateText = "0.00%";
        } else {
            if (AmountUtils.toDouble(raw) > 0) {
                this.rateText = "+" + raw + "%";
            } else {
                this.rateText = raw + "%";
            }
        }
    }

    public String getAccount() {
        return account;
    }

    /**
     * Keeps the raw string for getAccountText and the parsed double in balance for the shared
     * condition.
     */
    public void setAccount(String account) {
        this.account = account;
        setBalance(AmountUtils.toDouble(account));
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getPrincipalText() {
        return principalText;
    }

    public void setPrincipalText(String principalText) {
        this.principalText = principalText;
        setPrincipal(AmountUtils.toDouble(principalText));
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getMaturity() {
        return maturity;
    }

    public void setMaturity(String maturity) {
        this.maturity = maturity;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * The same input is stored three ways: number-formatted in payAmount, amount-formatted with
     * "元" in tax, and parsed as limit for the shared condition.
     */
    public void setPayAmount(String payAmount) {
        this.payAmount = PhoneUtil.formatNumber(payAmount);
        setTax(PhoneUtil.formatAmount(payAmount) + "元");
        setLimit(AmountUtils.toDouble(payAmount));
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }


    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        // The stored text is formatted with "元" appended, while totalValue is parsed from the raw
        // argument, not from the stored text.
        this.totalText = PhoneUtil.formatAmount(totalText) + "元";
        setTotalValue(AmountUtils.toDouble(totalText));
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public void setHeaderSpan(Spannable headerSpan) {
        this.headerSpan = headerSpan;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Bindable
    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        notifyPropertyChanged(97);
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }


    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        // Same rule as setPayment, but the result goes into payText, which getPayment returns when
        // the shared condition holds, and no property is notified.
        if (payText == null || "".equals(payText) || AmountUtils.toDouble(payText) == 0) {
            this.payText = context.getString(R.string.p2p_payment_only);
        } else {
            this.payText = String.format(context.getString(R.string.p2p_payment), PhoneUtil.formatAmount(payText));
        }
    }

    @Bindable
    public Spannable getFirstSpan() {
        return firstSpan;
    }

    public void setFirstSpan(Spannable firstSpan) {
        this.firstSpan = firstSpan;
        notifyPropertyChanged(105);
    }

    @Bindable
    public Spannable getSecondSpan() {
        return secondSpan;
    }

    public void setSecondSpan(Spannable secondSpan) {
        this.secondSpan = secondSpan;
        notifyPropertyChanged(92);
    }
}
