/*
 * Stand-in for the vendor view library's EditTextWithDrawable (com.erongdu.wireless.views): an
 * EditText whose left/top/right/bottom compound drawables are clickable; a touch that ends on a
 * drawable tells that side's listener.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextWithDrawable extends EditText {

    public interface LeftListener {
        void onClick(View view);
    }

    public interface TopListener {
        void onClick(View view);
    }

    public interface RightListener {
        void onClick(View view);
    }

    public interface BottomListener {
        void onClick(View view);
    }

    private LeftListener leftListener;
    private TopListener topListener;
    private RightListener rightListener;
    private BottomListener bottomListener;

    public EditTextWithDrawable(Context context) {
        super(context);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftListener(LeftListener listener) {
        leftListener = listener;
    }

    public void setTopListener(TopListener listener) {
        topListener = listener;
    }

    public void setRightListener(RightListener listener) {
        rightListener = listener;
    }

    public void setBottomListener(BottomListener listener) {
        bottomListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] d = getCompoundDrawables();
            float x = event.getX();
            float y = event.getY();
            if (leftListener != null && d[0] != null && x <= getPaddingLeft() + d[0].getBounds().width()) {
                leftListener.onClick(this);
                return true;
            }
            if (rightListener != null && d[2] != null && x >= getWidth() - getPaddingRight() - d[2].getBounds().width()) {
                rightListener.onClick(this);
                return true;
            }
            if (topListener != null && d[1] != null && y <= getPaddingTop() + d[1].getBounds().height()) {
                topListener.onClick(this);
                return true;
            }
            if (bottomListener != null && d[3] != null && y >= getHeight() - getPaddingBottom() - d[3].getBounds().height()) {
                bottomListener.onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
