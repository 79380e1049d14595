/*
 * Base for a list footer that shows one of three child views (loading, failure or end) according
 * to a stored state. Subclasses provide the layout and child ids. apply is called with the
 * footer's view holder to set their visibility. A subclass may return 0 as the end id to have no
 * end view. A separate end flag records whether the data set is exhausted.
 */
package unnamed;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

public abstract class LoadMoreViewBase {
    /**
     * The states run from 1 to 4; the default state hides all three children.
     */
    public static final int STATE_DEFAULT = 1;
    public static final int STATE_LOADING = STATE_DEFAULT + 1;
    public static final int STATE_FAIL = STATE_LOADING + 1;
    public static final int STATE_END = STATE_FAIL + 1;

    /**
     * Any int is accepted; a value outside 1 to 4 makes apply change nothing.
     */
    private int state;
    private boolean endFlag;

    public LoadMoreViewBase() {
        state = STATE_DEFAULT;
        endFlag = false;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingLayoutId();

    @IdRes
    protected abstract int getFailLayoutId();

    @IdRes
    protected abstract int getEndLayoutId();

    public void apply(BaseViewHolder holder) {
        // Each case sets all three views, so at most one is visible whatever the previous state
        // was.
        switch (state) {
            case STATE_LOADING:
                setLoadingVisible(holder, true);
                setFailVisible(holder, false);
                setEndVisible(holder, false);
                break;
            case STATE_FAIL:
                setLoadingVisible(holder, false);
                setFailVisible(holder, true);
                setEndVisible(holder, false);
                break;
            case STATE_END:
                setLoadingVisible(holder, false);
                setFailVisible(holder, false);
                setEndVisible(holder, true);
                break;
            case STATE_DEFAULT:
                setLoadingVisible(holder, false);
                setFailVisible(holder, false);
                setEndVisible(holder, false);
                break;
            default:
                break;
        }
    }

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingLayoutId(), visible);
    }

    private void setFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getFailLayoutId(), visible);
    }

    /**
     * 结束布局
     */
    private void setEndVisible(BaseViewHolder holder, boolean visible) {
        int retId = getEndLayoutId();
        // Zero means the subclass has no end view, so setVisible is not called with id 0.
        if (retId != 0) {
            holder.setVisible(retId, visible);
        }
    }

    /**
     * Set {@link #endFlag}
     * for this Loadmore{@link LoadMoreViewBase} instance, mark it reach the end of the dataSet.
     *
     * @param endFlag Load more reach the end flag.
     */
    public final void setEndFlag(boolean endFlag) {
        this.endFlag = endFlag;
    }

    /**
     * Final, so subclasses cannot change how the end layout and the flag combine; setEndFlag is
     * the only writer of the flag.
     */
    public final boolean canLoadMore() {
        // without an end layout the flag is ignored
        if (getEndLayoutId() == 0) {
            return true;
        }
        return endFlag;
    }

    /**
     * Prefer use {@link #canLoadMore()}
     */
    @Deprecated
    public boolean getEndFlag() {
        return endFlag;
    }
}
