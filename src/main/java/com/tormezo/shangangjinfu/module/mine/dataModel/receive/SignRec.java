/*
 * Signing data: a URL and a status string, both read-only.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class SignRec {

    private String appSignUrl;
    private String appSignStatus;

    public String getAppSignStatus() {
        return appSignStatus;
    }

    public String getAppSignUrl() {
        return appSignUrl;
    }
}
