/*
 * Keeps a phone field, a code field and two buttons in step with the view model's phone form, and
 * writes typed text back into that form. setViewModel and onChangeData only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the form values whose bits are set, and pushes them to the views. The two
 * inverse listeners run the other way: they read an edit field and call setPrimary or
 * setSecondary, and do nothing when the view model or its form is null. Confirm clicks go through
 * one reused ConfirmClickListener to submitPhoneBind.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

/**
 * Binds the phone-and-code form to its views and writes edits back through two inverse listeners.
 * Each dirty bit in mDirtyFlags marks one input, and executeBindings() only reruns the view updates whose mask
 * includes a set bit.
 */
public class ModifyPhoneConfirmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Shows phoneForm.primary, and its edits go back to the form through mPhoneCallback.
     */
    public final ClearEditText phoneEditText;
    private final LinearLayout rootLayout;
    private final ClearEditText codeEditText;
    /**
     * Enabled from secondaryValid; its click handler is the ConfirmClickListener, or none while
     * there is no view model.
     */
    private final NoDoubleClickButton confirmButton;
    /**
     * Enabled only while primaryValid is true; no click handler is bound to it here.
     */
    public final TimeButton timeButton;
    // variables
    private BindPhonePresenter viewModel;
    /**
     * Created on the first pass that has a view model and then kept, so later passes only swap the
     * presenter it points at.
     */
    private ConfirmClickListener mConfirmClickListener;
    // callbacks
    private InverseBindingListener mPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneForm.primary
            String value = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel
            BindPhonePresenter viewModel = ModifyPhoneConfirmBinding.this.viewModel;
            // viewModel.phoneForm != null
            boolean viewModelPhoneFormJavaLangObjectN = false;
            // viewModel.phoneForm
            LinkedInputViewModel viewModelPhoneForm = null;

            // Both null checks reuse one flag. When the view model or its form is null, the typed
            // text is not stored anywhere, so an edit made before setViewModel does not reach the
            // form.
            viewModelPhoneFormJavaLangObjectN = (viewModel) != (null);
            if (viewModelPhoneFormJavaLangObjectN) {

                viewModelPhoneForm = viewModel.getPhoneForm();
                viewModelPhoneFormJavaLangObjectN = (viewModelPhoneForm) != (null);
                if (viewModelPhoneFormJavaLangObjectN) {

                    // If the form then reports field 93, onChangeData sets bit 0x4 and the next
                    // pass writes primary back into phoneEditText.
                    viewModelPhoneForm.setPrimary(value);
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path as mPhoneCallback, but reads codeEditText and stores into
     * the form's secondary value. A later report of field 39 sets bit 0x8, which refreshes
     * codeEditText.
     */
    private InverseBindingListener mCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneForm.secondary
            String value = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel.phoneForm != null
            boolean viewModelPhoneFormJavaLangObjectN = false;
            // viewModel
            BindPhonePresenter viewModel = ModifyPhoneConfirmBinding.this.viewModel;
            // viewModel.phoneForm
            LinkedInputViewModel viewModelPhoneForm = null;

            viewModelPhoneFormJavaLangObjectN = (viewModel) != (null);
            if (viewModelPhoneFormJavaLangObjectN) {

                viewModelPhoneForm = viewModel.getPhoneForm();
                viewModelPhoneFormJavaLangObjectN = (viewModelPhoneForm) != (null);
                if (viewModelPhoneFormJavaLangObjectN) {

                    viewModelPhoneForm.setSecondary(value);
                }
            }
        }
    };
    /**
     * Starts with all bits set so that nothing counts as clean before the first invalidateAll() call.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes the views from five binding slots, with slot 0 as the root layout. The 1 passed to
     * super matches the single observed local field, id 0, that executeBindings registers.
     */
    public ModifyPhoneConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.phoneEditText = (ClearEditText) bindings[1];
        // mapBindings located these views by their binding tags, so each tag is cleared once the
        // view is held in a field.
        this.phoneEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeEditText = (ClearEditText) bindings[2];
        this.codeEditText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[4];
        this.confirmButton.setTag(null);
        this.timeButton = (TimeButton) bindings[3];
        this.timeButton.setTag(null);
        setRootTag(root);
        // Leaves only the setup bit before any variable is set, so the first pass installs both
        // text watchers even if setViewModel is never called. With no view model, that pass sets
        // both fields to null text, disables both buttons and removes the confirm click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the setup-only bit. Every mask in executeBindings() includes it, so the first pass
            // refreshes every view and installs the watchers exactly once.
            mDirtyFlags = 0x40L;
        }
        // Assigning rather than OR-ing drops any other pending bits, and nothing is lost by that
        // because 0x40 alone selects every update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, whether it is the initial -1, the setup bit
            // or a change bit.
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
        // Only id 163, the layout's viewModel, is taken; any other id returns false. A value that
        // is not a BindPhonePresenter throws ClassCastException from the cast.
        switch (variable) {
            // viewModel
            case 163: {
                setViewModel((BindPhonePresenter) value);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the presenter before setting bit 0x2, so the pass that follows sees it. Bit 0x2 is in
     * every read mask, so a new presenter rereads the whole form and rebuilds the click listener.
     * Passing null clears both fields, disables both buttons and removes the confirm click
     * handler.
     */
    public void setViewModel(BindPhonePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id 163 that setVariable accepts.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public BindPhonePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed phoneForm that updateRegistration(0, ...) registers in
        // executeBindings(). No other fields are observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LinkedInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id of the form to one dirty bit and returns true to signal that
     * a rebind is needed. Unknown ids return false and leave the flags alone. For example, field
     * 40 sets 0x10, which only the 0x53 mask tests. The pass then rereads primaryValid and enables
     * or disables timeButton without touching either text field.
     */
    private boolean onChangeData(LinkedInputViewModel ViewModelData, int fieldId) {
        switch (fieldId) {
            // whole phoneForm
            case 0: {
                synchronized(this) {
                    // Field 0 stands for the whole form changing. Bit 0x1 is in all four value
                    // masks, so primary, secondary and both validity flags are reread.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // phoneForm.secondary
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // phoneForm.primaryValid
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // phoneForm.secondaryValid
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // phoneForm.primary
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
        // The flags are copied and zeroed in one locked step. A bit set by another thread after
        // this point survives for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phoneForm.primary
        String viewModelPhoneFormPrimary = null;
        // viewModel.phoneForm
        LinkedInputViewModel viewModelPhoneForm = null;
        // viewModel
        BindPhonePresenter viewModel = this.viewModel;
        // viewModel.phoneForm.secondaryValid
        boolean viewModelPhoneFormSecondaryValid = false;
        // viewModel.phoneForm.primaryValid
        boolean viewModelPhoneFormPrimaryValid = false;
        // viewModel.phoneForm.secondary
        String viewModelPhoneFormSecondary = null;
        ConfirmClickListener viewModelConfirmListener = null;

        // 0x7f covers every defined bit, so any pending change enters here and fetches phoneForm
        // again from the presenter.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                // read viewModel.phoneForm
                viewModelPhoneForm = viewModel.getPhoneForm();
            }
            // Registered on every pass that gets here, even with a null form, so onFieldChange
            // hears from whichever form getPhoneForm() returned last.
            updateRegistration(0, viewModelPhoneForm);

            // Each mask is one value's own bit plus 0x1 (form), 0x2 (viewModel) and 0x40 (setup):
            // 0x53 for primaryValid, 0x63 for secondaryValid, 0x47 for primary and 0x4b for
            // secondary. A value left unread keeps its default of null or false. The view update
            // below tests the same mask, so a default is written only when the form really is
            // missing.
            if ((dirtyFlags & 0x53L) != 0) {
                if (viewModelPhoneForm != null) {
                    // read viewModel.phoneForm.primaryValid
                    viewModelPhoneFormPrimaryValid = viewModelPhoneForm.isPrimaryValid();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (viewModelPhoneForm != null) {
                    // read viewModel.phoneForm.secondaryValid
                    viewModelPhoneFormSecondaryValid = viewModelPhoneForm.isSecondaryValid();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {
                if (viewModelPhoneForm != null) {
                    // read viewModel.phoneForm.primary
                    viewModelPhoneFormPrimary = viewModelPhoneForm.getPrimary();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (viewModelPhoneForm != null) {
                    // read viewModel.phoneForm.secondary
                    viewModelPhoneFormSecondary = viewModelPhoneForm.getSecondary();
                }
            }
            // Needs both a view model and bit 0x2 or 0x40. With no view model,
            // viewModelConfirmListener stays null and the later setOnClickListener call removes
            // the click handler.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                // reuse one click listener per binding
                if (mConfirmClickListener == null) {
                    mConfirmClickListener = new ConfirmClickListener();
                }
                viewModelConfirmListener = mConfirmClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneFormPrimary);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCodeCallback);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelPhoneFormSecondary);
        }
        // The confirm button follows secondaryValid and timeButton follows primaryValid. With no
        // form, both values are false and both buttons are disabled.
        if ((dirtyFlags & 0x63L) != 0) {
            this.confirmButton.setEnabled(viewModelPhoneFormSecondaryValid);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.confirmButton.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.timeButton.setEnabled(viewModelPhoneFormPrimaryValid);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener {
        private BindPhonePresenter value;
        /**
         * Returns null for a null presenter so that no handler is installed. Otherwise it returns
         * this same instance with its presenter replaced.
         */
        public ConfirmClickListener setValue(BindPhonePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever executeBindings has installed this listener, since it is
            // set there only from a non-null view model.
            this.value.submitPhoneBind(arg0);
        }
    }
    public static ModifyPhoneConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent, which builds this binding from
        // the layout.
        return (ModifyPhoneConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.mine_modify_phone_confirm_frag, root, attachToRoot, bindingComponent);
    }
    public static ModifyPhoneConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind().
        return bind(inflater.inflate(R.layout.mine_modify_phone_confirm_frag, null, false), bindingComponent);
    }
    public static ModifyPhoneConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; anything else, including a null tag,
        // throws RuntimeException that reports the tag found.
        if (!"layout/mine_modify_phone_confirm_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPhoneConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phoneForm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): phoneForm.primary
        flag 3 (0x8L): phoneForm.secondary
        flag 4 (0x10L): phoneForm.primaryValid
        flag 5 (0x20L): phoneForm.secondaryValid
        flag 6 (0x40L): null
    flag mapping end*/
}
