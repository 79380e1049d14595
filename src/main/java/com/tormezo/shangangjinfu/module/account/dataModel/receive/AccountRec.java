/*
 * Holds the account summary read from the server: balances, accumulated earnings, frozen funds,
 * masked phone number, real name and unread message count. It has getters only, and each returns
 * the raw string with no parsing, so callers convert amounts such as "0.00" themselves.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class AccountRec {

    private String collectAmount;// ":0, 待收金额
    private String earnAmount;// ":0, 累计收益
    private String hideMobilePhone;// 手机号脱敏
    private String noUseMoney;// ":0.00, 冻结资金
    private String realName;
    /**
     * Total assets as text with two decimals in the sample ("0.00"), while the collect and earn
     * amounts show a bare "0".
     */
    private String totalMoney;// ":0.00, 总资产
    private String unreadMessageCount;// ":0, 未读消息类别个数
    private String useMoney;// ":1000.00 可用余额

    public String getEarnAmount() {
        return earnAmount;
    }

    public String getHideMobilePhone() {
        return hideMobilePhone;
    }

    public String getNoUseMoney() {
        return noUseMoney;
    }

    public String getRealName() {
        return realName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public String getCollectAmount() {
        return collectAmount;
    }
}
