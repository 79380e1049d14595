/*
 * Plain holder for a name, a description and an optional icon; the icon stays null until setIcon
 * is called.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ItemInfo {

    private Drawable icon;

    private String name;

    private String description;

    public ItemInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

}
