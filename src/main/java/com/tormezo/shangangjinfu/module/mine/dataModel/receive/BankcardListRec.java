/*
 * Response object extending BaseRec that pairs a bank number string with a list of BankcardRec
 * entries. Both are read-only through getters, and getBankList returns the stored list itself, so
 * changes made by callers show up in this object.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

import java.util.List;

import unnamed.BaseRec;

public class BankcardListRec extends BaseRec {

    private String bankNum;
    private List<BankcardRec> bankList;

    public List<BankcardRec> getBankList() {
        return bankList;
    }

    public String getBankNum() {
        return bankNum;
    }
}
