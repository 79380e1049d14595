/*
 * Bindable holder for an amount, a balance, a remark and a selected flag. Each setter stores its
 * value and calls notifyPropertyChanged with a numeric field id, so bound views re-read the
 * getter. Amount and balance are kept raw and formatted only when read.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;

public class AmountInputViewModel extends BaseObservable {
    private String amount;
    private String balance;
    private String remark;
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getAmount() {
        // Formatting is applied on every read, so the stored amount stays raw; the unit string
        // comes from app resources through AppContextHolder.
        return PhoneUtil.format(amount) + AppContextHolder.getContext().getString(R.string.unit_yuan);
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getBalance() {
        return PhoneUtil.format(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(171);
    }
}
