/*
 * Holds four String amounts with getters only; no field is assigned here, and nothing relates
 * addAprInterest to interest, so any total is the caller's to compute.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RateProfitRec {

    private String interest;
    private String userInvestAmount;
    private String amount;
    private String addAprInterest;

    public String getInterest() {
        return interest;
    }

    public String getUserInvestAmount() {
        return userInvestAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddAprInterest() {
        return addAprInterest;
    }
}
