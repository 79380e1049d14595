/*
 * One row of invitation history: two separate mobile fields, an invite time and two award totals,
 * all kept as plain strings.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class MyInvitedItemRec {

    private String inviteeUserMobile;
    private String inviteTime;
    /**
     * Award totals are text, so summing them across rows needs parsing first.
     */
    private String awardRedTotal;
    private String inviteUserMobile;
    private String awardRateTotal;

    public String getAwardRateTotal() {
        return awardRateTotal;
    }

    public String getAwardRedTotal() {
        return awardRedTotal;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteUserMobile() {
        return inviteUserMobile;
    }

    public String getInviteeUserMobile() {
        return inviteeUserMobile;
    }
}
