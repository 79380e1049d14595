/*
 * Mutable request body for binding or changing a phone: the constructor sets modifyType, the
 * setters fill the phone, code, token and signature, and every field can also be read back.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.submit;

/**
 * Phone binding form body.
 */
public class ModifyPhoneSub {

    /**
     * Unlike in BindingEmailSub, modifyType has a setter, so it can change after construction.
     */
    private String modifyType;
    private String phone;
    private String code;
    /**
     * Starts null; nothing here fills it, so callers must set it themselves.
     */
    private String mobileBindToken;
    private String modifyPhoneSign;

    public ModifyPhoneSub(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobileBindToken() {
        return mobileBindToken;
    }

    public void setMobileBindToken(String mobileBindToken) {
        this.mobileBindToken = mobileBindToken;
    }

    public String getModifyPhoneSign() {
        return modifyPhoneSign;
    }

    public void setModifyPhoneSign(String modifyPhoneSign) {
        this.modifyPhoneSign = modifyPhoneSign;
    }
}
