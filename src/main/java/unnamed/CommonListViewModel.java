/*
 * Exposes the inherited swipe layout under the name getRefreshLayout, for the common list page.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;

/**
 * Model of the common list page: the list and its swipe layout.
 */
public class CommonListViewModel extends RefreshViewModel {

    public SwipeToLoadLayout getRefreshLayout() {
        return getSwipeLayout();
    }
}
