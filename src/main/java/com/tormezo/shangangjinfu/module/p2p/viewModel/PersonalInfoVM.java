/*
 * Observable model for a personal details form: each setter stores its value, re-runs
 * validateForm, then notifies its own property, and validateForm sets formValid through
 * setFormValid, which notifies as well. The form counts as valid only when all five text fields
 * are non-empty and a gender id is set.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class PersonalInfoVM extends BaseObservable {

    private String userName;

    /**
     * Starts as the male option, so gender passes validation by default; a value of 0 counts as no
     * choice.
     */
    private int genderId = R.id.male;

    private String idNumber;

    private String mobile;
    private String bankCard;
    private String address;

    private boolean formValid; // 表单验证是否通过

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        validateForm();
        notifyPropertyChanged(86);
    }

    @Bindable
    public int getGenderId() {
        return genderId;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
        validateForm();
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        validateForm();
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        validateForm();
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        validateForm();
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        validateForm();
        notifyPropertyChanged(150);
    }

    @Bindable
    public boolean getFormValid() {
        return formValid;
    }

    public void setFormValid(boolean formValid) {
        this.formValid = formValid;
        notifyPropertyChanged(53);
    }

    /**
     * 表单验证
     */
    private void validateForm() {
        // TextUtils.isEmpty is true only for null or "", so a field holding only spaces still
        // counts as filled. formValid is recomputed on every setter, so the flag follows the
        // latest edits whatever their order.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idNumber) && genderId != 0 && !TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(bankCard) && !TextUtils.isEmpty(address)) {
            setFormValid(true);
        } else {
            setFormValid(false);
        }
    }
}
