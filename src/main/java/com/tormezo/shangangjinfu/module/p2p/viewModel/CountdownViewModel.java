/*
 * Holds the display data for one row that carries a count-down (amount, labels, status and a time
 * string) and exposes it through Android data binding. setCountdown takes a whole number of
 * seconds. The first time it gets a positive value, it starts a CountDownTimer. Each tick calls
 * setCountdown again with the seconds left, so the formatted text and its change notification stay
 * current. When the timer finishes, it sets status "5", which also hides the row through
 * setVisible(false), and sets a fixed title. getStyledTitle then colours that title according to
 * the status.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.AmountUtils;
import unnamed.TimeFormatUtil;
import unnamed.TextUtil;
import unnamed.PhoneUtil;

/**
 * 带有倒计时的 VM
 */
public class CountdownViewModel extends BaseObservable {

    private String amount;
    private String label;       // 显示标签
    private String countdownText;
    private String statusText;  // 状态文字
    private String subtitle;    // 副标题
    private String remark;      // 备注
    private String status;      // 标签状态
    private boolean visible;
    private String autoFlag;
    private String timeLeft;
    private String titleText;
    private boolean enabledFlag;// 是否可点击
    /**
     * Created by the first positive setCountdown call and kept here. It calls back into this
     * object once a second until it finishes.
     */
    private CountDownTimer timer;   // 倒计时
    /**
     * Guards against a second timer. Ticks re-enter setCountdown with positive values, and without
     * this flag each tick would start another timer.
     */
    private boolean started = false;

    public String getAmount() {
        // Formats the raw amount on every read. getRawAmount returns the stored string
        // unformatted.
        return PhoneUtil.formatAmount(amount);
    }

    public String getRawAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * timeLeft holds the record's creation time (epoch milliseconds), formatted in SECOND style on
     * each read.
     */
    public String getTimeLeft() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, timeLeft);
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public Drawable getAutoIcon() {
        // Only the exact string "1" yields the icon_invest_auto drawable. Null or any other value
        // returns null.
        if ("1".equals(autoFlag)) {
            return ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_invest_auto);
        }
        return null;
    }

    public void setLabel(String string) {
        label = string;
    }

    public String getLabel() {
        return label;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // Every status change, including the one made by onFinish, also resets visible to false
        // and fires its change notification.
        setVisible(false);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Bindable
    public String getCountdownText() {
        return countdownText;
    }

    public void setCountdown(String countdown) {
        // the timer is only started once; later ticks just refresh the text
        if (AmountUtils.toInt(countdown) > 0 && !started) {
            started = true;
            // AmountUtils.toInt is used only for the positive check, and toLong for the duration.
            // For example, "120" gives a 120000 ms timer ticking every 1000 ms.
            long millisInFuture = AmountUtils.toLong(countdown) * 1000;
            timer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates the remaining milliseconds to whole seconds, for
                    // example 119400 becomes "119". Because started is already true, the recursive
                    // call only refreshes the text.
                    setCountdown(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // The status is set first, which hides the row, and then the title setter
                    // notifies the styled title.
                    setStatus("5");
                    setTitleText(AppContextHolder.getContext().getString(R.string.record_over_time));
                }
            };
            timer.start();
        }
        // Runs on every call, so zero or negative values are still formatted and notified, they
        // just start no timer. For example, "90" is formatted as 90000 ms.
        countdownText = TimeFormatUtil.formatCountdown(AmountUtils.toLong(countdown) * 1000);
        notifyPropertyChanged(134);
    }

    @Bindable
    public Spannable getStyledTitle() {
        // A null or empty title becomes "", so SpannableString gets a non-null string and the span
        // covers length 0.
        if (TextUtil.isEmpty(titleText)) titleText = "";
        Spannable spannable = new SpannableString(titleText);
        // Only status "1" is green. Any other status, including null, gets the principal colour.
        // The span always covers the whole title.
        if ("1".equals(status)) {
            spannable.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.text_green)), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.app_color_principal)), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(149);
    }

    @Bindable
    public boolean isPending() {
        // True only when status is exactly "0".
        return "0".equals(status);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(167);
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        // Stored as a boolean that is true only for "1". Null or any other string gives false.
        this.enabledFlag = "1".equals(enabledFlag);
    }
}
