/*
 * Stand-in for the vendor view library's TitleBar (com.erongdu.wireless.views.appbar): a plain
 * bar with a back action on the left, the title (or a custom title view) in the middle and
 * text/image actions on the right. ToolBar holds one as its first child.
 */
package com.erongdu.wireless.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TitleBar extends LinearLayout {

    /** An action on the right of the bar; performAction runs when it is clicked. */
    public abstract static class Action {
        public abstract void performAction(View view);
    }

    /** An action shown as text. */
    public abstract static class TextAction extends Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }
    }

    /** An action shown as an image. */
    public abstract static class ImageAction extends Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }
    }

    private final TextView leftView;
    private final FrameLayout titleContainer;
    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final Map<Action, View> actionViews = new HashMap<>();

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        int h = dp(48);
        setMinimumHeight(h);

        leftView = new TextView(context);
        leftView.setText("\u3008");
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        leftView.setGravity(Gravity.CENTER);
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(v.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(leftView, new LayoutParams(h, h));

        titleContainer = new FrameLayout(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleContainer.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(titleContainer, new LayoutParams(0, h, 1));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        rightLayout.setMinimumWidth(h);
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the given view in place of the title text. */
    public void setCustomTitle(View view) {
        titleContainer.removeAllViews();
        titleContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Replaces the back action; null hides the left action. */
    void setLeftListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
        leftView.setVisibility(listener == null ? INVISIBLE : VISIBLE);
    }

    /** Adds the action on the right; an action already shown is not added twice. */
    void addRightAction(final Action action) {
        if (action == null || actionViews.containsKey(action)) {
            return;
        }
        View view;
        if (action instanceof ImageAction) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(((ImageAction) action).drawable);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setPadding(dp(12), dp(12), dp(12), dp(12));
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action instanceof TextAction ? ((TextAction) action).text : "");
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(12), 0, dp(12), 0);
            view = text;
        }
        actionViews.put(action, view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        rightLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void removeRightAction(Action action) {
        if (action == null) {
            return;
        }
        View view = actionViews.remove(action);
        if (view != null) {
            rightLayout.removeView(view);
        }
    }

    boolean hasRightActions() {
        return !actionViews.isEmpty();
    }

    /**
     * The colour the app asks for its right menu item (its grey or red text colour, made for a
     * light bar) can't be read on this red bar: the item's text stays white.
     */
    void addMenuItem(int index, int color) {
    }

    /** Shows that drawable on the right image item at that index. */
    void setMenuIcon(int index, int drawableRes) {
        View item = rightLayout.getChildAt(index);
        if (item instanceof ImageView) {
            ((ImageView) item).setImageResource(drawableRes);
        }
    }
}
