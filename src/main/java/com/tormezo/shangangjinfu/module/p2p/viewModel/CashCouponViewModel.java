/*
 * View-model for one red envelope row in a coupon list, observable through data binding. setLabel
 * stores both the numeric amount and a styled "¥" label from one string. setType drives both
 * getBackground and isUsable. setLimitText chooses limitMessage from the available flag, so
 * setAvailable must run before setLimitText for the message to reflect it. Only setSelected raises
 * a binding change; the other setters change state quietly, and bound views see those changes only
 * when they read the values again.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.SpanUtils;
import unnamed.TimeFormatUtil;

/**
 * 红包使用记录
 */
public class CashCouponViewModel extends BaseObservable {
    private String title;
    private String ruleArg;
    private String timeText;  //时间
    private String expiry;
    private String type = "0"; //0：不可用，1：已使用，2：过期，3：可用
    private boolean enabled = true;
    private boolean expired = false; //是否过期
    private boolean selected = false;
    private boolean available = true;
    private String limitText;   //加息券使用限制
    private String limitMessage;
    private boolean checked = false; //红包是否可用

    private Spannable label; //红包，加息券金额
    private double amount;
    /**
     * Loaded once when the object is created. getBackground returns this drawable unchanged for
     * type "0" and for any unlisted type, because those cases do not reassign it.
     */
    private Drawable background = AppContextHolder.getContext().getResources().getDrawable(R.drawable.lottery_bg);
    Context context = AppContextHolder.getContext();

    public CashCouponViewModel() {
    }

    public Spannable getLabel() {
        return label;
    }

    public void setLabel(String label) {
        // The amount is parsed from the same string before it is styled, so getAmount and getLabel
        // describe the same input. For example, "50" gives amount 50.0 and the text "¥50", with
        // sizeSpan applied to the "¥" part using size argument 20.
        setAmount(AmountUtils.toDouble(label));
        this.label = SpanUtils.sizeSpan("¥" + label, "¥", 20);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Raises a data-binding property change after storing the value, so bound views re-read
        // the selection straight away.
        notifyPropertyChanged(68);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRule() {
        // ruleArg is substituted into the p2p_choice_rule format on every call. If ruleArg was
        // never set, the format receives null.
        return String.format(context.getString(R.string.p2p_choice_rule), ruleArg);
    }

    public void setRuleArg(String ruleArg) {
        this.ruleArg = ruleArg;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {    //红包日期
        // Null and empty strings both fall back to the fixed p2p_choice_time1 text. Any other
        // value is formatted in SECOND style and placed into p2p_choice_time2.
        if (timeText != null && !"".equals(timeText)) {
            this.timeText = String.format(context.getString(R.string.p2p_choice_time2), TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, timeText));
        } else {
            this.timeText = context.getString(R.string.p2p_choice_time1);
        }
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getType() {
        return type;
    }

    public Drawable getBackground() {
        // type must not be null here, because a switch on a null String throws
        // NullPointerException. background is only ever overwritten, so after type "1" a later
        // read with type "0" still returns the used drawable.
        switch (type) {
            case "0":   //不可选 灰色
                break;
            case "1":   //已使用
                background = AppContextHolder.getContext().getResources().getDrawable(R.drawable.lottery_used_bg);
                break;
            case "2":   //过期
                background = AppContextHolder.getContext().getResources().getDrawable(R.drawable.lottery_expired_bg);
                break;
            case "3":   //橙色，可用
                background = AppContextHolder.getContext().getResources().getDrawable(R.drawable.lottery_bg);
                break;
        }
        return background;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUsable() {
        // Both conditions are needed: the enabled flag must be true and type must not be "0". For
        // example, enabled true with type "2" still counts as usable.
        return enabled && !"0".equals(type); //enabled 是否能点击
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    //加息券使用限制
    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String limitText) {
        // A null or empty limit text forces available to false. A non-empty value never sets it
        // back to true, so an earlier false stays.
        if (limitText == null || limitText.equals("")) {
            setAvailable(false);
        }
        // The message is chosen after that check: p2p_choice_limit while available is still true,
        // p2p_choice_all otherwise.
        if (isAvailable()) {
            setLimitMessage(context.getString(R.string.p2p_choice_limit));
        } else {
            setLimitMessage(context.getString(R.string.p2p_choice_all));
        }
        this.limitText = limitText;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAvailable() {
        return available;
    }
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getLimitMessage() {
        return limitMessage;
    }

    public void setLimitMessage(String limitMessage) {
        this.limitMessage = limitMessage;
    }
}
