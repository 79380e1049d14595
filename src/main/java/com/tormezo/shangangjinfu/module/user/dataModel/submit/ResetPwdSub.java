/*
 * A password-reset body. id and __sid are fixed at construction from the checked code, and pwd and
 * confirmPwd are set later through setters.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.submit;

/**
 * New password form body; id is the pathWay and __sid the session of the checked code.
 */
public class ResetPwdSub {

    private String id;
    private String __sid;
    private String pwd;
    private String confirmPwd;

    public ResetPwdSub(String id, String __sid) {
        this.id = id;
        this.__sid = __sid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Sent alongside pwd. The class never compares the two values.
     */
    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
