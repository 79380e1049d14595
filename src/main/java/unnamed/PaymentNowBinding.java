/*
 * Connects the repayment form layout to a RepayPresenter and its InvestFormViewModel repay info.
 * Four LeftRightLayout rows, an edit text and a submit button are filled from that data, and typed
 * text is written back. Setting the presenter, or an observed property change in the repay info,
 * ORs a bit into dirtyFlags and asks the base class for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask overlaps them. The repay info is
 * observed as local field 0 through updateRegistration, and edits flow the other way through
 * amountTextListener into setPhone.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestFormViewModel;

public class PaymentNowBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the timeButton id to slot 7, so mapBindings finds that view by id; slots 0 to 6 are
     * filled from views carrying binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.timeButton, 7);
    }
    // views
    private final LeftRightLayout amountRow;
    private final LeftRightLayout termRow;
    private final LeftRightLayout rateRow;
    private final LeftRightLayout feeRow;
    public final ToolBar toolBar;
    private final NoDoubleClickButton submitButton;
    private final ClearEditText amountEdit;
    public final TimeButton timeButton;
    // variables
    private RepayPresenter viewModel;
    // listeners
    private PaymentNowClickListener clickListener;
    // writes the edited text back into the repay info
    private android.databinding.InverseBindingListener amountTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current edit text and stores it only when both the presenter and its repay
            // info are non-null; otherwise the typed value is not stored anywhere.
            String amountTextListenerGetText = TextViewBindingAdapter.getTextString(amountEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRepayInfo()
            InvestFormViewModel viewModelRepayInfo = null;
            // viewModel
            RepayPresenter viewModel = PaymentNowBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRepayInfo = viewModel.getRepayInfo();

                // viewModel.getRepayInfo() != null
                boolean viewModelRepayInfoJavaLangObjectNull = false;

                viewModelRepayInfoJavaLangObjectNull = (viewModelRepayInfo) != (null);
                if (viewModelRepayInfoJavaLangObjectNull) {




                    // executeBindings fills amountEdit from getPhone, so this keeps both
                    // directions on the same property.
                    viewModelRepayInfo.setPhone(amountTextListenerGetText);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x100. Bits:
     * 0x1 is repay info field 0, 0x2 a new presenter, 0x4 to 0x80 single repay info properties
     * from onChangeViewModel, and 0x100 a full invalidation.
     */
    private long dirtyFlags = -1;

    public PaymentNowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; the only one is the repay info,
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        // 8 is the number of view slots: seven tagged views plus timeButton found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amountRow = (LeftRightLayout) bindings[1];
        // Clears the binding tag mapBindings used to locate this view; timeButton was found by id
        // and has no such tag to clear.
        this.amountRow.setTag(null);
        this.termRow = (LeftRightLayout) bindings[2];
        this.termRow.setTag(null);
        this.rateRow = (LeftRightLayout) bindings[3];
        this.rateRow.setTag(null);
        this.feeRow = (LeftRightLayout) bindings[4];
        this.feeRow.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.amountEdit = (ClearEditText) bindings[5];
        this.amountEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[6];
        this.submitButton.setTag(null);
        this.timeButton = (TimeButton) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Makes the first executeBindings fill every view and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 is enough because every mask tested in executeBindings includes
            // 0x100, so the next pass refreshes all views.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to take it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 163 is the only variable id this layout accepts; any other id returns false so the
            // caller knows it was not applied.
            case 163: {
                setViewModel(((RepayPresenter) variable));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public static PaymentNowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaymentNowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach to root and returns this binding for
        // the layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_payment_now_act, root, attachToRoot, bindingComponent);
    }

    public static PaymentNowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaymentNowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.p2p_payment_now_act, null, false), bindingComponent);
    }

    public static PaymentNowBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaymentNowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of p2p_payment_now_act carries this tag; any other view throws before the
        // constructor runs.
        if (!"layout/p2p_payment_now_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentNowBinding(bindingComponent, view);
    }

    public void setViewModel(RepayPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is part of every value mask and of the listener mask 0x102, so the new
            // presenter's repay info is fetched and registered again, and all views and the click
            // listener refresh.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 163 changed.
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RepayPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the repay info, is ever registered; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InvestFormViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(InvestFormViewModel viewModelRepayInfo, int fieldId) {
        // Each property id sets one dirty bit, and returning true makes the base class schedule a
        // rebind. For example, id 9 sets 0x4, which overlaps only 0x1ff and 0x107, so just
        // getAmount is read again and only amountRow is updated. Ids not listed return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 65: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
            // Takes and clears the bits under the lock, so a change flagged while views are being
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        String viewModelRepayInfoAvailable = null;
        RepayPresenter viewModel = this.viewModel;

        String viewModelRepayInfoMaxValue = null;

        String viewModelRepayInfoMinValue = null;

        String viewModelRepayInfoFee = null;

        String viewModelRepayInfoPhone = null;

        boolean viewModelRepayInfoEnabled = false;

        PaymentNowClickListener viewModelJavaLangObjectNullPaymentNowClickListenerSetViewModelViewModel = null;

        InvestFormViewModel viewModelRepayInfo = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if (viewModel != null) {
                // viewModel.getRepayInfo()
                viewModelRepayInfo = viewModel.getRepayInfo();
            }
            // Registers the current repay info as local field 0, replacing any earlier object;
            // when the presenter or its repay info is null, null is registered and nothing is
            // observed.
            updateRegistration(0, viewModelRepayInfo);

            // Each getter runs only when its property bit, 0x1, 0x2 or 0x100 is set. Otherwise its
            // local stays null, but the same mask then skips the matching view update below, so a
            // view is never cleared by accident.
            if ((dirtyFlags & 0x107L) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().getAmount()
                viewModelRepayInfoAvailable = viewModelRepayInfo.getAmount();
            }
            if ((dirtyFlags & 0x113L) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().getMaxAmount()
                viewModelRepayInfoMaxValue = viewModelRepayInfo.getMaxAmount();
            }
            if ((dirtyFlags & 0x10bL) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().getMinAmount()
                viewModelRepayInfoMinValue = viewModelRepayInfo.getMinAmount();
            }
            if ((dirtyFlags & 0x143L) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().getPhone()
                viewModelRepayInfoPhone = viewModelRepayInfo.getPhone();
            }
            if ((dirtyFlags & 0x183L) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().isEnabled()
                viewModelRepayInfoEnabled = viewModelRepayInfo.isEnabled();
            }
            if ((dirtyFlags & 0x123L) != 0 && viewModelRepayInfo != null) {
                // viewModel.getRepayInfo().getRate()
                viewModelRepayInfoFee = viewModelRepayInfo.getRate();
            }

            // Creates the listener once and reuses it. setViewModel returns null only for a null
            // presenter, which this branch excludes, so the local stays null only when the
            // presenter is null.
            if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                viewModelJavaLangObjectNullPaymentNowClickListenerSetViewModelViewModel = ((clickListener == null) ? (clickListener = new PaymentNowClickListener()) : clickListener).setViewModel(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x107L) != 0) {
            ViewBindingAdapters.setRightText(this.amountRow, viewModelRepayInfoAvailable);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            ViewBindingAdapters.setRightText(this.termRow, viewModelRepayInfoMinValue);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            ViewBindingAdapters.setRightText(this.rateRow, viewModelRepayInfoMaxValue);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            ViewBindingAdapters.setRightText(this.feeRow, viewModelRepayInfoFee);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, viewModelRepayInfoPhone);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is installed only on full invalidation, meaning the first pass and any
            // later invalidateAll. The three null callbacks leave amountTextListener as the only
            // hook.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            this.submitButton.setEnabled(viewModelRepayInfoEnabled);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // With a null presenter this passes null, removing any listener set in an earlier
            // pass.
            this.submitButton.setOnClickListener(viewModelJavaLangObjectNullPaymentNowClickListenerSetViewModelViewModel);
        }
    }

    /**
     * Holds the presenter and forwards clicks to submitRepay. setViewModel returns null for a null
     * presenter, so its result can go straight to setOnClickListener.
     */
    public static class PaymentNowClickListener implements View.OnClickListener{
        private RepayPresenter value;
        public PaymentNowClickListener setViewModel(RepayPresenter value)
            { this.value = value; return value == null ? null : this; }

        @Override
        public void onClick(View view) {
            // Expects setViewModel to have stored a presenter before any click arrives.
            this.value.submitRepay(view);
        }
    }
}
