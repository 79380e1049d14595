/*
 * Row model for a record entry whose getters turn raw strings into display values: the date
 * through the DATE style, the name through formatAmount, the text into a colored Spannable, and
 * the status into an icon. Status drives both the text color ("2") and the icon ("3"), so
 * setStatus should be called before these getters are read.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class RecordItemVM {
    private Drawable icon;
    private String label;
    private String date;
    private String name;
    private String text;
    private String status;
    private String note;

    public RecordItemVM() {
        // Loads status_received from the app context in the constructor, so the context holder
        // must be ready before any instance is created.
        this.icon = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.status_received);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDate() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, date);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return PhoneUtil.formatAmount(name);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Spannable getStyledText() {
        // A null text yields an empty Spannable rather than null; otherwise the span covers the
        // whole string, from 0 to its length. Status "2" colors it with app_color_principal, and
        // any other status, null included, colors it with text_grey.
        Spannable str = new SpannableString("");
        if (text != null) {
            str = new SpannableString(text);
            if ("2".equals(status)) {
                str.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getContext(), R.color.app_color_principal)),
                        0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                str.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getContext(), R.color.text_grey)),
                        0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return str;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getStatusIcon() {
        // Only status "3" gets status_received; every other value, null included, gets
        // status_waiting.
        if ("3".equals(status)) {
            return ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.status_received);
        }
        return ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.status_waiting);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
