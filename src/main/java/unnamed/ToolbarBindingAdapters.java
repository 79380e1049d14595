package unnamed;

import android.widget.Toolbar;

/**
 * Lets layouts set Toolbar's menu-item and navigation click listeners with these two attributes,
 * and no adapter methods are needed.
 */
@android.databinding.g(a = {
    @android.databinding.f(a = Toolbar.class, b = "android:onMenuItemClick", c = "setOnMenuItemClickListener"),
    @android.databinding.f(a = Toolbar.class, b = "android:onNavigationClick", c = "setNavigationOnClickListener")
})
public class ToolbarBindingAdapters {
}
