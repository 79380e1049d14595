/*
 * Holds one transfer record as sixteen String fields covering ids, prices, rates, fees and times,
 * read only through getters. The class assigns none of them, so each is null until written
 * directly, for example by reflection.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class TransferInItemRec {

    private String userId;
    private String manageFee;
    private String bondPrice;
    private String projectId;
    /**
     * apr and bondApr are separate values, and neither is computed from the other here.
     */
    private String apr;
    private String bondApr;
    private String bondName;
    private String uuid;
    /**
     * receivedMoney, bondMoney, bondPrice and manageFee are independent text fields. Nothing here
     * relates them, so any derived figure must be parsed and computed by the caller.
     */
    private String receivedMoney;
    private String investId;
    private String createTime;
    private String bondNo;
    private String projectName;
    private String bondEndTime;
    private String bondSuccessTime;
    private String bondMoney;

    public String getApr() {
        return apr;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getBondEndTime() {
        return bondEndTime;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondNo() {
        return bondNo;
    }

    public String getBondPrice() {
        return bondPrice;
    }

    public String getBondSuccessTime() {
        return bondSuccessTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInvestId() {
        return investId;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }
}
