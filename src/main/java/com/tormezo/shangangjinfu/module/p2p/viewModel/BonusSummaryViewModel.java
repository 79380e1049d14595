/*
 * Keeps the bonus figures for one entry and builds display text from them. setDate and
 * setAmountText reformat their input as they store it. getSummary rebuilds its text from the red
 * envelope and rate coupon values on every call. The Context is read from AppContextHolder once,
 * when the object is created, and is used only to load the format strings.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class BonusSummaryViewModel {
    private String summary;
    private String date;
    private String label;
    private String amountText;
    private String redEnvelope; //红包
    private String rateCoupon; //加息券
    private Context context = AppContextHolder.getContext();

    public BonusSummaryViewModel() {
    }

    public String getSummary() {
        // Clearing the field first stops a summary from an earlier call carrying into this one. If
        // both values are null or parse to zero, the method returns null.
        summary = null;
        if (redEnvelope != null && AmountUtils.toDouble(redEnvelope) != 0) {
            summary = String.format(context.getString(R.string.p2p_redenvelope), PhoneUtil.formatAmount(redEnvelope));
        }
        // When both parts are present, the red envelope text comes first, then a full-width comma,
        // then the rate coupon text. A rate coupon alone becomes the whole summary.
        if (rateCoupon != null && AmountUtils.toDouble(rateCoupon) != 0) {
            if (summary != null) {
                summary = summary + "，" + String.format(context.getString(R.string.p2p_rateCouponVal), PhoneUtil.format(rateCoupon));
            } else {
                summary = String.format(context.getString(R.string.p2p_rateCouponVal), PhoneUtil.format(rateCoupon));
            }
        }
        return summary;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        // The date is formatted in DATE style here, when it is stored, so getDate returns the
        // formatted string and never the raw input.
        this.date = TimeFormatUtil.format(TimeFormatUtil.Style.DATE, date);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = PhoneUtil.format(amountText);
    }

    public String getRedEnvelope() {
        return redEnvelope;
    }

    public void setRedEnvelope(String redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public String getRateCoupon() {
        return rateCoupon;
    }

    public void setRateCoupon(String rateCoupon) {
        this.rateCoupon = rateCoupon;
    }
}
