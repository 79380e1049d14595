/*
 * Validates a pair of linked fields. Primary is valid when non-empty, and secondary only when both
 * fields are non-empty. Editing primary recomputes both flags, since secondary depends on it. The
 * enabled field has no @Bindable and no notification, so bound views read it only when they bind
 * or rebind.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class LinkedInputViewModel extends BaseObservable {
    private String primary;
    private String secondary;
    private boolean primaryValid;
    private boolean secondaryValid;
    private boolean enabled;

    @Bindable
    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
        // Secondary depends on primary, so it is refreshed here as well. Without this step,
        // secondaryValid would stay true after primary is cleared.
        updateSecondaryValid();
        updatePrimaryValid();
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
        updateSecondaryValid();
        notifyPropertyChanged(39);
    }

    @Bindable
    public boolean isPrimaryValid() {
        return primaryValid;
    }

    public void setPrimaryValid(boolean primaryValid) {
        this.primaryValid = primaryValid;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isSecondaryValid() {
        return secondaryValid;
    }

    public void setSecondaryValid(boolean secondaryValid) {
        this.secondaryValid = secondaryValid;
        notifyPropertyChanged(53);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Raises no change notification, so a bound view does not see this change until it rebinds.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void updatePrimaryValid() {
        if (!TextUtils.isEmpty(primary))
            setPrimaryValid(true);
        else setPrimaryValid(false);
    }

    private void updateSecondaryValid() {
        if (TextUtils.isEmpty(primary) || TextUtils.isEmpty(secondary))
            setSecondaryValid(false);
        else setSecondaryValid(true);
    }
}
