/*
 * Invitation data: a link, counts, a red amount, draw-rule text, and a share title and content.
 * All fields are strings with getters only, so any counting or arithmetic needs parsing first.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class InviteRec {
    private String inviteUrl;
    /**
     * Counts and amounts are strings, so empty or non-numeric text has to be handled wherever they
     * are parsed.
     */
    private String rateCount;
    private String redAmount;
    private String redCount;
    private String drawRuleStr;  //领取规则

    private String shareTitle ;

    private String shareContent ;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getRateCount() {
        return rateCount;
    }

    public String getRedAmount() {
        return redAmount;
    }

    public String getRedCount() {
        return redCount;
    }

    public String getDrawRuleStr() {
        return drawRuleStr;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }
}
