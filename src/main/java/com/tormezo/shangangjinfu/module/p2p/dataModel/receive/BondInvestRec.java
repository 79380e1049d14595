/*
 * Carries the server's data for the bond purchase screen as Strings, a protocol PDF list and ids,
 * with getters only and no setters. Gson fills the private fields by name, and the SerializedName
 * on bondName shows the JSON keys need not match the getter names.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：债权投标
 */
public class BondInvestRec {

    private String tenderCondition;
    private String bondApr;
    private String interestStyle;
    private String bondLowestMoney;
    private String bondMostMoney;
    private String repayStyle;
    private String remainDay;
    private String riskLevel;
    private String sellStyle;
    private String apr;
    /**
     * Token handed out with this response; getBondToken is its only accessor, and no code in this
     * class creates or changes it.
     */
    private String bondToken;
    /**
     * Gson reads this field from the JSON key "projectName", so a response that only sends
     * "bondName" leaves it null, and serializing this object writes "projectName".
     */
    @SerializedName(value = "projectName")
    private String bondName;
    private String userMoney;
    private String remainMoney;
    private String status;
    private String orderEnableTime;
    private String dataTime;
    /**
     * totalInterest and totalrealPayAmount are passed through as the server's text; nothing here
     * computes them from the amounts above.
     */
    private String totalInterest;
    private String totalrealPayAmount;
    /**
     * Null when the key is absent, since the field has no initializer.
     */
    private List<InvestmentProtocolRec> projectPdfList;
    /**
     * projectId, investId and protocolId are identifiers kept as strings; compare them with
     * equals, not ==.
     */
    private String projectId;
    private String investId;
    private String protocolId;

    public String getTenderCondition() {
        return tenderCondition;
    }

    public String getBondApr() {
        return bondApr;
    }

    /**
     * 结息方式
     */
    public String getInterestStyle() {
        return interestStyle;
    }

    /**
     * 可购买债权金额最小值
     */
    public String getBondLowestMoney() {
        return bondLowestMoney;
    }

    /**
     * 可购买债权金额最大值
     */
    public String getBondMostMoney() {
        return bondMostMoney;
    }

    /**
     * 还款方式
     */
    public String getRepayStyle() {
        return repayStyle;
    }

    /**
     * 剩余期限
     */
    public String getRemainDay() {
        return remainDay;
    }

    /**
     * 产品评级
     */
    public String getRiskLevel() {
        return riskLevel;
    }

    /**
     * 债权出售方式
     */
    public String getSellStyle() {
        return sellStyle;
    }

    /**
     * 预计年化投资率
     */
    public String getApr() {
        return apr;
    }

    /**
     * 获取Token
     */
    public String getBondToken() {
        return bondToken;
    }

    /**
     * 债权名称
     */
    public String getBondName() {
        return bondName;
    }

    /**
     * 账户总金额
     */
    public String getUserMoney() {
        return userMoney;
    }

    /**
     * 可购买债权金额
     */
    public String getRemainMoney() {
        return remainMoney;
    }

    /**
     * 状态
     */
    public String getStatus() {
        return status;
    }

    /**
     * 债权购买时间
     */
    public String getOrderEnableTime() {
        return orderEnableTime;
    }

    /**
     * 剩余期限时间
     */
    public String getDataTime() {
        return dataTime;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getTotalrealPayAmount() {
        return totalrealPayAmount;
    }

    public String getInvestId() {
        return investId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public List<InvestmentProtocolRec> getProjectPdfList() {
        return projectPdfList;
    }
}
