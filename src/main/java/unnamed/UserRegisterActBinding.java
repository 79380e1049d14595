/*
 * Binds the registration form to a RegisterPresenter and to the ProfileViewModel returned by
 * getProfile. Five inverse listeners copy the checkbox, phone, code, password and confirm-field
 * input into that profile. executeBindings writes profile values back into the views, sets whether
 * the register and time buttons are enabled, and fills the agreement text. Setters and profile
 * property callbacks only OR bits into dirtyFlags. executeBindings takes and clears those bits
 * under the lock and updates only the views whose mask overlaps them, while a single reusable
 * holder routes register-button clicks to the presenter.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.erongdu.wireless.views.editText.PasswordEditText;
import com.tormezo.shangangjinfu.R;

/**
 * One instance serves one inflated user_register_act layout. bind checks the root tag before the
 * constructor casts the tagged views.
 */
public class UserRegisterActBinding extends ViewDataBinding {

    /**
     * With no included layouts and no extra id map, mapBindings returns just the nine tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final CheckBox checkBox;

    private final ClearEditText phoneEdit;

    private final ClearEditText codeEdit;

    private final PasswordEditText passwordEdit;

    private final ClearEditText confirmEdit;

    public final NoDoubleClickButton registerButton;

    public final TimeButton timeButton;

    public final ToolBar toolBar;

    public final TextView titleText;

    /**
     * May be null. In that case executeBindings clears every text, unchecks the box, disables both
     * buttons and detaches the click listener.
     */
    private RegisterPresenter viewModel;

    /**
     * The constructor's invalidateAll overwrites this initial value with 0x400. It is read and
     * written under this object's monitor because profile callbacks and executeBindings both touch
     * it.
     */
    private long dirtyFlags = -1L;

