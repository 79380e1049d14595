/*
 * Builds a wrap-sized popup in code: a centred column with a title, a tip and a coloured button,
 * all padded by the x30 dimension. The title is the plain gift title, or, when a VIP level is
 * given, the VIP title string formatted with that level. Only the button has a listener, and it
 * does not dismiss the popup, so the caller's listener must.
 */
package unnamed;

import android.content.Context;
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
 * 礼包弹窗: tells the user a gift was received (for a VIP level when one is given); its button runs
 * the caller's click listener.
 */
public class VipGiftDialog extends PopupWindow {

    public VipGiftDialog(Context context, View.OnClickListener onViewClick) {
        // A null level makes the title fall back to the plain gift title.
        this(context, onViewClick, null);
    }

    public VipGiftDialog(Context context, View.OnClickListener onViewClick, String vipLevel) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.x30);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextColor(ContextCompat.getColor(context, R.color.app_color_principal));
        // The level is passed as the first format argument of gift_dialog_vip_title.
        title.setText(TextUtils.isEmpty(vipLevel) ? context.getString(R.string.gift_dialog_title)
                : context.getString(R.string.gift_dialog_vip_title, vipLevel));
        content.addView(title);

        TextView tip = new TextView(context);
        tip.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
        tip.setText(R.string.gift_dialog_tip);
        tip.setPadding(0, padding, 0, padding);
        content.addView(tip);

        TextView view = new TextView(context);
        view.setTextColor(ContextCompat.getColor(context, R.color.white));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_principal));
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setText(R.string.gift_dialog_view);
        view.setOnClickListener(onViewClick);
        content.addView(view);

        setContentView(content);
        // A tap outside closes it, like the other popups.
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions, the background drawable is what lets an outside tap dismiss
        // the popup.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white));
    }
}
