/*
 * Holds one entry of a project's tender record: time, user, amount, channel, red envelope amount
 * and rate coupon value, all as server strings behind getters.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * 类描述：投标记录item
 */
public class InvestmentRecordItemRec {
    private String createTime;
    private String rateCouponVal;
    private String investChannel;  //投标渠道
    private String userName;
    /**
     * Kept as text; adding it to money requires parsing both.
     */
    private String redenvelopeAmount;
    private String money;

    public String getCreateTime() {
        return createTime;
    }

    public String getInvestChannel() {
        return investChannel;
    }

    public String getMoney() {
        return money;
    }

    public String getRateCouponVal() {
        return rateCouponVal;
    }

    public String getRedenvelopeAmount() {
        return redenvelopeAmount;
    }

    public String getUserName() {
        return userName;
    }
}
