/*
 * Row model for a recharge record. Plain getters and setters carry the record's fields, and only
 * the selected flag is observable. A click calls onClick, which toggles that flag and notifies
 * bound views; the other fields fire no notification, so changing them after binding does not
 * refresh the row.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class RechargeItemViewModel extends BaseObservable {
    private String time;
    private String amount;
    private String reference;
    private String note;
    private String channel;
    private String fee;
    private String tips;
    private boolean selected;

    public String getSignedAmount() {
        // The plus sign is added on read, not stored, so the amount field holds the bare value.
        return "+" + PhoneUtil.format(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFormattedTime() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Flips rather than sets, so two clicks restore the original state, and bound views re-read
     * isSelected.
     */
    public void toggleSelected() {
        selected = !selected;
        notifyPropertyChanged(168);
    }

    public void onClick(View v) {
        toggleSelected();
    }
}
