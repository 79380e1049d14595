/*
 * Builds a full-width popup whose content is a vertical stack of three text buttons made in code:
 * take photo, pick photo and cancel. One listener gets every click and tells the buttons apart by
 * view id. The popup only builds itself, so showing it is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

/**
 * Bottom popup to choose the photo source: gallery (R.id.pickPhotoBtn), camera
 * (R.id.takePhotoBtn) or cancel; every button goes to the caller's click listener.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Context context, View.OnClickListener onClick) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(button(context, R.id.takePhotoBtn, R.string.photo_take, onClick));
        content.addView(button(context, R.id.pickPhotoBtn, R.string.photo_pick, onClick));
        // The cancel button has View.NO_ID, so a listener switching on the two photo ids finds no
        // match for it.
        content.addView(button(context, View.NO_ID, R.string.dialog_cancel, onClick));
        setContentView(content);
        // A tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A white background fills the popup behind the buttons.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white));
    }

    private static TextView button(Context context, int id, @StringRes int text, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        button.setGravity(Gravity.CENTER);
        // The x30 dimension, converted to pixels, pads all four sides equally.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.x30);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        return button;
    }
}
