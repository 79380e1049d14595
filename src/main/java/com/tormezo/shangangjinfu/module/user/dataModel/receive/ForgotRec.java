/*
 * Holds the reply of the reset-code check. pathWay becomes ResetPwdSub's id and __sid its __sid;
 * they reach ResetPwdAct as its "id" and "sid" extras.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.receive;

/**
 * Result of the reset-code check: pathWay and __sid go with the new password.
 */
public class ForgotRec {

    private String pathWay;
    private String __sid;

    public String getPathWay() {
        return pathWay;
    }

    public String get__sid() {
        return __sid;
    }
}
