/*
 * Risk level record with a level code, a display name and a description, all strings.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class RiskLevelRec {

    private String level;
    private String levelName;
    private String levelDesc;

    public String getLevel() {
        return level;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public String getLevelName() {
        return levelName;
    }
}
