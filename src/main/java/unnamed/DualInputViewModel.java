/*
 * Tracks two linked text inputs for a bound form. The first is valid when non-empty; the second is
 * valid only when both inputs are non-empty. Editing the first input re-evaluates both flags,
 * because the second flag depends on it. Editing the second input touches only its own flag.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class DualInputViewModel extends BaseObservable {
    private String firstInput;
    private String secondInput;
    private boolean firstValid;
    private boolean secondValid;

    @Bindable
    public String getFirstInput() {
        return firstInput;
    }

    public void setFirstInput(String firstInput) {
        this.firstInput = firstInput;
        // The second flag must be recomputed here too. Otherwise, clearing the first input would
        // leave the second flag true from an earlier edit, e.g. first "" with second "x" must give
        // false.
        updateSecondValid();
        updateFirstValid();
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getSecondInput() {
        return secondInput;
    }

    public void setSecondInput(String secondInput) {
        this.secondInput = secondInput;
        updateSecondValid();
        notifyPropertyChanged(39);
    }

    @Bindable
    public boolean isFirstValid() {
        return firstValid;
    }

    public void setFirstValid(boolean firstValid) {
        this.firstValid = firstValid;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isSecondValid() {
        return secondValid;
    }

    public void setSecondValid(boolean secondValid) {
        this.secondValid = secondValid;
        notifyPropertyChanged(53);
    }

    private void updateFirstValid() {
        if (!TextUtils.isEmpty(firstInput))
            setFirstValid(true);
        else setFirstValid(false);
    }

    private void updateSecondValid() {
        if (TextUtils.isEmpty(firstInput) || TextUtils.isEmpty(secondInput))
            setSecondValid(false);
        else setSecondValid(true);
    }
}
