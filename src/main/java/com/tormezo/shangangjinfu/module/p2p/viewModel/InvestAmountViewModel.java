/*
 * Observable state for an investment amount screen. setInput is the hub: it stores the typed
 * amount, sets the locked flag from a range check, computes an integer from days, balance and
 * income, pushes that integer into note and hint, and sets pending. checkValid runs whenever
 * input, note or ready changes. It sets valid only when input and note are both non-empty and
 * ready is true. The min and max setters each rebuild rateRange, so set both before rateRange is
 * shown.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TextUtil;

public class InvestAmountViewModel extends BaseObservable {
    private boolean valid;//是否按钮可用
    private boolean ready = false;
    private boolean zeroAmount;
    private boolean locked;
    private boolean pending = false;//等待出参动画
    private String balance;
    private String days;
    private String rate;
    private String income;
    private String receivable;
    private String tip;
    private String hint;
    private String note;
    private String remark; //收益备注
    private String input; //用户输入金额
    private String maxAmount;
    private String minAmount;
    private String rateRange;

    public InvestAmountViewModel() {

    }

    //账户余额
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMinAmount() {
        return PhoneUtil.format(minAmount);
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
        refreshRateRange();
    }

    public String getMaxAmount() {
        return PhoneUtil.format(maxAmount);
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
        refreshRateRange();
    }

    //产品期限
    @Bindable

    public String getDays() {
        // days is joined directly to the day unit string, so an unset days reads as "null"
        // followed by the unit.
        return days + AppContextHolder.getContext().getString(R.string.day);
    }

    public void setDays(String days) {
        this.days = days;
        notifyPropertyChanged(151);
    }

    //年化收益率
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Bindable
    public String getRemark() {
        // When TextUtil.isEmpty reports the remark empty, an empty string is returned instead of
        // the stored value.
        return TextUtil.isEmpty(remark) ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getReceivable() {
        // This reads the income field, which setIncome fills. The receivable field is read only by
        // getReceivableText.
        return PhoneUtil.format(income);
    }

    public void setIncome(String receivable) {
        this.income = receivable;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getReceivableText() {
        return AppContextHolder.getContext().getString(R.string.cash_contain_receive, PhoneUtil.format(receivable));
    }

    public void setReceivable(String receivable) {
        this.receivable = receivable;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        checkValid();
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
        double inputAmount = AmountUtils.toDouble(input);//用户输入
        // locked becomes true only when the input does not exceed the value parsed from minAmount
        // and is not below the value parsed from maxAmount. For example, minAmount "1000" and
        // maxAmount "100" with input 500 give locked true; input 50 gives false.
        double maxAmountValue = AmountUtils.toDouble(minAmount); //最大投资金额
        double minAmountValue = AmountUtils.toDouble(maxAmount); //最小投资金额
        if (inputAmount > maxAmountValue || inputAmount < minAmountValue) {
            setLocked(false);
        } else {
            setLocked(true);
        }
        // Uses the raw days field, not getDays. Example: input "200", days "30", balance "6000",
        // income "100" gives rateValue 2, yield 60 and k 0.01, so n = (int)(100 / 1.01) = 99. A
        // zero balance makes k Infinity or NaN, and the cast then yields 0.
        double rateValue = inputAmount / 100;//收益比例
        double durationValue = AmountUtils.toDouble(this.days);//起投天数
        double yield = rateValue * durationValue;//起投天数收益
        double balanceValue = AmountUtils.toDouble(balance);//可用余额
        double k = yield / balanceValue;
        double incomeValue = AmountUtils.toDouble(income);
        int n = (int) (incomeValue / (k + 1));
        // Only the empty string takes the clearing branch; a null input goes to the else branch.
        // For non-empty input, hint always receives n, but note receives n only when zeroAmount is
        // false.
        if ("".equals(input)) {
            setNote("");
            setHint("");
            setPending(false);
        } else {
            if (!zeroAmount)
                setNote(String.valueOf(n));
            setHint(String.valueOf(n));
            setPending(true);
        }
        // This call is still needed when note is left untouched, because valid must reflect the
        // new input even when setNote did not run.
        checkValid();
        notifyPropertyChanged(122);
    }

    //默认利率描述
    @Bindable
    public String getRateRange() {
        return rateRange;
    }

    public void refreshRateRange() {
        // The PhoneUtil-formatted maximum fills the rate_range format first and the formatted
        // minimum second.
        rateRange = AppContextHolder.getContext().getString(R.string.rate_range, getMaxAmount(), getMinAmount());

        notifyPropertyChanged(124);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(78);
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        checkValid();
        notifyPropertyChanged(106);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean formValid) {
        this.valid = formValid;
        notifyPropertyChanged(53);
    }

    private void checkValid() {
        // All three conditions must hold. For example, a false ready keeps valid false even when
        // input and note are filled.
        if (!TextUtil.isEmpty(input) && !TextUtil.isEmpty(note) && ready) {
            setValid(true);
        } else {
            setValid(false);
        }
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String msg) {
        this.tip = msg;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Bindable
    public boolean isZeroAmount() {
        return zeroAmount;
    }

    //0： 没有可用 1： 有可用
    public void setZeroAmount(String amount) {
        // Only the exact string "0" sets zeroAmount to true. null and any other value set it to
        // false.
        if ("0".equals(amount)) {
            zeroAmount = true;
        } else {
            zeroAmount = false;
        }
        notifyPropertyChanged(144);
    }


    @Bindable
    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        notifyPropertyChanged(79);
    }
}
