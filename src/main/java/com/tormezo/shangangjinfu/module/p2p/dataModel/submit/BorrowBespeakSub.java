/*
 * Serves as the request body of bespeakAdd: a loan request with contact, amount, zone and term. It
 * is filled through setters and has no getters, so the values are read only when the body is
 * serialized.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.submit;

/**
 * Loan request form body; sex is "M" or "F".
 */
public class BorrowBespeakSub {

    /**
     * Token that travels with the form. Set it before the call, or the field goes out null.
     */
    private String borrowBespeakAddToken;
    private String __sid;
    private String contactName;
    /**
     * The class contract allows "M" or "F", but the setter stores any string unchecked.
     */
    private String sex;
    private String mobile;
    /**
     * The amount is a string and is sent exactly as the caller formats it.
     */
    private String money;
    private String zone;
    private String limitTime;

    public void setBorrowBespeakAddToken(String borrowBespeakAddToken) {
        this.borrowBespeakAddToken = borrowBespeakAddToken;
    }

    public void set__sid(String __sid) {
        this.__sid = __sid;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }
}
