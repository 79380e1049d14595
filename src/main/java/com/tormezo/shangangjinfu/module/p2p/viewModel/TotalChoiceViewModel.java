/*
 * A selectable row showing a total and a ratio as coloured spans for data binding. The constructor
 * builds the ratio text straight away, so ratioText is set before any view reads it. The total is
 * formatted as an integer and highlighted with its "元" suffix in the secondary colour. The ratio
 * text highlights "*" in the principal colour. Each setter notifies its own bound property, and
 * selection is a plain flag with its own notification. Colours are resolved once per instance.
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
public class TotalChoiceViewModel extends BaseObservable {

    private boolean selected = false;                // 是否被选中
    private Spannable totalText;
    private Spannable ratioText;
    private int principalColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.app_color_principal);
    private int secondaryColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.app_color_secondary);

    public TotalChoiceViewModel(String ratio) {
        // The ratio is money-formatted here and then decimal-formatted again inside setRatioText.
        setRatioText(PhoneUtil.formatAmount(ratio));
    }

    @Bindable
    public Spannable getTotalText() {
        return totalText;
    }

    public void setTotalText(String total) {
        // formatInteger is applied twice to the same input, so the highlighted substring, that
        // number plus "元", is built from the same text as the message.
        totalText = SpanUtils.colorSpan(String.format(AppContextHolder.getContext().getString(R.string.p2p_choice_total), PhoneUtil.formatInteger(total)), PhoneUtil.formatInteger(total) + "元", secondaryColor);
        notifyPropertyChanged(132);
    }

    @Bindable
    public Spannable getRatioText() {
        return ratioText;
    }

    public void setRatioText(String ratio) {
        // Only "*" is coloured. The formatted ratio itself stays in the default colour.
        ratioText = SpanUtils.colorSpan(String.format(AppContextHolder.getContext().getString(R.string.p2p_choice_ratio), PhoneUtil.formatDecimal(ratio)), "*", principalColor);
        notifyPropertyChanged(129);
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
