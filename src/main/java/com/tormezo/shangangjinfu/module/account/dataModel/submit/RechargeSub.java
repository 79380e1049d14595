/*
 * Backs a two-way bound recharge amount field. Each setMoney call re-checks the text and updates
 * the bindable enable flag before it notifies views of the new money. A view bound to isEnable
 * therefore turns on only while the entered amount parses above zero.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.submit;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import unnamed.AmountUtils;

/**
 * 充值金额输入
 */

public class RechargeSub extends BaseObservable {
    private boolean enable;

    @Bindable
    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // This tells bound views that enable changed, and it runs on every call, even when the
        // value is the same.
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        // The check runs before the money notification, so by the time views see the new text the
        // enable state already matches it.
        check();
        notifyPropertyChanged(82);
    }

    private String money;

    /**
     * A null or empty text, or one that AmountUtils.parseAmount reads as 0 or less, disables. "0"
     * gives false and "50" gives true.
     */
    private void check() {
        if (TextUtils.isEmpty(money)) {
            setEnable(false);
            return;
        }

        if (AmountUtils.parseAmount(money) <= 0) {
            setEnable(false);
            return;
        }

        setEnable(true);
    }
}
