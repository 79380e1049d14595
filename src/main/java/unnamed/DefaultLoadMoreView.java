package unnamed;

/**
 * Load-more footer backed by the bundled layout, which has loading, fail and end views.
 */
public final class DefaultLoadMoreView extends LoadMoreViewBase {

    @Override
    public int getLayoutId() {
        return AdapterRes.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingLayoutId() {
        return AdapterRes.id.load_more_loading_view;
    }

    @Override
    protected int getFailLayoutId() {
        return AdapterRes.id.load_more_load_fail_view;
    }

    @Override
    protected int getEndLayoutId() {
        // Non-zero, so canLoadMore() follows the end flag for this view.
        return AdapterRes.id.load_more_load_end_view;
    }
}
