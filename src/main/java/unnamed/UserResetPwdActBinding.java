/*
 * Connects the reset-password screen's two password edits and its submit button to a
 * ResetPasswordPresenter and the AccountFormViewModel2 returned by its getForm. setViewModel and
 * change notifications from the form set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads only the form properties whose bits are set and pushes them into the views. Text
 * typed by the user flows back through two inverse listeners into the form's account and password
 * setters. A single reused click listener forwards submit taps to the presenter, and every flag
 * read and write is guarded by synchronized(this).
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UserResetPwdActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view, the toolbar at slot 0 included, is found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.erongdu.wireless.views.editText.PasswordEditText newPasswordEdit;
    private final com.erongdu.wireless.views.editText.PasswordEditText confirmPasswordEdit;
    private final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private ResetPasswordPresenter viewModel;
    private UserResetPwdActBinding.ResetPwdClickListener resetClickListener;
    /**
     * Installed on newPasswordEdit by executeBindings during a full rebind. It copies the edit's
     * current text into the form's account. If the presenter or its form is null, the text is
     * dropped.
     */
    private android.databinding.InverseBindingListener newPasswordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.form.account
            //         is viewModel.form.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            ResetPasswordPresenter viewModel = UserResetPwdActBinding.this.viewModel;
            AccountFormViewModel2 viewModelForm = null;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelForm = viewModel.getForm();

                if (viewModelForm != null) {
                    viewModelForm.setAccount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the listener above, except that it reads confirmPasswordEdit and writes the
     * form's password.
     */
    private android.databinding.InverseBindingListener confirmPasswordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.form.password
            //         is viewModel.form.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            ResetPasswordPresenter viewModel = UserResetPwdActBinding.this.viewModel;
            AccountFormViewModel2 viewModelForm = null;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelForm = viewModel.getForm();

                if (viewModelForm != null) {
                    viewModelForm.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UserResetPwdActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed up is the number of observed objects: only the form, which executeBindings
        // registers under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.newPasswordEdit = (com.erongdu.wireless.views.editText.PasswordEditText) bindings[1];
        // Each view found by tag has that lookup tag cleared once it is stored.
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (com.erongdu.wireless.views.editText.PasswordEditText) bindings[2];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 marks a change of the form object itself, 0x2 a new presenter, 0x4, 0x8 and
     * 0x10 changes to the form's field ids 111, 110 and 53, and 0x20 a full rebind. The all-ones
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes it. A full
                // rebind therefore refreshes every view, and it is the only case that attaches the
                // text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 163 is accepted, and it goes through setViewModel so the dirty bit and the
        // change notification follow. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        switch (variableId) {
                case 163 : // viewModel
                    setViewModel((ResetPasswordPresenter) variable);
                    variableSet= true;
                    break;
                default :
                    variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ResetPasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every property mask and in the listener mask 0x22. A new presenter
            // therefore re-reads all form values and rebuilds the click listener, but leaves the
            // watchers alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding using the same id 163 that setVariable accepts.
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public ResetPasswordPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the form registered in executeBindings. Other ids are not observed
                // and return false.
                return onChangeViewModel((AccountFormViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountFormViewModel2 ViewModelForm, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which masks 0x27, 0x33 and 0x2b all contain, so all three form
            // values are re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 111 sets 0x4, which only mask 0x27 contains, so only the account is re-read
            // and only newPasswordEdit is updated. For example, with flags 0x4 the test 0x4 & 0x2b
            // is 0, so confirmPasswordEdit is left as it is.
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field id 110 sets 0x8, which only mask 0x2b tests; that mask drives
            // confirmPasswordEdit.
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 53 sets 0x10, which only mask 0x33 tests; that mask drives the submit
            // button's enabled state.
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Field ids not listed set no bit and return false, which tells the base class that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a change during the rest of this
            // method are kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormAccount = null;
        boolean viewModelFormSubmitEnabled = false;
        java.lang.String viewModelFormPassword = null;
        UserResetPwdActBinding.ResetPwdClickListener viewModelAndroidDatabindingViewsViewOnClickListener = null;
        ResetPasswordPresenter viewModel = this.viewModel;
        AccountFormViewModel2 viewModelForm = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x3f covers every bit, so any pending flag causes the presenter's form to be fetched and
        // registered again.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }
                // Registering under local id 0 moves observation to the current form, or drops it
                // when the form or the presenter is null. Notifications from a replaced form then
                // no longer reach onFieldChange.
                updateRegistration(0, viewModelForm);


                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.account
                            viewModelFormAccount = viewModelForm.getAccount();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.submitEnabled
                            viewModelFormSubmitEnabled = viewModelForm.isSubmitEnabled();
                        }
                }
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.password
                            viewModelFormPassword = viewModelForm.getPassword();
                        }
                }
                // The click listener depends only on the presenter, so it is rebuilt for 0x2 or a
                // full rebind and not for form changes. With a null presenter the local stays null
                // and the button loses its listener.
                if ((dirtyFlags & 0x22L) != 0) {

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // One listener instance is created lazily and reused; withViewModel
                            // changes which presenter it points at.
                            if (resetClickListener == null) {
                                resetClickListener = new UserResetPwdActBinding.ResetPwdClickListener();

                            }
                            viewModelAndroidDatabindingViewsViewOnClickListener = resetClickListener.withViewModel(viewModel);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {

            // TextViewBindingAdapter.setText leaves the edit alone when it already shows the same
            // text. A value echoed back after the inverse listener's write therefore does not
            // loop.
            TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelFormAccount);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on a full rebind (0x20). Each one is an inverse
            // listener that writes the user's edits back into the form.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelFormPassword);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // When the presenter or the form is null, the flag stays false and the button is
            // disabled.
            this.submitButton.setEnabled(viewModelFormSubmitEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.submitButton.setOnClickListener(viewModelAndroidDatabindingViewsViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ResetPwdClickListener implements android.view.View.OnClickListener{
        private ResetPasswordPresenter value;
        /**
         * Returns null for a null presenter, so the button gets no listener at all; otherwise it
         * returns this same instance, now pointing at the given presenter.
         */
        public ResetPwdClickListener withViewModel(ResetPasswordPresenter ResetPwdClickListener) {
            this.value = ResetPwdClickListener;
            return ResetPwdClickListener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter stored by the last withViewModel call.
            value.onSubmitClick(arg0);
        }
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate, so the layout must map to this binding
        // type.
        return (UserResetPwdActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.user_reset_pwd_act, root, attachToRoot, bindingComponent);
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind before constructing.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.user_reset_pwd_act, null, false), bindingComponent);
    }
    public static UserResetPwdActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one for this layout, with a RuntimeException
        // naming the tag it found.
        if (!"layout/user_reset_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserResetPwdActBinding(bindingComponent, view);
    }
}
