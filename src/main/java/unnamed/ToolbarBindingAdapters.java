/*
 * Links two Toolbar layout attributes to Toolbar's own listener setters.
 */
package unnamed;

import android.widget.Toolbar;

/**
 * android:onMenuItemClick calls setOnMenuItemClickListener, and android:onNavigationClick calls
 * setNavigationOnClickListener.
 */
@android.databinding.BindingMethods(value = {
    @android.databinding.BindingMethod(type = Toolbar.class, attribute = "android:onMenuItemClick", method = "setOnMenuItemClickListener"),
    @android.databinding.BindingMethod(type = Toolbar.class, attribute = "android:onNavigationClick", method = "setNavigationOnClickListener")
})
public class ToolbarBindingAdapters {
}
