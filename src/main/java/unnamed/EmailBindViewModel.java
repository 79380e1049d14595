/*
 * Backs an email binding form. The already bound address is shown masked, while the typed address
 * and a verification code together decide the valid flag. Editing either input recomputes validity
 * before notifying. Setting the bound address only refreshes its display text, which getBoundEmail
 * rebuilds from the stored address.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class EmailBindViewModel extends BaseObservable {
    private String code;
    private String email;
    private String emailInput;
    private boolean valid;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        updateValid();
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getBoundEmail() {
        // The field keeps the plain address, so each read formats it afresh.
        if (TextUtils.isEmpty(email))
            return "";
        else return AppContextHolder.getContext().getString(R.string.bind_email_bound, PhoneUtil.mask(email));
    }

    /**
     * Stores the raw address and does not touch validity; the masked, formatted text is produced
     * on the next read.
     */
    public void setEmail(String email) {
        this.email = email;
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
        // Both inputs must be non-empty. For example, an address typed with an empty code leaves
        // the flag false, and entering any code then turns it true without checking the address
        // format.
        if (TextUtils.isEmpty(emailInput) || TextUtil.isEmpty(code))
            setValid(false);
        else setValid(true);
    }
}
