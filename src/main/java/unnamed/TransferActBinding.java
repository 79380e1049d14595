/*
 * Drives a transfer-setting screen from a TransferSettingController whose public ObservableField
 * viewModel holds an InvestFormVM form. Setting the controller, replacing the form in that field,
 * or a property change on the form each set a bit in mDirtyFlags. executeBindings then walks
 * controller → field → form, re-registers observation on the field and the form, reads only the
 * form getters whose masks are hit, and pushes text, enabled and checked states and click
 * listeners into the views. Three InverseBindingListeners copy user edits back into the form, and
 * three small listener classes forward clicks to controller methods. A null at any step of the
 * chain leaves the dependent values null or false.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestFormVM;

public class TransferActBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * scrollView carries no binding tag, so mapBindings locates it by R.id.scrollView and stores
     * it in slot 11, after the tagged slots 0–10.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 11);
    }
    public final ToolBar toolBar;
    private final TextView titleText;
    private final TextView feeText;
    private final TextView actionText;
    private final ImageView iconImage;
    private final TextView balanceText;
    private final TextView rateText;
    private final CheckBox agreementCheckBox;
    private final TextView submitText;
    private final NoDoubleClickButton confirmButton;
    public final ScrollView scrollView;
    public final ClearEditText inputEditText;
    private TransferSettingController viewModel;
    /**
     * Forwards clicks to showPicker on the stored controller. setValue returns null for a null
     * controller, so executeBindings can pass its result straight to setOnClickListener and clear
     * the handler. A non-null return means value is set, so onClick never sees null through that
     * path.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private TransferSettingController value;
        public ConfirmClickListener setValue(TransferSettingController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPicker(arg0);
        }
    }
    /**
     * Follows the same pattern as ConfirmClickListener, forwarding to commitBondSet; it is
     * installed on confirmButton.
     */
    public static class RevokeClickListener implements android.view.View.OnClickListener{
        private TransferSettingController value;
        public RevokeClickListener setValue(TransferSettingController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commitBondSet(arg0);
        }
    }
    /**
     * Follows the same pattern, forwarding to openProtocol; it is installed on submitText.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private TransferSettingController value;
        public CancelClickListener setValue(TransferSettingController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openProtocol(arg0);
        }
    }

    public TransferActBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observed slots: 0 holds the InvestFormVM and 1 the ObservableField
        // wrapping it, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        // Slot 0 is the root, the ToolBar. Slots 1–10 are tagged children whose tags are cleared
        // once captured.
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.feeText = (TextView) bindings[10];
        this.feeText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.rateText = (TextView) bindings[6];
        this.rateText.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[7];
        this.agreementCheckBox.setTag(null);
        this.submitText = (TextView) bindings[8];
        this.submitText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[9];
        this.confirmButton.setTag(null);
        // This view is found by id rather than by tag, so there is no binding tag to clear.
        this.scrollView = (ScrollView) bindings[11];
        this.inputEditText = (ClearEditText) bindings[2];
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TransferActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransferActBinding)DataBindingUtil.inflate(inflater, R.layout.transfer_act, root, attachToRoot, bindingComponent);
    }

    public static TransferActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransferActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transfer_act, null, false), bindingComponent);
    }

    public static TransferActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for transfer_act is accepted; any other tag, null included, throws.
        if (!"layout/transfer_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferActBinding(bindingComponent, view);
    }

    /**
     * These are created on first need and then reused; each rebind only swaps the controller they
     * point to.
     */
    private RevokeClickListener mRevokeClickListener;
    private ConfirmClickListener mConfirmClickListener;
    private CancelClickListener mCancelClickListener;
    /**
     * Bit map: 0x1 is property id 0 on the form, 0x2 a new form in the field, 0x4 a new
     * controller, and 0x1000 a full invalidate. 0x8 through 0x800 each stand for one form
     * property: balanceText, selected, baseAmount, rateInput, rangeText, computedAmount, valid,
     * submittable and errorText, in that order. Each form-property mask in executeBindings is 0x7
     * plus that property's bit plus 0x1000. So a new controller, a new form or a form-wide change
     * refreshes every form-driven view.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the only bit that reattaches the text and checkbox watchers, and it lies
            // in every mask, so this rebinds everything. Assigning instead of OR-ing loses
            // nothing, since 0x1000 already covers every mask.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 163 :
                setViewModel((TransferSettingController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TransferSettingController viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every form-property mask and in the listener mask 0x1004, because a new
            // controller can carry a different field and form.
            mDirtyFlags |= 0x4L;
        }
        // 163 matches the id that setVariable routes here.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public TransferSettingController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((InvestFormVM) object, mLocalFieldId);
            case 1 :
                return onObservableChange((ObservableField<InvestFormVM>) object, mLocalFieldId);
        }
        return false;
    }
    /**
     * Maps a form property id to its dirty bit; unknown ids return false and trigger no rebind.
     * For example, property 27 sets 0x100, which among the view masks hits only computedAmount's
     * 0x1107, so the next pass rewrites rateText alone. Id 0 sets 0x1, which is present in every
     * form mask and refreshes all form-driven views.
     */
    private boolean onItemChange(InvestFormVM object, int mLocalFieldId) {
        switch (mLocalFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 143: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only property 0 on the field counts, which is raised when its value is replaced. It sets
     * 0x2, which like 0x1 refreshes every form-driven view.
     */
    private boolean onObservableChange(ObservableField<InvestFormVM> object, int mLocalFieldId) {
        switch (mLocalFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change arriving mid-pass set new
        // bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // When a read is skipped or the form is null, these defaults are what reach the views:
        // null strings and false booleans.
        boolean viewModelViewModelSelected = false;
        java.lang.String viewModelViewModelComputedAmount = null;
        java.lang.String viewModelViewModelBalanceText = null;
        boolean viewModelViewModelSubmittable = false;
        TransferSettingController viewModel = this.viewModel;
        java.lang.String viewModelViewModelRangeText = null;
        java.lang.String viewModelViewModelErrorText = null;
        InvestFormVM viewModelViewModel = null;
        boolean viewModelViewModelValid = false;
        java.lang.String viewModelViewModelBaseAmount = null;
        boolean androidXDatabindingRangeViewModelViewModelSelected = false;
        ConfirmClickListener confirmClickListener = null;
        ObservableField<InvestFormVM> viewModelViewModelJavaLangObjectAndroidDatabindingObservableField = null;
        RevokeClickListener revokeClickListener = null;
        java.lang.String viewModelViewModelRateInput = null;
        CancelClickListener cancelClickListener = null;

        // 0x1FFF covers all thirteen bits, so the chain is walked and observation refreshed on
        // every pass.
        if ((dirtyFlags & 0x1FFFL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModelJavaLangObjectAndroidDatabindingObservableField = viewModel.viewModel;
                    }
                    // Moves slot 1's observation to the field the controller holds now, or drops
                    // it when the controller or field is null. The binding therefore only hears
                    // from the current field.
                    updateRegistration(1, viewModelViewModelJavaLangObjectAndroidDatabindingObservableField);

                    if (viewModelViewModelJavaLangObjectAndroidDatabindingObservableField != null) {
                        // read viewModel.viewModel.get()
                        viewModelViewModel = viewModelViewModelJavaLangObjectAndroidDatabindingObservableField.get();
                    }
                    // Does the same for slot 0 and the form now inside the field, so a replaced
                    // form stops notifying this binding.
                    updateRegistration(0, viewModelViewModel);

                // Each getter is read only when its mask is hit. For example, flags of 0x100 reach
                // this read but none of the other form reads.
                if ((dirtyFlags & 0x1107L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.computedAmount
                                viewModelViewModelComputedAmount = viewModelViewModel.getComputedAmount();
                            }
                    }
                if ((dirtyFlags & 0x100FL) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.balanceText
                                viewModelViewModelBalanceText = viewModelViewModel.getBalanceText();
                            }
                    }
                if ((dirtyFlags & 0x1407L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.submittable
                                viewModelViewModelSubmittable = viewModelViewModel.getSubmittable();
                            }
                    }
                if ((dirtyFlags & 0x1087L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.rangeText
                                viewModelViewModelRangeText = viewModelViewModel.getRangeText();
                            }
                    }
                if ((dirtyFlags & 0x1207L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.valid
                                viewModelViewModelValid = viewModelViewModel.getValid();
                            }
                    }
                if ((dirtyFlags & 0x1027L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.baseAmount
                                viewModelViewModelBaseAmount = viewModelViewModel.getBaseAmount();
                            }
                    }
                if ((dirtyFlags & 0x1807L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.errorText
                                viewModelViewModelErrorText = viewModelViewModel.getErrorText();
                            }
                    }
                if ((dirtyFlags & 0x1047L) != 0) {
                            if (viewModelViewModel != null) {
                                // read viewModel.viewModel.rateInput
                                viewModelViewModelRateInput = viewModelViewModel.getRateInput();
                            }
                    }
                // With a null form, selected stays false, so the negated value is true and the
                // input field is enabled.
                if ((dirtyFlags & 0x1017L) != 0) {

                                if (viewModelViewModel != null) {
                                    // read viewModel.viewModel.selected
                                    viewModelViewModelSelected = viewModelViewModel.getSelected();
                                }


                            // read !viewModel.viewModel.selected
                            androidXDatabindingRangeViewModelViewModelSelected = !viewModelViewModelSelected;
                    }
            // Listeners depend only on the controller, so they refresh on 0x4 or 0x1000. A null
            // controller leaves all three locals null, which clears the click handlers below.
            if ((dirtyFlags & 0x1004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commitBondSet
                            if (mRevokeClickListener == null) {
                                mRevokeClickListener = new RevokeClickListener();
                            }
                            revokeClickListener = mRevokeClickListener.setValue(viewModel);
                            // read viewModel::showPicker
                            if (mConfirmClickListener == null) {
                                mConfirmClickListener = new ConfirmClickListener();
                            }
                            confirmClickListener = mConfirmClickListener.setValue(viewModel);
                            // read viewModel.openProtocol
                            if (mCancelClickListener == null) {
                                mCancelClickListener = new CancelClickListener();
                            }
                            cancelClickListener = mCancelClickListener.setValue(viewModel);
                        }
            }
        }
        if ((dirtyFlags & 0x100FL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelViewModelBalanceText);
        }
        if ((dirtyFlags & 0x1807L) != 0) {

                TextViewBindingAdapter.setText(this.feeText, viewModelViewModelErrorText);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

                // actionText and iconImage share the showPicker listener.
                this.actionText.setOnClickListener(confirmClickListener);
                this.iconImage.setOnClickListener(confirmClickListener);
                this.submitText.setOnClickListener(cancelClickListener);
                this.confirmButton.setOnClickListener(revokeClickListener);
        }
        if ((dirtyFlags & 0x1047L) != 0) {

                TextViewBindingAdapter.setText(this.actionText, viewModelViewModelRateInput);
        }
        // Watchers are attached only on a full invalidate, not on each controller change. They
        // read this.viewModel when they fire, so they still follow a later setViewModel. Because
        // this block comes after the actionText write above, the first pass sets that text before
        // its watcher exists.
        if ((dirtyFlags & 0x1000L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.actionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
                CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (CompoundButton.OnCheckedChangeListener) null, agreementCheckListener);
                TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputTextListener);
        }
        if ((dirtyFlags & 0x1087L) != 0) {

                TextViewBindingAdapter.setText(this.balanceText, viewModelViewModelRangeText);
        }
        if ((dirtyFlags & 0x1107L) != 0) {

                TextViewBindingAdapter.setText(this.rateText, viewModelViewModelComputedAmount);
        }
        if ((dirtyFlags & 0x1207L) != 0) {

                // The adapter's setChecked changes the box only when the value differs, so a value
                // written back through agreementCheckListener does not cause another toggle.
                CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelViewModelValid);
        }
        if ((dirtyFlags & 0x1407L) != 0) {

                // The button is disabled whenever submittable is false, including when no form is
                // present.
                this.confirmButton.setEnabled(viewModelViewModelSubmittable);
        }
        if ((dirtyFlags & 0x1017L) != 0) {

                // Enabled and focusable move together, so a locked field can neither be typed into
                // nor take focus.
                this.inputEditText.setEnabled(androidXDatabindingRangeViewModelViewModelSelected);
                this.inputEditText.setFocusable(androidXDatabindingRangeViewModelViewModelSelected);
        }
        if ((dirtyFlags & 0x1027L) != 0) {

                // TextViewBindingAdapter.setText skips text equal to what is shown, so a
                // baseAmount written back by inputTextListener and read here is not set again.
                TextViewBindingAdapter.setText(this.inputEditText, viewModelViewModelBaseAmount);
        }
    }
    // writes the action text back to viewModel.viewModel.rateInput
    private InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String actionTextGetTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransferSettingController viewModel = TransferActBinding.this.viewModel;
            // viewModel.viewModel.get() != null
            boolean viewModelViewModelGetJavaLangObjectNull = false;
            // viewModel.viewModel.get()
            InvestFormVM viewModelViewModelGet = null;
            // viewModel.viewModel
            ObservableField<InvestFormVM> viewModelViewModel = null;

            // The edit is read before the chain is walked. If the controller, its field or the
            // form is null, the text stays only in the view and the model is not updated.
            actionTextGetTextString = TextViewBindingAdapter.getTextString(actionText);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewModel = viewModel.viewModel;
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.get()
                    viewModelViewModelGet = viewModelViewModel.get();
                }
                viewModelViewModelGetJavaLangObjectNull = (viewModelViewModelGet) != (null);
                if (viewModelViewModelGetJavaLangObjectNull) {

                    viewModelViewModelGet.setRateInput(actionTextGetTextString);
                }
            }
        }
    };
    // writes the check state back to viewModel.viewModel.valid
    private InverseBindingListener agreementCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreementCheckBoxIsChecked = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransferSettingController viewModel = TransferActBinding.this.viewModel;
            // viewModel.viewModel.get() != null
            boolean viewModelViewModelGetJavaLangObjectNull = false;
            // viewModel.viewModel.get()
            InvestFormVM viewModelViewModelGet = null;
            // viewModel.viewModel
            ObservableField<InvestFormVM> viewModelViewModel = null;

            // isChecked is captured first; with no controller, field or form, the click changes
            // only the box.
            agreementCheckBoxIsChecked = agreementCheckBox.isChecked();

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewModel = viewModel.viewModel;
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.get()
                    viewModelViewModelGet = viewModelViewModel.get();
                }
                viewModelViewModelGetJavaLangObjectNull = (viewModelViewModelGet) != (null);
                if (viewModelViewModelGetJavaLangObjectNull) {

                    // The checked state becomes the form's valid flag, the same value
                    // executeBindings pushes into the box under mask 0x1207.
                    viewModelViewModelGet.setValid(agreementCheckBoxIsChecked);
                }
            }
        }
    };
    // writes the input text back to viewModel.viewModel.baseAmount
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String viewModelInputEditTextGetTextString = null;
            // viewModel
            TransferSettingController viewModel = TransferActBinding.this.viewModel;
            // viewModel.viewModel.get() != null
            boolean viewModelViewModelGetJavaLangObjectNull = false;
            // viewModel.viewModel.get()
            InvestFormVM viewModelViewModelGet = null;
            // viewModel.viewModel
            ObservableField<InvestFormVM> viewModelViewModel = null;

            // The typed text is read first; a missing controller, field or form leaves it in the
            // view only.
            viewModelInputEditTextGetTextString = TextViewBindingAdapter.getTextString(inputEditText);

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewModel = viewModel.viewModel;
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.get()
                    viewModelViewModelGet = viewModelViewModel.get();
                }
                viewModelViewModelGetJavaLangObjectNull = (viewModelViewModelGet) != (null);
                if (viewModelViewModelGetJavaLangObjectNull) {

                    // Typed text becomes baseAmount, the value shown back in inputEditText under
                    // mask 0x1027.
                    viewModelViewModelGet.setBaseAmount(viewModelInputEditTextGetTextString);
                }
            }
        }
    };
}
