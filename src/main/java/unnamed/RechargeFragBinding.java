/*
 * Binds a layout with an amount input, a submit button and several text views to a
 * RechargePresenter and the BalanceAmountViewModel that its getViewModel returns. setViewModel and
 * the field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads those bits to decide which views to refresh. The amount is two-way:
 * amountChangedCallback copies typed text into the data object, and data changes flow back out
 * through executeBindings. Clicks on the primary action and the submit button are forwarded
 * through cached listener objects to the presenter's showLimitPage and startRecharge.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class RechargeFragBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra view ids to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout root;
    private final TextView labelText;
    private final ClearEditText amountInput;
    private final TextView primaryAction;
    private final NoDoubleClickButton submitButton;
    private final TextView tipsText;
    private final TextView errorText;
    /**
     * The presenter itself is never registered for observation; only the data object it returns is
     * registered, inside executeBindings.
     */
    private RechargePresenter viewModel;
    /**
     * Created on first need in executeBindings and reused on every later pass, each time
     * re-attached to the current presenter.
     */
    private RechargeFragBinding.PrimaryClickListener primaryListener;
    private RechargeFragBinding.SecondaryClickListener secondaryListener;
    // Writes the edited amount back into the view model
    private InverseBindingListener amountChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the text watcher that executeBindings installs through setTextWatcher;
            // with no presenter or no data object the typed text is dropped rather than stored.
            String value = TextViewBindingAdapter.getTextString(amountInput);
            RechargePresenter viewModel = RechargeFragBinding.this.viewModel;
            if (viewModel != null) {
                BalanceAmountViewModel data = viewModel.getViewModel();
                if (data != null) {
                    data.setAmount(value);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this initial -1 with 0x40 before any pass runs.
     * Bits: 0x1 data object replaced as a whole, 0x2 presenter set, 0x4 balance text, 0x8 amount,
     * 0x10 enabled, 0x20 note, 0x40 full refresh.
     */
    private long dirtyFlags = -1;

    public RechargeFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots with the root at index 0; each view's tag is cleared after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.amountInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.amountInput.setTag(null);
        this.primaryAction = (android.widget.TextView) bindings[3];
        this.primaryAction.setTag(null);
        this.submitButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[5];
        this.tipsText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[6];
        this.errorText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their bound values without waiting for a
        // variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x40, so this
            // single bit is enough to refresh every view.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 163:
                setViewModel(((RechargePresenter) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RechargePresenter viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 is in every data mask and in the listener mask 0x42, so a new presenter both
        // refreshes all data-driven views and rewires both click targets.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public RechargePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only slot, the data object registered in executeBindings; a true
            // result makes the framework schedule a rebind.
            case 0:
                return onChangeData((BalanceAmountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(BalanceAmountViewModel data, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which every data mask includes.
        // Unknown ids return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // amount
            case 64: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // enabled
            case 53: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // balance text
            case 82: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // note
            case 171: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock; a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BalanceAmountViewModel data = null;
        String dataAmount = null;
        boolean dataEnabled = false;
        RechargePresenter viewModel = this.viewModel;
        String dataNote = null;
        String dataBalanceText = null;
        SecondaryClickListener viewModelStartRechargeAndroidViewViewOnClickListener = null;
        PrimaryClickListener viewModelShowLimitPageAndroidViewViewOnClickListener = null;

        // Any dirty bit re-fetches the data object and points registration slot 0 at it, so
        // observation follows whatever object the presenter returns now. A null presenter
        // registers null.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (viewModel != null) {
                data = viewModel.getViewModel();
            }
            updateRegistration(0, data);

            // Example: an amount change sets only 0x8. Masks 0x63, 0x53 and 0x47 each AND with 0x8
            // to 0, so only the 0x4b branch reads getAmount and only amountInput is rewritten
            // below.
            if ((dirtyFlags & 0x63L) != 0) {

                if (data != null) {
                    dataNote = data.getNote();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                if (data != null) {
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {

                if (data != null) {
                    dataAmount = data.getAmount();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {

                if (data != null) {
                    dataBalanceText = data.getBalanceText();
                }
            }
        }
        // With a null presenter this block is skipped and both locals stay null, so the
        // setOnClickListener calls below clear the click listeners.
        if ((dirtyFlags & 0x42L) != 0) {

            if (viewModel != null) {
                // read viewModel::showLimitPage
                viewModelShowLimitPageAndroidViewViewOnClickListener = (primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener;
                viewModelShowLimitPageAndroidViewViewOnClickListener = viewModelShowLimitPageAndroidViewViewOnClickListener.attach(viewModel);
                // read viewModel::startRecharge
                viewModelStartRechargeAndroidViewViewOnClickListener = (secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener;
                viewModelStartRechargeAndroidViewViewOnClickListener = viewModelStartRechargeAndroidViewViewOnClickListener.attach(viewModel);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, dataBalanceText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, dataAmount);
        }
        // Only invalidateAll sets 0x40, so the text watcher, the input filter and the tips text
        // are installed on a full refresh, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null , (TextViewBindingAdapter.AfterTextChanged) null, amountChangedCallback);
            ViewBindingAdapters.applyInputFilter(this.amountInput, 0, null);
            // The string resource is parsed as HTML, so its markup is shown as styled text.
            TextViewBindingAdapter.setText(this.tipsText, Html.fromHtml(this.tipsText.getResources().getString(R.string.recharge_tips)));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.primaryAction.setOnClickListener(viewModelShowLimitPageAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelStartRechargeAndroidViewViewOnClickListener);
        }
        // dataEnabled defaults to false, so with no presenter or no data object the submit button
        // is disabled.
        if ((dirtyFlags & 0x53L) != 0) {

            this.submitButton.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, dataNote);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; those without a
     * parent inflate detached and then pass through bind's tag check.
     */
    public static RechargeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RechargeFragBinding) DataBindingUtil.<RechargeFragBinding>inflate(inflater, R.layout.recharge_frag, root, attachToRoot, bindingComponent);
    }

    public static RechargeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharge_frag, null, false), bindingComponent);
    }

    public static RechargeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/recharge_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeFragBinding(bindingComponent, view);
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private RechargePresenter value;
        /**
         * Stores the presenter and returns this listener, or returns null for a null presenter so
         * that setOnClickListener clears the listener instead of installing one whose onClick
         * calls through null.
         */
        public RechargeFragBinding.SecondaryClickListener attach(RechargePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startRecharge(arg0); 
        }
    }
    /**
     * Same pattern as SecondaryClickListener, forwarding clicks to showLimitPage instead.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private RechargePresenter value;
        public RechargeFragBinding.PrimaryClickListener attach(RechargePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLimitPage(arg0); 
        }
    }
}
