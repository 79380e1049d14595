/*
 * Binds one p2p_list_item row to a FinancialItemViewModel. setViewModel() stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings() then reads eighteen values from the model and
 * derives five more: three negated flags, a formatted price string and a rate span. It writes the
 * whole row in one block. Seven views are enabled only when isZeroRate() is false, several flags
 * each drive a pair of views, and two pairs of views receive opposite flags. With a null model
 * every read flag is false, so the negated ones come out true.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.progress.RoundProgressBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;

public class P2pListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the financing layout is found by id; it takes the last slot, 22, after the
        // tag-found views in slots 0 to 21.
        sViewsWithIds.put(R.id.home_financing_layout, 22);
    }
    // views
    public final android.widget.FrameLayout financingLayout;
    public final android.widget.TextView amountText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout footerLayout;
    private final android.widget.TextView statusText;
    private final android.widget.TextView titleText;
    public final android.widget.TextView moneyText;
    public final android.widget.TextView saleText;
    private final android.widget.TextView infoText;
    private final android.widget.TextView progressLabel;
    private final android.widget.TextView subtitleText;
    private final com.erongdu.wireless.views.progress.RoundProgressBar progressBar;
    public final android.widget.TextView productName;
    public final android.widget.TextView rateText;
    public final android.widget.TextView termText;
    public final android.widget.TextView periodText;
    private final android.widget.TextView tagText;
    private final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView profitText;
    private final android.view.View divider;
    public final android.widget.TextView detailText;
    private final android.widget.TextView nameText;
    public final android.widget.TextView limitText;
    // variables
    private FinancialItemViewModel viewModel;

    /**
     * Starts with all bits set until the constructor's invalidateAll() writes 2.
     */
    private long mDirtyFlags = -1L;
    
    public P2pListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 23 slots; each cast below must match the view kind at its index, or a
        // ClassCastException is thrown during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.productName = (android.widget.TextView) bindings[6];
        this.productName.setTag(null);
        this.amountText = (android.widget.TextView) bindings[17];
        this.amountText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[18];
        this.rateText.setTag(null);
        this.termText = (android.widget.TextView) bindings[15];
        this.termText.setTag(null);
        this.periodText = (android.widget.TextView) bindings[16];
        this.periodText.setTag(null);
        // The id-found financing layout keeps its tag; every other view assigned here has its
        // binding tag cleared.
        this.financingLayout = (android.widget.FrameLayout) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[12];
        this.tagText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[13];
        this.statusText.setTag(null);
        this.progressLabel = (android.widget.TextView) bindings[14];
        this.progressLabel.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.progressBar = (com.erongdu.wireless.views.progress.RoundProgressBar) bindings[20];
        this.progressBar.setTag(null);
        this.divider = (android.view.View) bindings[21];
        this.divider.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[8];
        this.infoLayout.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
        this.profitText = (android.widget.TextView) bindings[9];
        this.profitText.setTag(null);
        this.saleText = (android.widget.TextView) bindings[19];
        this.saleText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[7];
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. The 0x3 mask in executeBindings() still covers it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // id of the viewModel variable
            case 72 :
                // A null value passes the cast and later resets the row to its null-model state.
                setViewModel((FinancialItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Each call, even with the same model, ORs in 0x1 and schedules a rebind; from a fresh 2 the
     * flags become 3.
     */
    public void setViewModel(FinancialItemViewModel ViewModel) {
        this.viewModel =  ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 72 here must match the one setVariable() accepts for callbacks to see the change.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public FinancialItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        // No observable fields were registered (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under one lock: a model set during the pass adds a new bit that the
        // reset cannot erase.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // variables
        boolean viewModelIsZeroRate = false;
        boolean viewModelIsVipOnly = false;
        java.lang.String viewModelSubText = null;
        java.lang.String viewModelRateSuffix = null;
        java.lang.String viewModelDisplayTime = null;
        java.lang.String viewModelLimitNote = null;
        android.text.Spannable viewModelProfitSpan = null;
        boolean viewModelIsDividerVisible = false;
        boolean viewModelIsMarked = false;
        boolean viewModelIsLatest = false;
        boolean viewModelIsHot = false;
        java.lang.String viewModelComputedRate = null;
        java.lang.String viewModelPriceText = null;
        boolean viewModelHasProfitSpan = false;
        java.lang.String viewModelVipText = null;
        java.lang.String viewModelProfitRate = null;
        boolean viewModelIsVisible = false;
        boolean viewModelIsNewFlag = false;
        boolean boolEFalseViewModelIsZeroRate = false;
        java.lang.String stringFormatP2pFinanceMoneyViewModelPriceText = null;
        boolean boolEFalseViewModelHasProfitSpan = false;
        android.text.Spannable spanRSpainProfitRate = null;
        boolean boolEViewModelIsVisible = false;
        // One read of the field keeps the eighteen getter calls on the same model.
        FinancialItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped for a null model: booleans stay false and strings and spans stay null.
                // After the negations below, the seven enable calls, rateText and infoLayout
                // receive true, while saleText and footerLayout receive false.
                if (viewModel != null) {
                    // read viewModel.isZeroRate
                    viewModelIsZeroRate = viewModel.isZeroRate();
                    // read viewModel.isVipOnly
                    viewModelIsVipOnly = viewModel.isVipOnly();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.rateSuffix
                    viewModelRateSuffix = viewModel.getRateSuffix();
                    // read viewModel.displayTime
                    viewModelDisplayTime = viewModel.getDisplayTime();
                    // read viewModel.limitNote
                    viewModelLimitNote = viewModel.getLimitNote();
                    // read viewModel.profitSpan
                    viewModelProfitSpan = viewModel.getProfitSpan();
                    // read viewModel.isDividerVisible
                    viewModelIsDividerVisible = viewModel.isDividerVisible();
                    // read viewModel.isMarked
                    viewModelIsMarked = viewModel.isMarked();
                    // read viewModel.isLatest
                    viewModelIsLatest = viewModel.isLatest();
                    // read viewModel.isHot
                    viewModelIsHot = viewModel.isHot();
                    // read viewModel.computedRate
                    viewModelComputedRate = viewModel.getComputedRate();
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.hasProfitSpan
                    viewModelHasProfitSpan = viewModel.hasProfitSpan();
                    // read viewModel.vipText
                    viewModelVipText = viewModel.getVipText();
                    // read viewModel.profitRate
                    viewModelProfitRate = viewModel.getProfitRate();
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.isNewFlag
                    viewModelIsNewFlag = viewModel.isNewFlag();
                }
                // read !viewModel.isZeroRate
                boolEFalseViewModelIsZeroRate = !viewModelIsZeroRate;
                // Formats the price into the p2p_finance_money string; rateText's resources serve
                // only to reach the app's strings, and this runs even without a model, when the
                // argument is null.
                stringFormatP2pFinanceMoneyViewModelPriceText = rateText.getResources().getString(R.string.p2p_finance_money, viewModelPriceText);
                // read !viewModel.hasProfitSpan
                boolEFalseViewModelHasProfitSpan = !viewModelHasProfitSpan;
                // The resulting span is shown in termText; the rate and its suffix are both null
                // when there is no model.
                spanRSpainProfitRate = SpannableUtils.create(viewModelProfitRate, viewModelRateSuffix, 28);
                // read !viewModel.isVisible
                boolEViewModelIsVisible = !viewModelIsVisible;
        }
        // The single write block keeps views that share a source in step, because they all change
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisible((View) this.productName, viewModelIsNewFlag);
            this.amountText.setEnabled(boolEFalseViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.amountText, viewModelLimitNote);
            this.rateText.setEnabled(boolEFalseViewModelIsZeroRate);
            // rateText shows the formatted price, and its flag is the negation of hasProfitSpan();
            // saleText, further down, gets hasProfitSpan() itself, so the two always receive
            // opposite values.
            TextViewBindingAdapter.setText(this.rateText, stringFormatP2pFinanceMoneyViewModelPriceText);
            ViewBindingAdapters.setViewVisible((View) this.rateText, boolEFalseViewModelHasProfitSpan);
            this.termText.setEnabled(boolEFalseViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.termText, spanRSpainProfitRate);
            this.periodText.setEnabled(boolEFalseViewModelIsZeroRate);
            // Several flags are used twice in this block: isMarked() for titleText and moneyText,
            // isLatest() for subtitleText and infoText, isHot() for tagText and detailText, and
            // isNewFlag() for productName and statusText.
            ViewBindingAdapters.setViewVisible((View) this.titleText, viewModelIsMarked);
            ViewBindingAdapters.setViewVisible((View) this.subtitleText, viewModelIsLatest);
            ViewBindingAdapters.setViewVisible((View) this.tagText, viewModelIsHot);
            ViewBindingAdapters.setViewVisible((View) this.statusText, viewModelIsNewFlag);
            TextViewBindingAdapter.setText(this.progressLabel, viewModelVipText);
            ViewBindingAdapters.setViewVisible((View) this.progressLabel, viewModelIsVipOnly);
            this.nameText.setEnabled(boolEFalseViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.nameText, viewModelSubText);
            // The progress bar gets the computed rate, is marked over when isZeroRate() is true,
            // and gets the display time.
            RoundProgressBar.bindProgress(this.progressBar, viewModelComputedRate);
            this.progressBar.setProgressBarIsOver(viewModelIsZeroRate);
            this.progressBar.setProgressBarSaleTime(viewModelDisplayTime);
            ViewBindingAdapters.setViewVisible(this.divider, viewModelIsDividerVisible);
            ViewBindingAdapters.setViewVisible((View) this.infoText, viewModelIsLatest);
            // infoLayout and footerLayout (further down) receive opposite values of isVisible(),
            // so changing one changes the other.
            ViewBindingAdapters.setViewVisible(this.infoLayout, boolEViewModelIsVisible);
            ViewBindingAdapters.setViewVisible((View) this.moneyText, viewModelIsMarked);
            this.profitText.setEnabled(boolEFalseViewModelIsZeroRate);
            // profitText repeats nameText's subText, and both lose their enabled state together
            // when isZeroRate() is true.
            TextViewBindingAdapter.setText(this.profitText, viewModelSubText);
            this.saleText.setEnabled(boolEFalseViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.saleText, viewModelProfitSpan);
            ViewBindingAdapters.setViewVisible((View) this.saleText, viewModelHasProfitSpan);
            ViewBindingAdapters.setViewVisible(this.footerLayout, viewModelIsVisible);
            ViewBindingAdapters.setViewVisible((View) this.detailText, viewModelIsHot);
            // limitText mirrors progressLabel: the same vipText and the same isVipOnly() flag.
            TextViewBindingAdapter.setText(this.limitText, viewModelVipText);
            ViewBindingAdapters.setViewVisible((View) this.limitText, viewModelIsVipOnly);
        }
    }
    public static P2pListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching to root only when attachToRoot is true.
        return (P2pListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_list_item, root, attachToRoot, bindingComponent);
    }
    public static P2pListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes produce no LayoutParams; binding then
        // goes through the tag-checked bind().
        return bind(inflater.inflate(R.layout.p2p_list_item, null, false), bindingComponent);
    }
    public static P2pListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's marker, including a null tag, and
        // reports the tag found.
        if (!"layout/p2p_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
