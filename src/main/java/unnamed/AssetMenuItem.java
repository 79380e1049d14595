/*
 * Plain holder for one asset menu entry: an icon drawable and a title given as a string resource
 * id.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class AssetMenuItem {
    private Drawable icon;
    /**
     * Holds a resource id such as an R.string value, not display text.
     */
    private int title;
    private boolean checked;

    public AssetMenuItem(Drawable icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

}
