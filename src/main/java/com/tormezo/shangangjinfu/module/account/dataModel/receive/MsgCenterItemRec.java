/*
 * Holds one message-center entry read from the server. It implements Serializable, and all its
 * fields are Strings, so an item can be put in an Intent or Bundle and passed between screens. The
 * getters return the raw text.
 */
package com.tormezo.shangangjinfu.module.account.dataModel.receive;

import java.io.Serializable;

public class MsgCenterItemRec implements Serializable {

    private String batchType;// : 1,
    private String content;// : "消息内容",
    private String createTime;// : "2017-05-19 15:31:56",
    /**
     * Numeric flags arrive as text ("0" in the sample), so callers compare strings or parse them.
     */
    private String deleteFlag;// : 0,
    private String readFlag;// : 0,
    private String receiveUser;// : 5,
    private String title;// : "消息标题",
    private String uuid;// : 1

    public String getBatchType() {
        return batchType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
