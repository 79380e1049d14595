/*
 * Binds a ForgotPasswordPresenter to a form screen with a toolbar, an account input, a second
 * input named passwordInput, a send-code TimeButton, a submit button and a hint text. The
 * presenter is only stored. What is observed is its LoginForm, which each binding pass
 * re-registers in slot 0, and form property events then set one dirty bit per field so that
 * executeBindings refreshes only the dependent views. Text typed into the two inputs flows back
 * into the form through two InverseBindingListener watchers. A reused ForgotClickListener forwards
 * submit clicks to the presenter.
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
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class UserForgotActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClearEditText accountInput;
    public final TextView hintText;
    public final TimeButton sendCodeButton;
    public final ToolBar toolBar;

    private ForgotPasswordPresenter viewModel;
    /**
     * Created the first time it is needed and reused on later passes, so a new presenter changes
     * only the listener's target.
     */
    private unnamed.UserForgotActBinding.ForgotClickListener clickListener;
    private final ClearEditText passwordInput;
    /**
     * Bits: 0x1 whole form, 0x2 new presenter, 0x4 field 93, 0x8 field 39, 0x10 field 40, 0x20
     * field 53, and 0x40 full refresh, which is also the only bit that attaches the watchers.
     */
    private long dirtyFlags = -1;
    private final NoDoubleClickButton submitButton;

    // Pushes edits of the inputs back into the form
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the current account text into the form's phone; with no presenter or no form,
            // the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(accountInput);
            ForgotPasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LoginForm form = presenter.getForm();
                if (form != null) {
                    form.setPhone(text);
                }
            }
        }
    };

    /**
     * Works like the watcher above, but copies passwordInput's text into the form's code.
     */
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            ForgotPasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LoginForm form = presenter.getForm();
                if (form != null) {
                    form.setCode(text);
                }
            }
        }
    };

    static {
        // textView is located by id in slot 5, so it keeps its tag and becomes hintText.
        sViewsWithIds.put(R.id.textView, 5);
    }

    public UserForgotActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, index 0, which holds the LoginForm registered during executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.accountInput = (ClearEditText) bindings[1];
        this.accountInput.setTag(null);
        this.passwordInput = (ClearEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.sendCodeButton = (TimeButton) bindings[3];
        this.sendCodeButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 passes every mask in executeBindings, so all views are written and the watchers
            // are attached.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 163 is accepted; any other id returns false.
            case 163:
                setViewModel((ForgotPasswordPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ForgotPasswordPresenter viewModel) {
        // The presenter itself is not observed. Its getForm result is reread and re-registered on
        // every pass, so a replaced form is noticed only once some bit triggers a pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every value mask, so a new presenter rewrites both inputs, both enabled
            // states and the click listener, but does not reattach the watchers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public ForgotPasswordPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever given the form returned by getForm, so events here come from
                // a LoginForm.
                return onChangeViewModel((LoginForm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoginForm ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which every value mask includes, so all form-driven views
            // refresh.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each field id sets a bit that only one mask shares: 39 gives 0x8 and mask 0x4b (code
            // text), 40 gives 0x10 and mask 0x53 (send-code enabled), 53 gives 0x20 and mask 0x63
            // (submit enabled), and 93 gives 0x4 and mask 0x47 (phone text).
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
            case 53: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other field ids of the form cause no refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the bits under the lock, so an event raised while the views are
            // being written queues another pass.
            this.dirtyFlags = 0;
        }
        String formPhone = null;
        LoginForm formVarform = null;
        boolean formSubmitEnabled = false;
        String formCode = null;
        ForgotPasswordPresenter viewModel = this.viewModel;
        boolean formPhoneValid = false;
        ForgotClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                formVarform = viewModel.getForm();
            }
            // Runs on every pass, even with a null form. It moves observation to the form the
            // presenter returns now, so later form events match what the views show.
            updateRegistration(0, formVarform);
            // Each mask is the field's own bit plus 0x1, 0x2 and 0x40. For example, 0x47 = 0x40 |
            // 0x4 | 0x2 | 0x1, so the phone is reread after a full refresh, a new presenter, a
            // whole-form change or a phone change, and skipped when the flags are only 0x8.
            if ((dirtyFlags & 0x47L) != 0 && formVarform != null) {
                formPhone = formVarform.getPhone();
            }
            if ((dirtyFlags & 0x63L) != 0 && formVarform != null) {
                formSubmitEnabled = formVarform.isSubmitEnabled();
            }
            if ((dirtyFlags & 0x4bL) != 0 && formVarform != null) {
                formCode = formVarform.getCode();
            }
            if ((dirtyFlags & 0x53L) != 0 && formVarform != null) {
                formPhoneValid = formVarform.isPhoneValid();
            }
            // The listener depends only on the presenter, so form events never reach this branch.
            // With a null presenter the value stays null, and the submit button is given a null
            // listener.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                ForgotClickListener listener;
                if (clickListener == null) {
                    listener = new ForgotClickListener();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                viewModelClickListenerAndroidViewViewOnClickListener = listener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, formPhone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only under 0x40, so the watchers are set on a full refresh and not on each
            // value change.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondWatcher);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, formCode);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // With no form, formSubmitEnabled stays false and the button is disabled; the
            // send-code button below behaves the same with formPhoneValid.
            this.submitButton.setEnabled(formSubmitEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.sendCodeButton.setEnabled(formPhoneValid);
        }
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the layout, whether or not the view is
        // attached to the parent.
        return (UserForgotActBinding) DataBindingUtil.inflate(inflater, R.layout.user_forgot_act, root, attachToRoot, bindingComponent);
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the root directly.
        return bind(inflater.inflate(R.layout.user_forgot_act, null, false), bindingComponent);
    }

    public static UserForgotActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws RuntimeException before the constructor casts
        // anything.
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotActBinding(bindingComponent, view);
    }

    public static class ForgotClickListener implements android.view.View.OnClickListener {
        private ForgotPasswordPresenter viewModel;

        public ForgotClickListener withViewModel(ForgotPasswordPresenter value) {
            this.viewModel = value;
            // Returns null for a null presenter, so the button receives no listener instead of one
            // with no target.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to onVerifyClick on the presenter from the most recent withViewModel call.
            this.viewModel.onVerifyClick(arg0);
        }
    }
}
