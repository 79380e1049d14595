/*
 * Read-only list row of a loan project. Every value is held as a string, so display code can show
 * it as given but must parse it before any arithmetic or comparison. ProjectItemRec reuses this
 * record unchanged for the home lists.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A loan project in the product list.
 */
public class P2pItemRec {

    private String projectId;
    private String projectName;
    private String account;
    private String apr;
    private String addApr;
    private String lowestAccount;
    /**
     * Amounts are text: ordered as strings, "1000" comes before "500", so parse them before
     * comparing.
     */
    private String remainAccount;
    /**
     * The flags, such as novice, bondUseful and realizeUseful, are text; compare with equals, with
     * the constant on the left so that null is handled.
     */
    private String novice;
    private String bondUseful;
    private String realizeUseful;
    private String specificSale;
    private String specificSaleRule;
    private String timeType;
    private String timeLimit;
    /**
     * timeNow and saleTime are both strings; compare them only after parsing both into the same
     * form.
     */
    private String timeNow;
    private String ifSale;
    private String saleTime;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAccount() {
        return account;
    }

    public String getApr() {
        return apr;
    }

    public String getAddApr() {
        return addApr;
    }

    public String getLowestAccount() {
        return lowestAccount;
    }

    public String getRemainAccount() {
        return remainAccount;
    }

    public String getNovice() {
        return novice;
    }

    public String getBondUseful() {
        return bondUseful;
    }

    public String getRealizeUseful() {
        return realizeUseful;
    }

    public String getSpecificSale() {
        return specificSale;
    }

    public String getSpecificSaleRule() {
        return specificSaleRule;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public String getIfSale() {
        return ifSale;
    }

    public String getSaleTime() {
        return saleTime;
    }
}
