/*
 * Carries the detail of one bond listing as the server sends it. Every field is a String except
 * the list of protocol PDF entries, and the class has only getters, so values come solely from a
 * deserializer writing the private fields by name. Numbers, flags and times stay as text, and
 * callers parse or compare them as strings themselves.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

public class BondDetailRec {
    private String apr;
    private String bondApr;
    private String bondLowestMoney;
    private String bondMostMoney;
    private String dataTime;
    private String interestStyle;
    private String remainDay;
    private String remainMoney;
    private String repayStyle;
    private String riskLevel;
    private String sellStyle;
    private String status;
    private String tenderCondition;
    /**
     * bondMostMoneys, remainDays, riskLevels and tenderConditions are separate keys from their
     * singular fields above, and each getter returns only its own field; reading one in place of
     * the other shows a different server value.
     */
    private String bondMostMoneys;
    private String remainDays;
    private String riskLevels;
    private String bondName;
    private String tenderConditions;
    /**
     * Has no initializer, so it is null when the response lacks the key; check it before
     * iterating.
     */
    private List<InvestmentProtocolRec> projectPdfList;
    //客户专享
    private String clickCode;// --点击代号
    private String clickTitle;// --标题描述
    /**
     * isClick and isTipe hold "0" or "1" as text, so test them with string equality rather than
     * numeric comparison.
     */
    private String isClick;// --是否有点击事件（ 0：无 1：有）
    private String isTipe;// --特殊标签提示（ 0：否 1：是）
    private String userLevelTitle;// --限制提示
    private String timeNow; //  --当前时间
    /**
     * Kept as a string like timeNow; a countdown between the two needs both parsed to numbers
     * first.
     */
    private String saleEndTime;//抢购结束时间时间戳
    private String oldProjectId;//原项目ID
    private String tenderConditionstr;
    private String userLevelName;

    public String getApr() {
        return apr;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getBondLowestMoney() {
        return bondLowestMoney;
    }

    public String getBondMostMoney() {
        return bondMostMoney;
    }

    public String getBondName() {
        return bondName;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getInterestStyle() {
        return interestStyle;
    }

    public String getRemainDay() {
        return remainDay;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public String getRepayStyle() {
        return repayStyle;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getSellStyle() {
        return sellStyle;
    }

    public String getStatus() {
        return status;
    }

    public String getTenderCondition() {
        return tenderCondition;
    }

    public String getBondMostMoneys() {
        return bondMostMoneys;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getRiskLevels() {
        return riskLevels;
    }

    public String getTenderConditions() {
        return tenderConditions;
    }

    public String getClickCode() {
        return clickCode;
    }

    public String getClickTitle() {
        return clickTitle;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getIsTipe() {
        return isTipe;
    }

    public String getUserLevelTitle() {
        return userLevelTitle;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getOldProjectId() {
        return oldProjectId;
    }

    public String getTenderConditionstr() {
        return tenderConditionstr;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public List<InvestmentProtocolRec> getProjectPdfList() {
        return projectPdfList;
    }
}
