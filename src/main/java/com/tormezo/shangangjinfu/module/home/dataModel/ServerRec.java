/*
 * Gives read access to three server settings; none of them has a setter.
 */
package com.tormezo.shangangjinfu.module.home.dataModel;

import java.util.Map;

/**
 * Server settings: the image upload host, the repay style names the auto-invest form offers (in code
 * order) and the repay styles by code.
 */
public class ServerRec {

    private String imageServer;
    private String[] types;
    /**
     * Keys are integer repay codes; a code that is missing from the map yields null from get.
     */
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
