/*
 * Observable profile form that recomputes a completeness flag whenever any field changes. complete
 * is true only when first name, last name, address, phone, email and company are all non-empty.
 * Middle name, city and zip code can be set and also trigger the recompute, but they never change
 * the result, and they are neither bindable nor notified.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class ProfileFormModel extends BaseObservable {

    private String firstName;
    private String middleName;
    private String lastName;
    private String address;
    private String city;
    private String phone;
    private String email;
    private String zipCode;
    private String company;
    private boolean complete;

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        // Completeness is updated before this property's notification, so observers receive the
        // complete change first.
        updateComplete();
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        updateComplete();
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        updateComplete();
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        updateComplete();
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        updateComplete();
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        updateComplete();
        notifyPropertyChanged(3);
    }

    @Bindable
    public boolean isComplete() {
        return complete;
    }

    /**
     * A value set here directly lasts only until the next setter call recomputes it.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(53);
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
        // Recomputing here cannot change the result, because middleName is not one of the fields
        // checked, and no notification is sent for this field.
        updateComplete();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        updateComplete();
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        updateComplete();
    }

    /**
     * For example, with five required fields filled and company null, the result is false; setting
     * company to "X" then makes it true.
     */
    private void updateComplete() {
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(email) || TextUtils.isEmpty(lastName)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(company)) {
            setComplete(false);
        } else {
            setComplete(true);
        }
    }
}
