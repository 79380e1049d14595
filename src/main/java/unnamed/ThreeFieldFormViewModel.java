/*
 * Tracks a three-field form of name, ID number and phone. Each setter stores its value, recomputes
 * the valid flag, and then raises its own notification. The flag is true only when all three
 * fields are non-empty; no format checks are applied.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class ThreeFieldFormViewModel extends BaseObservable {
    private String name;
    private String phone;
    private String idNo;
    private boolean valid;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        updateValid();
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        updateValid();
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        updateValid();
        notifyPropertyChanged(110);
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
        // For example, name "A", idNo "" and phone "1" gives false. Filling idNo then turns the
        // flag true within that setter's call.
        if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(idNo)
                || TextUtils.isEmpty(phone)) {
            setValid(false);
        } else {
            setValid(true);
        }
    }
}
