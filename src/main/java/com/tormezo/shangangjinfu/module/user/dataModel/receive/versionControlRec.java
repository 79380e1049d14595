/*
 * Holds the reply of the version check. The flags are strings, so test them by calling equals on
 * the literal "1"; that also treats a null field as "no" without throwing.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.receive;

/**
 * Version check: newVersion "1" = a newer version exists, isUpdate "1" = the update is forced,
 * site = download address.
 */
public class versionControlRec {

    private String newVersion;
    private String isUpdate;
    private String description;
    private String site;

    public String getNewVersion() {
        return newVersion;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getDescription() {
        return description;
    }

    public String getSite() {
        return site;
    }
}
