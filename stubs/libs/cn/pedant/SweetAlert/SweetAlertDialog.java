/*
 * Stand-in for SweetAlertDialog (cn.pedant.SweetAlert): the build the app calls is not served.
 * A plain Dialog with its layout built in code: title, content, an input field for the input-text
 * type, a container for a caller's own view, and cancel/confirm buttons. Member names follow
 * SweetAlertDialog 1.3; EDITTEXT_TYPE, j(), k() and l() are the members the app calls that 1.3
 * lacks.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;
    /** A dialog with a text field; k() and j() read what was typed. */
    public static final int EDITTEXT_TYPE = 6;

    private int alertType;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    private boolean showCancel;
    private boolean showContent;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView contentView;
    private final EditText inputView;
    private final FrameLayout customContainer;
    private final Button cancelButton;
    private final Button confirmButton;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(260)); // both buttons' words show

        iconView = new ImageView(context);
        root.addView(iconView, new LinearLayout.LayoutParams(dp(40), dp(40)));

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, wrap());

        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setGravity(Gravity.CENTER);
        contentView.setVisibility(View.GONE);
        root.addView(contentView, wrap());

        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setVisibility(View.GONE);
        root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        customContainer = new FrameLayout(context);
        root.addView(customContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setTextColor(Color.WHITE);
        cancelButton.setBackgroundColor(Color.GRAY);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        confirmButton.setOnClickListener(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(dp(6), 0, dp(6), 0);
        buttons.addView(cancelButton, lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp2.setMargins(dp(6), 0, dp(6), 0);
        buttons.addView(confirmButton, lp2);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        changeAlertType(alertType);
    }

    private int dp(int v) {
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private static LinearLayout.LayoutParams wrap() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 8;
        return lp;
    }

    public int getAlerType() {
        return alertType;
    }

    /** Sets the type: the icon colour, and the input field for EDITTEXT_TYPE. */
    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        int color;
        switch (alertType) {
            case ERROR_TYPE: color = Color.rgb(0xF2, 0x74, 0x74); break;
            case SUCCESS_TYPE: color = Color.rgb(0xA5, 0xDC, 0x86); break;
            case WARNING_TYPE: color = Color.rgb(0xF8, 0xBB, 0x86); break;
            case PROGRESS_TYPE: color = Color.rgb(0x8C, 0xD4, 0xF5); break;
            default: color = 0; break;
        }
        if (color != 0) {
            // Every type shows only a plain coloured circle in this stub, unlike the library,
            // which draws animated icons such as a cross, a tick and a spinning progress wheel.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            iconView.setImageDrawable(circle);
            iconView.setVisibility(View.VISIBLE);
        } else if (alertType != CUSTOM_IMAGE_TYPE) {
            iconView.setVisibility(View.GONE);
        }
        inputView.setVisibility(alertType == EDITTEXT_TYPE ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
    }

    public String getTitleText() {
        return titleText;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        titleView.setText(text);
        titleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCustomImage(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        iconView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCustomImage(int resourceId) {
        return setCustomImage(resourceId == 0 ? null : getContext().getResources().getDrawable(resourceId));
    }

    public String getContentText() {
        return contentText;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        if (text != null) {
            showContentText(true);
            contentView.setText(text);
        }
        return this;
    }

    public boolean isShowCancelButton() {
        return showCancel;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        showCancel = isShow;
        cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isShowContentText() {
        return showContent;
    }

    public SweetAlertDialog showContentText(boolean isShow) {
        showContent = isShow;
        contentView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    /** A cancel text also shows the cancel button. */
    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        if (text != null) {
            showCancelButton(true);
            cancelButton.setText(text);
        }
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        if (text != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    /** The text typed in the input field (EDITTEXT_TYPE). */
    public String k() {
        return inputView.getText().toString();
    }

    /** The text typed in the input field, as the password dialog reads it. */
    public String j() {
        return inputView.getText().toString();
    }

    /** The container under the content where a caller adds its own view. */
    public ViewGroup l() {
        return customContainer;
    }

    public void dismissWithAnimation() {
        // Dismisses at once in this stub, unlike the library, which plays a closing animation
        // first.
        dismiss();
    }

    /** Without a listener, cancel cancels the dialog and confirm dismisses it. */
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                // With no cancel listener, this stub calls cancel(), which also fires any
                // OnCancelListener. The library instead dismisses with its animation.
                cancel();
            }
        } else if (v == confirmButton) {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }
}
