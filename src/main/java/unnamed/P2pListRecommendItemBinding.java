/*
 * Binds one p2p_list_recommend_item card to a FinancialItemViewModel and wires its invest button.
 * setViewModel() stores the model, sets bit 0x1 and requests a rebind. executeBindings() reads the
 * model once, picks the button label from isZeroRate() and builds the rate span. In one block it
 * then enables six views only when isZeroRate() is false, sets their texts and toggles five info
 * views. Clicks reach the model's onDetailClick() through one OnClickListenerImpl kept per binding
 * and pointed at the current model on each pass that has a non-null model. With a null model the
 * button gets no listener.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;

public class P2pListRecommendItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The info container is found by id and takes slot 12, after the twelve tag-found views in
        // slots 0 to 11.
        sViewsWithIds.put(R.id.home_recommend_info, 12);
    }
    // views
    private final NoDoubleClickButton investButton;
    public final android.widget.TextView titleText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView infoOne;
    public final android.widget.LinearLayout recommendInfo;
    private final android.widget.TextView infoThree;
    private final android.widget.TextView infoTwo;
    private final android.widget.TextView limitText;
    public final android.widget.TextView priceText;
    private final android.widget.TextView infoFive;
    private final android.widget.TextView infoFour;
    public final android.widget.TextView rateText;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private FinancialItemViewModel viewModel;
    // listeners
    private OnClickListenerImpl listener;

    private long mDirtyFlags = -1L;
    
    public P2pListRecommendItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots; each cast below must match the view kind at its index or construction
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[8];
        this.rateText.setTag(null);
        // The id-found container keeps its tag, while every tag-found view here has its binding
        // tag cleared.
        this.recommendInfo = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[10];
        this.limitText.setTag(null);
        this.investButton = (NoDoubleClickButton) bindings[11];
        this.investButton.setTag(null);
        this.infoOne = (android.widget.TextView) bindings[2];
        this.infoOne.setTag(null);
        this.infoTwo = (android.widget.TextView) bindings[3];
        this.infoTwo.setTag(null);
        this.infoThree = (android.widget.TextView) bindings[4];
        this.infoThree.setTag(null);
        this.infoFour = (android.widget.TextView) bindings[5];
        this.infoFour.setTag(null);
        this.infoFive = (android.widget.TextView) bindings[6];
        this.infoFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. The 0x3 mask in executeBindings() covers it.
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
                setViewModel((FinancialItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Every call, even with the same model, ORs in 0x1 and requests a rebind; from a fresh 2 the
     * flags become 3.
     */
    public void setViewModel(FinancialItemViewModel ViewModel) {
        this.viewModel =  ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id must equal the one handled in setVariable(), 72, for property-change callbacks to
        // match.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public FinancialItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        // With 0 local fields registered in the constructor, no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-reset under the lock means a model set during this pass leaves its own bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // variables
        android.text.Spannable spanRSpainProfitRate = null;
        FinancialItemViewModel viewModel = this.viewModel;
        boolean viewModelIsVipOnly = false;
        java.lang.String viewModelSubText = null;
        boolean boolEViewModelIsZeroRate = false;
        boolean viewModelIsMarked = false;
        boolean viewModelIsLatest = false;
        java.lang.String stringP2pImmediateInvestmentViewModelIsZeroRate = null;
        boolean viewModelIsHot = false;
        // listeners
        OnClickListenerImpl viewModelOnDetailClickAndroidViewViewOnClickListener = null;
        android.text.Spannable viewModelLimitSpan = null;
        java.lang.String viewModelVipText = null;
        boolean viewModelIsNewFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Used only inside this block; the else branch assigns them so they are definitely
            // assigned before use.
            java.lang.String viewModelRateSuffix;
            boolean viewModelIsZeroRate;
            java.lang.String viewModelProfitRate;

                if (viewModel != null) {
                    // read viewModel.zeroRate
                    viewModelIsZeroRate = viewModel.isZeroRate();
                    // read viewModel.isVipOnly
                    viewModelIsVipOnly = viewModel.isVipOnly();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.rateSuffix
                    viewModelRateSuffix = viewModel.getRateSuffix();
                    // read viewModel.isMarked
                    viewModelIsMarked = viewModel.isMarked();
                    // read viewModel.isLatest
                    viewModelIsLatest = viewModel.isLatest();
                    // read viewModel.isHot
                    viewModelIsHot = viewModel.isHot();
                    // Built once and reused: setValue() swaps in the current model and returns the
                    // same instance, so a new model needs no new listener.
                    if (this.listener == null) {
                        this.listener = new OnClickListenerImpl();
                    }
                    viewModelOnDetailClickAndroidViewViewOnClickListener = this.listener.setValue(viewModel);
                    // read viewModel.limitSpan
                    viewModelLimitSpan = viewModel.getLimitSpan();
                    // read viewModel.vipText
                    viewModelVipText = viewModel.getVipText();
                    // read viewModel.profitRate
                    viewModelProfitRate = viewModel.getProfitRate();
                    // read viewModel.newFlag
                    viewModelIsNewFlag = viewModel.isNewFlag();
                } else {
                    // Without a model the listener local stays null, so the button loses any click
                    // listener below, and isZeroRate counts as false.
                    viewModelRateSuffix = null;
                    viewModelIsZeroRate = false;
                    viewModelProfitRate = null;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsZeroRate) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read !viewModel.isZeroRate()
                boolEViewModelIsZeroRate = !viewModelIsZeroRate;
                // Example: when isZeroRate() is true the label is immediate_investment_over and
                // the negated flag disables the button; when it is false, or there is no model,
                // the label is immediate_investment and the button is enabled.
                stringP2pImmediateInvestmentViewModelIsZeroRate = viewModelIsZeroRate
                        ? investButton.getResources().getString(R.string.immediate_investment_over)
                        : investButton.getResources().getString(R.string.immediate_investment);
                // Builds the price span from the rate and its suffix; both are null when there is
                // no model.
                spanRSpainProfitRate = SpannableUtils.create(viewModelProfitRate, viewModelRateSuffix, 30);
        }
        // One block writes every view, so the enabled states, the button label and its listener
        // always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setEnabled(boolEViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.titleText, viewModelLimitSpan);
            this.priceText.setEnabled(boolEViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.priceText, spanRSpainProfitRate);
            this.rateText.setEnabled(boolEViewModelIsZeroRate);
            this.nameText.setEnabled(boolEViewModelIsZeroRate);
            TextViewBindingAdapter.setText(this.nameText, viewModelSubText);
            this.limitText.setEnabled(boolEViewModelIsZeroRate);
            this.investButton.setEnabled(boolEViewModelIsZeroRate);
            // Set on every pass, to either the shared listener or null.
            this.investButton.setOnClickListener(viewModelOnDetailClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.investButton, stringP2pImmediateInvestmentViewModelIsZeroRate);
            // infoOne to infoFour follow isMarked(), isLatest(), isHot() and isNewFlag(); infoFive
            // shows vipText and follows isVipOnly().
            ViewBindingAdapters.setViewVisible((View) this.infoOne, viewModelIsMarked);
            ViewBindingAdapters.setViewVisible((View) this.infoTwo, viewModelIsLatest);
            ViewBindingAdapters.setViewVisible((View) this.infoThree, viewModelIsHot);
            ViewBindingAdapters.setViewVisible((View) this.infoFour, viewModelIsNewFlag);
            TextViewBindingAdapter.setText(this.infoFive, viewModelVipText);
            ViewBindingAdapters.setViewVisible((View) this.infoFive, viewModelIsVipOnly);
        }
    }
    public static P2pListRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the card, attaching it to root only when attachToRoot
        // is true.
        return (P2pListRecommendItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_list_recommend_item, root, attachToRoot, bindingComponent);
    }
    public static P2pListRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListRecommendItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes get no LayoutParams; binding then goes
        // through the tag-checked bind().
        return bind(inflater.inflate(R.layout.p2p_list_recommend_item, null, false), bindingComponent);
    }
    public static P2pListRecommendItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListRecommendItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, gets a RuntimeException naming the tag found.
        if (!"layout/p2p_list_recommend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pListRecommendItemBinding(bindingComponent, view);
    }
    /**
     * Holds the model that a click should reach; being a static nested class, it keeps no
     * reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FinancialItemViewModel viewModel;
        /**
         * Returns this for a non-null model and null otherwise; the binding passes the result
         * straight to setOnClickListener().
         */
        public OnClickListenerImpl setValue(FinancialItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the model given by the latest setValue().
            this.viewModel.onDetailClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.isZeroRate() is false
        flag 3 (0x8L): viewModel.isZeroRate() is true
    flag mapping end*/
}
