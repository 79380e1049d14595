/*
 * Carries the full detail of one project listing as the server sends it: amounts, periods, rates,
 * sale and reservation state, exclusive-customer flags, a nested trading-center object and
 * protocol PDF entries. Everything except the nested object and the list is a String with no
 * setter, so values are only what the deserializer wrote by field name, and flags such as ifSale,
 * novice or bondUseful must be compared as text by the caller.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

public class P2pDetailRec {
    /**
     * raiseTimeLimit and raiseTimeLimits are distinct keys; each getter returns only its own
     * field.
     */
    private String raiseTimeLimit;//标期
    private String account;//申请额
    private String timeLimit;//期限
    private String timeType;
    private String addApr;
    private String saleTime;
    private String ifSale;// 是否可售
    private String mostCopies;//最多购买多少份
    private String repayStyle;//还款方式
    private String totalCopies;//有多少份
    private String novice;// 是否新手标
    private String lowestAccount;//最低购买
    /**
     * tenderCondition is a separate key from tenderConditionstr and userLevelName below, so each
     * getter returns a different server value.
     */
    private String tenderCondition;
    private String riskLevel;//产品评级
    private String mostAccount;//最多购买
    private String raiseTimeLimits;
    private String userLevelName;
    private String lowestCopies;//最低投资多少份
    private String projectName;
    private String saleStyle;//按天or月融资
    private String apr;//预计年化收益率
    private String copyAccount;
    private String remainAccount;//剩余多少可以购买
    private String interestStyle;//结息方式
    private String stopTime;
    /**
     * isTipe, isClick, bespeak and realNameStatus hold "0" or "1" as text per their comments, so
     * compare them as strings.
     */
    private String isTipe;// --特殊标签提示（ 0：否 1：是）
    private String borrowFlag ;//是否专享标
    private String bondUseful;//是否可债权转让
    private String realizeUseful;//是否可用兑现通道
    private String isVouch;
    private String vouchName;

    /**
     * A single String even though it carries both limits, so splitting it into lower and upper
     * values is left to the caller.
     */
    private String accounts;//小额标金额上下限


    //客户专享
    private String clickCode;// --点击代号
    private String clickTitle;// --标题描述
    private String isClick;// --是否有点击事件（ 0：无 1：有）
    private String bespeak;// --预约标志（ 0：无 1：有）
    /**
     * Count kept as text; showing it as a number needs parsing and a null check. The field name is
     * the key matched by name-based deserialization, so correcting its spelling alone would stop
     * it being filled.
     */
    private String bespeaNum;// --已有多少人预约
    private String realNameStatus;// --标的实名验证设置（ 0：未开启，默认状态 1：开启，需要验证）
    private String userLevelTitle;// --限制提示
    /**
     * timeNow and saleEndTime are both strings; a countdown from one to the other needs both
     * parsed.
     */
    private String timeNow; //  --当前时间
    private String distinctTenderNum;
    private String vipLevel;
    private String saleEndTime;
    /**
     * Only the deserializer fills it; this class has no code that derives it from ifSale or any
     * other field.
     */
    private String ifSaleStatus; // 自定义的售卖状态
    private String tenderConditionstr;//vip类型
    /**
     * Nested object filled from a JSON object under the same key; null when the response has no
     * such object, so check before reading its fields.
     */
    private P2pDetailTradingCenterRec financialTradingCenter;
    /**
     * Stored as "0" or "1" text, so compare with "1".equals(...) rather than parsing.
     */
    private String needPopup; //是否需要弹窗提示 0为不弹窗  1为弹窗
    /**
     * Null when absent, since it has no initializer.
     */
    private List<InvestmentProtocolRec> projectPdfList;

    /**
     * Raw text; this class does not interpret the exclusive coupon state.
     */
    private String specificSale;//专享券状态

    /**
     * 标期
     */
    public String getRaiseTimeLimit() {
        return raiseTimeLimit;
    }

    /**
     * 申请额
     */
    public String getAccount() {
        return account;
    }

    /**
     * 期限
     */
    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getAddApr() {
        return addApr;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getIfSale() {
        return ifSale;
    }

    /**
     * 最多购买多少份
     */
    public String getMostCopies() {
        return mostCopies;
    }

    /**
     * 还款方式
     */
    public String getRepayStyle() {
        return repayStyle;
    }

    /**
     * 有多少份
     */
    public String getTotalCopies() {
        return totalCopies;
    }

    public String getNovice() {
        return novice;
    }

    /**
     * 最低购买
     */
    public String getLowestAccount() {
        return lowestAccount;
    }

    public String getTenderCondition() {
        return tenderCondition;
    }

    /**
     * 产品评级
     */
    public String getRiskLevel() {
        return riskLevel;
    }

    /**
     * 最多购买
     */
    public String getMostAccount() {
        return mostAccount;
    }

    public String getRaiseTimeLimits() {
        return raiseTimeLimits;
    }

    /**
     * 最低投资多少份
     */
    public String getLowestCopies() {
        return lowestCopies;
    }

    public String getSaleStyle() {
        return saleStyle;
    }

    /**
     * 预计年化收益率
     */
    public String getApr() {
        return apr;
    }

    public String getCopyAccount() {
        return copyAccount;
    }

    /**
     * 剩余多少可以购买
     */
    public String getRemainAccount() {
        return remainAccount;
    }

    /**
     * 结息方式
     */
    public String getInterestStyle() {
        return interestStyle;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getBorrowFlag() {
        return borrowFlag;
    }

    /**
     * 是否可以投债权转让
     */
    public String getBondUseful() {
        return bondUseful;
    }

    /**
     * 是否可以投兑现通道
     */
    public String getRealizeUseful() {
        return realizeUseful;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAccounts() {
        return accounts;
    }

    public String getSpecificSale() {
        return specificSale;
    }

    public String getIsVouch() {
        return isVouch;
    }

    public String getVouchName() {
        return vouchName;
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

    public String getBespeak() {
        return bespeak;
    }

    public String getBespeaNum() {
        return bespeaNum;
    }

    public String getRealNameStatus() {
        return realNameStatus;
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

    public String getDistinctTenderNum() {
        return distinctTenderNum;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getIfSaleStatus() {
        return ifSaleStatus;
    }

    public String getTenderConditionstr() {
        return tenderConditionstr;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public P2pDetailTradingCenterRec getFinancialTradingCenter() {
        return financialTradingCenter;
    }

    public List<InvestmentProtocolRec> getProjectPdfList() {
        return projectPdfList;
    }

    public String getNeedPopup() {
        return needPopup;
    }
}
