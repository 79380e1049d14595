/*
 * Observable data-binding model for one product's detail screen. Setters take server strings: flag
 * codes such as "1" and "0" become booleans, and text values become coloured Spannables through
 * SpanUtils, Android resources and the application context. Several builders read other fields, so
 * order matters: setTitle before setAmountText, setCopiesText and setTimeText; setTimeUnit before
 * setTimeText; setCashback before setRateText; setSaleType before setProductId; and
 * setBuyLimitCode before updateClosedState. refreshBespeakText, setProductCycle,
 * setBespeakEnabled, setEndTime, setRemainText and setConfirmed call notifyPropertyChanged so
 * bound views re-read their getters.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.SpanUtils;
import unnamed.TimeFormatUtil;
import unnamed.Validator;

public class ProductViewModel extends BaseObservable {
    private Context context;
    private int bespeakCount;
    private String bespeakText;
    private boolean bespeakEnabled;
    private String productCycle; // 产品日期或者状态(文字)

    private boolean highlighted;
    private boolean cashback; // 是否返现
    private boolean autoInvest = false; // 是否自动投标
    private String tagText; // 标签
    private boolean newUser; // 新手标的
    private boolean specialFlag; // 专享标的
    private boolean noticeShown; // 公告
    private Spannable rateSpan; // 年化率
    private boolean vip;
    private String limitText;
    private Spannable amountSpan; // 投资总额
    private Spannable copiesSpan; // 每份金额
    private Spannable timeSpan; // 投资时长
    private String timeUnit; // 时间单位，"0"为月
    private String originalRate;
    private String currentValue;
    private String minAmount;  // 起投金额
    private String endTime; // 截止日期
    /**
     * Defaults to "1". Until setSaleType changes it, getPrimarySpan returns the amount span and
     * getCopiesRemainText shows the remaining amount instead of a copy count.
     */
    private String saleType = "1"; // 认购方式
    private String startTime;
    /**
     * setStartTime sets this true on a non-empty value. Like companyFilled, cardBound, bankFilled
     * and marketFilled, nothing in this class sets it back to false.
     */
    private boolean infoStarted;

    private boolean serialOn;
    private boolean submitVisible; // 是否显示投资按钮
    private boolean subscribed = false; // 是否已认购
    private boolean transferable = false; // 是否已转让

    private String vipText; // VIP文字

    private String remainText; // 剩余时间文字

    /**
     * Written only by updateClosedState. isClosed and isSoldOut both return it, and getRemainDays
     * reads it for the one-day case.
     */
    private boolean closed = false; // 是否关闭

    private String tradeNote; // 备注
    private String cardNo; // 银行卡号
    private String bankName; // 银行名称
    private String regionName; // 银行所在地
    private String productId;
    private String productDesc;
    private String lockPeriod; // 锁定期
    private String marketLabel; // 标签
    private boolean saleStyleVip = false; // 认购类型是否为VIP状态
    private boolean companyFilled = false; // 备注是否填写
    private boolean cardBound = false; // 银行卡号是否填写
    private boolean bankFilled = false; // 银行名称是否填写
    private boolean marketFilled = false; // 标签是否填写
    private boolean confirmed = false;


	// 接口参数
    private String buyLimitCode; // 购买限制状态
    private String sellStatus;
    private String couponName; // 优惠券名称
    private String  productType; // 产品类型
    private String redeemCode; // 可否赎回，"0"为否
    private String endDate; // 期满日期
    private boolean autoRenew; // 是否自动续投
    private String startDateText; // 起息日期
    private String settleDate; // 结算日期
    private String interestDate; // 赎回计息日期
    private String displayLabel; // 展示标签
    private String minInvest; // 最小投资金额
    private String maxInvest; // 最大投资金额
    private String title; // 认购名称
    private String subtitle; // 投资说明
    private boolean finished; // 是否结束
    private Spannable spanTitle;


    /**
     * Takes the application context once; every string and colour lookup in the builders goes
     * through it.
     */
    public ProductViewModel() {
        super();
        context = AppContextHolder.getContext();
    }

    public Spannable getSpanTitle() {
        return spanTitle;
    }

    public void setSpanTitle(Spannable spanTitle) {
        this.spanTitle = spanTitle;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMaxInvest() {
        return maxInvest;
    }

    public void setMaxInvest(String maxInvest) {
        this.maxInvest = maxInvest;
    }

    public String getMinInvest() {
        return minInvest;
    }

    public void setMinInvest(String minInvest) {
        this.minInvest = minInvest;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    /**
     * Stores into displayLabel, which getDisplayLabel returns.
     */
    public void setUserLevelName(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public void setInterestDate(String interestDate) {
        this.interestDate = interestDate;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getStartDateText() {
        return startDateText;
    }

    /**
     * Fills startDateText. getRemainDays reads it as a long and compares it with endDate.
     */
    public void setStartDate(String startDateText) {
        this.startDateText = startDateText;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    /**
     * Only "1" enables auto-renew. getRemainDays needs it set before it raises confirmed.
     */
    public void setAutoRenew(String autoRenew) {
        if ("1".equals(autoRenew)) {
            this.autoRenew = true;
        } else {
            this.autoRenew = false;
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    /**
     * Redeemable only when productType is neither "2" nor "3" and redeemCode is present and not
     * "0". Type "1" with code "1" passes; type "2" fails whatever the code.
     */
    public boolean canRedeem() {
        return  !"2".equals(productType) && !"3".equals(productType)
                && redeemCode != null && !"0".equals(redeemCode);
    }

    public String getExtraNote() {
        return extraNote;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    private String extraNote; // 补充说明
    
    public boolean isFixedType() {
        return "1".equals(productType);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setRefundable(String refundable) {
        if ("1".equals(refundable)) {
            this.refundable = true;
        } else {
            this.refundable = false;
        }
    }

    private boolean refundable; // 赎回方式

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getBuyLimitCode() {
        return buyLimitCode;
    }

    public void setBuyLimitCode(String buyLimitCode) {
        this.buyLimitCode = buyLimitCode;
    }

    public boolean isTradable() {
        return tradable;
    }

    /**
     * Unlike the other flag setters, only "0" clears this flag, so null or an unknown code counts
     * as tradable.
     */
    public void setTradable(String tradable) {
        if ("0".equals(tradable)) {
            this.tradable = false;
        } else {
            this.tradable = true;
        }
    }

    private boolean tradable; // 是否可转让

    /**
     * saleType "1" returns the total-amount span from setAmountText, and any other type returns
     * the per-copy span from setCopiesText. Each is null until its setter has run.
     */
    public Spannable getPrimarySpan() {
        return "1".equals(saleType) ? getAmountSpan() : getCopiesSpan();
    }

    public int getBespeakCount() {
        return bespeakCount;
    }

    /**
     * Keeps the count and rebuilds bespeakText at once, so the bound text follows the stored
     * count.
     */
    public void setBespeakCount(int bespeakCount) {
        this.bespeakCount = bespeakCount;
        refreshBespeakText(bespeakCount);
    }

    @Bindable
    public String getBespeakText() {
        return bespeakText;
    }

    /**
     * Fills p2p_bespeak_num with the count as text (12 becomes "12"). It then calls
     * notifyPropertyChanged with a fixed binding id so getBespeakText is read again.
     */
    public void refreshBespeakText(int bespeakCount) {
        bespeakText = String.format(context.getString(R.string.p2p_bespeak_num), String.valueOf(bespeakCount));
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getProductCycleText() {
        return productCycle;
    }

    public void setProductCycle(String cycle) {
        this.productCycle = cycle;
        notifyPropertyChanged(140);
    }

    @Bindable
    public boolean isBespeakEnabled() {
        return bespeakEnabled;
    }

    public void setBespeakEnabled(boolean bespeakEnabled) {
        this.bespeakEnabled = bespeakEnabled;
        notifyPropertyChanged(24);
    }


    /**
     * Writes bespeakEnabled directly, without the notification that setBespeakEnabled would send.
     * It then sets the cycle text through setProductCycle, which does notify. "0" gives disabled
     * with sale_remind1; any other value, null included, gives enabled with sale_remind2.
     */
    public void updateRemindState(String state) {
        if ("0".equals(state)) {
            bespeakEnabled = false;
            setProductCycle(context.getString(R.string.sale_remind1));
        } else {
            bespeakEnabled = true;
            setProductCycle(context.getString(R.string.sale_remind2));
        }
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }


    /**
     * The drop of the current value against the original, in percent, computed in float. For
     * example, originalRate "200" and currentValue "50" give (200-50)/200*100, returned as "75.0".
     * getProgressText formats this for display.
     */
    public String getRateGain() {
        float current = AmountUtils.toFloat(currentValue);
        float origin = AmountUtils.toFloat(originalRate);
        return String.valueOf(((origin - current) / origin) * 100);
    }

    public boolean isCashback() {
        return cashback;
    }

    public void setCashback(boolean cashback) {
        this.cashback = cashback;
    }

    public boolean isAutoInvest() {
        return autoInvest;
    }

    public void setAutoInvest(boolean autoInvest) {
        this.autoInvest = autoInvest;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUserFlag(String newUserFlag) {
        if ("1".equals(newUserFlag)) {
            this.newUser = true;
        } else {
            this.newUser = false;
        }
    }

    // 专享标的
    public boolean isSpecial() {
        return specialFlag;
    }

    public void setSpecialFlag(String specialFlag) {
        if ("1".equals(specialFlag)) {
            this.specialFlag = true;
        } else {
            this.specialFlag = false;
        }
    }

    public boolean isNoticeShown() {
        return noticeShown;
    }

    public void setNoticeFlag(String noticeFlag) {
        if ("1".equals(noticeFlag)) {
            this.noticeShown = true;
        } else {
            this.noticeShown = false;
        }
    }

    public Spannable getRateSpan() {
        return rateSpan;
    }

    /**
     * A null, "0" or "" rateText leaves rateSpan as it was (null until first built). Otherwise
     * cashback picks formatCashbackRate over formatRate. A positive value gets a "+" prefix and
     * "%" suffix, and a negative one keeps its own sign. Text such as "0.00" passes the first
     * check but matches neither sign branch, so the span is built from an empty string. Both
     * branches colour the whole text app_color_thirddary.
     */
    public void setRateText(String rateText) {
        String replaceTxt = "";

        if (rateText != null && !rateText.equals("0") && !rateText.equals("")) {
            if (cashback) {
                if (AmountUtils.toDouble(rateText) > 0) {
                    replaceTxt = "+" + PhoneUtil.formatCashbackRate(rateText) + "%";

                } else if (AmountUtils.toDouble(rateText) < 0) {
                    replaceTxt = PhoneUtil.formatCashbackRate(rateText) + "%";
                }
                rateSpan = SpanUtils.colorSpan(replaceTxt, replaceTxt, ContextCompat.getColor(context, R.color.app_color_thirddary));

            } else {
                if (AmountUtils.toDouble(rateText) > 0) {
                    replaceTxt = "+" + PhoneUtil.formatRate(rateText) + "%";

                } else if (AmountUtils.toDouble(rateText) < 0) {
                    replaceTxt = PhoneUtil.formatRate(rateText) + "%";
                }
                rateSpan = SpanUtils.colorSpan(replaceTxt, replaceTxt, ContextCompat.getColor(context, R.color.app_color_thirddary));

            }

        }
    }

    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public Spannable getAmountSpan() {
        return amountSpan;
    }

    /**
     * spanText is the amount formatted by PhoneUtil.formatTotalAmount. If title equals the fixed
     * string compared here, it goes into p2p_start_copies2 in dark text colour; otherwise it goes
     * into the yuan template in the principal colour. Only spanText is coloured, and setTitle must
     * run first.
     */
    public void setAmountText(String amountText) {
        String builderText = "";
        String spanText = "";
        int spanColor = ContextCompat.getColor(context, R.color.app_color_principal);

        spanText = PhoneUtil.formatTotalAmount(amountText);

        if ("a31bd335e12ac0dced8849a16fd4a894".equals(title)) {
            builderText = String.format(context.getString(R.string.p2p_start_copies2), spanText);
            spanColor = ContextCompat.getColor(context, R.color.text_dark);

        }else {
            builderText = String.format(context.getString(R.string.yuan), spanText);
        }
        amountSpan = SpanUtils.colorSpan(builderText, spanText, spanColor);
    }

    public Spannable getCopiesSpan() {
        return copiesSpan;
    }

    /**
     * Follows the same title rule as setAmountText but keeps copiesText unformatted, choosing
     * p2p_start_copies with dark text or the each template with the principal colour.
     */
    public void setCopiesText(String copiesText) {
        String spanText = "";
        String builderText = "";
        int spanColor = ContextCompat.getColor(context, R.color.app_color_principal);

        spanText = copiesText;
        if ("a31bd335e12ac0dced8849a16fd4a894".equals(title)) {
            builderText = String.format(context.getString(R.string.p2p_start_copies), spanText);
            spanColor = ContextCompat.getColor(context, R.color.text_dark);

        } else {
            builderText = String.format(context.getString(R.string.each), spanText);
        }

        copiesSpan = SpanUtils.colorSpan(builderText, spanText, spanColor);

    }

    public Spannable getTimeSpan() {
        return timeSpan;
    }

    /**
     * The fixed title gives p2p_time_limit in dark text. Otherwise timeUnit "0" gives months_each,
     * and any other unit, null included, gives days. setTitle and setTimeUnit must both run first.
     */
    public void setTimeText(String timeText) {
        String builderText = "";
        String spanText = timeText;
        int color = ContextCompat.getColor(context, R.color.app_color_principal);

        if ("a31bd335e12ac0dced8849a16fd4a894".equals(title)) {
            builderText = String.format(context.getString(R.string.p2p_time_limit), spanText);
            color  = ContextCompat.getColor(context, R.color.text_dark);
        } else if (!"a31bd335e12ac0dced8849a16fd4a894".equals(title) && "0".equals(timeUnit)) {
            builderText = String.format(context.getString(R.string.months_each), spanText);
        } else {
            builderText = String.format(context.getString(R.string.days), spanText);
        }

        timeSpan = SpanUtils.colorSpan(builderText, spanText, color);
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getOriginalRate() {
        return originalRate;
    }

    public void setOriginalRate(String originalRate) {
        this.originalRate = originalRate;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(141);
    }

    /**
     * The time left until the sale. The p2p path sets it as text; the realisation path sets the
     * sale time itself, counted here from the detail's current time (setStartDate).
     */
    public String getSubtitleText() {
        return Validator.isNumeric(endTime) ? TimeFormatUtil.formatDuration(endTime, startDateText) : endTime;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * A non-empty value raises infoStarted. Null or "" still stores the value but leaves the flag
     * unchanged.
     */
    public void setStartTime(String startTime) {
        if (startTime != null && !startTime.equals("")) {
            infoStarted = true;
        }
        this.startTime = startTime;
    }

    public boolean isSerialOn() {
        return serialOn;
    }

    /**
     * "0" turns serial off; "1" turns it on and marks subscribed; "2" turns it off and marks
     * transferable; anything else, null included, turns it on. This method only ever raises
     * subscribed and transferable, never clears them.
     */
    public void setSerialState(String state) {
        if ("0".equals(state)) {
            this.serialOn = false;
        } else if ("1".equals(state)) {
            this.serialOn = true;
            setSubscribed(true);
        } else if ("2".equals(state)) {
            this.serialOn = false;
            this.transferable = true;
        } else {
            this.serialOn = true;
        }
    }

    public boolean isSubmitVisible() {
        return submitVisible;
    }

    public void setSubmitVisible(boolean submitVisible) {
        this.submitVisible = submitVisible;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    public String getVipText() {
        return vipText;
    }


    /**
     * Wraps the given code in the p2p_vip template. getVipText returns null until this runs.
     */
    public void formatVipText(String orgCode) {
        vipText = String.format(context.getString(R.string.p2p_vip), orgCode);
    }

    public String getTradeNote() {
        return tradeNote;
    }

    /**
     * A non-empty note raises companyFilled, which isBespeakable reports. setCardNo, setBankName
     * and setMarketLabel do the same for their own flags.
     */
    public void setTradeNote(String tradeNote) {
        if (tradeNote != null && !tradeNote.equals("")) {
            companyFilled = true;
        }
        this.tradeNote = tradeNote;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        if (cardNo != null && !cardNo.equals("")) {
            cardBound = true;
        }
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        if (bankName != null && !bankName.equals("")) {
            bankFilled = true;
        }
        this.bankName = bankName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Reads saleType, so setSaleType must come first; "2" raises saleStyleVip, which is never
     * cleared here. The same value, formatted by PhoneUtil.formatAmount, fills the p2p_sale_style
     * template for productDesc. getCopiesRemainText later divides by it as the per-copy amount.
     */
    public void setProductId(String productId) {
        if ("2".equals(saleType)) {
            saleStyleVip = true;
        }
        setProductDesc(String.format(context.getString(R.string.p2p_sale_style), PhoneUtil.formatAmount(productId)));
        this.productId = productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getLockPeriod() {
        return lockPeriod;
    }

    public void setLockPeriod(String lockPeriod) {
        this.lockPeriod = lockPeriod;
    }

    public String getMarketLabel() {
        return marketLabel;
    }

    public void setMarketLabel(String marketLabel) {
        if (marketLabel != null && !marketLabel.equals("")) {
            marketFilled = true;
        }
        this.marketLabel = marketLabel;
    }

    @Bindable
    public String getRemainDays() {
        // Reading this getter has a side effect. When endDate, read as a long, is greater than
        // startDateText and autoRenew is set, it calls setConfirmed(true), which notifies its own
        // binding. The day count comes from TimeFormatUtil.daysBetween over both values; for
        // example, 3 goes into p2p_remain_day as "3".
        if (AmountUtils.toLong(endDate) - AmountUtils.toLong(startDateText) > 0 && isAutoRenew()) {
            setConfirmed(true);
        }
        int endDays = TimeFormatUtil.daysBetween(AmountUtils.toLong(startDateText), AmountUtils.toLong(endDate));
        String remainDays = String.valueOf(endDays);
        String formatTxt = context.getString(R.string.p2p_remain_day);
        if (endDays <= 1 && (endDays != 1 || closed)) {// 小于1天，或等于1天且已关闭时换成文字显示
            return remainText;
        }
        return String.format(formatTxt, remainDays);

    }

    public void setRemainText(String remainText) {
        this.remainText = remainText;
        notifyPropertyChanged(117);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * A buyLimitCode of "0", "1", "5", "6", "8", "9", "11" or "12" forces closed whatever the
     * state. Otherwise state "0" opens and "1" closes, and any other state, null included, leaves
     * closed as it was. No binding notification is sent.
     */
    public void updateClosedState(String state) {
        if ("0".equals(buyLimitCode) || "1".equals(buyLimitCode) || "5".equals(buyLimitCode)
                || "6".equals(buyLimitCode) || "8".equals(buyLimitCode) || "9".equals(buyLimitCode)
                || "11".equals(buyLimitCode) || "12".equals(buyLimitCode)
                ) {
            closed = true;
        } else {
            if ("0".equals(state)) {
                closed = false;
            } else if ("1".equals(state)) {
                closed = true;
            }
        }
    }

    /**
     * Returns the same closed flag as isClosed.
     */
    public boolean isSoldOut() {
        return closed;
    }

    public boolean isInfoStarted() {
        return infoStarted;
    }

    /**
     * Reports companyFilled, which only a non-empty setTradeNote sets.
     */
    public boolean isBespeakable() {
        return companyFilled;
    }

    public boolean isCardBound() {
        return cardBound;
    }

    public boolean isBankFilled() {
        return bankFilled;
    }

    public boolean isSaleStyleVip() {
        return saleStyleVip;
    }

    public boolean isMarketFilled() {
        return marketFilled;
    }

    @Bindable
    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
        notifyPropertyChanged(71);
    }

    /**
     * Formats getRateGain with AmountUtils.formatDecimal, adds "%", places it in p2p_progress and
     * colours just that part black. setOriginalRate and setCurrentValue must both be set first.
     */
    public Spannable getProgressText() {
        String rate = AmountUtils.formatDecimal(getRateGain()) + "%";
        String text = String.format(context.getString(R.string.p2p_progress), rate);
        return SpanUtils.colorSpan(text, rate, ContextCompat.getColor(context, R.color.text_black));
    }

    public Spannable getCopiesRemainText() {
        Double remainAmount = AmountUtils.toDouble(currentValue);
        Double each = AmountUtils.toDouble(productId);
        // Treats productId as the per-copy amount and truncates toward zero: currentValue 5500
        // over productId 1000 gives 5 copies.
        int remainCopies = (int) (remainAmount / each);

        String builderText = "";

        String spanText = remainCopies + "";
        // With saleType "1" the count is replaced by the formatted remaining amount in
        // p2p_remain_copies2. Otherwise the count goes into p2p_remain_copies. In both cases
        // spanText gets the secondary colour.
        if ("1".equals(saleType)) { // 认购只显示剩余金额
            spanText = PhoneUtil.formatAmount(currentValue);
            builderText = String.format(context.getString(R.string.p2p_remain_copies2), spanText);
        } else {
            builderText = String.format(context.getString(R.string.p2p_remain_copies), spanText);
        }
        Spannable spannable = SpanUtils.colorSpan(builderText, spanText, ContextCompat.getColor(context, R.color.app_color_secondary));
        int spanColor = ContextCompat.getColor(context, R.color.text_grey);
        // Adds a grey colour span over just the last character of the text, on top of the span
        // from SpanUtils.
        spannable.setSpan(new ForegroundColorSpan(spanColor), builderText.length() - 1, builderText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
