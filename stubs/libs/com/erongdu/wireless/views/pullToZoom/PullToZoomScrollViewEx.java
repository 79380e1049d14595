/*
 * Stand-in for the vendor view library's PullToZoomScrollViewEx
 * (com.erongdu.wireless.views.pullToZoom): a ScrollView holding a header (drawn over a zoom view)
 * and a content view. Pulling down while at the top stretches the header area; letting go after a
 * long enough pull tells the pull-down listener (interface b, method a(), as the app calls them).
 */
package com.erongdu.wireless.views.pullToZoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends ScrollView {

    /** Told when a pull-down is let go past the threshold. */
    public interface b {
        void a();
    }

    private final LinearLayout column;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private View contentView;
    private b pullListener;
    private float startY;
    private int baseHeight;
    private float pull;
    private boolean pulling;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        column.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View zoomView) {
        if (this.zoomView != null) {
            headerContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        if (zoomView != null) {
            headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            headerContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setContentView(View contentView) {
        if (this.contentView != null) {
            column.removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            column.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The content is measured at its full height (a list in it shows all its rows); the page scrolls over it. */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public void setPullDownToRefresh(b listener) {
        this.pullListener = listener;
    }

    private int threshold() {
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            pulling = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getScrollY() == 0 && ev.getY() - startY > 0) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0 && ev.getY() - startY > 0) {
                    if (!pulling) {
                        pulling = true;
                        baseHeight = headerContainer.getHeight();
                    }
                    pull = (ev.getY() - startY) / 2;
                    ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
                    lp.height = baseHeight + (int) pull;
                    headerContainer.setLayoutParams(lp);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    headerContainer.setLayoutParams(lp);
                    if (ev.getAction() == MotionEvent.ACTION_UP && pull >= threshold() && pullListener != null) {
                        pullListener.a();
                    }
                    pull = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
