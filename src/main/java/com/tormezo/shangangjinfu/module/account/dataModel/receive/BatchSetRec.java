/*
 * Holds a batch-setting reply: a success flag and a message, which per the sample explains a
 * rejection when result is false.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

public class BatchSetRec {

    /**
     * "result": false, // 是否成功。true-成功，false-失败
     * "msg": "自动投标最小债权金额小于平台要求的最低债权金额" // 消息
     */

    private String msg;
    private boolean result;

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }
}
