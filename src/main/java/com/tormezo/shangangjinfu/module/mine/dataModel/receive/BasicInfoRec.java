/*
 * Carries the whole profile reply as strings, status flags included, so callers compare text
 * rather than booleans. vipGiftCount is the only numeric field, and as an int it reads 0 rather
 * than null when never set.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

/**
 * The user's profile and the flags that gate payments ("1" = done): real name, escrow
 * authorisation, bank cards, pay password, risk level; stored whole in PrefsManager.
 */
public class BasicInfoRec {

    private String avatarPhoto;
    private String hideUserName;
    private String mobile;
    private String mobilePhoneStatus;
    private String email;
    private String emailStatus;
    /**
     * Compare the status fields against the string form, for example
     * "1".equals(getRealnameStatus()), which also handles null.
     */
    private String realnameStatus;
    private String authorizated;
    /**
     * A string like the flags, so it must be parsed before any arithmetic.
     */
    private String bankNum;
    private String hasSetPayPwd;
    private String hasPwdQuest;
    private String riskLevel;
    private String riskLevelStr;
    private String securityFlag;
    private String tppUserAccId;
    private String vipLevel;
    private String vipGift;
    /**
     * Primitive int: it reads 0 when unset, so zero gifts and missing data look the same.
     */
    private int vipGiftCount;

    public String getAvatarPhoto() {
        return avatarPhoto;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobilePhoneStatus() {
        return mobilePhoneStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public String getAuthorizated() {
        return authorizated;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public String getHasPwdQuest() {
        return hasPwdQuest;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelStr() {
        return riskLevelStr;
    }

    public String getSecurityFlag() {
        return securityFlag;
    }

    public String getTppUserAccId() {
        return tppUserAccId;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipGift() {
        return vipGift;
    }

    public int getVipGiftCount() {
        return vipGiftCount;
    }
}
