/*
 * Row model for a transaction list entry. Plain fields are set by the caller and read by the
 * layout, and the time is rendered through TimeFormatUtil in the second and month styles. The
 * amount becomes a coloured Spannable chosen by its sign, and a click toggles an expanded flag
 * that controls whether the status line shows. Only isStatusVisible is bindable, so other fields
 * changed after binding do not refresh the row.
 */
package unnamed;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TransactionItemViewModel extends BaseObservable {
    private String title;
    private String note;
    private String time;
    private String date;
    private String amount;
    private String sign;
    private String status;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFormattedTime() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, time);
    }

    public String getFormattedMonth() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.MONTH_CHINA, time);
    }

    /**
     * Parses the second-style formatted time with the MONTH pattern under Locale.CHINESE to get
     * epoch milliseconds. Any order except -1 triggers the parse; -1 returns -1 without parsing,
     * and a ParseException also returns -1 after printing its stack trace.
     */
    public long getTimeMillis(int order) {
        long parsedTime = -1L;
        if (order != -1) {
            try {
                parsedTime = new SimpleDateFormat(TimeFormatUtil.Style.MONTH.getValue(), Locale.CHINESE)
                        .parse(getFormattedTime())
                        .getTime();
            } catch (ParseException error) {
                error.printStackTrace();
            }
        }
        return parsedTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Spannable getAmountSpan() {
        Spannable spannable = new SpannableString(sign + PhoneUtil.format(amount));
        // Same concatenation as the Spannable's text, used only for the span length, so each span
        // covers the whole text.
        String formattedAmount = sign + PhoneUtil.format(amount);
        Context context = AppContextHolder.getContext();
        // Colour by sign: a null or empty sign gives grey, "+" gives the secondary app colour, and
        // any other sign, such as "-", gives green.
        if (TextUtils.isEmpty(sign)) {
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_grey)),
                    0,
                    formattedAmount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else if ("+".equals(sign)) {
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color_secondary)),
                    0,
                    formattedAmount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else {
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_green)),
                    0,
                    formattedAmount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public boolean isStatusVisible() {
        // Shown only when expanded and the status is non-empty, so an empty status stays hidden
        // even after a click.
        return expanded && !TextUtils.isEmpty(status);
    }

    public void toggleExpanded() {
        // expanded has no getter of its own; the notification reaches the view through
        // isStatusVisible.
        expanded = !expanded;
        notifyPropertyChanged(168);
    }

    public void onClick(View v) {
        toggleExpanded();
    }
}
