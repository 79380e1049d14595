/*
 * Binds one withdrawal row, laid out by withdraw_item, to a WithdrawItemViewModel. setViewModel
 * and the field-change callbacks set bits in dirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits and updates only the views they cover. Bits 0x1 and 0x4 refresh the
 * row's texts, its click handler and the visibility of the detail, card and footer layouts, while
 * any bit re-reads the expanded state that shows or hides extraLayout. The static inflate and bind
 * methods are the ways to build an instance.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class WithdrawItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() resets the flags to 0x4.
     */
    private long dirtyFlags = -1;

    private final LinearLayout root;

    private final LinearLayout cardLayout;

    private final LinearLayout detailLayout;

    private final TextView bankText;

    private final LinearLayout extraLayout;

    private final LinearLayout footerLayout;

    private final TextView titleText;

    private final TextView subtitleText;

    private final TextView amountText;

    private final TextView timeText;

    private final TextView remarkText;

    /**
     * Passes 1 to the superclass as the number of observed objects, matching the single slot 0
     * used by setViewModel and onFieldChange.
     */
    public WithdrawItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's 11 views by binding index; each view's tag is set to null once it
        // has been taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.extraLayout = (LinearLayout) bindings[4];
        this.extraLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        this.bankText = (TextView) bindings[6];
        this.bankText.setTag(null);
        this.cardLayout = (LinearLayout) bindings[7];
        this.cardLayout.setTag(null);
        this.remarkText = (TextView) bindings[8];
        this.remarkText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        // The root then gets this binding as its tag, and invalidateAll schedules the first full
        // update.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is the same bit the masks in executeBindings() test below.
            // 0x4 & 0x5 and 0x4 & 0x7 are both non-zero, so every view gets updated.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 72 :
                setViewModel((WithdrawItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every string stays null and every flag false, so the texts are
        // cleared, the conditional layouts hidden and the click listener removed.
        WithdrawItemViewModel viewModel = mViewModel;
        String viewModelFormattedTime = null;
        String viewModelExtra = null;
        View.OnClickListener androidDatabindingViewsViewOnClickListener = null;
        String viewModelFormattedFee = null;
        boolean viewModelFormattedFeeNotEmpty = false;
        String viewModelOrderNo = null;
        boolean viewModelOrderNoNotEmpty = false;
        String viewModelSignedAmount = null;
        String viewModelPayer = null;
        boolean viewModelExtraNotEmpty = false;
        boolean viewModelExpanded = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only bits 0x1 and 0x4 re-read the row's fields; bit 0x2 on its own skips them and
            // leaves the texts as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelFormattedTime = viewModel.getFormattedTime();
                    viewModelOrderNo = viewModel.getOrderNo();
                    viewModelFormattedFee = viewModel.getFormattedFee();
                    viewModelPayer = viewModel.getPayer();
                    viewModelExtra = viewModel.getExtra();
                    // reuse the cached click handler
                    WithdrawClickHandler clickHandler;
                    if (this.androidDatabindingViewsViewOnClickListener == null) {
                        clickHandler = new WithdrawClickHandler();
                        this.androidDatabindingViewsViewOnClickListener = clickHandler;
                    } else {
                        clickHandler = this.androidDatabindingViewsViewOnClickListener;
                    }
                    // setValue returns the handler itself for a non-null view model, so the same
                    // object is reused across rebinds while pointing at the current model.
                    androidDatabindingViewsViewOnClickListener = clickHandler.setValue(viewModel);
                    viewModelSignedAmount = viewModel.getSignedAmount();
                }
                // Each optional section is visible only when its text is non-empty; for example an
                // empty order number hides cardLayout.
                viewModelOrderNoNotEmpty = !TextUtils.isEmpty(viewModelOrderNo);
                viewModelFormattedFeeNotEmpty = !TextUtils.isEmpty(viewModelFormattedFee);
                viewModelExtraNotEmpty = !TextUtils.isEmpty(viewModelExtra);
            }
            // Read under mask 0x7, so a change that sets only 0x2, such as a field-168
            // notification, updates extraLayout without touching anything else.
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelExpanded = viewModel.isExpanded();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setOnClickListener(androidDatabindingViewsViewOnClickListener);
            // As wired here, titleText shows the payer, subtitleText the extra text, amountText
            // the formatted time and timeText the signed amount.
            TextViewBindingAdapter.setText(this.titleText, viewModelPayer);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelExtra);
            TextViewBindingAdapter.setText(this.amountText, viewModelFormattedTime);
            TextViewBindingAdapter.setText(this.timeText, viewModelSignedAmount);
            ViewBindingAdapters.setViewVisible(this.detailLayout, viewModelFormattedFeeNotEmpty);
            TextViewBindingAdapter.setText(this.bankText, viewModelFormattedFee);
            ViewBindingAdapters.setViewVisible(this.cardLayout, viewModelOrderNoNotEmpty);
            TextViewBindingAdapter.setText(this.remarkText, viewModelOrderNo);
            ViewBindingAdapters.setViewVisible(this.footerLayout, viewModelExtraNotEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setViewVisible(this.extraLayout, viewModelExpanded);
        }
    }

    /**
     * The overloads that take a parent inflate through DataBindingUtil with the given or default
     * component; the ones without a parent inflate the layout themselves and pass it to bind.
     */
    public static WithdrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WithdrawItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.withdraw_item, root, attachToRoot, bindingComponent);
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_item, null, false), bindingComponent);
    }
    public static WithdrawItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the withdraw_item layout marker, throwing a
     * RuntimeException that includes the tag it found.
     */
    public static WithdrawItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/withdraw_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawItemBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WithdrawItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes the whole row, while field id 168 sets only 0x2, which
     * refreshes extraLayout alone; any other id is ignored and returns false.
     */
    private boolean onChangeViewModel(WithdrawItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public WithdrawItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * updateRegistration moves the change listener from the old view model to the new one, so
     * later notifications from it reach onFieldChange through slot 0.
     */
    public void setViewModel(WithdrawItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next executeBindings refresh every view, and notifyPropertyChanged
        // tells this binding's own observers that id 72 changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    private WithdrawItemViewModel mViewModel;
    private WithdrawClickHandler androidDatabindingViewsViewOnClickListener;
    /**
     * Forwards clicks on the row root to the view model it was last given; the root only gets this
     * listener while that model is non-null.
     */
    public static class WithdrawClickHandler implements View.OnClickListener {
        private WithdrawItemViewModel value;
        public WithdrawClickHandler setValue(WithdrawItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
