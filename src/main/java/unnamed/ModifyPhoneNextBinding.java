/*
 * Shows the code form's bound phone as a title, keeps a code field in sync with the form's
 * phoneInput in both directions, and enables a next button from the form's validity. setViewModel
 * and onChangeData only set dirty bits and ask for a rebind. executeBindings takes and clears
 * those bits under the lock, rereads only the flagged values and updates the matching views. Edits
 * flow back through mCodeCallback into setPhoneInput, and next-button clicks go through one reused
 * NextClickListener to submitCode.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class ModifyPhoneNextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // timeButton is found by its view id through this map, at slot 4, rather than by a binding
        // tag. It has no binding expression here and is reached only through its public field.
        sViewsWithIds.put(R.id.timeButton, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final ClearEditText codeEditText;
    private final NoDoubleClickButton nextButton;
    public final TimeButton timeButton;
    // variables
    private ModifyPhoneCodePresenter viewModel;
    /**
     * Built on the first pass that has a presenter and reused after that; later passes only
     * replace the presenter it holds.
     */
    private NextClickListener mNextClickListener;
    // callbacks
    private InverseBindingListener mCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeForm.phoneInput
            String value = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel.codeForm != null
            boolean viewModelCodeFormJavaLangObjectN = false;
            // viewModel
            ModifyPhoneCodePresenter viewModel = ModifyPhoneNextBinding.this.viewModel;
            // viewModel.codeForm
            PhoneBoundViewModel viewModelCodeForm = null;

            // Drops the typed text when either the presenter or its code form is null. Otherwise
            // it stores the text with setPhoneInput. If the form then reports field 39, bit 0x8 is
            // set and the text is written back.
            viewModelCodeFormJavaLangObjectN = (viewModel) != (null);
            if (viewModelCodeFormJavaLangObjectN) {

                viewModelCodeForm = viewModel.getCodeForm();
                viewModelCodeFormJavaLangObjectN = (viewModelCodeForm) != (null);
                if (viewModelCodeFormJavaLangObjectN) {

                    viewModelCodeForm.setPhoneInput(value);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll() narrows them to the setup bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ModifyPhoneNextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.codeEditText = (ClearEditText) bindings[2];
        this.codeEditText.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[3];
        this.nextButton.setTag(null);
        // There is no setTag(null) here, unlike the other views, because timeButton was located
        // through sViewsWithIds by id rather than by a binding tag.
        this.timeButton = (TimeButton) bindings[4];
        setRootTag(root);
        // With no presenter yet, the first pass clears the title and code text, disables
        // nextButton, removes its click handler and installs the code watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the variable value for {@code viewModel}.
     *
     * @param variable The variable identifier in the layout resource that corresponds to the
     *                 {@code viewModel}.
     * @param value    The variable value
     * @return True if {@code value} was successfully assigned to the variable binding, false
     *         otherwise.
     */
    @Override
    public boolean setVariable(int variable, Object value) {
        // Only id 163 is taken, as a ModifyPhoneCodePresenter; other ids return false. A value of
        // another type throws from the cast.
        switch (variable) {
            // viewModel
            case 163: {
                setViewModel((ModifyPhoneCodePresenter) value);
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is in every read mask, so a new or null presenter rereads the whole form and rebinds
     * the next-button listener.
     */
    public void setViewModel(ModifyPhoneCodePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public ModifyPhoneCodePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the code form registered by updateRegistration(0, ...) in
        // executeBindings; nothing else is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PhoneBoundViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the form's reported property ids to dirty bits: 0 to 0x1, 39 to 0x8, 53 to 0x10 and 93
     * to 0x4. Any other id returns false and sets no bit. For example, 53 alone matches only the
     * 0x33 mask, so only nextButton's enabled state is refreshed.
     */
    private boolean onChangeData(PhoneBoundViewModel ViewModelData, int fieldId) {
        switch (fieldId) {
            // whole codeForm
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // codeForm.phoneInput
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // codeForm.bindValid
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // codeForm.boundPhone
            case 93: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so bits set during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.codeForm
        PhoneBoundViewModel viewModelCodeForm = null;
        // viewModel
        ModifyPhoneCodePresenter viewModel = this.viewModel;
        // viewModel.codeForm.boundPhone
        String viewModelCodeFormBoundPhone = null;
        // viewModel.codeForm.bindValid
        boolean viewModelCodeFormBindValid = false;
        // viewModel.codeForm.phoneInput
        String viewModelCodeFormPhoneInput = null;
        NextClickListener viewModelNextListener = null;

        // 0x3f covers all six bits. Each inner mask is a value's own bit plus 0x1, 0x2 and 0x20:
        // 0x27 for boundPhone, 0x33 for validity and 0x2b for phoneInput. The view updates below
        // test the same masks, so a value that was not reread is never written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // read viewModel.codeForm
                viewModelCodeForm = viewModel.getCodeForm();
            }
            // Re-registered on each such pass, null included, so field changes are heard from
            // whichever form getCodeForm() returned last.
            updateRegistration(0, viewModelCodeForm);

            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModelCodeForm != null) {
                    // read viewModel.codeForm.boundPhone
                    viewModelCodeFormBoundPhone = viewModelCodeForm.getBoundPhone();
                }
            }
            // The enabled state comes from isValid() and is refreshed when field 53 sets bit 0x10;
            // with no form it stays false.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModelCodeForm != null) {
                    // read viewModel.codeForm.bindValid
                    viewModelCodeFormBindValid = viewModelCodeForm.isValid();
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModelCodeForm != null) {
                    // read viewModel.codeForm.phoneInput
                    viewModelCodeFormPhoneInput = viewModelCodeForm.getPhoneInput();
                }
            }
            // Without a presenter, the listener variable stays null, so setOnClickListener below
            // clears the next button's handler.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                // reuse one click listener per binding
                if (mNextClickListener == null) {
                    mNextClickListener = new NextClickListener();
                }
                viewModelNextListener = mNextClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // titleText shows the form's boundPhone, and null text clears it.
            TextViewBindingAdapter.setText(this.titleText, viewModelCodeFormBoundPhone);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeFormPhoneInput);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only when the setup bit is set, which happens after
            // invalidateAll() and not on ordinary value changes.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCodeCallback);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.nextButton.setEnabled(viewModelCodeFormBindValid);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.nextButton.setOnClickListener(viewModelNextListener);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements View.OnClickListener {
        private ModifyPhoneCodePresenter value;
        /**
         * Returns null for a null presenter so that no handler is installed. executeBindings calls
         * it only with a non-null presenter, so onClick has one to call.
         */
        public NextClickListener setValue(ModifyPhoneCodePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitCode(arg0);
        }
    }
    public static ModifyPhoneNextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneNextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyPhoneNextBinding)DataBindingUtil.inflate(inflater, R.layout.mine_modify_phone_next_frag, root, attachToRoot, bindingComponent);
    }
    public static ModifyPhoneNextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneNextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag in bind().
        return bind(inflater.inflate(R.layout.mine_modify_phone_next_frag, null, false), bindingComponent);
    }
    public static ModifyPhoneNextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneNextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of mine_modify_phone_next_frag, identified by its tag; any other
        // view throws RuntimeException that reports the tag found.
        if (!"layout/mine_modify_phone_next_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPhoneNextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): codeForm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): codeForm.boundPhone
        flag 3 (0x8L): codeForm.phoneInput
        flag 4 (0x10L): codeForm.bindValid
        flag 5 (0x20L): null
    flag mapping end*/
}
