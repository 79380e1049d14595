/*
 * Holds the reply of doProtocolPreview for one protocolId: a display title and an HTML body, both
 * as plain strings.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A protocol to read: title and HTML content.
 */
public class ProtocolPreviewRec {

    private String itemName;
    private String content;

    public String getItemName() {
        return itemName;
    }

    public String getContent() {
        return content;
    }
}
