/*
 * Binds a RealNameAuthPresenter to a two-field form. The LoginFormModel from getRealNameModel()
 * feeds secondEdit from its username and firstEdit from its password, and it enables the submit
 * button from isValid(); the button's click calls submitRealName. The two edit fields are two-way:
 * text watchers carry each edit back into the model through the inverse listeners, and model
 * property changes come in through onChangeViewModel as dirty bits. The bits are 0x1 for the whole
 * model, 0x2 for a new presenter, 0x4, 0x8 and 0x10 for single properties, and 0x20 for a full
 * rebind. executeBindings clears them under the lock and redoes only the work whose mask they hit.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class RealnameActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ClearEditText firstEdit;
    private final Button submitButton;
    public final ToolBar toolBar;
    public final ClearEditText secondEdit;
    private RealNameAuthPresenter mItem;
    /**
     * Cached click listener, created on the first pass with a non-null presenter and repointed by
     * setValue afterward.
     */
    private RealnameActBinding.RealnameClickListener RealnameClickListener;
    /**
     * Created once per binding and handed to the firstEdit text watcher in executeBindings, so
     * each text change runs onChange.
     */
    private android.databinding.InverseBindingListener firstEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back as the model's password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEdit);
            RealNameAuthPresenter viewModel = mItem;
            LoginFormModel viewModelRealNameModel = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRealNameModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no presenter, or a presenter whose model is null, the typed text is not stored.
            if (viewModelJavaLangObjectNull) {


                viewModelRealNameModel = viewModel.getRealNameModel();

                viewModelRealNameModelJavaLangObjectNull = (viewModelRealNameModel) != (null);
                if (viewModelRealNameModelJavaLangObjectNull) {




                    viewModelRealNameModel.setPassword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to secondEdit in executeBindings, with the same null checks as the password
     * listener.
     */
    private android.databinding.InverseBindingListener secondEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back as the model's username
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEdit);
            RealNameAuthPresenter viewModel = mItem;
            LoginFormModel viewModelRealNameModel = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRealNameModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealNameModel = viewModel.getRealNameModel();

                viewModelRealNameModelJavaLangObjectNull = (viewModelRealNameModel) != (null);
                if (viewModelRealNameModelJavaLangObjectNull) {




                    viewModelRealNameModel.setUsername(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits are set, so the first pass reads every value and also attaches the watchers and the
     * filter, which need 0x20.
     */
    private long mDirtyFlags = -1L;

    public RealnameActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, used for the LoginFormModel at local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstEdit = (ClearEditText) bindings[2];
        
        firstEdit.setTag(null);
        this.submitButton = (Button) bindings[3];
        
        submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        
        toolBar.setTag(null);
        this.secondEdit = (ClearEditText) bindings[1];
        
        secondEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask in executeBindings, so a full rebind also reattaches the
            // text watchers and the input filter, whose block tests 0x20 alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setItem((RealNameAuthPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 is in every mask except the 0x20-only watcher block, so a new presenter rereads the
     * model and repoints the click listener without reattaching the watchers.
     */
    public void setItem(RealNameAuthPresenter Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RealNameAuthPresenter getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Ids map to bits as 0 to 0x1, 125 to 0x4, 61 to 0x8 and 53 to 0x10. For example, a change
     * with id 53 sets 0x10, which only mask 0x33 holds, so just isValid() is read and the button's
     * enabled state is reset. Id 0 hits the username, password and valid masks at once. Unknown
     * ids return false.
     */
    private boolean onChangeViewModel(LoginFormModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 61: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 125: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelValid = false;
        android.view.View.OnClickListener itemOnSubmitRealNameAndroidViewViewAA = null;
        RealNameAuthPresenter item = mItem;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelUsername = null;
        LoginFormModel viewModel = null;

        // 0x3f holds every bit in use.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (item != null) {
                    // read item.realNameModel
                    viewModel = item.getRealNameModel();
                }
            // Points observed slot 0 at the current model so its changes reach onChangeViewModel;
            // a null model leaves nothing observed.
            updateRegistration(0, viewModel);


            // 0x27 is 0x20, 0x4 (id 125), 0x2 and 0x1.
            if ((dirtyFlags & 0x27L) != 0) {
                    // read item.realNameModel.username
                    viewModelUsername = ((viewModel != null) ? viewModel.getUsername() : null);
            }
            // A null model gives false here, which disables the submit button below.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read item.realNameModel.valid
                    viewModelValid = ((viewModel != null) ? viewModel.isValid() : false);
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                    // read item.realNameModel.password
                    viewModelPassword = ((viewModel != null) ? viewModel.getPassword() : null);
            }


                // 0x22 means the click listener is redone only for a new presenter or a full
                // rebind, not for any model property change.
                if ((dirtyFlags & 0x22L) != 0) {


                            if (item != null) {
                                // read item::submitRealName
                                itemOnSubmitRealNameAndroidViewViewAA = (((this.RealnameClickListener == null) ? (this.RealnameClickListener = new RealnameActBinding.RealnameClickListener()) : this.RealnameClickListener).setValue(item));
                        }
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, viewModelPassword);
        }
        // This block tests only 0x20, so the watchers and the input filter are attached on the
        // first pass and after invalidateAll, never because of data changes; the filter goes on
        // firstEdit only.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditandroidTextAttrChanged);
            ViewBindingAdapters.applyInputFilter(this.firstEdit, 6, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.submitButton.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null presenter leaves the listener local null, which clears the button's click
            // listener.
            this.submitButton.setOnClickListener(itemOnSubmitRealNameAndroidViewViewAA);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, viewModelUsername);
        }
    }
    public static RealnameActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealnameActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RealnameActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_realname_act, root, attachToRoot, bindingComponent);
    }
    public static RealnameActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealnameActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_realname_act, null, false), bindingComponent);
    }
    public static RealnameActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RealnameActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag gets a RuntimeException rather than a binding.
        if (!"layout/mine_realname_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealnameActBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to submitRealName. setValue hands back null for a null presenter, so the
     * button is not given this listener while its presenter is null.
     */
    public static class RealnameClickListener implements android.view.View.OnClickListener{
        private RealNameAuthPresenter value;
        public RealnameClickListener setValue(RealNameAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitRealName(arg0);
        }
    }
}
