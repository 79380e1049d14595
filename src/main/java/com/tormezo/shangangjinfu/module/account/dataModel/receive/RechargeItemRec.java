/*
 * Holds one recharge-history line: amount, time, order number, payment channel code, remark,
 * status text and trade number, all as unparsed strings.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class RechargeItemRec {

    /**
     * The sample amount has no decimals ("10000"), so callers format it for display.
     */
    private String amount;// ":10000, 金额
    private String createTime;// ":"2017-05-16 16:18:56", 时间
    private String orderNo;// ":20170516161835, 订单号
    private String payWay;// ":1, 支付渠道
    private String remark;// ":"20170516161835，充值成功", 备注
    private String statusStr;// ":"充值成功",
    private String tradeNo;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
