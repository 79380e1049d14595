/*
 * Holds the display state of one product row in the investment list. Setters turn server codes
 * into booleans, mostly with "1" meaning true. The build* methods compose Spannables from Android
 * string and colour resources through the context taken in the no-argument constructor. Several
 * results depend on call order: setPeriodType before buildLimitNote and buildLimitSpan,
 * setZeroRate before buildProfitSpan, and setVipText before setNewFlag("2"). getDisplayTime and
 * getComputedRate derive their text from the stored raw values on each read, and onDetailClick
 * routes to the product detail screen with productId.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SpanUtils;
import unnamed.TextUtil;
import unnamed.TimeFormatUtil;

/**
 * 投资列表的itemView的viewModel
 */
public class FinancialItemViewModel {
    private boolean visible = true;
    private boolean dividerVisible = false;
    private boolean vipOnly = false;
    private int count = 0;
    /**
     * Only the no-argument constructor fills this; the two counting constructors leave it null.
     * buildLimitNote, buildLimitSpan, buildProfitSpan and setNewFlag("2") all read it, so they
     * need an instance built the first way.
     */
    private Context context;

    private String productId;
    private String limitNote;
    private Spannable limitSpan;
    private String profitRate; // 原始数据
    private String periodType; // 期间类型，0月方式，其他为日方式
    private String currentAmount; // 当前额度
    private Spannable profitSpan;

    public String getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(String baseRate) {
        this.baseRate = baseRate;
    }

    private String baseRate; // 基础利率

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    /** The unit shown after the rate. */
    public String getRateSuffix() {
        return "%";
    }

    public FinancialItemViewModel(String investAmount, String maxAmount, int count) {
        this.investAmount = investAmount;
        this.maxAmount = maxAmount;
        this.count = count;
    }

    public FinancialItemViewModel(int count) {
        this.count = count;
    }

    private String timeRaw;
    private boolean zeroRate = false;
    private boolean recommended; // 推荐的list中不显示时间信息
    private String investAmount;
    private String maxAmount;

    private boolean newFlag;
    private boolean marked;
    private boolean latest;
    private boolean hot;
    private String subText; // 副标题
    private String vipText; // vip备注
    private String statusText;
    private String startTimeRaw;
    private String priceText; // 最小投资金额

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLimitNote() {
        return limitNote;
    }


