/*
 * Backs the P2P investment input screen. It keeps the entered amount, balance, minimum and step
 * rules, and red-packet and rate-coupon state, and builds the texts shown through data binding.
 * investMode "2" switches several members from money to share counts priced by copiesPrice. So
 * investMode, copiesPrice and copiesText should be set before setMinAmount, setStepHint or
 * setInputValue read them. Many setters derive other fields, for example setAmount fills available
 * and setAccountText fills minAmount. Some getters write state on read: the red-packet and
 * rate-coupon texts change visibility flags, and several labels are recomputed from investMode.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;

import unnamed.SpanUtils;
import unnamed.AppContextHolder;
import unnamed.AmountUtils;
import unnamed.PhoneUtil;

/**
 * p2p 投资
 */
public class InvestViewModel extends BaseObservable {

    private boolean enabled = false; // 是否绑卡认证
    /**
     * Default "1" is money mode. "2" selects share mode in every mode check below.
     */
    private String investMode = "1";
    private String accountInfo;     // 用户信息
    private String profitRate = "0.0"; // 收益总预计
    private boolean bankBound;         // 绑卡 是否
    private boolean realNameVerified; // 实名认证 是否

    /**
     * 加入限制信息
     */
    private String inputValue;      // 输入框输入的值
    private double investAmount;    // 投资金额
    private double maxInvest;       // 投资限额
    private double minAmount;       // 投资起点
    private int step;              // 递增
    private String stepHint;        // 递增提示信息
    private String amount;
    private double available;

    private Spannable redPacketSpan;
    private Spannable rateCouponSpan;
    private boolean redPacketEnabled = true;     // 红包可以使用的附加条件
    private boolean rateCouponEnabled;          // 加息可以使用的附加条件
    private boolean rateCouponValid;            // 加息券可以使用的条件
    private boolean redPacketValid;             // 红包可以使用的条件
    private double maxRedPacket;                // 是可用的红包总数
    private double redPacketAmount;             // 可用红包的金额之和
    private double rateCouponAmount;            // 可用加息券的加息值
    private String redPacketText;               // 红包的金额拼接的文字
    private String rateCouponText;              // 加息券的利率
    private String annualRate;                  // 标的的年化收益
    private String productTag;                  // 产品的类型
    private String profitText;                  // 收益文字
    private boolean checked;                    // 网贷协议是否选中
    private boolean balanceVisible = true;      // 可用余额是否第三行
    private boolean tipVisible = true;          // 可用红包或加息券是否显示 不可用
    private boolean profitUp;                   // 预计收益是否上升
    private String investType = "0";            // 投标类型
    private String displayAmount = "";          // 显示账户余额
    /**
     * One-shot flag consumed by getDisplayAmount.
     */
    private boolean skipDisplay = false;        // 冲赋值
    /**
     * Starts true. checkLimits can only turn it false, and only setInvestAllowed turns it back on.
     */
    private boolean investAllowed = true;   // 是否加入限制条件
    private boolean submittable = true;     // 加入不允许加入
    private boolean ready = false;          // 输入数值是否有效

    private String investLabel;
    private String remainLabel;
    private String accountText;         // 账户余额 / 剩余
    private String copiesText;
    private String balanceText;
    private String stepText;
    private double copiesPrice;
    private String hintText;
    private String rateChange;
    private String payText;
    private String bonusText;
    private String extraText;
    private String totalText;
    private double maxRedPacket2;
    private String payDescription;
    private String inputText = "";
    private String noticeText = "";
    /**
     * Captured once at construction, and used for every string and colour lookup here.
     */
    private Context context = AppContextHolder.getContext();
    private Spannable overText;

    public InvestViewModel() {
        // Both flags are read once at construction. Later changes in AppConfig2 show up only in a
        // new instance.
        bankBound = AppConfig2.getInstance().isBankBound();
        realNameVerified = AppConfig2.getInstance().isRealNameVerified();
    }

