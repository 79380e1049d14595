/*
 * Notice list entry: click count, title, remark, creation time, picture path and uuid, all strings
 * with getters only.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class NoticeItemRec {

    private String clicks;
    private String title;
    private String remark;
    private String createTime;
    private String picPath;
    /**
     * uuid is the one field besides the display data that this type and NoticeDetailRec both hold.
     */
    private String uuid;

    public String getClicks() {
        return clicks;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCreateTime() {
        return createTime;
    }
}
