/*
 * Holds one observable checked flag, false at start, for data-bound views; setChecked stores the
 * value and then notifies observers.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CheckableViewModel extends BaseObservable {

    private boolean checked = false;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(53);
    }
}
