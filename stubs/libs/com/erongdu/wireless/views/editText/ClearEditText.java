/*
 * Stand-in for the vendor view library's ClearEditText (com.erongdu.wireless.views.editText): an
 * EditText that shows a clear mark (a grey dot) at its right end while it has focus and text;
 * touching the mark empties the field. setPaste(false) refuses pasting.
 */
package com.erongdu.wireless.views.editText;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearEditText extends EditText {
    private Drawable clearDrawable;
    private boolean pasteEnabled = true;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.LTGRAY);
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        dot.setBounds(0, 0, size, size);
        clearDrawable = dot;
        updateClearMark();
    }

    /** Allows or refuses pasting into the field. */
    public void setPaste(boolean enabled) {
        pasteEnabled = enabled;
        setLongClickable(enabled);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (!pasteEnabled && id == android.R.id.paste) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    private void updateClearMark() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = isFocused() && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearMark();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearMark();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable && clearDrawable != null) {
            int left = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
