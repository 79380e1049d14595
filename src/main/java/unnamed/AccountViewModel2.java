/*
 * Backs an account summary header and its grid of asset menu entries for data binding. The money
 * figures (assets, income, frozen, earnings, notice) are read back through getters that show a
 * placeholder when empty and a hide message while visible is false. setVisible is the one switch
 * for that masking: it swaps the eye drawable and re-notifies each masked property so bound views
 * re-read their getters. The constructor builds the menu entries from the app configuration flags,
 * and onBind binds them as list items.
 */
package unnamed;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel2 extends ItemViewModel<AssetMenuItem> {
    private String assets;
    private String hint;
    private String rate;
    private String earnings;
    private String subtitle;
    private String income;
    private String frozen;
    private String notice;
    private Context appContext = AppContextHolder.getContext();
    private boolean visible = true;
    /**
     * Starts as the show icon so it agrees with visible's initial true before setVisible is ever
     * called.
     */
    private Drawable eyeIcon = appContext.getResources().getDrawable(R.drawable.icon_show);
    RecyclerAdapter.OnItemClickListener itemClickListener;
    private Drawable vipIcon;

    /**
     * Fills the menu from buildMenuItems once, so a configuration flag that changes later does not
     * add or remove entries in this instance.
     */
    public AccountViewModel2(RecyclerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        spanSize = 9;
        items.addAll(buildMenuItems(AppContextHolder.getContext()));
    }

    /**
     * Positions 2, 5 and 8 get true, since (2 + 1) % 3 == 0, while positions 0, 1 and 3 get false;
     * the listener given to the constructor is set on the adapter.
     */
    @Override
    protected void onBind(RecyclerAdapter adapter, int position, AssetMenuItem item) {
        // every third item is flagged as the last one in its row
        adapter.set(72, R.layout.list_account_item).bindExtra(70, (position + 1) % 3 == 0).setOnItemClickListener(itemClickListener);
    }

    /**
     * Returns four fixed entries in a fixed order plus up to two optional ones, so the list holds
     * four to six items. The transfer entry follows invest record, and the discount entry follows
     * integral; the discount entry is added once when either red envelopes or coupons are open.
     */
    public static List<AssetMenuItem> buildMenuItems(Context context) {
        List<AssetMenuItem> list = new ArrayList<>();
        list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_assest_invest), R.string.account_my_invest));
        list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_invest_record), R.string.account_invest_record));
        if (AppConfig2.getInstance().isTransferOpen()) {
            list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_assest_transfer), R.string.account_my_obligatory));
        }
        list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_my_integral), R.string.account_my_integral));
       if (AppConfig2.getInstance().isRedEnvelopeOpen() || AppConfig2.getInstance().isCouponOpen()) {
            list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_assest_coupon), R.string.account_my_discount));
        }
        list.add(new AssetMenuItem(ContextCompat.getDrawable(context, R.drawable.icon_account_manager), R.string.account_manager));
        return list;
    }

    /**
     * The empty check runs before the visibility check, so an empty value shows the bar
     * placeholder even while figures are hidden; getIncome, getFrozen, getEarnings and getNotice
     * test in the same order.
     */
    @Bindable
    public String getAssets() {
        return TextUtil.isEmpty(assets) ? AppContextHolder.getContext().getString(R.string.bar) : visible ? assets : AppContextHolder.getContext().getString(R.string.account_hide_msg);
    }

    /**
     * Stores the PhoneUtil.toText form of the input and notifies the same property id that
     * setVisible re-fires, so value changes and masking reach one binding.
     */
    public void setAssets(String assets) {
        this.assets = PhoneUtil.toText(assets);
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getIncome() {
        return TextUtil.isEmpty(income) ? AppContextHolder.getContext().getString(R.string.bar) : visible ? income : AppContextHolder.getContext().getString(R.string.account_hide_msg);
    }

    public void setIncome(String income) {
        this.income = PhoneUtil.toText(income);
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getFrozen() {
        return TextUtil.isEmpty(frozen) ? AppContextHolder.getContext().getString(R.string.bar) : visible ? frozen : AppContextHolder.getContext().getString(R.string.account_hide_msg);
    }

    public void setFrozen(String frozen) {
        this.frozen = PhoneUtil.toText(frozen);
        notifyPropertyChanged(154);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Rate is returned as stored, with neither the empty placeholder nor the hide mask applied.
     */
    @Bindable
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(158);
    }

    @Bindable
    public String getEarnings() {
        return TextUtil.isEmpty(earnings) ? AppContextHolder.getContext().getString(R.string.bar) : visible ? earnings : AppContextHolder.getContext().getString(R.string.account_hide_msg);
    }

    public void setEarnings(String earnings) {
        this.earnings = PhoneUtil.toText(earnings);
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getNotice() {
        return TextUtil.isEmpty(notice) ? AppContextHolder.getContext().getString(R.string.bar) : visible ? notice : AppContextHolder.getContext().getString(R.string.account_hide_msg);
    }

    /**
     * Unlike the other masked fields, notice is stored as given, without passing through
     * PhoneUtil.toText.
     */
    public void setNotice(String notice) {
        this.notice = notice;
        notifyPropertyChanged(9);
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    /**
     * Updates the eye drawable first through setEyeIcon, which raises its own change. It then
     * fires one further id plus the ids of all five masked setters (assets, frozen, earnings,
     * income, notice); rate, subtitle and tipText are not re-notified because their getters ignore
     * visible.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (this.visible) {
            setEyeIcon(appContext.getResources().getDrawable(R.drawable.icon_show));
        } else {
            setEyeIcon(appContext.getResources().getDrawable(R.drawable.icon_hide));
        }
        notifyPropertyChanged(145);
        notifyPropertyChanged(49);
        notifyPropertyChanged(154);
        notifyPropertyChanged(159);
        notifyPropertyChanged(89);
        notifyPropertyChanged(9);
    }

    @Bindable
    public Drawable getEyeIcon() {
        return eyeIcon;
    }

    public void setEyeIcon(Drawable eyeIcon) {
        this.eyeIcon = eyeIcon;
        notifyPropertyChanged(146);
    }

    /**
     * Delegates to LayoutManagerSpec.defaultOptions on every read; nothing is cached here.
     */
    @Bindable
    public LayoutManagerSpec.LayoutManagerOptions getHelper() {
        return LayoutManagerSpec.defaultOptions();
    }

    private String tipText = "";

    @Bindable
    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(19);
    }

    @Bindable
    public Drawable getVipIcon() {
        return vipIcon;
    }

    /**
     * Maps level text to a drawable: "0" clears the icon, and "1" to "6" pick the matching badge.
     * Any other string keeps the previous icon but still fires the change. A null argument throws
     * NullPointerException at the first equals call.
     */
    public void setVipIcon(String vipIcon) {
        if (vipIcon.equals("0")) {
            this.vipIcon = null;
        } else if (vipIcon.equals("1")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v1);
        } else if (vipIcon.equals("2")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v2);
        } else if (vipIcon.equals("3")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v3);
        } else if (vipIcon.equals("4")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v4);
        } else if (vipIcon.equals("5")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v5);
        } else if (vipIcon.equals("6")) {
            this.vipIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.icon_v6);
        }
        notifyPropertyChanged(166);
    }
}
