/*
 * Holds a server-computed breakdown for a bond purchase: expected interest, total, transfer price
 * and actual payment, all as strings; nothing here derives one value from another.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class BondProfitRec {
    private String preInterest;//预计利息
    private String amount;//总金额
    private String changeMoney;//债权转让价额
    private String realPayAmount;//真实支付金额

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getPreInterest() {
        return preInterest;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public String getAmount() {
        return amount;
    }
}
