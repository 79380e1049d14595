/*
 * Holds one project material file's path and type as server strings, with getters only.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

public class MaterialItemRec {

    private String filePath;
    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
