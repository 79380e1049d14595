/*
 * Holds a notice's title and content as read-only strings; the class itself sets neither.
 */
package com.tormezo.shangangjinfu.module.home.dataModel;

/**
 * The latest notice shown on the home page.
 */
public class ArticleItemRec {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
