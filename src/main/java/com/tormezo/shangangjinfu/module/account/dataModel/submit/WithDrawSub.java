/*
 * Backs a bound withdraw amount. setMoney stores the text, re-runs check to set the enable flag
 * and then notifies views of the money. Enable is true only for text that parses above zero.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.submit;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import unnamed.AmountUtils;

public class WithDrawSub extends BaseObservable {

   private boolean enable;

    @Bindable
    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        // The enable state is settled before the money change is announced, so bindings never see
        // a new amount with a stale enable flag.
        check();
        notifyPropertyChanged(82);
    }

    private String money;

    /**
     * Null or empty text disables, and so does a parsed amount of 0 or less. "-5" gives false and
     * "12.5" gives true.
     */
    private void check() {
        if(TextUtils.isEmpty(money)){
            setEnable(false);
            return;
        }
        if(AmountUtils.parseAmount(money)<=0){
            setEnable(false);
            return;
        }
        setEnable(true);

    }
}
