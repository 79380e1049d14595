/*
 * Stand-in for the vendor view library's HorizontalScrollItem
 * (com.erongdu.wireless.views.horizontalScroll): one entry of a MyHorizontalScroll: title string
 * resource, icon drawable resource and the url it leads to. The title text is filled in when the
 * item is handed to a MyHorizontalScroll.
 */
package com.erongdu.wireless.views.horizontalScroll;

public class HorizontalScrollItem {
    private final int titleRes;
    private final int iconRes;
    private final String url;
    private String title;

    public HorizontalScrollItem(int titleRes, int iconRes, String url) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.url = url;
    }

    int getTitleRes() {
        return titleRes;
    }

    int getIconRes() {
        return iconRes;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
