/*
 * Plain, non-observable data for one menu row: texts, a text color, a visibility flag and a click
 * listener. No setter notifies, so values set after binding reach the view only when it rebinds.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public class MenuItemViewModel {
    private String title;
    private String label;
    private String hint;
    private String value;
    private String unit;
    private String tag;
    private boolean visible;
    private int textColor;
    private View.OnClickListener clickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000" or "red" and throws
     * IllegalArgumentException for text it cannot parse. The stored value is the packed ARGB int,
     * e.g. 0xFFFF0000 for "#FF0000".
     */
    public void setTextColor(String value) {
        this.textColor = Color.parseColor(value);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Clicks are forwarded only while the row is visible. A listener must be set before a visible
     * row is clicked.
     */
    public void dispatchClick(View view) {
        if (visible) clickListener.onClick(view);
    }
}
