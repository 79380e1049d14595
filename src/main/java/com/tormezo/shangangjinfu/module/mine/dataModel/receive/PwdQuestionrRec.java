/*
 * Security-question entry with a type, name, value, remark, status and sort key, all strings. The
 * existing Javadoc on each getter gives the field's meaning.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class PwdQuestionrRec {

    private String dictType;
    private String itemName;
    private String itemValue;
    private String remark;
    /**
     * Status is text, not a boolean, so an enabled check must compare strings.
     */
    private String status;
    /**
     * Sort is a string, so sorting on it without parsing orders lexically: "10" comes before "9".
     */
    private String sort;

    /**
     * 问题类型
     */
    public String getDictType() {
        return dictType;
    }

    /**
     * 问题名称
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * 问题值
     */
    public String getItemValue() {
        return itemValue;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 是否启用
     */
    public String getStatus() {
        return status;
    }

    public String getSort() {
        return sort;
    }
}
