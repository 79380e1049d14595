/*
 * Serves as the body of doRepay. It carries the instalment uuid, the repayToken that toRepay
 * returned in P2pPaymentRec, and the code sent after getRepayCode for that same uuid.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.submit;

/**
 * Repayment form body: the instalment, its repayToken and the SMS code.
 */
public class PaymentSub {

    private String uuid;
    private String repayToken;
    private String code;

    public String getUuid() {
        return uuid;
    }

    /**
     * Keep the same uuid for toRepay, getRepayCode and this body, so the token and code belong to
     * the instalment being paid.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRepayToken(String repayToken) {
        this.repayToken = repayToken;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
