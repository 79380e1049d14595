/*
 * Shows a bound phone number in masked form and tracks a newly typed number whose only check is
 * non-emptiness. setPhoneInput recomputes the valid flag before raising its own notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class PhoneBoundViewModel extends BaseObservable {
    private String boundPhone;
    private String phoneInput;
    private boolean valid;

    @Bindable
    public String getBoundPhone() {
        // The field keeps the plain number, so each read masks and formats it afresh.
        if (TextUtils.isEmpty(boundPhone))
            return "";
        else
            return AppContextHolder.getContext().getString(R.string.bind_phone_bound, PhoneUtil.mask(boundPhone));
    }

    /**
     * Only the raw number is stored, and getBoundPhone masks and formats it again on each read. An
     * empty or null number displays as "" with no resource text.
     */
    public void setBoundPhone(String boundPhone) {
        this.boundPhone = boundPhone;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getPhoneInput() {
        return phoneInput;
    }

    public void setPhoneInput(String phoneInput) {
        this.phoneInput = phoneInput;
        updatePhoneValid();
        notifyPropertyChanged(39);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }

    private void updatePhoneValid() {
        if (TextUtils.isEmpty(phoneInput))
            setValid(false);
        else setValid(true);
    }
}
