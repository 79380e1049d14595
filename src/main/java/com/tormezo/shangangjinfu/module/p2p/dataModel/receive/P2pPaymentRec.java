/*
 * Holds the reply of toRepay in FinancialService: the amounts due on one repayment, all as
 * strings, and the repayToken that goes back to doRepay. Callers can only read the fields.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * Amounts due for one repayment and its repayToken.
 */
public class P2pPaymentRec {

    private String uuid;
    /**
     * Goes back to the server as the repayToken of PaymentSub, together with the same repayment's
     * uuid and the SMS code.
     */
    private String repayToken;
    private String amount;
    private String capital;
    private String interest;
    private String lateInterest;

    public String getUuid() {
        return uuid;
    }

    public String getRepayToken() {
        return repayToken;
    }

    public String getAmount() {
        return amount;
    }

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    public String getLateInterest() {
        return lateInterest;
    }
}
