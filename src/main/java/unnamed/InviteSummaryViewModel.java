/*
 * Holds invite statistics for binding. Amount and total start as "--", so the formatted texts show
 * a placeholder until data arrives. Each read fills the current value into a string resource
 * through the application context.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;

public class InviteSummaryViewModel extends BaseObservable {
    private String amount = "--";
    private String total = "--";
    private String remark;

    @Bindable
    public String getAmountText() {
        return AppContextHolder.getContext().getString(R.string.invite_amount, amount);
    }

    /**
     * The value is formatted only when read. A null stored here is passed into the resource format
     * as is.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getTotalText() {
        return AppContextHolder.getContext().getString(R.string.invite_total, total);
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(128);
    }
}
