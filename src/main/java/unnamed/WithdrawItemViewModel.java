/*
 * Row model for a withdrawal record with many plain string fields that the caller sets and the row
 * layout reads. Only the expanded flag is observable, and onClick flips it so the row can show or
 * hide its details. Time, amount and fee are stored raw and formatted on read, with the amount
 * shown as a debit.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class WithdrawItemViewModel extends BaseObservable {
    private String title;
    private String time;
    private String amount;
    private String status;
    private String fee;
    private String channel;
    private String reference;
    private String remark;
    private String code;
    private String operator;
    private String createdAt;
    private String updatedAt;
    private String orderNo;
    private String payee;
    private String payer;
    private String reason;
    private String note;
    private String extra;
    /**
     * Starts false, so every row is collapsed until its first click.
     */
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormattedTime() {
        // Uses the SECOND style, as the other row models in this package do, so formatted times
        // match across lists.
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSignedAmount() {
        // The minus sign is added on read, so the stored amount stays unsigned; the recharge row
        // adds "+" in the same way.
        return "-" + PhoneUtil.format(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getFormattedFee() {
        // The fee goes through formatOrEmpty, not the format call used for the amount.
        return PhoneUtil.formatOrEmpty(fee);
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    public void toggleExpanded() {
        // Toggles rather than sets, so each click inverts the state, and views bound to isExpanded
        // are notified.
        expanded = !expanded;
        notifyPropertyChanged(168);
    }

    /**
     * Taking a View lets a layout bind this method directly as a click handler.
     */
    public void onClick(View v) {
        toggleExpanded();
    }
}
