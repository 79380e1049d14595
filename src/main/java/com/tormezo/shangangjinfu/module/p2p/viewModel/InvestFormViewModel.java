/*
 * Observable form state for confirming an investment. The amounts and the rate are stored raw and
 * formatted with PhoneUtil.format when read, and every setter raises a binding change. setPhone
 * also sets the enabled flag, so a later setEnabled call overrides it until setPhone runs again.
 * The agreed flag plays no part in enabled.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import unnamed.PhoneUtil;
import unnamed.TextUtil;

public class InvestFormViewModel extends BaseObservable {
    private boolean agreed;  //是否同意协议
    private boolean enabled; //按钮是否可用

    private String minAmount;    //起投金额
    private String maxAmount;    //最大可投金额
    private String amount;       //可用余额
    private String rate;         //预期收益
    private String phone;        //投资人手机号码

    @Bindable
    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getAmount() {
        return PhoneUtil.format(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getMinAmount() {
        return PhoneUtil.format(minAmount);
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getMaxAmount() {
        return PhoneUtil.format(maxAmount);
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getRate() {
        return PhoneUtil.format(rate);
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // A phone that TextUtil.isEmpty reports empty disables the form, and any other phone
        // enables it. setEnabled raises its own change, so one setPhone call raises two change
        // events.
        if (TextUtil.isEmpty(phone)) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
        notifyPropertyChanged(39);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(53);
    }
}