    public boolean isBankBound() {
        return bankBound;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAccountInfo() {
        // Rebuilt on every read. In mode "2" the count is available divided by copiesPrice,
        // formatted as an integer; for example 5000 / 100 gives 50. Otherwise accountText and
        // amount are each formatted as money.
        if ("2".equals(investMode)) {
            accountInfo = String.format(context.getString(R.string.p2p_section_copies), copiesText, PhoneUtil.formatInteger(available / copiesPrice));
        } else {
            accountInfo = String.format(context.getString(R.string.p2p_section_account), PhoneUtil.formatAmount(accountText), PhoneUtil.formatAmount(amount));
        }
        return accountInfo;
    }

    public boolean checkLimits() {
        // Two independent checks, each of which can only clear the flag. With minAmount 100,
        // available 100 fails the first check and investAmount 200 fails the second. If both pass,
        // the previous value of investAllowed is returned.
        if (available <= minAmount) {
            setInvestAllowed(false);
        }
        if (investAmount <= minAmount * 2) {
            setInvestAllowed(false);
        }
        return investAllowed;
    }

    public void setInvestAllowed(boolean investAllowed) {
        this.investAllowed = investAllowed;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(53);
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        // Only the stored value is decimal-formatted. The hint and investAmount use the raw
        // argument. In mode "2" the hint is a truncated share count, for example "550" at
        // copiesPrice 100 gives (int) 5.5 = 5, so "5份".
        this.inputValue = PhoneUtil.formatDecimal(inputValue);
        if ("2".equals(investMode)) {
            setHintText((int) (AmountUtils.toDouble(inputValue) / copiesPrice) + "份");
        } else {
            setHintText(PhoneUtil.formatAmount(inputValue) + "元");
        }
        // investAmount is what checkLimits, isSubmittable, isReady and getDisplayAmount compare
        // against twice minAmount.
        setInvestAmount(AmountUtils.toDouble(inputValue));
    }

    public double getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(double investAmount) {
        this.investAmount = investAmount;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getRemainLabel() {
        // Recomputed from investMode on every read, overwriting whatever setRemainLabel stored.
        if ("2".equals(investMode)) {
            setRemainLabel(context.getString(R.string.p2p_inv_remain_copies));
        } else {
            setRemainLabel(context.getString(R.string.p2p_inv_remain_money));
        }
        return remainLabel;
    }

    public void setRemainLabel(String remainLabel) {
        this.remainLabel = remainLabel;
    }

    public String getAccountText() {
        return accountText;
    }

    public void setAccountText(String accountText) {
        this.accountText = accountText;
        // In money mode, minAmount becomes the parsed accountText. In mode "2", setMinAmount
        // ignores this value.
        setMinAmount(AmountUtils.toDouble(accountText));
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        if ("2".equals(investMode)) {
            // Share mode derives the minimum from whatever copiesPrice and copiesText hold at call
            // time, for example 100 × "3" = 300.
            this.minAmount = copiesPrice * AmountUtils.toInt(copiesText);
        } else {
            this.minAmount = minAmount;
        }
    }

    public String getCopiesText() {
        return copiesText;
    }

    public void setCopiesText(String copiesText) {
        this.copiesText = copiesText;
    }

    public String getBalanceText() {
        return balanceText;
    }

    public void setBalanceText(String balanceText) {
        this.balanceText = balanceText;
    }

    public String getStepText() {
        return stepText;
    }

    public void setStepText(String stepText) {
        this.stepText = stepText;
    }

    public String getInvestMode() {
        return investMode;
    }

    public void setInvestMode(String investMode) {
        this.investMode = investMode;
    }

    public double getCopiesPrice() {
        return copiesPrice;
    }

    public void setCopiesPrice(double copiesPrice) {
        this.copiesPrice = copiesPrice;
    }

    public Spannable getOverText() {
        return overText;
    }

    public void setOverText(String redMso) {
        // colorSpan colours the argument's occurrence inside the formatted string first.
        // colorSubstring then colours "*" in the resulting span, both in the principal colour.
        String source = String.format(context.getString(R.string.p2p_payment_over), redMso);
        int color = ContextCompat.getColor(context, R.color.app_color_principal);
        overText = SpanUtils.colorSubstring(SpanUtils.colorSpan(source, redMso, color), "*", color);
    }

    public String getInvestLabel() {
        // Recomputed from investMode on every read, so setInvestLabel has no effect on what this
        // returns.
        if ("2".equals(investMode)) {
            investLabel = context.getString(R.string.p2p_inv_copies);
        } else {
            investLabel = context.getString(R.string.p2p_inv_money);
        }
        return investLabel;
    }

    public void setInvestLabel(String investLabel) {
        this.investLabel = investLabel;
    }

    public String getRateChange() {
        return rateChange;
    }

    public void setRateChange(String rateChange) {
        // Null or exactly "0" leaves the previous value untouched. Positive values get a "+"
        // prefix, for example "0.5" gives "+0.5%". Anything that parses to 0 or less, such as
        // "0.0" or "-0.5", gets only "%".
        if (rateChange != null && !rateChange.equals("0")) {
            if (AmountUtils.toDouble(rateChange) > 0) {
                this.rateChange = "+" + rateChange + "%";
            } else {
                this.rateChange = rateChange + "%";
            }
        }
    }

    @Bindable
    public Spannable getRedPacketSpan() {
        return redPacketSpan;
    }

    public void setRedPacketSpan(Spannable redPacketSpan) {
        this.redPacketSpan = redPacketSpan;
        notifyPropertyChanged(105);
    }

    @Bindable
    public Spannable getRateCouponSpan() {
        return rateCouponSpan;
    }

    public void setRateCouponSpan(Spannable rateCouponSpan) {
        this.rateCouponSpan = rateCouponSpan;
        notifyPropertyChanged(92);
    }

    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getBonusText() {
        return bonusText;
    }

    public void setBonusText(String bonusText) {
        this.bonusText = bonusText;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        // The numeric value goes into maxRedPacket2, which getMaxRedPacket returns, before the
        // text is formatted with "元".
        setMaxRedPacket(AmountUtils.toDouble(totalText));
        this.totalText = PhoneUtil.formatAmount(totalText) + "元";
    }

    public double getMaxRedPacket() {
        return maxRedPacket2;
    }

    public void setMaxRedPacket(double maxRedPacket2) {
        this.maxRedPacket2 = maxRedPacket2;
    }

    @Bindable
    public String getPayDescription() {
        return payDescription;
    }

    public void setPayDescription(String payDescription) {
        // Null, empty, or parsing to 0 selects the p2p_payment_only text. Otherwise the formatted
        // amount is placed into p2p_payment. Either way, a change notification follows.
        if (payDescription == null || "".equals(payDescription) || AmountUtils.toDouble(payDescription) == 0) {
            this.payDescription = context.getString(R.string.p2p_payment_only);
        } else {
            this.payDescription = String.format(context.getString(R.string.p2p_payment), PhoneUtil.formatAmount(payDescription));
        }
        notifyPropertyChanged(42);
    }

    public double getRedPacketAmount() {
        // Returns the maxRedPacket field, the one setRedPacketAmount writes.
        return maxRedPacket;
    }

    public void setRedPacketAmount(double maxRedPacket) {
        this.maxRedPacket = maxRedPacket;
        // maxRedPacket must be stored first, because setRedPacketText tests it. String.valueOf of
        // a double keeps ".0", so 20 becomes "20.0元".
        setRedPacketText(String.valueOf(maxRedPacket));
    }

    @Bindable
    public String getRedPacketText() {
        String text;
        // Checked in order: disabled gives p2p_red_not, then invalid gives p2p_red_null, and both
        // hide the tip. Otherwise the stored text is returned. Only these branches write
        // tipVisible, and only to false.
        if (!redPacketEnabled) {
            setTipVisible(false);
            text = context.getString(R.string.p2p_red_not);
        } else if (!redPacketValid) {
            setTipVisible(false);
            text = context.getString(R.string.p2p_red_null);
        } else {
            text = redPacketText;
        }
        return text;
    }

    public void setRedPacketText(String redPacketText) {
        if (maxRedPacket != 0) {
            this.redPacketText = redPacketText + "元";
        } else {
            this.redPacketText = context.getString(R.string.p2p_red_none);
        }
        notifyPropertyChanged(127);
    }

    public double getRateCouponAmount() {
        // Returns the redPacketAmount field, the one setRateCouponAmount writes.
        return redPacketAmount;
    }

    public void setRateCouponAmount(double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
        // The value is stored before setRateCouponText, which tests redPacketAmount != 0.
        setRateCouponText(String.valueOf(redPacketAmount));
    }

    @Bindable
    public String getRateCouponText() {
        String text;
        // Same order as the red-packet text: disabled, then invalid, each setting balanceVisible
        // false.
        if (!rateCouponEnabled) {
            setBalanceVisible(false);
            text = context.getString(R.string.p2p_rate_not);
        } else if (!rateCouponValid) {
            setBalanceVisible(false);
            text = context.getString(R.string.p2p_rate_null);
        } else {
            text = rateCouponText;
        }
        return text;
    }

    public void setRateCouponText(String rateCouponText) {
        // A nonzero amount gives, for example, "1.5%" and raises profitUp. Zero gives
        // p2p_rate_none and clears profitUp.
        if (redPacketAmount != 0) {
            this.rateCouponText = rateCouponText + "%";
            setProfitUp(true);
        } else {
            this.rateCouponText = context.getString(R.string.p2p_rate_none);
            setProfitUp(false);
        }
        notifyPropertyChanged(118);
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public double getBonusAmount() {
        // Reads and writes the rateCouponAmount field.
        return rateCouponAmount;
    }

    public void setBonusAmount(double bonusAmount) {
        this.rateCouponAmount = bonusAmount;
    }

    @Bindable
    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
        notifyPropertyChanged(54);
    }

    public double getMaxInvest() {
        return maxInvest;
    }

    public void setMaxInvest(double maxInvest) {
        this.maxInvest = maxInvest;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        // The int is round-tripped through PhoneUtil.toText and AmountUtils.toInt before storing.
        this.step = AmountUtils.toInt(PhoneUtil.toText(step));
    }

    public String getStepHint() {
        return stepHint;
    }

    public void setStepHint(String stepHint) {
        // The argument is parsed into step, for example "50" gives 50, and is not stored itself.
        // stepHint becomes a generated message. In mode "2" it shows copiesPrice truncated to int.
        // Otherwise it shows the step when positive, or the generic hint.
        setStep(AmountUtils.toInt(stepHint));
        if ("2".equals(investMode)) {
            this.stepHint = String.format(context.getString(R.string.transfer_copies_hint), String.valueOf((int) copiesPrice));
        } else {
            if (step > 0) {
                this.stepHint = String.format(context.getString(R.string.transfer_step_money_hint), "" + step);
            } else {
                this.stepHint = context.getString(R.string.transfer_transfer_money_hint);
            }
        }
    }

    public boolean isSubmittable() {
        // investType "1", or investAmount at most twice minAmount, fails. Otherwise available
        // below minAmount fails. For example, minAmount 100, investAmount 500 and available 80
        // gives false. The method only clears the flag.
        if ("1".equals(investType) || investAmount <= minAmount * 2) {
            setSubmittable(false);
        } else if (!"1".equals(investType) && available < minAmount) {
            setSubmittable(false);
        }
        return submittable;
    }

    public void setSubmittable(boolean submittable) {
        this.submittable = submittable;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // Also parses into available, which checkLimits, isSubmittable and getAccountInfo use.
        setAvailable(AmountUtils.toDouble(amount));
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    @Bindable
    public String getDisplayAmount() {
        // After setSkipDisplay(true), the first read returns "" and clears the flag, so the next
        // read recomputes. When investAmount is at most twice minAmount, mode "2" shows shares
        // (for example 300 / 100 gives formatDecimal(3.0)), and otherwise shows inputValue.
        // Outside that range, the last stored or computed value is returned.
        if (skipDisplay) {
            skipDisplay = false;
            return "";
        }
        if (investAmount <= minAmount * 2) {
            if ("2".equals(investMode)) {
                displayAmount = PhoneUtil.formatDecimal(investAmount / copiesPrice);
            } else {
                displayAmount = inputValue;
            }
        }
        return displayAmount;
    }

    public void setSkipDisplay(boolean skipDisplay) {
        this.skipDisplay = skipDisplay;
        // The notification makes the view re-read and receive the single blank value.
        notifyPropertyChanged(50);
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
        notifyPropertyChanged(50);
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    @Bindable
    public boolean isRateCouponEnabled() {
        return rateCouponEnabled;
    }

    public void setRateCouponEnabled(String rateCouponEnabled) {
        // Only "1" enables. Null or any other string disables.
        if ("1".equals(rateCouponEnabled)) {
            this.rateCouponEnabled = true;
        } else {
            this.rateCouponEnabled = false;
        }
        notifyPropertyChanged(6);
    }

    @Bindable
    public boolean isRedPacketEnabled() {
        return redPacketEnabled;
    }

    public void setRedPacketEnabled(String redPacketEnabled) {
        if ("1".equals(redPacketEnabled)) {
            this.redPacketEnabled = true;
        } else {
            this.redPacketEnabled = false;
        }
        notifyPropertyChanged(130);
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    @Bindable
    public String getProfitText() {
        // Formatted on each read. If profitText is null, String.format inserts "null".
        return String.format(context.getString(R.string.p2p_rate_profit), profitText);
    }

    public void setProfitText(String profitText) {
        this.profitText = profitText;
        notifyPropertyChanged(100);
    }

    @Bindable
    public boolean isProfitUp() {
        return profitUp;
    }

    public void setProfitUp(boolean profitUp) {
        this.profitUp = profitUp;
        notifyPropertyChanged(101);
    }

    public String getInvestType() {
        return investType;
    }

    public void setInvestType(String sk) {
        // "1" makes isSubmittable always return false.
        this.investType = sk;
    }

    public boolean isRedPacketValid() {
        return redPacketValid;
    }

    public void setRedPacketValid(String redPacketValid) {
        // Only "1" counts as valid, and this setter sends no change notification.
        if ("1".equals(redPacketValid)) {
            this.redPacketValid = true;
        } else {
            this.redPacketValid = false;
        }
    }

    public boolean isRateCouponValid() {
        return rateCouponValid;
    }

    public void setRateCouponValid(String rateCouponValid) {
        if ("1".equals(rateCouponValid)) {
            this.rateCouponValid = true;
        } else {
            this.rateCouponValid = false;
        }
    }

    public boolean isReady() {
        // Sets ready true when investAmount is at most twice minAmount, and never sets it false.
        // Otherwise the last value is returned, false initially.
        if (investAmount <= minAmount * 2) {
            setReady(true);
        }
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Bindable
    public boolean isBalanceVisible() {
        return this.balanceVisible;
    }

    public void setBalanceVisible(boolean visible) {
        this.balanceVisible = visible;
        notifyPropertyChanged(120);
    }

    @Bindable
    public boolean isTipVisible() {
        return tipVisible;
    }

    public void setTipVisible(boolean tipVisible) {
        this.tipVisible = tipVisible;
        notifyPropertyChanged(131);
    }
}
