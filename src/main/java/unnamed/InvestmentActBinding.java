/*
 * Wires the investment screen layout to an InvestPresenter: balance and amount texts, coupon and
 * red packet rows, tip and note lines, an amount input and a submit button. Data is observed at
 * two levels. The presenter's viewModel ObservableField is registered as local id 1, and the
 * InvestViewModel it currently holds is registered as local id 0, with each property id of that
 * model mapped to its own dirty bit. executeBindings snapshots the bits, re-registers both levels,
 * calls only the getters whose masks match and updates the matching views. Two nested listener
 * classes forward clicks on the rows and the button to the presenter.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.ExplainEditField;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestViewModel;

public class InvestmentActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the section text and the explain field are reached by id alone, at slots 15 and 16, so
     * their tags are not cleared.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p2p_inv_section_txt, 15);
        sViewsWithIds.put(R.id.edit_Field, 16);
    }

    public final com.erongdu.wireless.views.LeftRightLayout firstRow;
    public final com.erongdu.wireless.views.LeftRightLayout secondRow;
    public final com.erongdu.wireless.views.ExplainEditField explainField;
    private final com.erongdu.wireless.views.LeftRightLayout mboundView11;
    private final com.erongdu.wireless.views.NoDoubleClickButton mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final com.erongdu.wireless.views.editText.ClearEditText inputField;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView amountText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView sectionText;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private InvestPresenter mViewModel;
    // listeners
    private ConfirmClickListener mViewModelSelectChoiceAndroidViewViewOnClickListener;
    private CancelClickListener mViewModelSubmitAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 is the whole model, 0x2 means the model field was replaced and 0x4 means a new
     * presenter. 0x8 through 0x2000 are single model properties, mapped in
     * onChangeInvestModoInvestModel. 0x4000 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public InvestmentActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the count of local observable ids: 0 for the InvestViewModel and 1 for the field
        // that holds it.
        super(bindingComponent, root, 2);
        // There are seventeen slots. Slots 0 to 14 are expression views found by their tags, and
        // slots 15 and 16 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.firstRow = (LeftRightLayout) bindings[10];
        this.firstRow.setTag(null);
        this.secondRow = (LeftRightLayout) bindings[9];
        this.secondRow.setTag(null);
        this.explainField = (ExplainEditField) bindings[16];
        this.mboundView11 = (LeftRightLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (NoDoubleClickButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.inputField = (ClearEditText) bindings[6];
        this.inputField.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.balanceText = (TextView) bindings[1];
        this.balanceText.setTag(null);
        this.sectionText = (TextView) bindings[15];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is bit 0x4000, which is present in every mask in executeBindings. This bit
            // alone also applies the link movement and the input filter, which nothing else
            // triggers.
            mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setViewModel((InvestPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(InvestPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the listener mask 0x4004 and in every value mask, since a new presenter
            // can hold a different model field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public InvestPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on the ids given to updateRegistration in executeBindings: 0 for
                // the model and 1 for the field holding it.
                return onChangeInvestModoInvestModel((InvestViewModel) object, fieldId);
            case 1:
                return onChangeViewModelObservable((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvestModoInvestModel(InvestViewModel InvestModoInvestModel, int fieldId) {
        // fieldId 0 (all properties) sets 0x1, which every value mask contains. Each other
        // property id sets one bit that only its own mask contains. For example, 54 sets 0x10,
        // which appears only in 0x4017, used for the profit rate text.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 42:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            case 50:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 53:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 54:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 92:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case 100:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 101:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 118:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 120:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 127:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 131:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Marks 0x2 when a different InvestViewModel is set into the field. Every value mask contains
     * 0x2, so all model-driven views refresh, but the listener mask 0x4004 does not.
     */
    private boolean onChangeViewModelObservable(android.databinding.ObservableField<InvestViewModel> ViewModelObservable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change during this pass
            // leaves a bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String investModelBalanceText = null;
        String investModelTipActionText = null;
        boolean investModelSecondRowVisible = false;
        String investModelSecondRowText = null;
        boolean investModelFirstRowEnabled = false;
        String investModelAmount = null;
        boolean investModelTipVisible = false;
        String investModelAmountHint = null;
        String investModelThirdRowText = null;
        String investModelFirstRowText = null;
        boolean investModelNoteVisible = false;
        boolean investModelSecondRowEnabled = false;
        InvestPresenter viewModel = mViewModel;
        boolean investModelFirstRowVisible = false;
        boolean investModelRechargeVisible = false;
        boolean investModelButtonEnabled = false;
        boolean investModelToolbarVisible = false;
        boolean investModelAmountEditable = false;
        Spannable investModelRechargeLinkText = null;
        String investModelTipText = null;
        String investModelNoteText = null;
        String investModelButtonText = null;
        ConfirmClickListener viewModelSelectChoiceAndroidViewViewOnClickListener = null;
        CancelClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        String investModelAmountText = null;
        String investModelInfoText = null;

        // 0x7fff covers every defined bit.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Listeners are rebuilt only for a new presenter or a full pass. Each class keeps one
            // cached instance that is repointed. With no presenter both locals stay null, so the
            // setOnClickListener calls below clear the handlers.
            if ((dirtyFlags & 0x4004L) != 0 && viewModel != null) {
                // read viewModel::onSubmit
                viewModelSubmitAndroidViewViewOnClickListener = ((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new CancelClickListener()) : mViewModelSubmitAndroidViewViewOnClickListener).setViewModel(viewModel);
                // read viewModel::onSelectChoice
                viewModelSelectChoiceAndroidViewViewOnClickListener = ((mViewModelSelectChoiceAndroidViewViewOnClickListener == null) ? (mViewModelSelectChoiceAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelSelectChoiceAndroidViewViewOnClickListener).setViewModel(viewModel);
            }

            android.databinding.ObservableField<InvestViewModel> viewModoViewModelObservable = null;
            if (viewModel != null) {
                // read viewModel.viewModel
                viewModoViewModelObservable = viewModel.viewModel;
            }
            // This registration and the one for the model run on every pass that has any bit set,
            // so the listeners track the current field and its current value. Passing null
            // unregisters the slot.
            updateRegistration(1, viewModoViewModelObservable);

            InvestViewModel viewModoViewModelField = null;
            if (viewModoViewModelObservable != null) {
                // read viewModel.viewModel.get()
                viewModoViewModelField = viewModoViewModelObservable.get();
            }
            // Registering the model read from the field means that replacing the model moves the
            // property listener to the new object.
            updateRegistration(0, viewModoViewModelField);

            // 0x4007 is the base mask. These getters have no property id of their own, so they are
            // reread only for a full pass, a new presenter, a field replacement or an
            // all-properties change. With a null model every value keeps its default of null or
            // false, and that default is what the views receive.
            if ((dirtyFlags & 0x4007L) != 0 && viewModoViewModelField != null) {
                investModelBalanceText = viewModoViewModelField.getBalanceText();
                investModelTipActionText = viewModoViewModelField.getHintText();
                // Row visibility comes from account state: secondRow follows isBankBound, and
                // firstRow follows isRealNameVerified.
                investModelSecondRowVisible = viewModoViewModelField.isBankBound();
                investModelTipVisible = viewModoViewModelField.isTipVisible();
                investModelAmountHint = viewModoViewModelField.getStepHint();
                investModelThirdRowText = viewModoViewModelField.getTotalText();
                investModelFirstRowVisible = viewModoViewModelField.isRealNameVerified();
                investModelRechargeVisible = viewModoViewModelField.isEnabled();
                // One isEnabled() result drives three things: the visibility of mboundView13, the
                // visibility of the toolbar, and whether inputField accepts input.
                investModelToolbarVisible = viewModoViewModelField.isEnabled();
                investModelAmountEditable = viewModoViewModelField.isEnabled();
                investModelTipText = viewModoViewModelField.getRemainLabel();
                investModelAmountText = viewModoViewModelField.getAccountInfo();
            }
            // Each block below pairs one property bit with the base bits. For example, property
            // 127 sets 0x100, and 0x100 & 0x4107 is nonzero, so only the red packet text is reread
            // and written to secondRow.
            if ((dirtyFlags & 0x4107L) != 0 && viewModoViewModelField != null) {
                investModelSecondRowText = viewModoViewModelField.getRedPacketText();
            }
            if ((dirtyFlags & 0x4207L) != 0 && viewModoViewModelField != null) {
                investModelFirstRowEnabled = viewModoViewModelField.isBalanceVisible();
            }
            // 0x400f is the base mask plus 0x8 from property 50. The value is written into
            // inputField, so its text is replaced whenever the model reports the display amount
            // changed.
            if ((dirtyFlags & 0x400fL) != 0 && viewModoViewModelField != null) {
                investModelAmount = viewModoViewModelField.getDisplayAmount();
            }
            if ((dirtyFlags & 0x4407L) != 0 && viewModoViewModelField != null) {
                investModelFirstRowText = viewModoViewModelField.getRateCouponText();
            }
            if ((dirtyFlags & 0x4047L) != 0 && viewModoViewModelField != null) {
                investModelNoteVisible = viewModoViewModelField.isProfitUp();
            }
            if ((dirtyFlags & 0x4087L) != 0 && viewModoViewModelField != null) {
                // Property 131 (0x80) rereads isTipVisible for the second row's enabled state. The
                // tip line's visibility uses the same getter, but only under the base mask.
                investModelSecondRowEnabled = viewModoViewModelField.isTipVisible();
            }
            if ((dirtyFlags & 0x4807L) != 0 && viewModoViewModelField != null) {
                investModelButtonEnabled = viewModoViewModelField.isChecked();
            }
            // 0x6007 carries property 92. The result stays a Spannable, so its spans reach
            // mboundView14.
            if ((dirtyFlags & 0x6007L) != 0 && viewModoViewModelField != null) {
                investModelRechargeLinkText = viewModoViewModelField.getRateCouponSpan();
            }
            if ((dirtyFlags & 0x4027L) != 0 && viewModoViewModelField != null) {
                investModelNoteText = viewModoViewModelField.getProfitText();
            }
            if ((dirtyFlags & 0x5007L) != 0 && viewModoViewModelField != null) {
                investModelButtonText = viewModoViewModelField.getPayDescription();
            }
            if ((dirtyFlags & 0x4017L) != 0 && viewModoViewModelField != null) {
                investModelInfoText = viewModoViewModelField.getProfitRate();
            }
        }
        // The two rows share the ConfirmClickListener, and the button mboundView12 gets the
        // CancelClickListener.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.firstRow.setOnClickListener(viewModelSelectChoiceAndroidViewViewOnClickListener);
            this.secondRow.setOnClickListener(viewModelSelectChoiceAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4207L) != 0) {

            this.firstRow.setLeftRightEnabled(investModelFirstRowEnabled);
        }
        if ((dirtyFlags & 0x4407L) != 0) {

            ViewBindingAdapters.setRightText(this.firstRow, investModelFirstRowText);
        }
        // All base-mask views are written together, matching the reads guarded by 0x4007 above.
        if ((dirtyFlags & 0x4007L) != 0) {

            ViewBindingAdapters.setViewVisible((View) this.firstRow, investModelFirstRowVisible);
            ViewBindingAdapters.setViewVisible((View) this.secondRow, investModelSecondRowVisible);
            ViewBindingAdapters.setRightText(this.mboundView11, investModelThirdRowText);
            ViewBindingAdapters.setViewVisible((View) this.mboundView13, investModelRechargeVisible);
            ViewBindingAdapters.setViewVisible(this.mboundView3, investModelTipVisible);
            TextViewBindingAdapter.setText(this.mboundView4, investModelTipText);
            TextViewBindingAdapter.setText(this.mboundView5, investModelTipActionText);
            this.inputField.setEnabled(investModelAmountEditable);
            this.inputField.setHint(investModelAmountHint);
            TextViewBindingAdapter.setText(this.amountText, investModelAmountText);
            TextViewBindingAdapter.setText(this.balanceText, investModelBalanceText);
            ViewBindingAdapters.setViewVisible(this.toolBar, investModelToolbarVisible);
        }
        if ((dirtyFlags & 0x4087L) != 0) {

            this.secondRow.setLeftRightEnabled(investModelSecondRowEnabled);
        }
        if ((dirtyFlags & 0x4107L) != 0) {

            ViewBindingAdapters.setRightText(this.secondRow, investModelSecondRowText);
        }
        if ((dirtyFlags & 0x4807L) != 0) {

            this.mboundView12.setEnabled(investModelButtonEnabled);
        }
        if ((dirtyFlags & 0x5007L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, investModelButtonText);
        }
        if ((dirtyFlags & 0x6007L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, investModelRechargeLinkText);
        }
        // Only a full invalidation reaches this block, so the link movement and the input filter
        // (0 with no listener) are applied once per invalidateAll, such as the one from the
        // constructor.
        if ((dirtyFlags & 0x4000L) != 0) {

            ViewBindingAdapters.setLinkMovement(this.mboundView14, true);
            ViewBindingAdapters.applyInputFilter(this.inputField, 0, (EditTextBindings.EditTextListener) null);
        }
        if ((dirtyFlags & 0x4017L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, investModelInfoText);
        }
        if ((dirtyFlags & 0x4027L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, investModelNoteText);
        }
        if ((dirtyFlags & 0x4047L) != 0) {

            ViewBindingAdapters.setViewVisible((View) this.mboundView8, investModelNoteVisible);
        }
        if ((dirtyFlags & 0x400fL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, investModelAmount);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Those taking a
     * ViewGroup go through DataBindingUtil.inflate, and the others inflate a detached view and
     * call bind.
     */
    public static InvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InvestmentActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.investment_act, root, attachToRoot, bindingComponent);
    }

    public static InvestmentActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.investment_act, null, false), bindingComponent);
    }

    public static InvestmentActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's name is accepted. The constructor clears
        // that tag, so binding the same view a second time throws.
        if (!"layout/investment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentActBinding(bindingComponent, view);
    }

    public static class CancelClickListener implements android.view.View.OnClickListener {
        private InvestPresenter viewModel;

        /**
         * Returns null when given null, so the result can clear a click handler. The instance is
         * reused across rebinds and only its target changes.
         */
        public CancelClickListener setViewModel(InvestPresenter value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter's onSubmit; the button mboundView12 uses
            // this listener.
            this.viewModel.onSubmit(arg0);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private InvestPresenter viewModel;

        /**
         * Works like CancelClickListener.setViewModel: it is repointed on each rebind and returns
         * null when given null.
         */
        public ConfirmClickListener setViewModel(InvestPresenter value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on either firstRow or secondRow to the presenter's onSelectChoice.
            this.viewModel.onSelectChoice(arg0);
        }
    }
}
