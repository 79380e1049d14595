/*
 * Holds one fund-record line from the server: direction code, type and business names, time,
 * amount in two forms and a remark. Every getter returns the raw string.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class CashRecordRec {


    /**
     * "accountType" : "0", // 操作类型。0-入账，1-出账
     * "accountTypeStr" : "取现", // 操作类型名称
     * "createTime" : "2017-05-17 09:55:06", // 操作时间
     * "funName" : "取现", // 业务名称
     * "money" : "100.00", // 操作金额
     * "moneyStr" : "-100.00", // 操作金额
     * "remark" : "取现，订单号：20170517095503" // 操作说明
     */

    private String accountType; // 0-入账，1-出账
    private String accountTypeStr;
    /**
     * Text in "yyyy-MM-dd HH:mm:ss" form in the sample, not a parsed time.
     */
    private String createTime;
    private String funName;
    private String money;
    /**
     * Signed form of money: for the withdrawal in the sample, money is "100.00" and moneyStr
     * "-100.00".
     */
    private String moneyStr;
    private String remark;

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeStr() {
        return accountTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFunName() {
        return funName;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getRemark() {
        return remark;
    }
}
