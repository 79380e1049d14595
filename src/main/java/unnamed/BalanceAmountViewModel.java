/*
 * Backs an amount entry form in which setting the amount re-runs validation, and validation drives
 * the enabled flag; note and balance are plain bound values. Because setAmount calls setEnabled,
 * one amount change fires two notifications, the enabled one first and the amount one second.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class BalanceAmountViewModel extends BaseObservable {
    private String amount;
    private String note;
    private String balance;
    private boolean enabled;

    //<editor-fold desc="get/set">
    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        validateAmount();
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getNote() {
        // A null or empty note reads as "", so bound text never receives null.
        return TextUtil.isEmpty(note) ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(171);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getBalanceText() {
        return PhoneUtil.format(balance) + AppContextHolder.getContext().getString(R.string.unit_yuan);
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(82);
    }
    //</editor-fold>

    private void validateAmount() {
        if (TextUtils.isEmpty(amount) || AmountUtils.parseAmount(amount) <= 0) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }
}
