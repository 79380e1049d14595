/*
 * Holds one rule record as nine String fields read through getters. None is assigned in the class,
 * so any unset field reads as null.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class RateItemRec {
    private String uuid;

    /**
     * 加息金额
     */
    private String upApr;
    /**
     * 加息券名称
     */
    private String ruleName;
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

    public String getUpApr() {
        return upApr;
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
