/*
 * Request body for the project investment call in CBHBPaymentService, filled only through setters;
 * there are no getters, so the values are read only when the body is serialized.
 */
package com.tormezo.shangangjinfu.payment.cbhb;

public class CBHBDoInvestSub {
    /**
     * amount and realAmount are separate strings that are set independently; nothing here relates
     * or checks them.
     */
    String amount;
    String investToken;
    String projectId;
    String rateCouponId;
    String realAmount;
    String redEnvelopeIds;
    String smsCode;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInvestToken(String investToken) {
        this.investToken = investToken;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRateCouponId(String rateCouponId) {
        this.rateCouponId = rateCouponId;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setRedEnvelopeIds(String redEnvelopeIds) {
        this.redEnvelopeIds = redEnvelopeIds;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
