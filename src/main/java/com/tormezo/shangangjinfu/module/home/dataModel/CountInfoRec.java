/*
 * Mutable holder for two totals kept as strings, an invest total and a register total, each with a
 * getter and setter; no parsing or formatting happens here.
 */
package com.tormezo.shangangjinfu.module.home.dataModel;

public class CountInfoRec {

    private String investTotal;
    private String registerTotal;

    public String getInvestTotal() {
        return investTotal;
    }

    public void setInvestTotal(String investTotal) {
        this.investTotal = investTotal;
    }

    public String getRegisterTotal() {
        return registerTotal;
    }

    public void setRegisterTotal(String registerTotal) {
        this.registerTotal = registerTotal;
    }
}
