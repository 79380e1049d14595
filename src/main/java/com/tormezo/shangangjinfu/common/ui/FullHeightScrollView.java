/*
 * Overrides the one step ScrollView uses to measure its child: the width follows the usual rules
 * from padding, margins and used width, while the height is left unbounded.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that measures its content at full height, with no size hint, so that a list in it
 * whose layout manager does not scroll lays out all its rows; the page scrolls over them.
 */
public class FullHeightScrollView extends ScrollView {

    public FullHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The cast assumes MarginLayoutParams, which ScrollView gives its children.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
