package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Bank account form; valid is recomputed after every field setter so the submit state follows each
 * edit.
 */
public class AccountFormViewModel extends BaseObservable {
    private String accountHolder;
    private String bankName;
    private String cardNumber;
    private String branchName;
    private String phoneNumber;
    private String bankCode;
    private String extraInfo;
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
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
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
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        updateValid();
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        updateValid();
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }

    /**
     * All seven checks must pass; each setter runs this before its own notify, so valid is current
     * when the field's view refreshes.
     */
    private void updateValid() {
        if (Validator.isName(accountHolder)
                && Validator.isIdCard(bankName)
                && Validator.isValidCardNumber(cardNumber)
                && !TextUtil.isEmpty(branchName)
                && Validators.isValidBankCard(phoneNumber)
                && !TextUtil.isEmpty(bankCode)
                && !TextUtil.isEmpty(extraInfo)) {
            setValid(true);
        } else {
            setValid(false);
        }
    }
}
