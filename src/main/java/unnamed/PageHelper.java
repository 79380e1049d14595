/*
 * Tracks the page number, starting at 1, and a fixed page size of 10. refresh resets the page to
 * 1, loadMore adds one, and isRefresh stays true until the first loadMore.
 */
package unnamed;

/**
 * Page position of a list screen; sent whole as the form fields page and pageSize. Pages start
 * at 1; refresh goes back to the first page, loadMore moves to the next one.
 */
public class PageHelper {

    private int page = 1;
    private int pageSize = 10;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void refresh() {
        page = 1;
    }

    public void loadMore() {
        page++;
    }

    public boolean isRefresh() {
        return page == 1;
    }
}
