/*
 * Read-only reply for the loan request form; two of its fields hold JSON text that callers must
 * parse themselves.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

/**
 * Loan request form data: areaJson and bespeakTimeList are JSON texts, the token goes with the
 * request (and __sid when not logged in).
 */
public class BorrowBespeakRec {

    private String areaJson;
    private String bespeakTimeList;
    private String borrowBespeakAddToken;
    /**
     * The limits arrive as strings and must be parsed before an amount is compared with them: as
     * text, "100" sorts before "20".
     */
    private String borrowMinAccount;
    private String borrowMaxAccount;
    private String __sid;

    public String getAreaJson() {
        return areaJson;
    }

    public String getBespeakTimeList() {
        return bespeakTimeList;
    }

    public String getBorrowBespeakAddToken() {
        return borrowBespeakAddToken;
    }

    public String getBorrowMinAccount() {
        return borrowMinAccount;
    }

    public String getBorrowMaxAccount() {
        return borrowMaxAccount;
    }

    public String get__sid() {
        return __sid;
    }
}
