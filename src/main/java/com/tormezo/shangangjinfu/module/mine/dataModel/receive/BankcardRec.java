/*
 * Bank card record with text fields, one boolean unbind flag and no setters, so values arrive only
 * through deserialization or reflection. Because it implements Serializable, a whole card can be
 * put into an Intent extra or a Bundle as one value.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

import java.io.Serializable;

/**
 * Serializable carries every field here, because all of them are Strings or a boolean.
 */
public class BankcardRec implements Serializable {

    //银行名称
    private String bankName;
    //缩略银行卡号
    private String hideBankNo;
    //银行编码
    private String bankCode;
    //银行列表色值
    private String bankColor;
    //银行图标路径
    private String picPath;
    //银行卡号
    private String bankNo;
    //银行卡号尾号
    private String bankNoSuffix;

    //银行卡类型
    private String bankCardType;

    //是否可以解绑银行卡
    private boolean canDisable;

    //是否可以快捷充值
    private String fastPayFlag;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankColor() {
        return bankColor;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankNoSuffix() {
        return bankNoSuffix;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    /**
     * Reads the only boolean field; the fast-pay flag below is kept as text instead.
     */
    public boolean isCanDisable() {
        return canDisable;
    }

    /**
     * Returned as the raw string, so callers must compare its text rather than test it as a
     * boolean.
     */
    public String getFastPayFlag() {
        return fastPayFlag;
    }

    public String getHideBankNo() {
        return hideBankNo;
    }

    public String getPicPath() {
        return picPath;
    }
}
