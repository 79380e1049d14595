/*
 * Plain holder for one banner's picture path, title and link, filled from server banner records on
 * the home screen and read back by index when a banner is clicked.
 */
package unnamed;

public class BannerItem {
    private String picPath;

    private String title;

    private String url;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
