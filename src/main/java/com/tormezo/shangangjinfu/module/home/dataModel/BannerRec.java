/*
 * Read-only holder for one banner entry: image path, title and target url, exposed only through
 * getters.
 */
package com.tormezo.shangangjinfu.module.home.dataModel;

public class BannerRec {

    private String picPath;
    private String title;
    private String url;

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
