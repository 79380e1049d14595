/*
 * Tells Android data binding that the android:onZoomIn and android:onZoomOut attributes on
 * ZoomControls are set through setOnZoomInClickListener and setOnZoomOutClickListener. The class
 * body is empty; only the annotation matters.
 */
package unnamed;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.widget.ZoomControls;

@BindingMethods(value = {@BindingMethod(type = ZoomControls.class, attribute = "android:onZoomIn", method = "setOnZoomInClickListener")
        , @BindingMethod(type = ZoomControls.class, attribute = "android:onZoomOut", method = "setOnZoomOutClickListener")})
public class ZoomBindingAdapters {

}
