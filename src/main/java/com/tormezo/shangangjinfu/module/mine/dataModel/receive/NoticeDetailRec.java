/*
 * Full notice record with the same six fields as NoticeItemRec plus a content body. Every value is
 * a string exposed through a getter.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class NoticeDetailRec {

    /**
     * The click count is a string, so it has to be parsed before it is compared or incremented.
     */
    private String clicks;
    private String title;
    private String remark;
    private String createTime;
    private String picPath;
    private String uuid;
    /**
     * Only this detail type has the body, so list rows of NoticeItemRec carry no content.
     */
    private String content;

    public String getClicks() {
        return clicks;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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


}
