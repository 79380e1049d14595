/*
 * Wraps the code input layout, a clearable text field beside a countdown button, in a FrameLayout,
 * and exposes the typed code and a hook for the button's clicks.
 */
package com.tormezo.shangangjinfu.payment.cbhb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class EditCodeView extends FrameLayout {
    private View codeContainer;
    private ClearEditText codeEdit;
    private TimeButton timeButton;

    /**
     * Only a Context constructor exists, so the view is built in code rather than declared in
     * layout XML.
     */
    public EditCodeView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with no parent and then added, so it takes the default match-parent params of
        // FrameLayout.
        codeContainer = LayoutInflater.from(context).inflate(R.layout.widget_edit_code, null, false);
        codeEdit = (ClearEditText)codeContainer.findViewById(R.id.code);
        timeButton = (TimeButton)codeContainer.findViewById(R.id.timeButton);
        addView(codeContainer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public String getCode() {
        // Returns the entered text trimmed, or an empty string if the field was not found.
        if (codeEdit != null) {
            return codeEdit.getText().toString().trim();
        }
        return "";
    }

    public void setTimeClickListener(View.OnClickListener listener) {
        if (timeButton != null) {
            timeButton.setOnClickListener(listener);
        }
    }

    public TimeButton getTimeButton() {
        return this.timeButton;
    }

    public ClearEditText getCodeEdit() {
        return this.codeEdit;
    }
}
