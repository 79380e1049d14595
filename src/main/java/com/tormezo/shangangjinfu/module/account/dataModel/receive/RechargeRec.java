/*
 * Holds the recharge page data. The min and max single-recharge limits are exposed as doubles,
 * while money, token and tips are returned as raw strings.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

import unnamed.AmountUtils;
import unnamed.PhoneUtil;

public class RechargeRec {

    private String money; // 	充值金额
    private String rechargeMaxAmount; // 	单笔充值最大金额限制
    private String rechargeMinAmount; // 	单笔充值最小金额限制
    private String rechargeToken; // 	充值token
    private String warmTips; // 	温馨提示信息

    public String getMoney() {
        return money;
    }

    public double getRechargeMaxAmount() {
        return AmountUtils.toDouble(PhoneUtil.asString(rechargeMaxAmount));
    }

    public double getRechargeMinAmount() {
        return AmountUtils.toDouble(PhoneUtil.asString(rechargeMinAmount));
    }

    public String getRechargeToken() {
        return rechargeToken;
    }

    public String getWarmTips() {
        return warmTips;
    }
}