    public UserRegisterActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed slot that executeBindings fills with the profile at
        // local id 0.
        super(bindingComponent, root, 1);
        // Indices follow the layout's binding tags. The toolbar at index 0 is the root, and the
        // code field sits between phone and password at index 3 for the time button.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (ClearEditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passwordEdit = (PasswordEditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.confirmEdit = (ClearEditText) bindings[5];
        this.confirmEdit.setTag(null);
        this.registerButton = (NoDoubleClickButton) bindings[8];
        this.registerButton.setTag(null);
        this.timeButton = (TimeButton) bindings[3];
        this.timeButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from it later.
        setRootTag(root);
        // Schedules the first full pass, which is the only kind of pass that attaches the five
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x400, so this single bit forces a full
            // rewrite of the views and listeners.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true until the first executeBindings, and again after any setter or profile
            // callback sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 163 is handled. Any other id returns false so that the caller knows this layout
        // does not declare it.
        switch (variableId) {
            case 163:
                setViewModel((RegisterPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every value mask and in the click mask 0x402, so a new presenter
            // rereads all profile values and re-points the register holder.
            dirtyFlags |= 0x2L;
        }
        // Uses the id that setVariable maps to this setter.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public RegisterPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profile that updateRegistration observes, so the object passed in is
        // always the current profile.
        switch (localFieldId) {
            case 0:
                return onFieldChanged((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(ProfileViewModel ViewModel, int fieldId) {
        // Each id sets one bit that only the matching masks test. For example, id 39 sets 0x8,
        // which only 0x40b contains, so only codeEdit's text is rewritten. Id 40 sets 0x10, so
        // only the time button's enabled state is recomputed through 0x413. Id 0 sets 0x1, which
        // every value mask contains, so every profile value is reread.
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
            case 39: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 109: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 67: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 105: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a bit set during this pass survives until
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter or its profile is null.
        boolean viewModelSubmit = false;
        String viewModelSmsPassword = null;
        Spannable viewModelAllowColor = null;
        String viewModelMobile = null;
        boolean viewModelAgree = false;
        String viewModelNickName = null;
        boolean viewModelCodeEnable = false;
        String viewModelUserPassword = null;
        ProfileViewModel viewModelAware = null;
        RegisterPresenter viewModel = this.viewModel;
        RegisterButtonListener viewModelRegisterClick = null;

        // Mask 0x7ff spans every source bit, so the whole read block is skipped when nothing is
        // stale.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if (viewModel != null) {
                viewModelAware = viewModel.getProfile();
            }
            // Re-targets observed slot 0 to the profile that is current now and stops observing
            // the previous one, so property changes on the new profile reach onFieldChange.
            updateRegistration(0, viewModelAware);

            // Each read is guarded by the mask that later applies it. A change to field id 109,
            // for example, sets 0x20 and triggers only the getPassword read and passwordEdit's
            // setText.
            viewModelSmsPassword = (((dirtyFlags & 0x40bL) != 0) && (viewModelAware != null)) ? viewModelAware.getCode() : null;

            // Mask 0x603 is reached through field id 53 (bit 0x200), as well as on a full pass or
            // a presenter or whole-profile change.
            viewModelSubmit = (((dirtyFlags & 0x603L) != 0) && (viewModelAware != null)) ? viewModelAware.isSubmitEnabled() : false;

            viewModelMobile = (((dirtyFlags & 0x407L) != 0) && (viewModelAware != null)) ? viewModelAware.getPhone() : null;

            viewModelUserPassword = (((dirtyFlags & 0x423L) != 0) && (viewModelAware != null)) ? viewModelAware.getPassword() : null;

            viewModelNickName = (((dirtyFlags & 0x443L) != 0) && (viewModelAware != null)) ? viewModelAware.getNickname() : null;

            viewModelCodeEnable = (((dirtyFlags & 0x413L) != 0) && (viewModelAware != null)) ? viewModelAware.isCodeEnabled() : false;

            // Mask 0x483 is reached through field id 8 (bit 0x80). The same value drives
            // setChecked below.
            viewModelAgree = (((dirtyFlags & 0x483L) != 0) && (viewModelAware != null)) ? viewModelAware.isAgreed() : false;

            viewModelAllowColor = (((dirtyFlags & 0x503L) != 0) && (viewModelAware != null)) ? viewModelAware.getAgreementText() : null;

            // The holder is created on the first pass with a presenter and reused afterwards. A
            // null presenter skips this block, so the null local detaches the click listener
            // below.
            if (((dirtyFlags & 0x402L) != 0) && (viewModel != null)) {
                if (registerClick == null) {
                    registerClick = new RegisterButtonListener();
                }
                viewModelRegisterClick = registerClick.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x483L) != 0) {
            // The adapter changes the box only when its state differs, so echoing a value that
            // checkBoxListener just stored causes no second toggle.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAgree);
        }
        // Present only on a full pass, so the text watchers are attached once per invalidateAll
        // instead of on every rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, confirmListener);
            ViewBindingAdapters.setLinkMovement(this.titleText, true);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            // The library setText skips the update when the content is unchanged, which stops the
            // value that phoneListener just wrote from resetting the field's cursor.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobile);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelSmsPassword);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            // confirmEdit displays and writes back the profile's nickname, matching
            // confirmListener below.
            TextViewBindingAdapter.setText(this.confirmEdit, viewModelNickName);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // registerButton is enabled only when isSubmitEnabled is true, and disabled with no
            // profile.
            this.registerButton.setEnabled(viewModelSubmit);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.registerButton.setOnClickListener(viewModelRegisterClick);
        }
        if ((dirtyFlags & 0x413L) != 0) {
            // The time button follows isCodeEnabled independently of the register button, driven
            // by field id 40.
            this.timeButton.setEnabled(viewModelCodeEnable);
        }
        if ((dirtyFlags & 0x503L) != 0) {
            // titleText displays the profile's agreement Spannable and was given link movement on
            // the full pass.
            TextViewBindingAdapter.setText(this.titleText, viewModelAllowColor);
        }
    }
    /**
     * The overloads without a component argument fall back to DataBindingUtil's default component.
     */
    public static UserRegisterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding.
        return (UserRegisterActBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_act, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and goes through bind, so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.user_register_act, null, false), bindingComponent);
    }
    public static UserRegisterActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag raises a RuntimeException that shows the
        // tag it found, before the constructor can mis-cast any view.
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): profile.mobile
        flag 3 (0x8L): profile.smsPassword
        flag 4 (0x10L): profile.codeEnabled
        flag 5 (0x20L): profile.userPassword
        flag 6 (0x40L): profile.nickName
        flag 7 (0x80L): profile.agree
        flag 8 (0x100L): profile.agreement
        flag 9 (0x200L): profile.submitEnabled
        flag 10 (0x400L): null
    flag mapping end*/
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        // Runs when the user toggles the agreement box and stores the new state with setAgreed. It
        // does nothing if the presenter or its profile is null.
        @Override
        public void onChange() {
            boolean callbackArg0 = UserRegisterActBinding.this.checkBox.isChecked();
            // The presenter is fetched when the event arrives, so the value goes to the profile
            // that is current at that moment.
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            boolean viewModelProfileJavaLangObjectNull = false;
            ProfileViewModel viewModelProfile = null;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {
                    viewModelProfile.setAgreed(callbackArg0);
                }
            }
        }
    };
    /**
     * Stores phoneEdit's text as a String through setPhone, with the same presenter and profile
     * null guards.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserRegisterActBinding.this.phoneEdit);
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            boolean viewModelProfileJavaLangObjectNull = false;
            ProfileViewModel viewModelProfile = null;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {
                    viewModelProfile.setPhone(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies codeEdit's text into the profile whenever the user edits it.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserRegisterActBinding.this.codeEdit);
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            boolean viewModelProfileJavaLangObjectNull = false;
            ProfileViewModel viewModelProfile = null;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {
                    // The code field writes to code on the profile.
                    viewModelProfile.setCode(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into the profile with setPassword.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserRegisterActBinding.this.passwordEdit);
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            boolean viewModelProfileJavaLangObjectNull = false;
            ProfileViewModel viewModelProfile = null;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {
                    viewModelProfile.setPassword(callbackArg0);
                }
            }
        }
    };
    /**
     * Reads confirmEdit's text and stores it in the profile. Because executeBindings reads the
     * same property back through mask 0x443, the field and the profile stay in step.
     */
    private InverseBindingListener confirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(UserRegisterActBinding.this.confirmEdit);
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            boolean viewModelProfileJavaLangObjectNull = false;
            ProfileViewModel viewModelProfile = null;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {
                    // The confirm field writes to nickname, not a separate confirmation field.
                    viewModelProfile.setNickname(callbackArg0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class RegisterButtonListener implements View.OnClickListener{
        /**
         * Updated on each pass with a presenter; the holder object itself is reused.
         */
        private RegisterPresenter value;
        public RegisterButtonListener setValue(RegisterPresenter value) {
            this.value = value;
            // Returning null for a null presenter means the view receives no listener, rather than
            // one that would call through a null reference.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards registerButton's clicks to onRegisterClick.
            this.value.onRegisterClick(arg0);
        }
    }

    /**
     * Stays null until the first pass that has a non-null presenter.
     */
    private RegisterButtonListener registerClick;
}
