/*
 * Request body for the bond purchase call in CBHBPaymentService; callers fill it only through
 * setters, and its package-private fields carry the values into the body.
 */
package com.tormezo.shangangjinfu.payment.cbhb;

public class CBHBDoBondSub {
    /**
     * Amounts and ids are all kept as strings exactly as they are set, with no parsing or checks.
     */
    String amount;
    String bondId;
    String bondToken;
    String investId;
    String projectId;

    String receivedAccount;
    String smsCode;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBondId(String bondId) {
        this.bondId = bondId;
    }

    public void setBondToken(String bondToken) {
        this.bondToken = bondToken;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setReceivedAccount(String receivedAccount) {
        this.receivedAccount = receivedAccount;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
