/*
 * Connects the realization_act layout to a RealizationPresenter whose realizationState field holds
 * an InvestAmountViewModel. Values flow from the model into the views, and the checkbox and both
 * edit fields write back into the model. Setting the presenter, storing a new model in the field,
 * or a reported property change only ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits, re-reads just the getters whose masks overlap them,
 * and updates only the matching views. Every read mask contains 0x8000 (full pass) and 0x7 (whole
 * model, field swap, presenter), so those events refresh every bound view.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestAmountViewModel;

public class RealizationActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings fills the array purely from tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar toolbar;
    /**
     * Views fed by the model are private; only toolbar and the two ClearEditText fields are
     * public, for direct use by the host.
     */
    private final TextView rateTextView;
    private final TextView protocolTextView;
    private final NoDoubleClickButton submitButton;
    private final TextView noteTextView;
    private final TextView minAmountTextView;
    private final TextView daysTextView;
    private final TextView rateRangeTextView;
    private final LinearLayout pendingLayout;
    private final TextView hintTextView;
    private final CheckBox agreementCheckBox;
    public final ClearEditText phoneEditText;
    public final ClearEditText codeEditText;
    // variables
    private RealizationActBinding.PrimaryClickListener primaryClickListener;
    /**
     * Both click listeners are allocated on first use in executeBindings and then kept, with only
     * their presenter reference swapped on later passes.
     */
    private RealizationActBinding.SecondaryClickListener secondaryClickListener;
    /**
     * Sole source of bound data, read again on each pass and inside each inverse listener, so
     * setting it through setViewModelPresenter is what drives a refresh.
     */
    private RealizationPresenter viewModelPresenter;
    // listeners
    private android.databinding.InverseBindingListener checkedChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the checkbox; the new state follows presenter,
            // realizationState and its current value, and is silently dropped if any of the three
            // is null.
            boolean callbackArg_0 = agreementCheckBox.isChecked();
            // localize variables for thread safety
            // presenter
            RealizationPresenter presenter = viewModelPresenter;
            if (presenter != null) {
                // presenter.realizationState
                android.databinding.ObservableField<InvestAmountViewModel> presenterRealizationState = presenter.realizationState;
                if (presenterRealizationState != null) {
                    // viewModel
                    InvestAmountViewModel viewModel = presenterRealizationState.get();
                    if (viewModel != null) {
                        // If the model then reports property id 106, bit 0x1000 is set and the
                        // next pass re-checks the box from isReady under mask 0x9007.
                        viewModel.setReady(callbackArg_0);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path for phoneEditText: its current text goes to setInput, the property
            // executeBindings writes back into this same field under mask 0x8047.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // presenter
            RealizationPresenter presenter = viewModelPresenter;
            if (presenter != null) {
                // presenter.realizationState
                android.databinding.ObservableField<InvestAmountViewModel> presenterRealizationState = presenter.realizationState;
                if (presenterRealizationState != null) {
                    // viewModel
                    InvestAmountViewModel viewModel = presenterRealizationState.get();
                    if (viewModel != null) {
                        viewModel.setInput(callbackArg_0);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener codeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // codeEditText's text is written to setNote, and executeBindings writes getNote back
            // into this same field under mask 0x8207, so the field and the note property form a
            // pair.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // presenter
            RealizationPresenter presenter = viewModelPresenter;
            if (presenter != null) {
                // presenter.realizationState
                android.databinding.ObservableField<InvestAmountViewModel> presenterRealizationState = presenter.realizationState;
                if (presenterRealizationState != null) {
                    // viewModel
                    InvestAmountViewModel viewModel = presenterRealizationState.get();
                    if (viewModel != null) {
                        viewModel.setNote(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8000; every
     * write is done inside synchronized(this), so the snapshot in executeBindings sees whole
     * values.
     */
    private long dirtyFlags = -1L;

    public RealizationActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: 0 for the InvestAmountViewModel and 1 for the
        // realizationState field, matching the updateRegistration calls and the onFieldChange
        // cases.
        super(bindingComponent, root, 2);
        // 13 is the number of tagged views; each index below is cast to the view type the layout
        // puts there, so a mismatch fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.toolbar = (ToolBar) bindings[0];
        // Each tag is cleared once the view has been located, since it was only needed for the
        // mapping.
        this.toolbar.setTag(null);
        this.rateTextView = (TextView) bindings[1];
        this.rateTextView.setTag(null);
        this.protocolTextView = (TextView) bindings[10];
        this.protocolTextView.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[11];
        this.submitButton.setTag(null);
        this.noteTextView = (TextView) bindings[12];
        this.noteTextView.setTag(null);
        this.minAmountTextView = (TextView) bindings[2];
        this.minAmountTextView.setTag(null);
        this.daysTextView = (TextView) bindings[3];
        this.daysTextView.setTag(null);
        this.rateRangeTextView = (TextView) bindings[5];
        this.rateRangeTextView.setTag(null);
        this.pendingLayout = (LinearLayout) bindings[7];
        this.pendingLayout.setTag(null);
        this.hintTextView = (TextView) bindings[8];
        this.hintTextView.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[9];
        this.agreementCheckBox.setTag(null);
        this.phoneEditText = (ClearEditText) bindings[4];
        this.phoneEditText.setTag(null);
        this.codeEditText = (ClearEditText) bindings[6];
        this.codeEditText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough: 0x8000 is part of every mask in executeBindings,
        // so it alone forces all reads, all view writes and the one-time listener setup.
        synchronized (this) {
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change that sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 is the only id this binding accepts; any other id returns false so the caller knows
        // this layout has no such variable.
        switch(variableId) {
            case 163 :
                setViewModelPresenter((RealizationPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModelPresenter(RealizationPresenter ViewModelPresenter) {
        // The field is assigned before the bit is set, so a pass that snapshots 0x4 already sees
        // the new presenter; 0x4 is in every read mask and in the click-listener mask 0x8004.
        this.viewModelPresenter = ViewModelPresenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Lets observers of this binding learn that the variable changed.
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RealizationPresenter getViewModelPresenter() {
        return viewModelPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 the
        // ObservableField holding it; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InvestAmountViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelField((android.databinding.ObservableField<InvestAmountViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InvestAmountViewModel ViewModel, int fieldId) {
        // Each recognised property id maps to one bit read by one getter. For example, id 53 sets
        // 0x2000, which only mask 0xa007 contains, so the next pass re-reads isValid and updates
        // submitButton's enabled state and nothing else. Id 0 sets 0x1, which is in all twelve
        // read masks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unrecognised ids leave the flags untouched and request no rebind.
        return false;
    }
    private boolean onChangeViewModelField(android.databinding.ObservableField<InvestAmountViewModel> ViewModelField, int fieldId) {
        // Only id 0 is handled here, which an ObservableField reports when set() stores a new
        // value; bit 0x2 then re-reads every property and re-registers slot 0 on the new object.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter.realizationState
        android.databinding.ObservableField<InvestAmountViewModel> presenterRealizationState = null;
        // viewModel.valid
        boolean viewModelValid = false;
        // viewModel.note
        String viewModelNote = null;
        // presenter
        RealizationPresenter presenter = viewModelPresenter;
        // viewModel.zeroAmount
        boolean viewModelZeroAmount = false;
        // viewModel.valid text
        String viewModelValid1 = null;
        // viewModel.ready
        boolean viewModelReady = false;
        // viewModel.hint
        String viewModelHint = null;
        // viewModel.days
        String viewModelDays = null;
        // viewModel.pending
        boolean viewModelPending = false;
        // viewModel.income
        String viewModelIncome = null;
        // viewModel.receivable
        String viewModelReceivable = null;
        // viewModel.input
        String viewModelInput = null;
        // viewModel.rateRange
        String viewModelRateRange = null;
        // These stay null unless the presenter is non-null and mask 0x8004 matches, so a pass with
        // a null presenter clears both click handlers.
        RealizationActBinding.PrimaryClickListener primaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = null;
        RealizationActBinding.SecondaryClickListener secondaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = null;

        // 0xffff covers all sixteen bits, so any dirty bit enters this block, and realizationState
        // and its value are resolved again each time.
        if ((dirtyFlags & 0xffffL) != 0) {

            if (presenter != null) {
                presenterRealizationState = presenter.realizationState;
            }
            // Re-pointing slot 1 on each pass moves the observer to the field held by the current
            // presenter, so a replaced presenter's field is watched from then on.
            updateRegistration(1, presenterRealizationState);

            // viewModel
            InvestAmountViewModel viewModel = null;
            if (presenterRealizationState != null) {
                viewModel = presenterRealizationState.get();
            }
            // Slot 0 follows the model the field holds now; once it changes, property events from
            // the previous model no longer reach onChangeViewModel.
            updateRegistration(0, viewModel);

            // Each read runs only when its mask overlaps the snapshot and the model exists; if the
            // mask matches but the model is null, the default false or null is what reaches the
            // view.
            if ((dirtyFlags & 0xa007L) != 0 && viewModel != null) {
                viewModelValid = viewModel.isValid();
            }
            if ((dirtyFlags & 0x8207L) != 0 && viewModel != null) {
                viewModelNote = viewModel.getNote();
            }
            if ((dirtyFlags & 0x8107L) != 0 && viewModel != null) {
                viewModelZeroAmount = viewModel.isZeroAmount();
            }
            if ((dirtyFlags & 0x8017L) != 0 && viewModel != null) {
                // getReceivableText is stored in viewModelValid1 and shown by minAmountTextView
                // under the same mask, 0x8017.
                viewModelValid1 = viewModel.getReceivableText();
            }
            if ((dirtyFlags & 0x9007L) != 0 && viewModel != null) {
                viewModelReady = viewModel.isReady();
            }
            if ((dirtyFlags & 0x8807L) != 0 && viewModel != null) {
                viewModelHint = viewModel.getHint();
            }
            if ((dirtyFlags & 0x8027L) != 0 && viewModel != null) {
                viewModelDays = viewModel.getDays();
            }
            if ((dirtyFlags & 0x8407L) != 0 && viewModel != null) {
                viewModelPending = viewModel.isPending();
            }
            if ((dirtyFlags & 0xc007L) != 0 && viewModel != null) {
                // getRemark feeds noteTextView; bit 0x4000, set by property id 171, is the bit
                // specific to it.
                viewModelIncome = viewModel.getRemark();
            }
            if ((dirtyFlags & 0x800fL) != 0 && viewModel != null) {
                viewModelReceivable = viewModel.getReceivable();
            }
            if ((dirtyFlags & 0x8047L) != 0 && viewModel != null) {
                viewModelInput = viewModel.getInput();
            }
            if ((dirtyFlags & 0x8087L) != 0 && viewModel != null) {
                viewModelRateRange = viewModel.getRateRange();
            }
            // Only a full pass or a presenter change rebuilds the listeners; property changes on
            // the model never reach this block.
            if ((dirtyFlags & 0x8004L) != 0 && presenter != null) {
                // click listeners are created once and reused
                primaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = (((primaryClickListener == null) ? (primaryClickListener = new RealizationActBinding.PrimaryClickListener()) : primaryClickListener).setValue(presenter));
                secondaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = (((secondaryClickListener == null) ? (secondaryClickListener = new RealizationActBinding.SecondaryClickListener()) : secondaryClickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800fL) != 0) {
            // The write phase uses the same masks as the reads, so a view is touched only when its
            // value may have changed. For example, bit 0x8 alone (property id 169) updates
            // rateTextView and no other view.
            TextViewBindingAdapter.setText(this.rateTextView, viewModelReceivable);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.protocolTextView.setOnClickListener(secondaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull);
            this.submitButton.setOnClickListener(primaryClickListenerSetViewModelPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xa007L) != 0) {
            // submitButton is enabled exactly when isValid is true, and disabled while no model is
            // present.
            this.submitButton.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0xc007L) != 0) {
            TextViewBindingAdapter.setText(this.noteTextView, viewModelIncome);
        }
        if ((dirtyFlags & 0x8017L) != 0) {
            TextViewBindingAdapter.setText(this.minAmountTextView, viewModelValid1);
        }
        if ((dirtyFlags & 0x8027L) != 0) {
            TextViewBindingAdapter.setText(this.daysTextView, viewModelDays);
        }
        if ((dirtyFlags & 0x8087L) != 0) {
            TextViewBindingAdapter.setText(this.rateRangeTextView, viewModelRateRange);
        }
        if ((dirtyFlags & 0x8407L) != 0) {
            // Visibility follows isPending; with no model, the false default is passed.
            ViewBindingAdapters.setViewVisible(this.pendingLayout, viewModelPending);
        }
        if ((dirtyFlags & 0x8807L) != 0) {
            TextViewBindingAdapter.setText(this.hintTextView, viewModelHint);
        }
        if ((dirtyFlags & 0x9007L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelReady);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The checkbox listener, both text watchers and both input filters are installed only
            // on a full pass, that is after construction or invalidateAll, and not on ordinary
            // updates.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            ViewBindingAdapters.applyInputFilter(this.phoneEditText, 5, (EditTextBindings.EditTextListener)null);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            ViewBindingAdapters.applyInputFilter(this.codeEditText, 0, (EditTextBindings.EditTextListener)null);
        }
        if ((dirtyFlags & 0x8047L) != 0) {
            // This writes back text that the user's own edit produced through phoneTextListener.
            // Whether that loops depends on TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelInput);
        }
        if ((dirtyFlags & 0x8107L) != 0) {
            // codeEditText accepts input only while isZeroAmount is true.
            this.codeEditText.setEnabled(viewModelZeroAmount);
        }
        if ((dirtyFlags & 0x8207L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelNote);
        }
    }

    public static RealizationActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent. With a root,
        // DataBindingUtil inflates and constructs this binding; the parentless forms inflate a
        // detached view and pass it to bind.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealizationActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RealizationActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.realization_act, root, attachToRoot, bindingComponent);
    }
    public static RealizationActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealizationActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.realization_act, null, false), bindingComponent);
    }
    public static RealizationActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealizationActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before the constructor runs.
        if (!"layout/realization_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealizationActBinding(bindingComponent, view);
    }

    // Inner Classes
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private RealizationPresenter value;
        /**
         * Returns itself only for a non-null presenter, so a null one yields a null handler;
         * executeBindings calls it only with a non-null presenter.
         */
        public RealizationActBinding.SecondaryClickListener setValue(RealizationPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openProtocol; protocolTextView is the only view given
            // this listener.
            this.value.openProtocol(arg0);
        }
    }
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private RealizationPresenter value;
        public RealizationActBinding.PrimaryClickListener setValue(RealizationPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to submitRealization; it is attached only to submitButton,
            // whose enabled state tracks isValid.
            this.value.submitRealization(arg0);
        }
    }
}
