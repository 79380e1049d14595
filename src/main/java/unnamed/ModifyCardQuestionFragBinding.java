/*
 * Binds the security question form, in both directions, to a SecurityQuestionPresenter and its
 * ValueFormViewModel questionForm. executeBindings fills the title edit field, the label view and
 * the value edit field from the form, and enables the submit button from isValid. Two
 * InverseBindingListeners copy edits in the title and value fields back into the form. mDirtyFlags
 * records which form properties or the model changed, and each view refreshes only when its mask
 * matches. Two PositionClickListener callbacks route clicks to onItemClick, where the position
 * selects reloadQuestion or submitNext on the current model.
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
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class ModifyCardQuestionFragBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Position 2 goes to the submit button mboundView5 and position 1 to mboundView3. onItemClick
     * switches on these numbers, so they must stay in step with its cases.
     */
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback1;
    private final ClearEditText mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ClearEditText mboundView4;
    private final NoDoubleClickButton mboundView5;
    private SecurityQuestionPresenter mModel;
    // writes the edited text of mboundView1 back to the form's title
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current mModel is read when the edit happens. If the model or its questionForm
            // is null, the typed title is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            SecurityQuestionPresenter modelQuestionFormTitleandroidTextAttrChanged = mModel;
            final boolean modelJavaLangObjectNull = (modelQuestionFormTitleandroidTextAttrChanged != null);

            ValueFormViewModel modelQuestionFormInJavaLangObjectNull = null;

            if (modelJavaLangObjectNull) {


                modelQuestionFormInJavaLangObjectNull = modelQuestionFormTitleandroidTextAttrChanged.questionForm;


                if (modelQuestionFormInJavaLangObjectNull != null) {
                    modelQuestionFormInJavaLangObjectNull.setTitle(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text of mboundView4 back to the form's value
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the title field, except the text goes into setValue.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            SecurityQuestionPresenter modelQuestionFormValueandroidTextAttrChanged = mModel;
            final boolean modelJavaLangObjectNull = (modelQuestionFormValueandroidTextAttrChanged != null);

            ValueFormViewModel modelQuestionFormInJavaLangObjectNull = null;

            if (modelJavaLangObjectNull) {


                modelQuestionFormInJavaLangObjectNull = modelQuestionFormValueandroidTextAttrChanged.questionForm;


                if (modelQuestionFormInJavaLangObjectNull != null) {
                    modelQuestionFormInJavaLangObjectNull.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the whole form, 0x2 a replaced model, 0x4 the title, 0x8 the label, 0x10 the
     * value, 0x20 validity, and 0x40 a full invalidation. Starting at -1 keeps a bind pending
     * until invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public ModifyCardQuestionFragBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, filled with questionForm on each bind.
        super(bindingComponent, root, 1);
        // Six slots: rootLayout at 0 and the five bound views at 1 to 5. The casts below depend on
        // this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NoDoubleClickButton) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback0 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every refresh mask and alone triggers the one-time setup of the watchers,
            // the input filter and both click listeners.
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
                setModel((SecurityQuestionPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(SecurityQuestionPresenter Model) {
        // A new model (0x2) causes questionForm and every value to be reread. The watchers and
        // callbacks stay in place because they look up mModel when they fire.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public SecurityQuestionPresenter getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoChanged((ValueFormViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(ValueFormViewModel Info, int fieldId) {
        // Example: property 116 sets 0x8. Only mask 0x4b contains that bit, so only the label view
        // mboundView2 is rewritten, and the edit fields keep whatever the user typed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 11:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 31:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 53:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 116:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        // Unknown property ids return false and set no bits, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean infoSubmitEnable = false;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes made while the views update are bound
            // on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        java.lang.String infoQuestion = null;
        ValueFormViewModel info = null;
        java.lang.String infoValue = null;
        SecurityQuestionPresenter model = mModel;
        if ((0x7fL & dirtyFlags) != 0) {


            if (model != null) {
                // questionForm is a plain field and is not observed, so a replaced form object is
                // seen only on the next pass through this block.
                info = model.questionForm;
            }
            // Moves observer slot 0 to the current form; passing a different object replaces the
            // earlier registration.
            updateRegistration(0, info);


            // 0x63 = 0x40 | 0x20 | 0x2 | 0x1. Validity is reread on a full invalidation, a model
            // change, a whole-form change or property 53. Without a form, infoSubmitEnable stays
            // false and the button is disabled.
            if (((dirtyFlags & 0x63L) != 0) && (info != null)) {

                infoSubmitEnable = info.isValid();
            }
            if (((dirtyFlags & 0x4bL) != 0) && (info != null)) {

                infoQuestion = info.getLabel();
            }
            if (((dirtyFlags & 0x53L) != 0) && (info != null)) {

                infoValue = info.getValue();
            }
            // 0x47 = 0x40 | 0x4 | 0x2 | 0x1, so the title is reread only for its own property bit
            // or for a broader change.
            if (((dirtyFlags & 0x47L) != 0) && (info != null)) {

                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
        // Runs only after invalidateAll. It attaches both inverse listeners, filters the title
        // field, and gives mboundView3 and mboundView5 their position callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            ViewBindingAdapters.applyInputFilter(this.mboundView1, 6, (EditTextBindings.EditTextListener) null);
            this.mboundView3.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(this.mCallback0);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoQuestion);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, infoValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.mboundView5.setEnabled(infoSubmitEnable);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Position 1 (mboundView3) reloads the question and position 2 (mboundView5) submits. Any
        // other position does nothing, and so does a click with no model.
        switch (position) {
            case 1:
                SecurityQuestionPresenter presenter = mModel;
                boolean presenterJavaLangObjectNull = (presenter != null);

                if (presenterJavaLangObjectNull) {
                    presenter.reloadQuestion(view);
                }
                break;
            case 2:
                SecurityQuestionPresenter mModelVar = mModel;
                boolean mModelJavaLangObjectNull = (mModelVar != null);

                if (mModelJavaLangObjectNull) {
                    mModelVar.submitNext(view);
                }
                break;
        }
    }

    public static ModifyCardQuestionFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardQuestionFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyCardQuestionFragBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_card_question_frag, root, attachToRoot, bindingComponent);
    }

    public static ModifyCardQuestionFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardQuestionFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_modify_card_question_frag, null, false), bindingComponent);
    }

    public static ModifyCardQuestionFragBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyCardQuestionFragBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag names another layout, or that has no tag.
        if (!"layout/mine_modify_card_question_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyCardQuestionFragBinding(bindingComponent, view);
    }

    /**
     * Holds slot 0 with its tag cleared. It is private and not used by executeBindings.
     */
    private final LinearLayout rootLayout;
}
