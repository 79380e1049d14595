/*
 * Drives a screen of four clickable rows with dividers, a toolbar title and a tip text from the
 * presenter's model. The model's title, tip and four visibility values each have a dirty bit, set
 * by onChangeData or, for the model as a whole, by setViewModel. executeBindings rereads only the
 * flagged values and applies each visibility to a row and its divider together. The rows use fixed
 * PositionClickListener instances created once in the constructor. onItemClick turns positions 1
 * to 4 into the presenter's onModifyPhone, onModifyEmail, onModifyCardEmail and
 * onModifyCardQuestion, looking up the presenter at click time.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class ModifyTypeBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 and the root view; its title comes from the model's title through
     * ViewBindingAdapters.setToolBarTitle.
     */
    public final ToolBar toolBar;
    private final TextView titleText;
    private final LeftRightLayout rowOne;
    private final View dividerOne;
    private final LeftRightLayout rowTwo;
    private final View dividerTwo;
    private final LeftRightLayout rowThree;
    private final View dividerThree;
    private final LeftRightLayout rowFour;
    private final View dividerFour;
    /**
     * Four fixed listeners, one per row, each holding its row's position. They never change after
     * construction, so setViewModel does not reinstall them.
     */
    private final View.OnClickListener mRowTwoClick;
    private final View.OnClickListener mRowOneClick;
    private final View.OnClickListener mRowFourClick;
    private final View.OnClickListener mRowThreeClick;
    // variables
    private AccountSecurityPresenter viewModel;
    /**
     * All bits are set until invalidateAll() in the constructor narrows them to the setup bit
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public ModifyTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the one observed local field, id 0, which holds viewModel.model.
        super(bindingComponent, root, 1);
        // Ten slots: 0 is the toolbar and 1 the tip text. After that, each row sits at an even
        // slot with its divider at the next odd one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rowOne = (LeftRightLayout) bindings[2];
        this.rowOne.setTag(null);
        this.dividerOne = (View) bindings[3];
        this.dividerOne.setTag(null);
        this.rowTwo = (LeftRightLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.dividerTwo = (View) bindings[5];
        this.dividerTwo.setTag(null);
        this.rowThree = (LeftRightLayout) bindings[6];
        this.rowThree.setTag(null);
        this.dividerThree = (View) bindings[7];
        this.dividerThree.setTag(null);
        this.rowFour = (LeftRightLayout) bindings[8];
        this.rowFour.setTag(null);
        this.dividerFour = (View) bindings[9];
        this.dividerFour.setTag(null);
        setRootTag(root);
        // listeners
        mRowTwoClick = new PositionClickListener(this, 2);
        mRowOneClick = new PositionClickListener(this, 1);
        mRowFourClick = new PositionClickListener(this, 4);
        mRowThreeClick = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit 0x100 is set. Every mask in executeBindings includes it, so one
            // pass refreshes all views and attaches the four row listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only id 163 is taken, as an AccountSecurityPresenter; other ids return false.
        switch (variable) {
            // viewModel
            case 163: {
                setViewModel((AccountSecurityPresenter) value);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(AccountSecurityPresenter viewModel) {
        // Bit 0x2 is in every read mask, so a new presenter rereads its model. The row clicks look
        // up this.viewModel when they happen, so they reach the new presenter without being
        // rebound.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AccountSecurityPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.model, registered in executeBindings; it is the only observed
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ModifyVerifyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported model property id sets one bit: 0 for the whole model (0x1), 23 for title
     * (0x4), 32 for extraVisibility (0x40), 33 for questionVisibility (0x80), 52 for
     * emailVisibility (0x20), 95 for phoneVisibility (0x10) and 152 for tip (0x8). Other ids
     * return false. For example, 33 sets 0x80, which only the 0x183 mask tests, so only rowFour
     * and dividerFour change visibility.
     */
    private boolean onChangeData(ModifyVerifyViewModel ViewModelData, int fieldId) {
        switch (fieldId) {
            // whole model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // model.title
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // model.extraVisibility
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // model.questionVisibility
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // model.emailVisibility
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // model.phoneVisibility
            case 95: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // model.tip
            case 152: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a bit set during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.model.extraVisibility
        int viewModelModelExtraVisibility = 0;
        // viewModel.model.questionVisibility
        int viewModelModelQuestionVisibility = 0;
        // viewModel.model
        ModifyVerifyViewModel viewModelModel = null;
        // viewModel.model.phoneVisibility
        int viewModelModelPhoneVisibility = 0;
        // viewModel.model.emailVisibility
        int viewModelModelEmailVisibility = 0;
        // viewModel
        AccountSecurityPresenter viewModel = this.viewModel;
        // viewModel.model.tip
        String viewModelModelTip = null;
        // viewModel.model.title
        String viewModelModelTitle = null;

        // 0x1ff covers all nine bits. The model is read directly from the presenter's model field,
        // not through a getter. It is re-registered as local field 0 on every such pass, even when
        // null.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.model;
            }
            updateRegistration(0, viewModelModel);

            // Every inner mask is one value's bit plus 0x1, 0x2 and 0x100: 0x113 for phone, 0x123
            // for email, 0x10b for tip, 0x107 for title, 0x183 for question and 0x143 for extra.
            // The view updates below reuse these masks, so only reread values are applied.
            if ((dirtyFlags & 0x113L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.phoneVisibility
                    viewModelModelPhoneVisibility = viewModelModel.getPhoneVisibility();
                }
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.emailVisibility
                    viewModelModelEmailVisibility = viewModelModel.getEmailVisibility();
                }
            }
            if ((dirtyFlags & 0x10bL) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.tip
                    viewModelModelTip = viewModelModel.getTip();
                }
            }
            if ((dirtyFlags & 0x107L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x183L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.questionVisibility
                    viewModelModelQuestionVisibility = viewModelModel.getQuestionVisibility();
                }
            }
            if ((dirtyFlags & 0x143L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.extraVisibility
                    viewModelModelExtraVisibility = viewModelModel.getExtraVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x107L) != 0) {
            // The title goes to the toolbar through ViewBindingAdapters.setToolBarTitle, while the
            // tip below goes into titleText; with no model both are set to null.
            ViewBindingAdapters.setToolBarTitle(this.toolBar, viewModelModelTitle);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelModelTip);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on the setup bit, since they are fixed objects that do
            // not depend on the presenter.
            this.rowOne.setOnClickListener(mRowOneClick);
            this.rowTwo.setOnClickListener(mRowTwoClick);
            this.rowThree.setOnClickListener(mRowThreeClick);
            this.rowFour.setOnClickListener(mRowFourClick);
        }
        // Each row shares one visibility value with the divider after it, so hiding a row hides
        // its divider too. With no model, every value stays 0, which is View.VISIBLE, so all four
        // rows show.
        if ((dirtyFlags & 0x113L) != 0) {
            this.rowOne.setVisibility(viewModelModelPhoneVisibility);
            this.dividerOne.setVisibility(viewModelModelPhoneVisibility);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            this.rowTwo.setVisibility(viewModelModelEmailVisibility);
            this.dividerTwo.setVisibility(viewModelModelEmailVisibility);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            this.rowThree.setVisibility(viewModelModelExtraVisibility);
            this.dividerThree.setVisibility(viewModelModelExtraVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            this.rowFour.setVisibility(viewModelModelQuestionVisibility);
            this.dividerFour.setVisibility(viewModelModelQuestionVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg, android.view.View callbackArg_1) {
        // Any position other than 1 to 4 matches no case and does nothing. Each branch reads
        // this.viewModel at click time and skips the call when it is null, so clicks before
        // setViewModel are ignored.
        switch(callbackArg) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AccountSecurityPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onModifyPhone(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AccountSecurityPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onModifyEmail(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AccountSecurityPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Row three, shown by extraVisibility, calls onModifyCardEmail; row four,
                    // shown by questionVisibility, calls onModifyCardQuestion below.
                    viewModel.onModifyCardEmail(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                AccountSecurityPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onModifyCardQuestion(callbackArg_1);
                }
                break;
            }
        }
    }
    public static ModifyTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyTypeBinding)DataBindingUtil.inflate(inflater, R.layout.mine_modify_type_act, root, attachToRoot, bindingComponent);
    }
    public static ModifyTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root's tag in bind().
        return bind(inflater.inflate(R.layout.mine_modify_type_act, null, false), bindingComponent);
    }
    public static ModifyTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of mine_modify_type_act is accepted; any other view
        // throws RuntimeException that reports the tag found.
        if (!"layout/mine_modify_type_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.tip
        flag 4 (0x10L): model.phoneVisibility
        flag 5 (0x20L): model.emailVisibility
        flag 6 (0x40L): model.extraVisibility
        flag 7 (0x80L): model.questionVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
