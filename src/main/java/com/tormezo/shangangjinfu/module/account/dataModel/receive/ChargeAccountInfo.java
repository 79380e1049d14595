/*
 * Describes the account a user pays into to top up: holder name, bank code, account number and
 * tips text for display. All are kept as unparsed strings.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class ChargeAccountInfo {

    private String accountName; // 	账户名
    private String bank; // 	银行行别编码，如5
    private String chargeAccount; // 	充值账户
    private String warmTips; // 	温馨提示，页面展示使用

    public String getAccountName() {
        return accountName;
    }

    public String getBank() {
        return bank;
    }

    public String getChargeAccount() {
        return chargeAccount;
    }

    public String getWarmTips() {
        return warmTips;
    }
}
