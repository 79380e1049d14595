/*
 * Carries the server's data for the project purchase screen: amounts, share counts, rates, coupon
 * availability, a token and protocol entries, all as Strings except the protocol list. It has
 * getters only, so each value is exactly what the deserializer wrote, and any limit check, such as
 * an amount between lowestAccount and mostAccount, must parse these strings in calling code.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

/**
 * 类描述：项目投标
 */
public class InvestmentRec {

    /**
     * copyAccount, lowestCopies, mostCopies and totalCopies concern purchase by shares, while
     * lowestAccount and mostAccount concern purchase by amount; which set applies is not decided
     * here.
     */
    private String copyAccount;
    private String additionalRateUseful;
    private String stepAccount;
    private String account;
    private String repayStyle;
    private String totalCopies;
    private String totalInterest;
    private String lowestCopies;
    private String projectName;
    private String mostAccount;
    private String redEnvelopeUseful;
    private String lowestAccount;
    private String userCanInvestAmount;
    private String interestStyle;
    private String timeLimit;
    private String addApr;
    /**
     * userInvestAmounty is a separate key from userInvestAmount; each getter returns only its own
     * field.
     */
    private String userInvestAmounty;
    private String redEnvelopeRate;
    private String buyStyle;
    private String remainAccount;
    private String userInvestAmount;
    private String userMoney;
    private String mostCopies;
    private String orderEnableTime;
    /**
     * Token from this response; the class only stores it and has no way to change it.
     */
    private String investToken;
    private String saleStyle;
    private String apr;
    /**
     * ifRedEnvelopestatus, ifAdditionalRate and the two *Useful fields are raw text flags; their
     * values are not interpreted in this class.
     */
    private String ifRedEnvelopestatus;
    private String ifAdditionalRate;
    /**
     * Named protocolList here while the other receive classes use projectPdfList, so the JSON key
     * differs too; null when absent.
     */
    private List<InvestmentProtocolRec> protocolList;
    private String protocolId;

    public String getAccount() {
        return account;
    }

    public String getAddApr() {
        return addApr;
    }

    public String getApr() {
        return apr;
    }

    public String getCopyAccount() {
        return copyAccount;
    }

    public String getInterestStyle() {
        return interestStyle;
    }

    public String getInvestToken() {
        return investToken;
    }

    public String getLowestAccount() {
        return lowestAccount;
    }

    public String getLowestCopies() {
        return lowestCopies;
    }

    public String getMostAccount() {
        return mostAccount;
    }

    public String getMostCopies() {
        return mostCopies;
    }

    public String getOrderEnableTime() {
        return orderEnableTime;
    }

    public String getRedEnvelopeRate() {
        return redEnvelopeRate;
    }

    public String getRemainAccount() {
        return remainAccount;
    }

    public String getSaleStyle() {
        return saleStyle;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTotalCopies() {
        return totalCopies;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getUserInvestAmount() {
        return userInvestAmount;
    }

    public String getUserInvestAmounty() {
        return userInvestAmounty;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getStepAccount() {
        return stepAccount;
    }

    public String getUserCanInvestAmount() {
        return userCanInvestAmount;
    }

    public String getAdditionalRateUseful() {
        return additionalRateUseful;
    }

    public String getRedEnvelopeUseful() {
        return redEnvelopeUseful;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getBuyStyle() {
        return buyStyle;
    }

    public String getIfRedEnvelopestatus() {
        return ifRedEnvelopestatus;
    }

    public String getIfAdditionalRate() {
        return ifAdditionalRate;
    }

    public String getRepayStyle() {
        return repayStyle;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public List<InvestmentProtocolRec> getProtocolList() {
        return protocolList;
    }
}
