/*
 * Maps the bound state attribute onto the view's selected state, so a selector drawable picks its
 * matching image.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

/**
 * Binding adapter that shows a two-state icon (its selector's selected state) from a flag.
 */
public class ImageStateBindingAdapter {

    @BindingAdapter("state")
    public static void setState(ImageView imageView, boolean state) {
        imageView.setSelected(state);
    }
}
