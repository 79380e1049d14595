/*
 * Stand-in for the vendor view library's ExplainEditField (com.erongdu.wireless.views): a row that
 * holds an input field (the first EditText among the children the layout gives it, else an
 * EditText of its own) and reports every text change, with that EditText, to the
 * InputTextWatcherListener.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ExplainEditField extends LinearLayout {

    public interface InputTextWatcherListener {
        void onTextChanged(EditText editText, CharSequence text);
    }

    private EditText editText;
    private InputTextWatcherListener listener;

    public ExplainEditField(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ExplainEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setInputTextWatcherListener(InputTextWatcherListener listener) {
        this.listener = listener;
        if (editText == null) {
            editText = findEditText(this);
            if (editText == null) {
                editText = new EditText(getContext());
                editText.setSingleLine(true);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ExplainEditField.this.listener != null) {
                        ExplainEditField.this.listener.onTextChanged(editText, s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = findEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
