/*
 * Stand-in for the vendor view library's SwitchButton (com.erongdu.wireless.views): an on/off
 * switch drawn as a rounded track with a round knob (red track and knob on the right when open,
 * grey with the knob on the left when closed). A click flips the state, tells the
 * OnStateChangedListener, then runs the click listener; setOpened only sets the state.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

    public interface OnStateChangedListener {
        void onOpen(SwitchButton view);

        void onClose(SwitchButton view);
    }

    private boolean opened;
    private OnStateChangedListener stateListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    @Override
    public boolean performClick() {
        opened = !opened;
        invalidate();
        if (stateListener != null) {
            if (opened) {
                stateListener.onOpen(this);
            } else {
                stateListener.onClose(this);
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        paint.setColor(opened ? Color.rgb(0xE5, 0x39, 0x35) : Color.LTGRAY);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? w - r : r, r, r - 3, paint);
    }
}
