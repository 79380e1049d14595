package com.tormezo.shangangjinfu.network.api;

/**
 * Api接口 URL
 */
public class ApiUrls {

    /**
     * 第三方注册页链接
     */
    public static final String TPP_REGISTER_URL = "https://mobile.lending-platform.example/app/member/security/tppRegister.html";
    /**
     * 授权签约页链接
     */
    public static final String AUTH_SIGN_URL = "https://mobile.lending-platform.example/app/member/security/authSign.html";
    /**
     * 取消授权签约页链接
     */
    public static final String AUTH_SIGN_CANCEL_URL = "https://mobile.lending-platform.example/app/member/security/authSignCancel.html";
    /**
     * 变现投资交易链接
     */
    public static final String REALIZE_INVEST_URL = "https://mobile.lending-platform.example/app/member/realize/doRealizeInvest.html";
    /**
     * 投标交易链接
     */
    public static final String DO_INVEST_URL = "https://mobile.lending-platform.example/app/member/invest/doInvest.html";
    /**
     * 购买债权交易链接
     */
    public static final String BOND_INVEST_URL = "https://mobile.lending-platform.example/app/member/bond/doBondInvest.html";
    /**
     * 支付链接
     */
    public static final String INVEST_PAY_URL = "https://mobile.lending-platform.example/app/member/myInvest/doPay.html";

    /**
     * 债权支付链接
     */
    public static final String BOND_PAY_URL = "https://mobile.lending-platform.example/app/member/myBond/doBondPay.html";
    /**
     * 绑定银行卡链接
     */
    public static final String BANK_CARD_BIND_URL = "https://mobile.lending-platform.example/app/member/bankCard/bind.html";
    /**
     * 解绑银行卡链接
     */
    public static final String BANK_CARD_UNBIND_URL = "https://mobile.lending-platform.example/app/member/bankCard/unBind.html";
    /**
     * 充值链接
     */
    public static final String RECHARGE_URL = "https://mobile.lending-platform.example/app/member/recharge/doRecharge.html";
    /**
     * 提现链接
     */
    public static final String CASH_URL = "https://mobile.lending-platform.example/app/member/cash/doCash.html";

}
