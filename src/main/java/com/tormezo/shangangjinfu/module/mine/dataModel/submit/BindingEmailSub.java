/*
 * Request body built in steps: the constructor fixes modifyType, then setters add the address,
 * code, token and signature; only emailBindToken can be read back.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.submit;

/**
 * E-mail binding form body; modifyType "0" binds, "1" changes the bound e-mail (with modifyEmailSign).
 */
public class BindingEmailSub {

    private String modifyType;
    private String email;
    private String code;
    /**
     * The one field with a getter, so the token can be checked or reused after it has been set.
     */
    private String emailBindToken;
    private String modifyEmailSign;

    public BindingEmailSub(String modifyType) {
        this.modifyType = modifyType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmailBindToken() {
        return emailBindToken;
    }

    public void setEmailBindToken(String emailBindToken) {
        this.emailBindToken = emailBindToken;
    }

    public void setModifyEmailSign(String modifyEmailSign) {
        this.modifyEmailSign = modifyEmailSign;
    }
}
