/*
 * An immutable login body with all fields set in the constructor and no getters. agree is passed
 * through unchanged, so the caller decides whether "1" is sent.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.submit;

/**
 * Login form body; agree is "1" when the protocol box is ticked.
 */
public class LoginSub {

    private String username;
    private String password;
    private String agree;

    public LoginSub(String username, String password, String agree) {
        this.username = username;
        this.password = password;
        this.agree = agree;
    }
}
