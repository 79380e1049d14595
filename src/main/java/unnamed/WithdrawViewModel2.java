/*
 * Backs a withdrawal form. The amount entry drives a valid flag through validateAmount, and the
 * chosen card's number and fee are combined into one hint line. The available balance is shown
 * inside a resource template, with placeholder text until the value passes Validator. The
 * card-number and fee setters notify the same id, so the hint refreshes after either changes.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class WithdrawViewModel2 extends BaseObservable {
    private String amount;
    private String fee;
    private String cardNo;
    private String bankName;
    private String branch;
    /**
     * Defaults are read from app resources at construction, so AppContextHolder must already hold
     * a context when this object is created.
     */
    private String cardPlaceholder = AppContextHolder.getContext().getString(R.string.withdraw_unselected_card);
    /**
     * Shown unformatted, because getWithdrawableText formats only values that pass
     * Validator.isValid.
     */
    private String availableBalance = AppContextHolder.getContext().getString(R.string.bar);
    private boolean valid;

    //<editor-fold defaultstate="collapsed" desc="get/set">
    @Bindable
    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        validateAmount();
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getCardPlaceholder() {
        return this.cardPlaceholder;
    }

    public void setCardPlaceholder(String cardPlaceholder) {
        this.cardPlaceholder = cardPlaceholder;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getCardNoHint() {
        // With no card number this shows a fixed prompt; otherwise the number fills the
        // withdraw_bank_no template and the fee string is appended directly after it.
        return TextUtils.isEmpty(this.cardNo) ? AppContextHolder.getContext().getString(R.string.withdraw_unselected_card_tips) :
                AppContextHolder.getContext().getString(R.string.withdraw_bank_no, cardNo) + this.fee;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getWithdrawableText() {
        String availableBalanceFormatted = this.availableBalance;
        if (Validator.isValid(this.availableBalance)) {
            availableBalanceFormatted = PhoneUtil.format(this.availableBalance);
        }
        return AppContextHolder.getContext().getString(R.string.withdraw_can_do, availableBalanceFormatted);
    }

    public void setAvailableBalance(double availableBalance) {
        // String.valueOf on a double gives text such as "1500.0", which is then formatted on read
        // if Validator accepts it.
        this.availableBalance = String.valueOf(availableBalance);
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getBranch() {
        return this.branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
        notifyPropertyChanged(171);
    }

    public void setAvailableBalance(String availableBalance) {
        // Unlike the double overload, this stores the text without notifying.
        this.availableBalance = availableBalance;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(57);
    }

    @Bindable
    public boolean isValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }
    //</editor-fold>

    private void validateAmount() {
        if (TextUtils.isEmpty(this.amount) || AmountUtils.parseAmount(this.amount) <= 0) {
            setValid(false);
        } else {
            setValid(true);
        }
    }
}
