/*
 * Binds the login screen's views to a LoginPresenter and to the LoginViewModel it returns from
 * getLoginModel, and keeps the two in step in both directions. Setting the presenter, or a
 * property change on the observed model, only ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose mask overlaps them. User input flows back through three InverseBindingListener fields,
 * which write the checkbox, phone and password values into the model. Clicks and phone text
 * changes reach the presenter through four small holder classes that are created once and
 * re-pointed whenever the presenter changes.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.erongdu.wireless.views.editText.PasswordEditText;
import com.tormezo.shangangjinfu.R;

/**
 * One instance serves one inflated user_login_act layout. bind refuses any root view whose tag
 * does not match before this class is constructed, so the casts in the constructor only ever see
 * this layout's views.
 */
public class UserLoginActBinding extends ViewDataBinding {

    /**
     * With no included layouts and no extra id map, mapBindings collects only the nine tagged
     * views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final CheckBox checkBox;

    private final LinearLayout container;

    private final ClearEditText phoneEdit;

    private final PasswordEditText passwordEdit;

    private final LinearLayout contentLayout;

    private final NoDoubleClickButton loginButton;

    private final TextView forgetPasswordText;

    private final TextView registerText;

    public final TextView agreementText;

    /**
     * May be null. executeBindings then passes null text, false checked/enabled states and null
     * listeners to every bound view.
     */
    private LoginPresenter viewModel;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x100 before any binding runs. Each bit marks one stale source, and the flag mapping below
     * names them. Every read and write happens under this object's monitor, because model
     * callbacks can set bits while executeBindings is clearing them.
     */
    private long dirtyFlags = -1L;

