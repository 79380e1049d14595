/*
 * Plain row model for a product entry: setters store raw strings, and several getters format on
 * read. subject, owner and memo go through PhoneUtil.formatAmount, createdTime uses the SECOND
 * time style, and dayRate becomes a signed percent; values without such getters come back exactly
 * as set.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.AmountUtils;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class ProductItemVM {
    private String subject;
    private String code;
    private String category;
    private String memo;
    private String owner;
    private String region;
    private String createdTime;
    private String dayRate;

    private String channel;
    private String source;

    private String extraCode;

    public String getDayRateText() {
        if (AmountUtils.toDouble(dayRate) > 0) {
            return "+" + PhoneUtil.formatAmount(dayRate) + AppContextHolder.getContext().getString(R.string.unit_percent);
        }
        return PhoneUtil.formatAmount(dayRate) + AppContextHolder.getContext().getString(R.string.unit_percent);
    }

    public void setDayRate(String dayRate) {
        this.dayRate = dayRate;
    }

    public String getSubject() {
        return PhoneUtil.formatAmount(subject);
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOwner() {
        return PhoneUtil.formatAmount(owner);
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCreatedTimeText() {
        // Formats on each call rather than when the value is set, so the stored createdTime stays
        // in its raw form.
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, createdTime);
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMemo() {
        return PhoneUtil.formatAmount(memo);
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }
}
