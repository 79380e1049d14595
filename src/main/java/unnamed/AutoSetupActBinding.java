/*
 * Binds the auto_setup_act layout in both directions to an AutoInvestSetupModel and to the
 * TagSelectViewModel that its getDetailModel returns. Model changes arrive through onFieldChange,
 * which ORs one bit per changed property into dirtyFlags and returns true so the base class
 * schedules executeBindings. That method takes a snapshot of the mask and clears it, reads only
 * the properties whose bits are set, and pushes them into the views. User edits flow the other
 * way: the InverseBindingListener fields write text and checked state back into the detail model,
 * and three small click listener classes forward taps to the view model. Bit 0x4000 is set only by
 * invalidateAll, which the constructor calls, and only a pass carrying that bit attaches the
 * watchers.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

/**
 * Holds the fourteen mapped views, the bound model and a 64-bit dirty mask. After construction,
 * every read and write of the mask happens while synchronized on this binding, so a notification
 * that arrives during a rebind adds its bit instead of being overwritten.
 */
public class AutoSetupActBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingCallback = null;
    /**
     * Maps a view id with no binding tag to its slot in the bindings array. Only the repayment
     * layout is listed, at slot 13, which the constructor reads as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_setup_repayment, 13);
    }

    /**
     * Public handles for callers. executeBindings never writes toolBar or rootLayout, and only
     * rootLayout comes from sViewsWithIds rather than from a binding tag.
     */
    public final ToolBar toolBar;
    public final LinearLayout rootLayout;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final TextView labelText;
    /**
     * Current view model, replaced through setViewModel. It may be null, and then executeBindings
     * pushes empty text, false flags and null click listeners into the views.
     */
    private AutoInvestSetupModel viewModel;

    /**
     * These views are set only by executeBindings and read only by the watchers below. Their slot
     * numbers in the constructor must match the binding indices in the layout, or the casts fail.
     */
    private final ClearEditText clearFirstEdit;
    private final TextView hintText;
    private final CheckBox firstCheckBox;
    private final NoDoubleClickButton submitButton;
    private final TextView titleText;
    private final ClearEditText clearSecondEdit;
    private final CheckBox secondCheckBox;
    /**
     * Created lazily on the first pass that has a non-null model, then reused and only repointed
     * at each new model.
     */
    private AutoSetupActBinding.FirstClickListener firstClickListener;
    private AutoSetupActBinding.SecondClickListener secondClickListener;
    private AutoSetupActBinding.ThirdClickListener thirdClickListener;
    /**
     * Inverse binding for firstEdit: each text change is copied into the detail model's
     * iconSuffix. While the view model or its detail model is null, the typed text is dropped and
     * nothing else happens.
     */
    private InverseBindingListener firstEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.iconSuffix)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.firstEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setIconSuffix(textGet);
                }
            }
        }
    };
    /**
     * Same pattern for secondEdit, writing into the detail model's subtitle. Input is ignored
     * whenever either model is missing.
     */
    private InverseBindingListener secondEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.subtitle)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.secondEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setSubtitle(textGet);
                }
            }
        }
    };
    /**
     * Same pattern for thirdEdit, writing into subtitleAlt.
     */
    private InverseBindingListener thirdEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.subtitleAlt)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.thirdEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setSubtitleAlt(textGet);
                }
            }
        }
    };
    /**
     * Same pattern for fourthEdit, writing into iconText.
     */
    private InverseBindingListener fourthEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.iconText)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.fourthEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setIconText(textGet);
                }
            }
        }
    };
    /**
     * Same pattern for the clearable clearFirstEdit, writing into amount as a String.
     */
    private InverseBindingListener clearEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.amount)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.clearFirstEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setAmount(textGet);
                }
            }
        }
    };
    /**
     * Inverse binding for firstCheckBox: it reads the checked state itself, not text, and stores
     * it with setHidden.
     */
    private InverseBindingListener firstCheckWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            // Inverse of: (viewModel.detailModel.hidden)
            boolean hiddenGet = bindingContext.firstCheckBox.isChecked();
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setHidden(hiddenGet);
                }
            }
        }
    };
    /**
     * Same text pattern for clearSecondEdit, writing into rate as a String.
     */
    private InverseBindingListener secondClearEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: (viewModel.detailModel.rate)
            String textGet = TextViewBindingAdapter.getTextString(AutoSetupActBinding.this.clearSecondEdit);
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setRate(textGet);
                }
            }
        }
    };
    /**
     * Inverse binding for secondCheckBox, storing its checked state with setPinned.
     */
    private InverseBindingListener secondCheckWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final AutoSetupActBinding bindingContext = AutoSetupActBinding.this;
            // Inverse of: (viewModel.detailModel.pinned)
            boolean pinnedGet = bindingContext.secondCheckBox.isChecked();
            boolean hasBinding = bindingContext.viewModel != null;
            if (hasBinding) {
                // localize given variable
                final AutoInvestSetupModel viewModelJavaLangObjectNull = bindingContext.viewModel;
                boolean hasDetailModel = viewModelJavaLangObjectNull.getDetailModel() != null;
                if (hasDetailModel) {
                    viewModelJavaLangObjectNull.getDetailModel().setPinned(pinnedGet);
                }
            }
        }
    };
    /**
     * Starts as -1 (all bits set) and is reset to 0x4000 by invalidateAll in the constructor. Bit
     * 0x1 means the detail model changed or the view model reported field 17. Bit 0x2 means the
     * view model changed. Bits 0x4 through 0x2000 each mark one detail-model property, and 0x4000
     * requests a full rebind.
     */
    private long dirtyFlags = -1L;

    public AutoSetupActBinding(DataBindingComponent bindingComponent, View root) {

        // The count of 2 is the number of observable slots: slot 0 tracks the detail model and
        // slot 1 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 14 views into slots 0 to 13 by binding index. The casts below throw
        // ClassCastException if a view type in the layout changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sBindingCallback, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        // Clearing the tag removes the binding-index marker once the view has been mapped. The
        // same step is repeated for every tagged view below.
        this.toolBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[13];
        this.firstEdit = (EditText) bindings[6];
        this.firstEdit.setTag(null);
        this.secondEdit = (EditText) bindings[4];
        this.secondEdit.setTag(null);
        this.thirdEdit = (EditText) bindings[3];
        this.thirdEdit.setTag(null);
        this.fourthEdit = (EditText) bindings[7];
        this.fourthEdit.setTag(null);
        this.clearFirstEdit = (ClearEditText) bindings[1];
        this.clearFirstEdit.setTag(null);
        this.hintText = (TextView) bindings[10];
        this.hintText.setTag(null);
        this.firstCheckBox = (CheckBox) bindings[11];
        this.firstCheckBox.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[12];
        this.submitButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.clearSecondEdit = (ClearEditText) bindings[8];
        this.clearSecondEdit.setTag(null);
        this.secondCheckBox = (CheckBox) bindings[9];
        this.secondCheckBox.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        // Tags the root so that a later lookup on the same view can find this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all view state and attaches
        // the watchers and input filters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than ORing into it. 0x4000 alone passes every test in
            // executeBindings, because every mask used there includes that bit.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including a pending full rebind, is still waiting for
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 163, so the caller knows this layout has no such
        // variable. An object of the wrong type passed for 163 throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 163:
                setViewModel((AutoInvestSetupModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AutoInvestSetupModel ViewModel) {
        // Registers the new model in observable slot 1 before storing it, so its later
        // notifications reach onChangeViewModel. Passing null drops the observation of the
        // previous model.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 alone reaches every block in executeBindings except the 0x4000-only watcher
            // block, since all the other masks include it. For example, 0x2 & 0x4403 is nonzero,
            // so the pinned state is refreshed.
            dirtyFlags |= 0x2L;
        }
        // Uses id 163, the same id that setVariable accepts, so observers of this binding learn
        // that the variable changed.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AutoInvestSetupModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any other slot returns false, and
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeDetailModel((TagSelectViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((AutoInvestSetupModel) object, fieldId);
        }
        return false;
    }

    /**
     * Converts a detail-model property id into one dirty bit, and unknown ids return false. For
     * example, id 83 sets 0x8, which in executeBindings passes only the outer 0x7fff test and the
     * 0x400b tests. Only the subtitle-visible state of secondEdit, thirdEdit and titleText is
     * redone.
     */
    private boolean onChangeDetailModel(TagSelectViewModel DetailModel, int fieldId) {
        switch (fieldId) {
            case 0:
        {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        case 82:
        {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        case 83:
        {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        case 85:
        {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        case 84:
        {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        case 45:
        {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        case 47:
        {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        case 46:
        {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        // Bit 0x200 only gates the rate read and the clearSecondEdit text write.
        case 13:
        {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        case 34:
        {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        case 35:
        {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        // Bit 0x1000 only gates the hidden read and the firstCheckBox checked state, through mask
        // 0x5003.
        case 155:
        {
            synchronized(this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        // Bit 0x2000 only gates canSubmit and the submit button's enabled state, through mask
        // 0x6003.
        case 53:
        {
            synchronized(this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        }
    }
        return false;
    }

    /**
     * Id 0 sets 0x2 and refreshes everything that depends on the view model, including the click
     * listeners. Id 17 sets only 0x1, so the detail model is fetched and registered again and its
     * properties re-read, while the listeners stay as they are.
     */
    private boolean onChangeViewModel(AutoInvestSetupModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
        {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        case 17:
        {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start as null or false. Any value left unread because a model is null therefore
        // reaches the views as empty text, unchecked boxes, disabled edits and a disabled submit
        // button.
        long dirtyFlags = 0;
        java.lang.String detailModelSubtitleJavaLangObjectNull = null;
        AutoSetupActBinding.SecondClickListener viewModelOnClickAutoSetupActBindingSecondClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String detailModelIconSuffixJavaLangObjectNull = null;
        boolean detailModelIconVisibleViewModelDetailModelJavaLangObjectNull = false;
        boolean detailModelPinnedViewModelDetailModelJavaLangObjectNull = false;
        boolean detailModelCanSubmitViewModelDetailModelJavaLangObjectNull = false;
        AutoSetupActBinding.FirstClickListener viewModelOnClickAutoSetupActBindingFirstClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String detailModelAmountJavaLangObjectNull = null;
        java.lang.String detailModelRateJavaLangObjectNull = null;
        android.graphics.drawable.Drawable secondEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr = null;
        android.graphics.drawable.Drawable thirdEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1 = null;
        java.lang.String detailModelSubtitleAltJavaLangObjectNull = null;
        boolean detailModelHiddenViewModelDetailModelJavaLangObjectNull = false;
        boolean detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull = false;
        boolean detailModelIsLoggedInViewModelDetailModelJavaLangObjectNull = false;
        android.graphics.drawable.Drawable firstEditAndroidDatabindingLCDrawableSolidFilletEditJava1 = null;
        java.lang.String detailModelIconTextJavaLangObjectNull = null;
        AutoSetupActBinding.ThirdClickListener viewModelOnClickAutoSetupActBindingThirdClickListenerAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable fourthEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1 = null;

        // Takes and clears the mask in one locked step. A change notified while the views are
        // being written sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoInvestSetupModel viewModel = this.viewModel;
        TagSelectViewModel detailModel = null;

        // 0x7fff covers every bit that invalidateAll, setViewModel and onFieldChange can set, so
        // an empty mask skips all model reads.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Listeners are pointed at the model only on a full rebind or after a view-model
            // change. With a null model their locals stay null, and the views lose their click
            // handlers.
            if (((dirtyFlags & 0x4002L) != 0) && (viewModel != null)) {

                if (this.firstClickListener == null) {
                    this.firstClickListener = new AutoSetupActBinding.FirstClickListener();
                }
                viewModelOnClickAutoSetupActBindingFirstClickListenerAndroidViewViewOnClickListener = this.firstClickListener.setViewModel(viewModel);


                if (this.secondClickListener == null) {
                    this.secondClickListener = new AutoSetupActBinding.SecondClickListener();
                }
                viewModelOnClickAutoSetupActBindingSecondClickListenerAndroidViewViewOnClickListener = this.secondClickListener.setViewModel(viewModel);


                if (this.thirdClickListener == null) {
                    this.thirdClickListener = new AutoSetupActBinding.ThirdClickListener();
                }
                viewModelOnClickAutoSetupActBindingThirdClickListenerAndroidViewViewOnClickListener = this.thirdClickListener.setViewModel(viewModel);
            }
            if (viewModel != null) {
                detailModel = viewModel.getDetailModel();
            }
            // Re-registers slot 0 on every pass, so if the view model returns a different detail
            // model, the new one is observed in place of the old. A null detail model drops the
            // observation.
            updateRegistration(0, detailModel);


            if (((dirtyFlags & 0x4023L) != 0) && (detailModel != null)) {
                detailModelSubtitleJavaLangObjectNull = detailModel.getSubtitle();
            }
            if (((dirtyFlags & 0x400bL) != 0) && (detailModel != null)) {
                detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull = detailModel.isSubtitleVisible();
            }
            if (((dirtyFlags & 0x400bL) != 0)) {

                if ((dirtyFlags & 0x400bL) != 0) {
                    if (detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                // When the subtitle is visible, secondEdit and thirdEdit get the
                // stroke_fillet_white_grey background; otherwise they get solid_fillet_edit. The
                // same flag later enables or disables both edits.
                secondEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr = detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull ? getDrawableFromResource(
                    this.secondEdit, R.drawable.stroke_fillet_white_grey) : getDrawableFromResource(this.secondEdit,
                    R.drawable.solid_fillet_edit);
                thirdEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1 = detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull ? getDrawableFromResource(this.thirdEdit,
                    R.drawable.stroke_fillet_white_grey) : getDrawableFromResource(this.thirdEdit,
                    R.drawable.solid_fillet_edit);
            }
            if (((dirtyFlags & 0x4013L) != 0) && (detailModel != null)) {
                detailModelSubtitleAltJavaLangObjectNull = detailModel.getSubtitleAlt();
            }
            if (((dirtyFlags & 0x5003L) != 0) && (detailModel != null)) {
                detailModelHiddenViewModelDetailModelJavaLangObjectNull = detailModel.isHidden();
            }
            if (((dirtyFlags & 0x4043L) != 0) && (detailModel != null)) {
                detailModelIconVisibleViewModelDetailModelJavaLangObjectNull = detailModel.isIconVisible();
            }
            if (((dirtyFlags & 0x4043L) != 0)) {

                if ((dirtyFlags & 0x4043L) != 0) {
                    if (detailModelIconVisibleViewModelDetailModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Icon visibility chooses the backgrounds of fourthEdit and firstEdit in the same
                // way as the subtitle flag does for the other two edits.
                fourthEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1 =
                    detailModelIconVisibleViewModelDetailModelJavaLangObjectNull ? getDrawableFromResource(this.fourthEdit,
                            R.drawable.stroke_fillet_white_grey) : getDrawableFromResource(this.fourthEdit,
                            R.drawable.solid_fillet_edit);
                firstEditAndroidDatabindingLCDrawableSolidFilletEditJava1 =
                    detailModelIconVisibleViewModelDetailModelJavaLangObjectNull ? getDrawableFromResource(
                            this.firstEdit, R.drawable.stroke_fillet_white_grey) : getDrawableFromResource(this.firstEdit,
                            R.drawable.solid_fillet_edit);
            }
            if (((dirtyFlags & 0x4007L) != 0) && (detailModel != null)) {
                detailModelAmountJavaLangObjectNull = detailModel.getAmount();
            }
            // Mask 0x4803 lets bit 0x800 alone refresh the login-dependent visibility.
            if (((dirtyFlags & 0x4803L) != 0) && (detailModel != null)) {
                detailModelIsLoggedInViewModelDetailModelJavaLangObjectNull = detailModel.isLoggedIn();
            }
            if (((dirtyFlags & 0x4083L) != 0) && (detailModel != null)) {
                detailModelIconSuffixJavaLangObjectNull = detailModel.getIconSuffix();
            }
            if (((dirtyFlags & 0x4203L) != 0) && (detailModel != null)) {
                detailModelRateJavaLangObjectNull = detailModel.getRate();
            }
            if (((dirtyFlags & 0x4103L) != 0) && (detailModel != null)) {
                detailModelIconTextJavaLangObjectNull = detailModel.getIconText();
            }
            if (((dirtyFlags & 0x4403L) != 0) && (detailModel != null)) {
                detailModelPinnedViewModelDetailModelJavaLangObjectNull = detailModel.isPinned();
            }
            // canSubmit is re-read on 0x2000, on any change of either model, or on a full rebind.
            if (((dirtyFlags & 0x6003L) != 0) && (detailModel != null)) {
                detailModelCanSubmitViewModelDetailModelJavaLangObjectNull = detailModel.isCanSubmit();
            }
        }
        // Icon visibility also sets the enabled state of firstEdit and fourthEdit and the text
        // style of labelText, the label whose click goes to onIconToggle.
        if ((dirtyFlags & 0x4043L) != 0) {

            ViewBindingAdapter.setBackground(this.firstEdit, firstEditAndroidDatabindingLCDrawableSolidFilletEditJava1);
            this.firstEdit.setEnabled(detailModelIconVisibleViewModelDetailModelJavaLangObjectNull);
            ViewBindingAdapter.setBackground(this.fourthEdit, fourthEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1);
            this.fourthEdit.setEnabled(detailModelIconVisibleViewModelDetailModelJavaLangObjectNull);
            ViewBindingAdapters.setEnabledTextStyle(this.labelText, detailModelIconVisibleViewModelDetailModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4083L) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, detailModelIconSuffixJavaLangObjectNull);
        }
        // Runs only on a full rebind, so a plain model change never attaches the watchers twice.
        // applyInputFilter gets 0 for the four plain edits and 5 for clearSecondEdit, and
        // clearFirstEdit gets no filter.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditWatcher);
            ViewBindingAdapters.applyInputFilter(this.firstEdit, 0, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditWatcher);
            ViewBindingAdapters.applyInputFilter(this.secondEdit, 0, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdEditWatcher);
            ViewBindingAdapters.applyInputFilter(this.thirdEdit, 0, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthEditWatcher);
            ViewBindingAdapters.applyInputFilter(this.fourthEdit, 0, (EditTextBindings.EditTextListener) null);
            TextViewBindingAdapter.setTextWatcher(this.clearFirstEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, clearEditWatcher);
            // The checked-change listener argument is null, so only the inverse watcher reacts
            // when the user taps the box.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, firstCheckWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clearSecondEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondClearEditWatcher);
            ViewBindingAdapters.applyInputFilter(this.clearSecondEdit, 5, (EditTextBindings.EditTextListener) null);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, secondCheckWatcher);
        }
        // Subtitle visibility drives the same trio for secondEdit, thirdEdit and titleText, the
        // view whose click goes to onSubtitleToggle.
        if ((dirtyFlags & 0x400bL) != 0) {

            ViewBindingAdapter.setBackground(this.secondEdit, secondEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr);
            this.secondEdit.setEnabled(detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull);
            ViewBindingAdapter.setBackground(this.thirdEdit, thirdEditAndroidDatabindingLCDrawableStrokeFilletWhiteGr1);
            this.thirdEdit.setEnabled(detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull);
            ViewBindingAdapters.setEnabledTextStyle(this.titleText, detailModelSubtitleVisibleViewModelDetailModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4023L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, detailModelSubtitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4013L) != 0) {

            TextViewBindingAdapter.setText(this.thirdEdit, detailModelSubtitleAltJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4103L) != 0) {

            TextViewBindingAdapter.setText(this.fourthEdit, detailModelIconTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4007L) != 0) {

            TextViewBindingAdapter.setText(this.clearFirstEdit, detailModelAmountJavaLangObjectNull);
        }
        // One isLoggedIn value shows or hides hintText and secondCheckBox together.
        if ((dirtyFlags & 0x4803L) != 0) {

            ViewBindingAdapters.setViewVisible((View) this.hintText, detailModelIsLoggedInViewModelDetailModelJavaLangObjectNull);
            ViewBindingAdapters.setViewVisible((View) this.secondCheckBox, detailModelIsLoggedInViewModelDetailModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5003L) != 0) {

            // Sets the box from hidden. If the box's state changes, the firstCheckWatcher attached
            // on the full pass writes that value back into the model.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, detailModelHiddenViewModelDetailModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6003L) != 0) {

            // The button stays disabled unless a detail model exists and reports canSubmit.
            this.submitButton.setEnabled(detailModelCanSubmitViewModelDetailModelJavaLangObjectNull);
        }
        // The submit button goes to onSubmitClick, titleText to onSubtitleToggle and labelText to
        // onIconToggle. Each handler is null while no view model is set.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnClickAutoSetupActBindingFirstClickListenerAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelOnClickAutoSetupActBindingThirdClickListenerAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(viewModelOnClickAutoSetupActBindingSecondClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4203L) != 0) {

            TextViewBindingAdapter.setText(this.clearSecondEdit, detailModelRateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4403L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, detailModelPinnedViewModelDetailModelJavaLangObjectNull);
        }
    }

    /**
     * Uses the default DataBindingComponent that DataBindingUtil provides for the app.
     */
    public static AutoSetupActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static AutoSetupActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding in one step, attaching it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<AutoSetupActBinding>inflate(inflater, R.layout.auto_setup_act, root, attachToRoot, bindingComponent);
    }


    public static AutoSetupActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static AutoSetupActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then binds
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.auto_setup_act, null, false), bindingComponent);
    }


    public static AutoSetupActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static AutoSetupActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so this binding is never built
        // over a different layout. A null tag also throws.
        if (!"layout/auto_setup_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoSetupActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSubmitClick of the stored model. executeBindings installs it on
     * submitButton.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private AutoInvestSetupModel viewModel;

        public AutoSetupActBinding.FirstClickListener setViewModel(AutoInvestSetupModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets a caller install no listener at all. Within
            // this class it is only called with a non-null model, so onClick always has one to
            // call.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSubmitClick(arg0);
        }
    }

    /**
     * Forwards clicks to onIconToggle. It is installed on labelText, whose style follows
     * isIconVisible.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private AutoInvestSetupModel viewModel;

        public AutoSetupActBinding.SecondClickListener setViewModel(AutoInvestSetupModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onIconToggle(arg0);
        }
    }

    /**
     * Forwards clicks to onSubtitleToggle. It is installed on titleText, whose style follows
     * isSubtitleVisible.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private AutoInvestSetupModel viewModel;

        public AutoSetupActBinding.ThirdClickListener setViewModel(AutoInvestSetupModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSubtitleToggle(arg0);
        }
    }


}
