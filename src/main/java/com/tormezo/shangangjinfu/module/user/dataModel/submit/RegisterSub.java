/*
 * An immutable registration body with every field fixed in the constructor. __sid must be the
 * session value issued with the SMS code, not one from another step.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.submit;

/**
 * Registration form body; __sid is the session of the SMS code.
 */
public class RegisterSub {

    private String phone;
    private String password;
    private String nickname;
    private String __sid;

    public RegisterSub(String phone, String password, String nickname, String __sid) {
        this.phone = phone;
        this.password = password;
        this.nickname = nickname;
        this.__sid = __sid;
    }
}
