/*
 * A selectable rate-coupon row for data binding. It holds a selection flag and builds coloured
 * text. setRateText formats the rate into the p2p_choice_rate string and colours the rate followed
 * by "%" in the secondary colour. getOnlyText builds a new span on each call, colouring "*" in the
 * principal colour. Both colours are resolved once, when the object is constructed.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;

import com.tormezo.shangangjinfu.R;

import unnamed.SpanUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;

/**
 * 加息券使用选择
 */
public class RateChoiceViewModel extends BaseObservable {

    private boolean selected = false;                // 是否被选中
    private Spannable rateText;
    private Spannable onlyText;
    /**
     * Resolved from the application context at construction, not on each use.
     */
    private int principalColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.app_color_principal);
    private int secondaryColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.app_color_secondary);

    @Bindable
    public Spannable getRateText() {
        return rateText;
    }

    public void setRateText(String rate) {
        String rateValue = PhoneUtil.formatDecimal(rate);
        // The same formatDecimal result is used both in the message and in the searched substring,
        // so the coloured part matches the displayed rate.
        this.rateText = SpanUtils.colorSpan(String.format(AppContextHolder.getContext().getString(R.string.p2p_choice_rate), rateValue), rateValue + "%", secondaryColor);
        notifyPropertyChanged(121);
    }

    public Spannable getOnlyText() {
        // A new span is created on every read, built only from the p2p_choice_only string.
        return SpanUtils.colorSpan(AppContextHolder.getContext().getString(R.string.p2p_choice_only), "*", principalColor);
    }

    public void setOnlyText(Spannable onlyText) {
        this.onlyText = onlyText;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(53);
    }
}
