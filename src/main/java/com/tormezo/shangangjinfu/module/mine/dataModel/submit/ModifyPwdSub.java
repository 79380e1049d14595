/*
 * Immutable body holding the old, new and confirmation passwords as given; it checks neither that
 * they match nor their strength.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.submit;

/**
 * Login password change form body.
 */
public class ModifyPwdSub {

    private String oldPwd;
    private String newPwd;
    private String confirmPwd;

    public ModifyPwdSub(String oldPwd, String newPwd, String confirmPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.confirmPwd = confirmPwd;
    }
}
