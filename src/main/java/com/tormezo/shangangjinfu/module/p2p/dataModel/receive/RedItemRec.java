/*
 * Holds one rule record as nine String fields read through getters, matching RateItemRec except
 * that amount takes the place of upApr. Nothing here assigns a field.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RedItemRec {

    private String uuid;

    /**
     * The amount is text, so any use of it as a number needs a parse that handles null and
     * non-numeric values.
     */
    private String amount;
    /**
     * 红包名称
     */
    private String ruleName;
    /**
     * The status code is stored as text and never interpreted in this class.
     */
    private String status;
    private String useProjectType;
    private String useProjectTypeName;
    /**
     * 投资资金门槛
     */
    private String useTenderMoney;
    /**
     * 附加备注
     */
    private String ruleRemark;
    /**
     * 失效时间
     */
    private String useExpireTime;

    public String getUuid() {
        return uuid;
    }

    public String getAmount() {
        return amount;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getStatus() {
        return status;
    }

    public String getUseProjectType() {
        return useProjectType;
    }

    public String getUseProjectTypeName() {
        return useProjectTypeName;
    }

    public String getUseTenderMoney() {
        return useTenderMoney;
    }

    public String getRuleRemark() {
        return ruleRemark;
    }

    public String getUseExpireTime() {
        return useExpireTime;
    }
}
