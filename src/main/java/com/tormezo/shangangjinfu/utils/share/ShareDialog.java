/*
 * Builds a bottom popup in code, without a layout file, as two text buttons in a vertical
 * LinearLayout. The owner may set a title, content and invite link before the share button is
 * pressed. share joins whichever of these are non-empty into one plain-text message and opens the
 * system chooser. The share button reads its listener on every click, so a listener set later
 * through setOnShareClickListener takes over from the built-in share.
 */
package com.tormezo.shangangjinfu.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

/**
 * 分享弹窗: a bottom popup with a share button and a cancel button. The share button goes to the
 * OnShareClickListener when one is set, else it shares the invite text and link through the
 * system share sheet.
 */
public class ShareDialog extends PopupWindow {

    /**
     * The activity is used to build the buttons, resolve resources and start the chooser, so the
     * popup holds a reference to it for as long as the popup lives.
     */
    private Activity activity;
    private OnShareClickListener onShareClickListener;
    private String inviteUrl;
    private String shareTitle;
    private String shareContent;

    public ShareDialog(Activity activity, OnShareClickListener listener) {
        // The popup spans the full width, and its height wraps to the two buttons.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.onShareClickListener = listener;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // onShareClickListener is read when the button is clicked, not here, so a listener set
        // later with setOnShareClickListener is the one used. When no listener is set, share
        // builds and sends the message itself.
        content.addView(button(R.string.share_to_friend, R.color.app_color_principal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.onShareClick(v);
                } else {
                    share();
                }
            }
        }));
        content.addView(button(R.string.dialog_cancel, R.color.text_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        }));
        setContentView(content);
        // A tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // The white background also fills behind the buttons, which are plain TextViews without a
        // background of their own.
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.white));
    }

    /**
     * color is a color resource id, resolved through ContextCompat. The same R.dimen.x30 padding
     * on all four sides sets each button's size and touch area.
     */
    private TextView button(@StringRes int text, int color, View.OnClickListener onClick) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(activity, color));
        button.setGravity(Gravity.CENTER);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.x30);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        return button;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Sends title, content and invite link as plain text to the app the user picks.
     */
    public void share() {
        // Only non-empty parts are joined, with a newline between them, so no blank line or
        // leading break appears. For example, title "Invite", empty content and a link give
        // "Invite" and the link on two lines. When all three are empty, the text is empty.
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{shareTitle, shareContent, inviteUrl}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) text.append('\n');
                text.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // EXTRA_SUBJECT is set only when a title exists, for targets such as mail that use a
        // subject line.
        if (!TextUtils.isEmpty(shareTitle)) {
            send.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The popup is closed before the chooser starts, so it is not left over the activity when
        // the user returns.
        close();
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_to_friend)));
    }

    /**
     * close dismisses only while the popup is showing, so calling it twice, or before the popup is
     * shown, does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface OnShareClickListener {
        void onShareClick(View view);
    }
}
