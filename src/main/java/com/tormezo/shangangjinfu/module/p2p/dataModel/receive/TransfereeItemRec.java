/*
 * One row of boughtBondList: a bond the user took over, with price paid, face amount, money still
 * to come and the keys that link it to the bond and to the investment. All values are strings, and
 * the class computes nothing from them.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A bond the user bought.
 */
public class TransfereeItemRec {

    private String uuid;
    /**
     * Identifies the bond. It is a different field from uuid, which belongs to this row.
     */
    private String bondId;
    private String bondName;
    private String bondApr;
    /**
     * paidMoney, amount and waitMoney are three independent strings; no total or remainder is
     * worked out here.
     */
    private String paidMoney;
    private String amount;
    private String createTime;
    private String waitMoney;
    private String investId;
    /**
     * Raw flag string, stored as it arrives.
     */
    private String showBond;
    private String status;
    /**
     * Location of the bond's protocol document, kept as a string.
     */
    private String bondProtocolUrl;
    private String remainTimes;
    /**
     * Order number of the purchase, separate from uuid and investId.
     */
    private String investOrderNo;

    public String getUuid() {
        return uuid;
    }

    public String getBondId() {
        return bondId;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWaitMoney() {
        return waitMoney;
    }

    public String getInvestId() {
        return investId;
    }

    public String getShowBond() {
        return showBond;
    }

    public String getStatus() {
        return status;
    }

    public String getBondProtocolUrl() {
        return bondProtocolUrl;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public String getInvestOrderNo() {
        return investOrderNo;
    }
}
