/*
 * Stand-in for the vendor view library's PasswordEditText (com.erongdu.wireless.views.editText):
 * a password EditText with a show/hide mark at its right end (grey dot: hidden, red dot: shown);
 * touching the mark switches between hidden and plain text. With setFocusedShow(true) the mark is
 * only there while the field has focus.
 */
package com.erongdu.wireless.views.editText;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class PasswordEditText extends EditText {
    private Drawable hiddenMark;
    private Drawable shownMark;
    private boolean shown;
    private boolean focusedShow;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        hiddenMark = dot(Color.LTGRAY);
        shownMark = dot(Color.rgb(0xE5, 0x39, 0x35));
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        updateMark();
    }

    private Drawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        dot.setBounds(0, 0, size, size);
        return dot;
    }

    /** true: the show/hide mark is only shown while the field has focus. */
    public void setFocusedShow(boolean focusedShow) {
        this.focusedShow = focusedShow;
        updateMark();
    }

    private void updateMark() {
        if (hiddenMark == null) {
            return;
        }
        boolean visible = !focusedShow || isFocused();
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? (shown ? shownMark : hiddenMark) : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateMark();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable mark = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && mark != null) {
            int left = getWidth() - getPaddingRight() - mark.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                shown = !shown;
                int selection = getSelectionEnd();
                setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                if (selection >= 0) {
                    setSelection(Math.min(selection, length()));
                }
                updateMark();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