    /**
     * Reads periodType, so setPeriodType must run first: "0" picks the month template, and any
     * other value, null included, picks the day template. An empty or null limitNum leaves
     * limitNote as it was.
     */
    public void buildLimitNote(String limitNum) {
        if (!TextUtils.isEmpty(limitNum)) {
        	if("0".equals(periodType)) //月方式
        		limitNote = String.format(context.getString(R.string.p2p_finance_limit_month), limitNum);
        	else //日方式
        		limitNote = String.format(context.getString(R.string.p2p_finance_limit_day), limitNum);
        }
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Spannable getLimitSpan() {
        return limitSpan;
    }

    /**
     * Makes the same month or day choice as buildLimitNote, using the months_each or days template
     * instead. The limitNote part is passed to SpanUtils.sizeSpan with 30 as its size argument.
     * Empty input keeps the previous span.
     */
    public void buildLimitSpan(String limitNote) {
        if (!TextUtil.isEmpty(limitNote)) {
        	if("0".equals(periodType)) //月方式
        		limitSpan = SpanUtils.sizeSpan(String.format(context.getString(R.string.months_each), limitNote), limitNote, 30);
        	else //日方式
        		limitSpan = SpanUtils.sizeSpan(String.format(context.getString(R.string.days), limitNote), limitNote, 30);
        }
    }

    /**
     * Call setZeroRate first, because it decides grey over the secondary colour. The sign of the
     * formatted rate picks the template: "1.5" becomes "+1.5%" in p2p_spill, while "-1.5" stays
     * "-1.5%" in p2p_lose. Zero counts as a gain. Only the rate part is coloured.
     */
    public void buildProfitSpan(String profitText) {
        profitText = PhoneUtil.formatRate(profitText);
        int profitTextColor = ContextCompat.getColor(context, R.color.app_color_secondary);
        if (zeroRate) {
            profitTextColor = ContextCompat.getColor(context, R.color.text_grey);
        }
        if (AmountUtils.toDouble(profitText) >= 0) {
            String profitNum = '+' + profitText + '%';
            profitSpan = SpanUtils.colorSpan(String.format(context.getString(R.string.p2p_spill), profitNum), profitNum, profitTextColor);
        } else {
            String profitNum = profitText + '%';
            profitSpan = SpanUtils.colorSpan(String.format(context.getString(R.string.p2p_lose), profitNum), profitNum, profitTextColor);
        }
    }

    // 根据实时数据计算实时收益率
    public String getComputedRate() {
    	// Returns the share of baseRate already used, in percent. For example, baseRate "10000"
    	// and currentAmount "2500" give (10000-2500)/10000*100, returned unrounded as "75.0".
    	Double curAmount = AmountUtils.toDouble(currentAmount);
    	Double baseAmount = AmountUtils.toDouble(baseRate);
    	double computedRate = (baseAmount-curAmount)/baseAmount;
    	return String.valueOf(computedRate*100);
    }

    /**
     * True once buildProfitSpan has run.
     */
    public boolean hasProfitSpan() {
        return profitSpan != null;
    }

    public Spannable getProfitSpan() {
        return profitSpan;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public boolean isZeroRate() {
        return zeroRate;
    }

    public void setZeroRate(String zeroRate) {
        if (AmountUtils.toDouble(zeroRate) == 0) {
            this.zeroRate = true;
        } else {
            this.zeroRate = false;
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public FinancialItemViewModel() {
        super();
        context = AppContextHolder.getContext();
    }

    public String getPriceText() {
        return priceText;
    }

    /**
     * Formats on write through PhoneUtil.formatPrice, so getPriceText returns the display form,
     * not the raw price.
     */
    public void setPriceText(String price) {
        this.priceText = PhoneUtil.formatPrice(price);
    }
    
    public boolean isMarked() {
        return marked;
    }

    /**
     * Server flags arrive as strings. Here, as in setHot and setLatest, only "1" sets true, and
     * null or any other value clears the flag.
     */
    public void setMarked(String marked) { 
    	if("1".equals(marked)) {
    		this.marked = true;
        } else {
            this.marked = false;
        }
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(String hot) {
    	if ("1".equals(hot)) {
            this.hot = true;
        } else {
            this.hot = false;
        }
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    /**
     * "1" and "4" mean new. "2" marks the item VIP-only and wraps the current vipText in the
     * p2p_vip template, so setVipText has to come first. The other branches do not clear vipOnly.
     */
    public void setNewFlag(String newly) {
    	if ("1".equals(newly) || "4".equals(newly)) {
            this.newFlag = true;
        } else if ("2".equals(newly)) {
            this.newFlag = false;
        	this.vipOnly = true;
            this.vipText = String.format(context.getString(R.string.p2p_vip), vipText); 
        } else {
            this.newFlag = false;
        }
    }

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(String latest) {
    	if ("1".equals(latest)) {
            this.latest = true;
        } else {
            this.latest = false;
        }
    }

    public boolean isVipOnly() {
        return vipOnly;
    }

    public void setVipOnly(boolean vipOnly) {
        this.vipOnly = vipOnly;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getVipText() { return vipText; }

    public void setVipText(String vipText) {
    	this.vipText = vipText;
    }

    public String getTimeRaw() {
        return timeRaw;
    }

    public void setTimeRaw(String timeRaw) {
        this.timeRaw = timeRaw;
    }
    
    /**
     * Builds the ARouter detail route with productId under "id" and an empty "uuid", then
     * navigates.
     */
    public void onDetailClick(View view) {
        ARouter.getInstance().build("/shangangjinfu/financial/detail")
                .withString("id", productId)
                .withString("uuid", "")
                .navigation();
    }

    public String getStartTimeRaw() {
        return startTimeRaw;
    }

    public void setStartTimeRaw(String startTimeRaw) {
        this.startTimeRaw = startTimeRaw;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }
    
    /**
     * Returns "" for recommended items. Otherwise it compares the calendar dates of timeRaw and
     * startTimeRaw. On the same day only timeRaw's hour and minute are shown; on different days
     * its month and day are added in front.
     */
    public String getDisplayTime() {
        if (recommended) {
            return "";
        } else {
        	String startStamp = TimeFormatUtil.format(TimeFormatUtil.Style.DATE, timeRaw);
        	String timeStamp = TimeFormatUtil.format(TimeFormatUtil.Style.DATE, startTimeRaw);
            if (startStamp.equals(timeStamp)) {// 同一天只显示时分，否则显示月日时分
                return TimeFormatUtil.format("HH:mm", timeRaw);
            } else {
                return TimeFormatUtil.format("MM月dd日 HH:mm", timeRaw);
            }
        }
    }
    
    public boolean isRecommended() {
        return recommended;
    }

    /**
     * Only "0" clears the flag. Null or any other value counts as recommended, which blanks
     * getDisplayTime.
     */
    public void setRecommended(String recommended) {
        if ("0".equals(recommended)) {
            this.recommended = false;
        } else{
            this.recommended = true;
        }
    }
}
