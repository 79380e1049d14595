/*
 * Carries the reply of getRealizeDetail for one projectId: rates, investment limits, remaining
 * amount, sale window, risk and user-level text, and the product's protocol list. Several fields
 * come in pairs whose names differ only by a trailing "s" (account/accounts,
 * bondMostMoney/bondMostMoneys, raiseTimeLimit/raiseTimeLimits, remainDay/remainDays). Each member
 * of a pair is a separate server field and is never computed from the other. Every value except
 * projectPdfList is a String, so callers parse numbers and times themselves.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

/**
 * Detail of a realization product.
 */
public class RealizeDetailRec {

    private String account;
    /**
     * Independent of account. Neither is derived from the other, so code that shows one does not
     * pick up changes to the other.
     */
    private String accounts;
    private String addApr;
    /**
     * apr and addApr are separate strings. Any total rate shown to the user has to be built by the
     * caller.
     */
    private String apr;
    private String bondApr;
    private String bondLowestMoney;
    private String bondMostMoney;
    /**
     * Separate from bondMostMoney even though the names are close; read the one the screen needs
     * by its exact name.
     */
    private String bondMostMoneys;
    private String bondName;
    private String borrowFlag;
    private String clickCode;
    private String clickTitle;
    private String distinctTenderNum;
    /**
     * Flag strings such as this one, isClick, isTipe and isVouch are kept raw. Compare them by
     * string equality rather than parsing them.
     */
    private String ifSaleStatus;
    private String interestStyle;
    private String investId;
    private String isClick;
    private String isTipe;
    private String isVouch;
    private String lowestAccount;
    private String oldProjectId;
    private String projectName;
    /**
     * The only structured field. It stays null until deserialization sets it, and the getter
     * returns the list itself, so a caller that edits it changes this object.
     */
    private List<InvestmentProtocolRec> projectPdfList;
    private String raiseTimeLimit;
    /**
     * Plural twin of raiseTimeLimit; the two are stored separately.
     */
    private String raiseTimeLimits;
    private String remainAccount;
    private String remainDay;
    /**
     * Plural twin of remainDay; the two are stored separately.
     */
    private String remainDays;
    private String remainMoney;
    private String repayStyle;
    private String riskLevel;
    /**
     * saleTime, saleEndTime and stopTime stay unparsed. Any countdown or comparison must parse
     * them first.
     */
    private String saleEndTime;
    private String saleTime;
    private String stopTime;
    private String tenderCondition;
    /**
     * Sits beside tenderCondition as a separate string; the class does not build one from the
     * other.
     */
    private String tenderConditionstr;
    private String timeLimit;
    /**
     * Comes in the same reply as the sale times, so elapsed or remaining time can be measured
     * against one server value instead of the device clock.
     */
    private String timeNow;
    private String timeType;
    private String userLevelName;
    private String userLevelTitle;
    private String vouchName;

    public String getAccount() {
        return account;
    }

    public String getAccounts() {
        return accounts;
    }

    public String getAddApr() {
        return addApr;
    }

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

    public String getBondMostMoneys() {
        return bondMostMoneys;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBorrowFlag() {
        return borrowFlag;
    }

    public String getClickCode() {
        return clickCode;
    }

    public String getClickTitle() {
        return clickTitle;
    }

    public String getDistinctTenderNum() {
        return distinctTenderNum;
    }

    public String getIfSaleStatus() {
        return ifSaleStatus;
    }

    public String getInterestStyle() {
        return interestStyle;
    }

    public String getInvestId() {
        return investId;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getIsTipe() {
        return isTipe;
    }

    public String getIsVouch() {
        return isVouch;
    }

    public String getLowestAccount() {
        return lowestAccount;
    }

    public String getOldProjectId() {
        return oldProjectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<InvestmentProtocolRec> getProjectPdfList() {
        return projectPdfList;
    }

    public String getRaiseTimeLimit() {
        return raiseTimeLimit;
    }

    public String getRaiseTimeLimits() {
        return raiseTimeLimits;
    }

    public String getRemainAccount() {
        return remainAccount;
    }

    public String getRemainDay() {
        return remainDay;
    }

    public String getRemainDays() {
        return remainDays;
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

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getTenderCondition() {
        return tenderCondition;
    }

    public String getTenderConditionstr() {
        return tenderConditionstr;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public String getUserLevelTitle() {
        return userLevelTitle;
    }

    public String getVouchName() {
        return vouchName;
    }
}
