/*
 * Backs a bank-account form through Android data binding. Each of the seven text setters stores
 * its value, recomputes the single valid flag from all seven fields, and then raises its own
 * change notification. The form is valid only when the name, ID card, card number and phone pass
 * their Validator checks and the bank, province and city are all non-empty. Until every field is
 * filled in, the flag stays false. Because updateValid runs before the setter's own notification,
 * the validity change is announced first.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AccountFormViewModel extends BaseObservable {
    private String accountHolder;
    private String idNumber;
    private String cardNumber;
    private String bankName;
    private String phoneNumber;
    private String province;
    private String city;
    private boolean valid;

    @Bindable
    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
        updateValid();
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        updateValid();
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        updateValid();
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        updateValid();
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        updateValid();
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        updateValid();
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        updateValid();
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    /**
     * Notifies even when the value is unchanged, so every edit of any field produces a validity
     * event.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }

    /**
     * Rebuilds the flag from scratch on each edit rather than tracking fields one by one, so
     * clearing any single field turns it back to false. The short-circuit && stops at the first
     * failing check, so later validators are skipped for that edit.
     */
    private void updateValid() {
        if (Validator.isName(accountHolder)
                && Validator.isIdCard(idNumber)
                && Validator.isValidCardNumber(cardNumber)
                && !TextUtil.isEmpty(bankName)
                && Validator.isPhone(phoneNumber)
                && !TextUtil.isEmpty(province)
                && !TextUtil.isEmpty(city)) {
            setValid(true);
        } else {
            setValid(false);
        }
    }
}
