/*
 * One reply type covers several steps. For a given call, the fields that step does not use may be
 * null, so read only the one that call returns.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.receive;

/**
 * Session values the server hands out for a following step: the registration __sid, the bind
 * tokens and the modify signs.
 */
public class SessionRec {

    /**
     * The registration session value, later passed into RegisterSub's __sid.
     */
    private String __sid;
    private String mobileBindToken;
    private String emailBindToken;
    private String modifyPhoneSign;
    private String modifyEmailSign;

    public String get__sid() {
        return __sid;
    }

    public String getMobileBindToken() {
        return mobileBindToken;
    }

    public String getEmailBindToken() {
        return emailBindToken;
    }

    public String getModifyPhoneSign() {
        return modifyPhoneSign;
    }

    public String getModifyEmailSign() {
        return modifyEmailSign;
    }
}