    public UserLoginActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot, which executeBindings fills at local id 0
        // with the login model.
        super(bindingComponent, root, 1);
        // The returned array is indexed by the views' binding tags, so each cast below depends on
        // the layout placing that widget at that index; index 0 is the root container.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (PasswordEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.loginButton = (NoDoubleClickButton) bindings[6];
        this.loginButton.setTag(null);
        this.forgetPasswordText = (TextView) bindings[7];
        this.forgetPasswordText.setTag(null);
        this.registerText = (TextView) bindings[8];
        this.registerText.setTag(null);
        this.agreementText = (TextView) bindings[5];
        this.agreementText.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass, which is the only kind of pass that attaches the inverse
        // listeners guarded by bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x100 on its own is enough. Every
            // mask tested in executeBindings contains 0x100, so a full pass rewrites every view
            // and every listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and true again after
            // any setter call or model callback that sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 163 is accepted. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        switch (variableId) {
            case 163:
                setViewModel((LoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LoginPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is part of every value mask and of the listener mask 0x102. A new presenter
            // therefore rereads all model values and re-points all four click and text holders.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes here, so observers of this binding see the
        // presenter change.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public LoginPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration fills in executeBindings, so the object
        // here is always the currently observed login model.
        switch (localFieldId) {
            case 0:
                return onFieldChanged((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(LoginViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit, and the masks in executeBindings limit the work to the
        // views that read that property. For example, id 93 sets 0x4, and only mask 0x107 contains
        // it, so only phoneEdit's text is rewritten. Id 0 sets 0x1, which every value mask
        // contains, so all model-derived values are reread. Unknown ids return false and trigger
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 109: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 87: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 105: {
                synchronized (this) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A bit set by a model callback during
        // this pass is therefore kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive whenever the presenter or its model is null.
        boolean viewModelChecked = false;
        String viewModelMobile = null;
        String viewModelPassword = null;
        boolean viewModelCheckable = false;
        Spannable viewModelAllowFont = null;
        boolean viewModelAllow = false;
        LoginPresenter viewModel = this.viewModel;
        String viewModelSubmitText = null;
        LoginClickListener viewModelLoginClick = null;
        RegisterClickListener viewModelRegisterClick = null;
        PhoneTextWatcher viewModelPhoneTextWatcher = null;
        SubmitClickListener viewModelSubmitClick = null;

        // Mask 0x1ff covers every source bit, so all model reads are skipped when nothing is
        // stale.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The holders are built on the first pass that has a presenter and are reused
            // afterwards. With a null presenter this block is skipped, the locals stay null, and
            // the setOnClickListener calls below detach the listeners.
            if (((dirtyFlags & 0x102L) != 0) && (viewModel != null)) {
                if (loginClick == null) {
                    loginClick = new LoginClickListener();
                }
                viewModelLoginClick = loginClick.setValue(viewModel);
                if (registerClick == null) {
                    registerClick = new RegisterClickListener();
                }
                viewModelRegisterClick = registerClick.setValue(viewModel);
                if (phoneTextWatcher == null) {
                    phoneTextWatcher = new PhoneTextWatcher();
                }
                viewModelPhoneTextWatcher = phoneTextWatcher.setValue(viewModel);
                if (submitClick == null) {
                    submitClick = new SubmitClickListener();
                }
                viewModelSubmitClick = submitClick.setValue(viewModel);
            }

            LoginViewModel viewModelLoginModel = null;
            if (viewModel != null) {
                viewModelLoginModel = viewModel.getLoginModel();
            }
            // Moves observed slot 0 to whatever model the presenter returns now, dropping the
            // previously observed one, so that the model's later property changes arrive at
            // onFieldChange. Passing null leaves the slot empty.
            updateRegistration(0, viewModelLoginModel);

            // Mask 0x113 is hit by a full pass, a presenter change, a whole-model change, or field
            // id 87, which sets bit 0x10.
            if (((dirtyFlags & 0x113L) != 0)) {
                if (viewModelLoginModel != null) {
                    viewModelAllow = viewModelLoginModel.isAgreed();
                }

                if (viewModelAllow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // When isAgreed is true the button shows login_registered_submit; otherwise it shows
            // login_submit. When 0x113 is clear the text stays null, but it is never applied,
            // because the setText call below uses the same mask.
            viewModelSubmitText = ((dirtyFlags & 0x113L) != 0) ? loginButton.getResources().getString(viewModelAllow ? R.string.login_registered_submit : R.string.login_submit) : null;

            // Each read is gated by the same mask that later applies the result, so a value is
            // fetched only when it will be written. For example, field id 109 sets 0x8, so only
            // this password read and passwordEdit's setText run.
            viewModelPassword = (((dirtyFlags & 0x10bL) != 0) && (viewModelLoginModel != null)) ? viewModelLoginModel.getPassword() : null;

            viewModelMobile = (((dirtyFlags & 0x107L) != 0) && (viewModelLoginModel != null)) ? viewModelLoginModel.getUsername() : null;

            viewModelChecked = (((dirtyFlags & 0x123L) != 0) && (viewModelLoginModel != null)) ? viewModelLoginModel.isChecked() : false;

            viewModelCheckable = (((dirtyFlags & 0x183L) != 0) && (viewModelLoginModel != null)) ? viewModelLoginModel.isSubmitEnabled() : false;

            viewModelAllowFont = (((dirtyFlags & 0x143L) != 0) && (viewModelLoginModel != null)) ? viewModelLoginModel.getAgreementText() : null;
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // The library adapter only changes the checkbox when its state differs, so writing
            // back the value that checkBoxListener just stored does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        // Bit 0x100 is present only on a full pass, so these inverse listeners and fixed view
        // settings are attached once per invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxListener);
            this.passwordEdit.setFocusedShow(true);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
            ViewBindingAdapters.setLinkMovement(this.agreementText, true);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            // The library setText leaves the field untouched when its content is unchanged.
            // Echoing back the value that phoneListener just stored therefore does not reset the
            // cursor or re-fire the watchers.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobile);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // phoneEdit receives both the presenter's afterTextChanged callback and phoneListener.
            // The mask is 0x102 because the callback holder changes only with the presenter, or is
            // null when there is no presenter.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, viewModelPhoneTextWatcher, phoneListener);
            this.loginButton.setOnClickListener(viewModelSubmitClick);
            this.forgetPasswordText.setOnClickListener(viewModelLoginClick);
            this.registerText.setOnClickListener(viewModelRegisterClick);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // The visibility of contentLayout and the submit text both follow the same isAgreed
            // value computed above.
            ViewBindingAdapters.setViewVisible(this.contentLayout, viewModelAllow);
            TextViewBindingAdapter.setText(this.loginButton, viewModelSubmitText);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // The button is enabled only when the model reports isSubmitEnabled. With no model it
            // is disabled.
            this.loginButton.setEnabled(viewModelCheckable);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.agreementText, viewModelAllowFont);
        }
    }
    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    public static UserLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates the binding for
        // this layout.
        return (UserLoginActBinding) DataBindingUtil.inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and passed through bind, so the root-tag
        // check applies.
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }
    public static UserLoginActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or a view without a tag, fails this check and raises a
        // RuntimeException that shows the tag it found, before any cast in the constructor can
        // run.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): loginModel.mobile
        flag 3 (0x8L): loginModel.password
        flag 4 (0x10L): loginModel.registered
        flag 5 (0x20L): loginModel.checked
        flag 6 (0x40L): loginModel.agreement
        flag 7 (0x80L): loginModel.submitEnabled
        flag 8 (0x100L): null
        flag 9 (0x200L): !loginModel.registered
        flag 10 (0x400L): loginModel.registered
    flag mapping end*/
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies isChecked into the model with
        // setChecked. The change is dropped if the presenter or its model is null.
        @Override
        public void onChange() {
            boolean callbackArg0 = UserLoginActBinding.this.checkBox.isChecked();
            // The presenter is read when the event arrives, not captured earlier, so the value
            // goes to whichever model is current at that moment.
            LoginPresenter viewModel = UserLoginActBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LoginViewModel viewModelLoginModel = viewModel.getLoginModel();
                if (viewModelLoginModel != null) {
                    viewModelLoginModel.setChecked(callbackArg0);
                }
            }
        }
    };
    /**
     * Reads phoneEdit's text as a String and stores it with setUsername, using the same null
     * guards as the checkbox listener.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserLoginActBinding.this.phoneEdit);
            LoginPresenter viewModel = UserLoginActBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LoginViewModel viewModelLoginModel = viewModel.getLoginModel();
                if (viewModelLoginModel != null) {
                    viewModelLoginModel.setUsername(callbackArg0);
                }
            }
        }
    };
    /**
     * Reads passwordEdit's text and stores it with setPassword. It is attached only once, on a
     * full pass, through the fourth-slot-free setTextWatcher call in executeBindings.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserLoginActBinding.this.passwordEdit);
            LoginPresenter viewModel = UserLoginActBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LoginViewModel viewModelLoginModel = viewModel.getLoginModel();
                if (viewModelLoginModel != null) {
                    viewModelLoginModel.setPassword(callbackArg0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class PhoneTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set through setValue on each pass that has a presenter. The holder itself is kept for
         * the binding's whole life.
         */
        private LoginPresenter value;
        public PhoneTextWatcher setValue(LoginPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller hand the result straight to the
            // view, which then gets no callback at all.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the Editable after each edit of phoneEdit to onPhoneChanged.
            this.value.onPhoneChanged(arg0);
        }
    }
    /**
     * Attached to forgetPasswordText, and forwards its clicks to onForgotPasswordClick.
     */
    public static class LoginClickListener implements View.OnClickListener{
        private LoginPresenter value;
        public LoginClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onForgotPasswordClick(arg0);
        }
    }
    /**
     * Attached to registerText, and forwards its clicks to onRegisterClick.
     */
    public static class RegisterClickListener implements View.OnClickListener{
        private LoginPresenter value;
        public RegisterClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    /**
     * Attached to loginButton, and forwards its clicks to onLoginClick.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private LoginPresenter value;
        public SubmitClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0);
        }
    }

    /**
     * Each holder stays null until the first pass that has a non-null presenter. After that, only
     * its presenter reference changes.
     */
    private LoginClickListener loginClick;
    private RegisterClickListener registerClick;
    private PhoneTextWatcher phoneTextWatcher;
    private SubmitClickListener submitClick;
}
