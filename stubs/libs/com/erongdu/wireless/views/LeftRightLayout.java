/*
 * Stand-in for the vendor view library's LeftRightLayout (com.erongdu.wireless.views): a row with
 * a text on the left, a text on the right and an optional arrow image at the right end. Layout
 * attributes leftTxt and rightTxt set the texts.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeftRightLayout extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;
    private final ImageView arrowView;

    public LeftRightLayout(Context context) {
        this(context, null);
    }

    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        setPadding(pad, pad, pad, pad);

        leftView = new TextView(context);
        leftView.setTextColor(Color.DKGRAY);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightView = new TextView(context);
        rightView.setTextColor(Color.BLACK);
        rightView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        addView(rightView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        arrowView = new ImageView(context);
        arrowView.setVisibility(GONE);
        addView(arrowView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        leftView.setText(text(context, attrs, "leftTxt"));
        rightView.setText(text(context, attrs, "rightTxt"));
    }

    /** The app's attribute of that name, looked up by name (a stand-in has no R of its own). */
    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    public void setLeftText(String text) {
        leftView.setText(text);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    /** Shows the arrow image of that resource; 0 hides it. */
    public void setArrowRightRes(int resId) {
        if (resId == 0) {
            arrowView.setImageDrawable(null);
            arrowView.setVisibility(GONE);
        } else {
            arrowView.setImageResource(resId);
            arrowView.setVisibility(VISIBLE);
        }
    }

    /** Enables or disables the row; a disabled row takes no touch clicks and shows its text grey. */
    public void setLeftRightEnabled(boolean enabled) {
        setEnabled(enabled);
        rightView.setTextColor(enabled ? Color.BLACK : Color.GRAY);
        arrowView.setAlpha(enabled ? 1f : 0.4f);
    }
}
