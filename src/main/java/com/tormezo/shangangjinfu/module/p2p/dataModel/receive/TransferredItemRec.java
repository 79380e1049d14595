/*
 * One row of soldBondList: a bond the user transferred away, with its face money, sale price,
 * money received and the time the transfer succeeded. All values are strings, and none is derived
 * from another.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A bond the user sold.
 */
public class TransferredItemRec {

    private String uuid;
    private String bondName;
    private String projectName;
    private String bondApr;
    /**
     * bondMoney, bondPrice and receivedMoney are three separate fields; the class does not compare
     * them or subtract one from another.
     */
    private String bondMoney;
    private String bondPrice;
    private String receivedMoney;
    private String successTime;
    /**
     * Location of the transfer protocol, kept as a plain string.
     */
    private String bondProtocolUrl;

    public String getUuid() {
        return uuid;
    }

    public String getBondName() {
        return bondName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public String getBondPrice() {
        return bondPrice;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public String getBondProtocolUrl() {
        return bondProtocolUrl;
    }
}
