/*
 * Pairs a display name with a file path; callers build the full address from filePath.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * A protocol PDF of a product: name and file path on the static host.
 */
public class InvestmentProtocolRec {

    private String pdfName;
    private String filePath;

    public String getPdfName() {
        return pdfName;
    }

    public String getFilePath() {
        return filePath;
    }
}
