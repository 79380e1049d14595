package com.tormezo.shangangjinfu.module.home.dataModel;

import java.util.Map;

/**
 * Server settings: the image upload host, the auto-invest project types and the repay styles.
 */
public class ServerRec {

    private String imageServer;
    private String[] types;
    private Map<Integer, String> styles;

    public String getImageServer() {
        return imageServer;
    }

    public String[] getTypes() {
        return types;
    }

    public Map<Integer, String> getStyles() {
        return styles;
    }
}
