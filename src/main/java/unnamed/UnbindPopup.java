/*
 * Builds a full-width popup in code: a vertical LinearLayout holding two centred text buttons that
 * share the caller's listener. The action button has id R.id.deleteBtn and the cancel button has
 * View.NO_ID, so the listener tells them apart by id. Neither click dismisses the popup, so the
 * listener has to do it.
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
 * Bottom popup with an action button (R.id.deleteBtn, text given by the caller) and a cancel
 * button; both go to the caller's click listener, which tells them apart by id.
 */
public class UnbindPopup extends PopupWindow {

    public UnbindPopup(Context context, View.OnClickListener onClick, @StringRes int deleteText) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(button(context, R.id.deleteBtn, deleteText, R.color.text_red, onClick));
        content.addView(button(context, View.NO_ID, R.string.dialog_cancel, R.color.text_dark, onClick));
        setContentView(content);
        // A tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions, a PopupWindow dismisses on an outside tap only when it has a
        // background drawable.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white));
    }

    /**
     * color is a color resource id, resolved with ContextCompat. The same x30 dimension pads all
     * four sides.
     */
    private static TextView button(Context context, int id, @StringRes int text, int color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, color));
        button.setGravity(Gravity.CENTER);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.x30);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        return button;
    }
}
