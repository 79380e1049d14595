/*
 * Binds the card email modification form, in both directions, to a ModifyEmailPresenter and its
 * EmailBindViewModel emailForm. executeBindings copies the code, the entered email and the bound
 * email into three text views, and enables the submit button from isValid. Two
 * InverseBindingListeners copy edits in the two edit fields back into the form. Property changes
 * on emailForm and model replacement set bits in mDirtyFlags, and each view refreshes only when
 * its mask matches. The submit click goes through PositionClickListener to onItemClick, which
 * calls submitModifyMode on the current model.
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

public class ModifyCardEmailFragBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sendCodeButton is found by id into slot 5 and has no binding expression. Callers drive
        // it through the public field.
        sViewsWithIds.put(R.id.timeButton, 5);
    }

    /**
     * Created once in the constructor with position 1. It is attached to the submit button
     * mboundView4 on the first full bind.
     */
    private final android.view.View.OnClickListener mCallback0;
    private final ClearEditText mboundView1;
    private final TextView mboundView2;
    private final ClearEditText mboundView3;
    private final NoDoubleClickButton mboundView4;
    private ModifyEmailPresenter mModel;
    // writes the edited text of mboundView1 back to the form's code
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reads mModel when the edit happens, so it always writes into the
            // current model's form. If the model or its form is null, the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ModifyEmailPresenter modelEmailFormCodeandroidTextAttrChanged = mModel;
            final boolean modelJavaLangObjectNull = (modelEmailFormCodeandroidTextAttrChanged != null);

            EmailBindViewModel modelEmailFormInJavaLangObjectNull = null;

            if (modelJavaLangObjectNull) {


                modelEmailFormInJavaLangObjectNull = modelEmailFormCodeandroidTextAttrChanged.emailForm;


                if (modelEmailFormInJavaLangObjectNull != null) {
                    modelEmailFormInJavaLangObjectNull.setCode(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text of mboundView3 back to the form's email input
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the code field, except the text goes into setEmailInput.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ModifyEmailPresenter modelEmailFormEmailInputandroidTextAttrChanged = mModel;
            final boolean modelJavaLangObjectNull = (modelEmailFormEmailInputandroidTextAttrChanged != null);

            EmailBindViewModel modelEmailFormInJavaLangObjectNull = null;

            if (modelJavaLangObjectNull) {


                modelEmailFormInJavaLangObjectNull = modelEmailFormEmailInputandroidTextAttrChanged.emailForm;


                if (modelEmailFormInJavaLangObjectNull != null) {
                    modelEmailFormInJavaLangObjectNull.setEmailInput(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the whole form, 0x2 a replaced model, 0x4 the code text, 0x8 the bound email,
     * 0x10 the email input, 0x20 validity, and 0x40 a full invalidation. Starting at -1 keeps a
     * bind pending until invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TimeButton sendCodeButton;

    public ModifyCardEmailFragBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, filled with emailForm during each bind.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NoDoubleClickButton) bindings[4];
        this.mboundView4.setTag(null);
        this.sendCodeButton = (TimeButton) bindings[5];
        setRootTag(root);
        // onItemClick receives this position but ignores it, since this layout has only one click
        // target.
        this.mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every refresh mask, and it alone triggers the one-time setup of the
            // watchers and the click listener.
            mDirtyFlags = 0x40L;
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
            // binding id of the model variable
            case 163:
                setModel((ModifyEmailPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ModifyEmailPresenter Model) {
        // A new model (0x2) causes emailForm and every value to be reread. The text watchers are
        // not reattached, because they look up mModel each time they fire.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public ModifyEmailPresenter getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoChanged((EmailBindViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(EmailBindViewModel Info, int fieldId) {
        // Example: a change to property 39 sets 0x10. Of the four masks only 0x53 contains that
        // bit, so only mboundView3 gets new text and the other views stay as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 31:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 39:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 51:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 53:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Unknown property ids leave the flags alone and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean info2 = false;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes that arrive during the bind are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoCode = null;
        java.lang.String infoEmailInput = null;
        java.lang.String infoSucEmail = null;
        EmailBindViewModel info = null;
        ModifyEmailPresenter model = mModel;
        if ((0x7fL & dirtyFlags) != 0) {


            if (model != null) {
                // emailForm is a plain field and is not observed. A replaced form object is picked
                // up only on a model change, a full invalidation or some other pass through this
                // block.
                info = model.emailForm;
            }
            // Moves observer slot 0 to the current form, so its property changes route to
            // onInfoChanged.
            updateRegistration(0, info);


            // 0x47 = 0x40 | 0x4 | 0x2 | 0x1. The next three masks differ only in the property bit
            // they add: 0x10, 0x8 and 0x20.
            if (((dirtyFlags & 0x47L) != 0) && (info != null)) {

                infoCode = info.getCode();
            }
            if (((dirtyFlags & 0x53L) != 0) && (info != null)) {

                infoEmailInput = info.getEmailInput();
            }
            if (((dirtyFlags & 0x4bL) != 0) && (info != null)) {

                infoSucEmail = info.getBoundEmail();
            }
            if (((dirtyFlags & 0x63L) != 0) && (info != null)) {

                // With no form, info2 stays false and the submit button is disabled.
                info2 = info.isValid();
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoCode);
        }
        // Runs only after invalidateAll. It attaches the inverse listeners that push edits back,
        // applies the input filter to the code field and sets the submit click. A model change
        // alone does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            ViewBindingAdapters.applyInputFilter(this.mboundView1, 6, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(this.mCallback0);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoSucEmail);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, infoEmailInput);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.mboundView4.setEnabled(info2);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position is not checked, because the only callback is the submit button's. A click
        // with no model does nothing.
        final ModifyEmailPresenter model = mModel;
        final boolean modelJavaLangObjectNull = (model != null);

        if (modelJavaLangObjectNull) {
            model.submitModifyMode(view);
        }
    }

    public static ModifyCardEmailFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardEmailFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyCardEmailFragBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_card_email_frag, root, attachToRoot, bindingComponent);
    }

    public static ModifyCardEmailFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardEmailFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_modify_card_email_frag, null, false), bindingComponent);
    }

    public static ModifyCardEmailFragBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardEmailFragBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag names another layout, or that has no tag, before any
        // cast is attempted.
        if (!"layout/mine_modify_card_email_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyCardEmailFragBinding(bindingComponent, view);
    }
}
