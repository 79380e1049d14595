/*
 * Concrete load-more footer that supplies the layout and the three child view ids which
 * LoadMoreViewBase.apply shows or hides for the loading, failure and end states.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;

public final class DefaultLoadMoreView extends LoadMoreViewBase {

    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingLayoutId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getFailLayoutId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getEndLayoutId() {
        return R.id.load_more_load_end_view;
    }
}
