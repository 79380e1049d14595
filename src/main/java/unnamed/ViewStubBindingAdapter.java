/*
 * Data-binding hooks for ViewStub: the android:layout attribute maps to setLayoutResource, and
 * android:onInflate sets the inflate listener through the binding's ViewStubProxy.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.Untaggable;
import android.databinding.ViewStubProxy;
import android.view.ViewStub;

@BindingMethods(@BindingMethod(type = ViewStub.class, attribute = "android:layout", method = "setLayoutResource"))
@Untaggable("android.view.ViewStub")
public class ViewStubBindingAdapter {
    /**
     * Receives the ViewStubProxy rather than the ViewStub, so the listener is set on the proxy
     * that wraps the stub.
     */
    @BindingAdapter("android:onInflate")
    public static void setOnInflate(ViewStubProxy view, ViewStub.OnInflateListener listener) {
        view.setOnInflateListener(listener);
    }
}
