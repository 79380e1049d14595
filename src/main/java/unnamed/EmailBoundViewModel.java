/*
 * Shows an already bound email address in masked form and holds a new address being typed. The
 * valid flag is true exactly when the typed address is non-empty, with no format check.
 * setEmailInput recomputes the flag before raising its own notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class EmailBoundViewModel extends BaseObservable {
    private String boundEmail;
    private String emailInput;
    private boolean valid;

    @Bindable
    public String getBoundEmail() {
        // The field keeps the plain address, so each read masks and formats it afresh.
        if (TextUtils.isEmpty(boundEmail))
            return "";
        else
            return AppContextHolder.getContext().getString(R.string.bind_email_bound, PhoneUtil.mask(boundEmail));
    }

    /**
     * Only the raw address is kept, and the getter masks it again on each read. An empty or null
     * address displays as "" with no resource text.
     */
    public void setBoundEmail(String boundEmail) {
        this.boundEmail = boundEmail;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getEmailInput() {
        return emailInput;
    }

    public void setEmailInput(String emailInput) {
        this.emailInput = emailInput;
        updateValid();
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

    private void updateValid() {
        if (TextUtils.isEmpty(emailInput))
            setValid(false);
        else setValid(true);
    }
}
