/*
 * Holds one withdrawal record from the server. Every field is kept as the raw string from the
 * response, and getters return it unchanged.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class WithdrawItemRec {

    public String getRemark() {
        return remark;
    }

    /**
     * "addIp": "",
     "addTime": 1495008906,
     "amount": "100.00",
     "bankCode": "8202",
     "cardId": "1",
     "cashFee": "0.00",
     "cashNo": "20170517095503",
     "feeBearTip": "1笔免费提现机会，0.00元",
     "handleReason": "",
     "isAdvance": "0",
     "money": "100.00",
     "needAudit": "0",
     "orderNo": "20170517095503",
     "status": "-1", 0处理中，1取现成功，2取现失败，3待主动激活，-1待审核
     "statusStr": "待审核",
     "userId": "8",
     "uuid": "9"
     */

    private String addIp;
    /**
     * A Unix time in seconds in the sample (1495008906), not a formatted date.
     */
    private String addTime;
    /**
     * amount and money both read "100.00" in the sample and are returned separately.
     */
    private String amount;
    private String bankCode;
    private String cardId;
    private String cashFee;
    /**
     * Equal to orderNo in the sample ("20170517095503").
     */
    private String cashNo;
    private String feeBearTip;
    private String handleReason;
    /**
     * Flag fields such as isAdvance and needAudit are "0"-style text in the sample.
     */
    private String isAdvance;
    private String money;
    private String needAudit;
    private String orderNo;
    /**
     * Not present in the sample response; its getter is placed first in the class.
     */
    private String remark;
    private String status;
    /**
     * Display text that goes with status, e.g. "待审核" for status "-1".
     */
    private String statusStr ;
    private String userId;
    private String uuid;

    public String getAddIp() {
        return addIp;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCashFee() {
        return cashFee;
    }

    public String getCashNo() {
        return cashNo;
    }

    public String getFeeBearTip() {
        return feeBearTip;
    }

    public String getHandleReason() {
        return handleReason;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public String getMoney() {
        return money;
    }

    public String getNeedAudit() {
        return needAudit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }
}
