/*
 * Observable model for a countdown card: setters store raw server strings, getters format them as
 * amounts, percents and remaining time, and setCountdownSeconds drives a live countdown. The first
 * positive seconds value starts an Android CountDownTimer whose ticks feed back into
 * setCountdownSeconds, each time rebuilding countdownText and notifying bound views; when the
 * timer finishes, code becomes "3". getAvailable reads code at call time, so setCode and
 * setAvailable may run in either order, but code "0" always overrides the availability flag.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.CountDownTimer;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.AmountUtils;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class CountdownVM extends BaseObservable {
    private String title;
    private String subtitle;
    private String cancelText;
    private String footer;
    private String code;
    private boolean availabel;
    private String remainSeconds;
    private String extra;
    private String hint;
    private boolean expired;
    /**
     * Set once the timer starts and never cleared here, so only one timer is ever created per
     * instance; later positive values just update the text.
     */
    private boolean countingDown = false;
    private String countdownText;
    private CountDownTimer timer;
    private String serial;
    private String rate;
    private String count;
    private String dueTime;

    public String getSerialText() {
        return PhoneUtil.formatAmount(serial);
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * A positive rate gets a leading "+", e.g. "2.5" reads "+", then the formatted value, then the
     * unit_percent string; zero or negative values get no added sign.
     */
    public String getRateText() {
        if (AmountUtils.toDouble(rate) > 0) {
            return "+" + PhoneUtil.formatAmount(rate) + AppContextHolder.getContext().getString(R.string.unit_percent);
        }
        return PhoneUtil.formatAmount(rate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getRemainText() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, remainSeconds);
    }

    public void setRemainSeconds(String remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return PhoneUtil.formatAmount(subtitle);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getHint() {
        return PhoneUtil.formatAmount(hint);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean getAvailable() {
        if (isCodeZero()) {
            return false;
        }
        return availabel;
    }

    /**
     * Parses the text with AmountUtils.toBoolean, so only the boolean result is kept, not the raw
     * string.
     */
    public void setAvailable(String availabel) {
        this.availabel = AmountUtils.toBoolean(availabel);
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCodeZero() {
        return "0".equals(code);
    }

    @Bindable
    public String getCountdownText() {
        return countdownText;
    }

    /**
     * Example: setCountdownSeconds("90") starts a 90,000 ms timer ticking every 1,000 ms; a tick
     * with 59,400 ms left calls back with "59", since integer division truncates. Those callbacks
     * skip the start branch because countingDown is already true.
     */
    public void setCountdownSeconds(String seconds) {
        // 首次收到大于 0 的秒数时启动倒计时，之后每秒回调本方法刷新文字
        if (AmountUtils.toInt(seconds) > 0 && !countingDown) {
            countingDown = true;
            long miliSeconds = AmountUtils.toLong(seconds) * 1000L;
            timer = new CountDownTimer(miliSeconds, 1000) {
                @Override
                public void onTick(long l) {
                    setCountdownSeconds(String.valueOf(l / 1000));
                }

                @Override
                public void onFinish() {
                    setCode("3");
                }
            };

            timer.start();
        }
        // Runs on every call, the first one and each tick, so the displayed text always follows
        // the latest seconds value.
        countdownText = TimeFormatUtil.formatCountdown(AmountUtils.toLong(seconds) * 1000L);
        notifyPropertyChanged(134);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
