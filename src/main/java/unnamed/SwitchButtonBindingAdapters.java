/*
 * Two-way binding for a SwitchButton's "isOpened" state. Binding writes the value through
 * setOpenedState, and the annotations name isOpened as the getter it reads back. User toggles
 * reach binding through a state listener that stores the new state and then calls onChange. The
 * setter compares before writing, so that read-back does not start a write loop.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;

import com.erongdu.wireless.views.SwitchButton;

/**
 * Tells data binding to read the attribute back through isOpened() after the "isOpenedAttrChanged"
 * listener fires.
 */
@InverseBindingMethods(
    value = @InverseBindingMethod(type = SwitchButton.class,
       attribute = "isOpened",
       method = "isOpened")
)
@BindingMethods(
    value = @BindingMethod(type = SwitchButton.class,
       attribute = "isOpened",
       method = "setOpened")
)
public
class SwitchButtonBindingAdapters {
    @BindingAdapter(value = "isOpened")
    public static
    void setOpenedState(SwitchButton switchButton,boolean isOpened) {
        // Writing only on a difference breaks the loop: onChange makes binding push the same value
        // back, and that push then does nothing.
        if(switchButton.isOpened() != isOpened) {
            switchButton.setOpened(isOpened);
        }
    }

    @BindingAdapter(value = "isOpenedAttrChanged")
    public static
    void setOpenedAttrListener(SwitchButton switchButton,final InverseBindingListener listener) {
        if(listener == null) {
            switchButton.setOnClickListener(null);
        } else {
            switchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
                @Override public
                void onOpen(SwitchButton view) {
                    // The state is stored before onChange so that isOpened() already returns the
                    // new value when binding reads it.
                    view.setOpened(true);
                    listener.onChange();
                }

                @Override public
                void onClose(SwitchButton view) {
                    view.setOpened(false);
                    listener.onChange();
                }
            });
        }
    }

}
