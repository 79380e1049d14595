/*
 * Observable model for an investment form: min and max build a range text, the base amount and a
 * rate input produce a computed amount, and a validity flag plus those inputs decide whether the
 * form can be submitted. setBaseAmount, setRateInput and setValid each run refreshState, which
 * recomputes the amount first and then sets submittable, so bound views get both updates. Reading
 * getSelected while selected copies the balance into the base amount, which starts the same chain.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TextUtil;

public class InvestFormVM extends BaseObservable {
    private String min;
    private String max;
    private String term;
    private String rate;
    private String unit;
    private String note;
    private String rangeText;
    private String hint;
    private boolean selected;
    private String suffix;
    private String balance;
    private String computedAmount;
    private String baseAmount;
    private String rateInput;
    private String errorText;
    private boolean valid = false;
    private boolean submittable;

    @Bindable
    public String getBalanceText() {
        return PhoneUtil.formatAmount(balance) + AppContextHolder.getContext().getString(R.string.unit_yuan);
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(55);
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    @Bindable
    public boolean getSelected() {
        // 选中时以余额作为基数
        if (selected) {
            // Because this runs inside a getter, each data-binding read while selected overwrites
            // any typed base amount with the balance and re-runs refreshState.
            setBaseAmount(PhoneUtil.toPlainNumber(balance));
        }
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getMin() {
        return PhoneUtil.formatNumber(min);
    }

    public void setMin(String min) {
        this.min = min;
        updateRange();
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getMax() {
        return PhoneUtil.formatNumber(max);
    }

    public void setMax(String max) {
        this.max = max;
        updateRange();
        notifyPropertyChanged(80);
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Bindable
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Bindable
    public String getRangeText() {
        return rangeText;
    }

    public void updateRange() {
        // getMax and getMin return the number-formatted values; max is the first format argument
        // of rate_range and min the second. Both setMin and setMax call this, so the text is
        // rebuilt whenever either side changes.
        rangeText = AppContextHolder.getContext().getString(R.string.rate_range, getMax(), getMin());
        notifyPropertyChanged(98);
    }


    @Bindable
    public String getComputedAmount() {
        return PhoneUtil.formatAmount(computedAmount);
    }

    /**
     * Example: base "100" and rate input "50" give 100 × (1.00 + 0.01 × 50) = 150, stored by
     * String.valueOf as "150.0"; if either input is empty the result is "0". getComputedAmount
     * formats it on read.
     */
    public void computeAmount() {
        if (TextUtil.isEmpty(baseAmount) || TextUtil.isEmpty(rateInput)) {
            computedAmount = "0";
        } else {
            computedAmount = String.valueOf(
                    AmountUtils.toDouble(baseAmount) * (1.00 + 0.01 * AmountUtils.toDouble(rateInput)));
        }
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
        refreshState();
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getErrorText() {
        // Turns an error that TextUtil.isEmpty reports as empty into "", so the bound view
        // receives a string instead of null.
        if (TextUtil.isEmpty(errorText)) {
            return "";
        }
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getRateInput() {
        return rateInput;
    }

    public void setRateInput(String rateInput) {
        this.rateInput = rateInput;
        refreshState();
        notifyPropertyChanged(26);
    }

    @Bindable
    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        refreshState();
        notifyPropertyChanged(106);
    }

    @Bindable
    public boolean getSubmittable() {
        return submittable;
    }

    public void setSubmittable(boolean submittable) {
        this.submittable = submittable;
        notifyPropertyChanged(53);
    }


    /**
     * Submission needs a non-empty rate input, a non-empty base amount and valid set to true; if
     * any one is missing, submittable becomes false.
     */
    private void refreshState() {
        computeAmount();
        if (TextUtil.isEmpty(rateInput)
                || TextUtil.isEmpty(baseAmount)
                || !getValid()) {
            setSubmittable(false);
        } else {
            setSubmittable(true);
        }
    }

}
