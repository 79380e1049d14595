/*
 * Holds the parameters for entering the trading center from a project detail, delivered nested
 * inside P2pDetailRec as server strings with getters only; nothing here builds a request from
 * them.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * 类描述：进入交易中心的参数
 */
public class P2pDetailTradingCenterRec {

    private String keywords;
    /**
     * dateType, startTime, endTime and dateTypeTime are separate text fields; this class neither
     * parses them nor checks them against each other.
     */
    private String dateType;
    private String startTime;
    private String endTime;
    private String exportTitle;
    /**
     * The field name is the key matched by name-based deserialization, so renaming it alone would
     * leave it null.
     */
    private String hearders;
    private String fields;
    private String name;
    private String deleteFlag;
    private String description;
    private String createTime;
    private String protocolId;
    private String id;
    private String dateTypeTime;

    public String getKeywords() {
        return keywords;
    }

    public String getDateType() {
        return dateType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExportTitle() {
        return exportTitle;
    }

    public String getHearders() {
        return hearders;
    }

    public String getFields() {
        return fields;
    }

    public String getName() {
        return name;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public String getDateTypeTime() {
        return dateTypeTime;
    }

    public String getId() {
        return id;
    }
}
