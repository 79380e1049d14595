/*
 * Stand-in for the vendor view library's ToolBar (com.erongdu.wireless.views.appbar): a vertical
 * LinearLayout whose first child is a TitleBar (back action, title, right actions); the page
 * content of the layout follows it. Layout attribute: titleText (the title).
 */
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ToolBar extends LinearLayout {
    private final TitleBar titleBar;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBar(context);
        addView(titleBar, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray a = styled(context, attrs, "titleText");
        if (a != null) {
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                titleBar.setTitle(title);
            }
        }
    }

    /** The app's attribute of that name, looked up by name (a stand-in has no R of its own). */
    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setTitle(int resId) {
        titleBar.setTitle(getContext().getString(resId));
    }

    /** The left action goes back by default; null removes it. */
    public void setLeftListener(OnClickListener listener) {
        titleBar.setLeftListener(listener);
    }

    public void addAction(TitleBar.Action action) {
        titleBar.addRightAction(action);
    }

    public void addRightAction(TitleBar.Action action) {
        titleBar.addRightAction(action);
    }

    public void removeRightAction(TitleBar.Action action) {
        titleBar.removeRightAction(action);
    }

    /** Asks for a colour of the right menu item at that index (see TitleBar.addMenuItem). */
    public void addMenuItem(int index, int color) {
        titleBar.addMenuItem(index, color);
    }

    /** Sets the image of the right menu item at that index. */
    public void setMenuIcon(int index, int drawableRes) {
        titleBar.setMenuIcon(index, drawableRes);
    }

    /** Whether the bar already shows a right action: callers that reload add theirs only once. */
    public boolean isTitleBarEnabled() {
        return titleBar.hasRightActions();
    }

    /** Shows or hides the title bar; hosts that show their own title hide it. */
    public void setTitleBarVisibility(boolean visible) {
        titleBar.setVisibility(visible ? VISIBLE : GONE);
    }
}
