/*
 * Holds the withdraw page data: limits, available amounts, today's count, token, tips and the
 * user's bank cards. Amount fields are exposed as doubles and count fields as ints, each converted
 * through PhoneUtil.asString and then AmountUtils. Token, tips and the card list are returned as
 * stored.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardRec;

import java.util.List;

import unnamed.AmountUtils;
import unnamed.PhoneUtil;

public class WithdrawRec {

    private String cashMinAmount; // 	单笔提现最小金额限制
    private String cashMoney; // 	提现可用金额
    private String cashSingleDayMaxAmountLimit; // 	单日提现金额限制
    /**
     * Kept as text, e.g. "3", and returned as the int 3 by its getter.
     */
    private String cashSingleDayTimeLimit; // 	单日提现次数限制
    private String cashSingleMaxAmountLimit; // 	单笔提现金额限制
    private String cashToken; // 	提现token
    private String todayDoCashTimes; // 	今日已提现次数
    private String userMoney; // 	账户可用余额
    private String warmTips; // 	温馨提示信息
    private List<BankcardRec> bankList;

    public double getCashMinAmount() {
        return AmountUtils.toDouble(PhoneUtil.asString(cashMinAmount));
    }

    public double getCashMoney() {
        return AmountUtils.toDouble(PhoneUtil.asString(cashMoney));
    }

    public double getCashSingleDayMaxAmountLimit() {
        return AmountUtils.toDouble(PhoneUtil.asString(cashSingleDayMaxAmountLimit));
    }

    /**
     * Paired with getTodayDoCashTimes, both ints, so a caller can compare today's withdrawals with
     * the daily count limit.
     */
    public int getCashSingleDayTimeLimit() {
        return AmountUtils.toInt(PhoneUtil.asString(cashSingleDayTimeLimit));
    }

    public double getCashSingleMaxAmountLimit() {
        return AmountUtils.toDouble(PhoneUtil.asString(cashSingleMaxAmountLimit));
    }

    public String getCashToken() {
        return cashToken;
    }

    public int getTodayDoCashTimes() {
        return AmountUtils.toInt(PhoneUtil.asString(todayDoCashTimes));
    }

    public double getUserMoney() {
        return AmountUtils.toDouble(PhoneUtil.asString(userMoney));
    }

    public String getWarmTips() {
        return warmTips;
    }

    /**
     * Returns the list itself as read, with no copy made.
     */
    public List<BankcardRec> getBankList() {
        return bankList;
    }

}
