/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): a layout with a refresh header,
 * a target (the child with id swipe_target, else the first other child) and a load-more footer
 * (ids swipe_refresh_header / swipe_load_more_footer, or set in code). Pulling the target down at
 * its top and letting go past the header starts refreshing; pulling up at its bottom starts
 * loading more (when enabled). setRefreshing(true) / setLoadingMore(true) start the same states
 * from code; each start tells its listener, and setRefreshing(false) / setLoadingMore(false) end
 * them.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private int swipeStyle;
    /** How far the target is moved: down (> 0) to show the header, up (< 0) to show the footer. */
    private int offset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int headerId = id("swipe_refresh_header");
        int targetId = id("swipe_target");
        int footerId = id("swipe_load_more_footer");
        if (headerId != 0 && findViewById(headerId) != null) {
            headerView = findViewById(headerId);
        }
        if (footerId != 0 && findViewById(footerId) != null) {
            footerView = findViewById(footerId);
        }
        findTarget(targetId);
    }

    private void findTarget(int targetId) {
        targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (targetId != 0 && child.getId() == targetId) {
                targetView = child;
                return;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                targetView = child;
                return;
            }
        }
    }

    public void setRefreshHeaderView(View view) {
        if (headerView != null && headerView.getParent() == this) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setLoadMoreFooterView(View view) {
        if (footerView != null && footerView.getParent() == this) {
            removeView(footerView);
        }
        footerView = view;
        if (view != null) {
            addView(view);
        }
    }

    /** 0: the target moves with the pull and the header/footer move in with it. */
    public void setSwipeStyle(int swipeStyle) {
        this.swipeStyle = swipeStyle;
        requestLayout();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled && loadingMore) {
            setLoadingMore(false);
        }
        if (footerView != null) {
            footerView.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (refreshing || loadingMore) {
                return;
            }
            refreshing = true;
            setOffset(headerView != null ? headerView.getMeasuredHeight() : 0);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            refreshing = false;
            setOffset(0);
        }
    }

    public void setLoadingMore(boolean loadMore) {
        if (loadMore) {
            if (!loadMoreEnabled || loadingMore || refreshing) {
                return;
            }
            loadingMore = true;
            setOffset(footerView != null ? -footerView.getMeasuredHeight() : 0);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else {
            loadingMore = false;
            setOffset(0);
        }
    }

    /**
     * Moves take effect at once in this stub, unlike the library, which scrolls the target
     * smoothly to its new offset.
     */
    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
        invalidate();
    }

    private int threshold(View view) {
        int min = (int) (48 * getResources().getDisplayMetrics().density);
        return view != null ? Math.max(view.getMeasuredHeight(), min) : min;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (targetView == null) {
            findTarget(id("swipe_target"));
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == targetView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int targetTop = top + (swipeStyle == 0 ? offset : 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == targetView) {
                child.layout(left, targetTop, left + w, targetTop + h);
            } else if (child == headerView) {
                // The header and footer are only moved here and are never told of the pull or the
                // release. The library calls the SwipeTrigger methods of a header or footer that
                // implements them.
                int bottom = top + Math.max(offset, 0);
                child.layout(left, bottom - h, left + w, bottom);
            } else if (child == footerView) {
                int footerTop = top + height + Math.min(offset, 0);
                child.layout(left, footerTop, left + w, footerTop + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    private boolean canPullDown() {
        return !refreshing && !loadingMore && targetView != null && !targetView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return loadMoreEnabled && !refreshing && !loadingMore && targetView != null && !targetView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()))) {
                    dragging = true;
                }
                if (dragging) {
                    int pull = (int) (dy / 2);
                    setOffset(dy > 0 ? Math.max(pull, 0) : Math.min(pull, 0));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int pulled = offset;
                    // The offset snaps back to 0 before a refresh or load-more begins. The stub
                    // then jumps straight to the header or footer height instead of scrolling on
                    // from where the finger let go.
                    setOffset(0);
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        if (pulled >= threshold(headerView)) {
                            setRefreshing(true);
                        } else if (pulled <= -threshold(footerView)) {
                            setLoadingMore(true);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
