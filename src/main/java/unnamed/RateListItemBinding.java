/*
 * Binds one rate list row to a LotteryTicketViewModel: several texts, a background on two views,
 * visibility of the icon and the checkbox, and the checkbox's checked state. The view model is
 * observed in slot 0 from the moment it is set; a whole-model change marks bit 0x1 and a change to
 * property 68 marks bit 0x2. executeBindings copies and clears the flags under the lock, then
 * refreshes every display value on 0x1 or a full refresh, but only the checked state when just 0x2
 * is set. The static inflate and bind methods create instances.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LotteryTicketViewModel;

public class RateListItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout iconContainer;
    public final android.widget.TextView valueView;
    private final com.erongdu.wireless.views.CustomTextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView descriptionView;
    private final android.widget.CheckBox checkBox;
    private final android.widget.ImageView iconView;
    // variables;
    private LotteryTicketViewModel viewModel;
    /**
     * Bits of pending work: 0x1 view model replaced or all properties changed, 0x2 checked state,
     * 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public RateListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 8 tagged views in index order: 0 row root, 1 icon container, 2 title, 3 subtitle, 4
        // value, 5 description, 6 checkbox, 7 icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.erongdu.wireless.views.CustomTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        this.iconContainer = (android.widget.LinearLayout) bindings[1];
        this.iconContainer.setTag(null);
        this.valueView = (android.widget.TextView) bindings[4];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, 0x5 and 0x7, so a full refresh rewrites every view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 72 is the viewModel variable id; other ids return false.
            case 72 :
                setViewModel((LotteryTicketViewModel) variable);
                break;

            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LotteryTicketViewModel viewModel) {
        // Registering before storing moves the slot 0 observer from the previous model to this
        // one; a null model just drops the observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 makes the next pass read every getter again, checked state included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public LotteryTicketViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LotteryTicketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LotteryTicketViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 is the all-properties notification, treated the same as setting a new model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // checked state
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other property changes return false and leave the row unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkBoxVisible = false;
        android.graphics.drawable.Drawable background = null;
        boolean iconVisible = false;
        java.lang.String valueText = null;
        LotteryTicketViewModel viewModel = this.viewModel;
        android.text.Spannable titleText = null;
        java.lang.String descriptionText = null;
        java.lang.String subtitleText = null;
        boolean checked = false;

        // 0x7 covers any pending bit; 0x5 leaves out 0x2, so a checked-only change skips the
        // getters in the inner block.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean checkBoxHidden = false;
                // Getters feed views under different names: getTitle goes to valueView, getLabel
                // to the title view, getRule to the subtitle and getTimeText to the description.
                if (viewModel != null) {
                    background = viewModel.getBackground();
                    iconVisible = viewModel.isUsable();
                    valueText = viewModel.getTitle();
                    checkBoxHidden = viewModel.isEnabled();
                    titleText = viewModel.getLabel();
                    descriptionText = viewModel.getTimeText();
                    subtitleText = viewModel.getRule();
                }
                // checkBoxVisible is the negation of isEnabled(); with a null model checkBoxHidden
                // stays false, so checkBoxVisible becomes true.
                checkBoxVisible = !checkBoxHidden;
            }
            if (viewModel != null) {
                // Read whenever any bit is set, so both a model change and a checked change update
                // the checkbox; a null model leaves it false.
                checked = viewModel.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            ViewBindingAdapters.setViewVisible((android.view.View) this.checkBox, checkBoxVisible);
            // The same background drawable goes to both the icon and its container.
            ViewBindingAdapter.setBackground(this.iconView, background);
            ViewBindingAdapters.setViewVisible(this.iconView, iconVisible);
            ViewBindingAdapter.setBackground(this.iconContainer, background);
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a property 68 change gives flags 0x2; 0x2 & 0x5 is zero so the texts are
            // skipped, and 0x2 & 0x7 is nonzero so only setChecked runs.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
    }
    public static RateListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RateListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RateListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.rate_list_item, root, attachToRoot, bindingComponent);
    }
    public static RateListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RateListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new view directly.
        return bind(inflater.inflate(R.layout.rate_list_item, null, false), bindingComponent);
    }
    public static RateListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RateListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from rate_list_item has a different root tag and is rejected with a
        // RuntimeException.
        if (!"layout/rate_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RateListItemBinding(bindingComponent, view);
    }
}
