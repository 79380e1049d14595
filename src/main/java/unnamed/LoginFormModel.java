/*
 * Observable login form state that recomputes validity whenever the username or password changes.
 * valid is true only when both are non-empty.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class LoginFormModel extends BaseObservable {

    private String username;
    private String password;
    private boolean valid;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // Validity is recomputed before this property's own notification, so observers hear about
        // valid first. With password "b" already set, setUsername("a") makes valid true, while
        // setUsername("") makes it false.
        updateValid();
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        updateValid();
        notifyPropertyChanged(61);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    /**
     * A value set directly here holds only until the next username or password change recomputes
     * it.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }

    private void updateValid() {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            setValid(false);
        } else {
            setValid(true);
        }
    }
}
