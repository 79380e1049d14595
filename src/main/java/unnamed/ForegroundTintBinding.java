/*
 * Tells data binding that android:foregroundTint on a FrameLayout is applied through
 * setForegroundTintList.
 */
package unnamed;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.widget.FrameLayout;

@BindingMethods({
        @BindingMethod(type = FrameLayout.class, attribute = "android:foregroundTint", method = "setForegroundTintList")
})
public class ForegroundTintBinding {
}
