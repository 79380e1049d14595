/*
 * Binds an auto-invest settings layout to an AutoInvestViewModel, showing the item's amount and
 * remark, setting a switch's opened state and a container's visibility from the item's selected
 * flag, and routing clicks on the switch and the container to two model methods. Model and item
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then consumes the bits
 * and updates only the views whose masks they match. One observable slot watches the
 * AmountInputViewModel returned by getItem, which is re-read and re-registered on every bind pass.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.SwitchButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class AutoInvestActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Fields are filled by index from the mapped bindings array: 0 toolbar, 1 amount text, 2
     * switch, 3 clickable container, 4 remark text.
     */
    public final ToolBar toolBar;
    private final TextView mboundView1;
    private final SwitchButton mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    // variables
    private AutoInvestViewModel mViewModel;
    /**
     * Two cached listeners, one for the container and one for the switch, are re-pointed at the
     * current model on each rebind instead of being recreated.
     */
    private ContainerClickListener mViewModelClickAndroidViewViewOnClickListener;
    private SwitchClickListener mViewModelClickAndroidViewViewOnClickListener_1;

    public AutoInvestActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A single observable slot, slot 0, holds the item returned by getItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 item replaced, 0x2 view model set, 0x4/0x8/0x10 for item field ids 82/53/171, and
     * 0x20 for a full refresh; the initial -1L is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so this refreshes all views and listeners.
            mDirtyFlags = 0x20L;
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
        // Only id 163 sets the model; any other id returns false and changes nothing.
        if (163 == variableId) {
            setViewModel((AutoInvestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AutoInvestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new model re-reads the item and rewires both
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AutoInvestViewModel getViewModel() {
        return mViewModel;
    }

    public static class ContainerClickListener implements android.view.View.OnClickListener{
        private AutoInvestViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDetail(arg0);
        }
        public ContainerClickListener setValue(AutoInvestViewModel value) {
            this.value = value;
            // Returning null for a null model makes the view get a null listener, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
    }
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        private AutoInvestViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoInvestClick(arg0);
        }
        public SwitchClickListener setValue(AutoInvestViewModel value) {
            this.value = value;
            // Same null rule as ContainerClickListener, applied to the switch's listener.
            return value == null ? null : this;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AmountInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AmountInputViewModel Item, int fieldId) {
        // Field id 0 means the whole item may have changed, so bit 0x1 (in every mask) refreshes
        // all item-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock leaves any change made during binding
        // queued for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountInputViewModel item = null;
        AutoInvestViewModel viewModel = mViewModel;
        SwitchClickListener viewModelClickAndroidViewViewOnClickListener_1 = null;
        ContainerClickListener viewModelClickAndroidViewViewOnClickListener = null;
        java.lang.String desc = null;
        boolean hintsAutoInvest = false;
        java.lang.String hints = null;

        // With a null model or item the strings stay null and hintsAutoInvest stays false, so the
        // texts are cleared and false goes to both selected-flag adapters.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (viewModel != null) {
                // read viewModel.item
                item = viewModel.getItem();
            }
            // Moves the observer onto whichever item getItem now returns, dropping the old one.
            updateRegistration(0, item);



                // 0x27 is 0x20, 0x4 (field 82), 0x2 and 0x1, which are every way the amount text
                // can change.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (item != null) {
                            // read viewModel.item.amount
                            desc = item.getAmount();
                        }
                }
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (item != null) {
                            // read viewModel.item.selected
                            hintsAutoInvest = item.isSelected();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (item != null) {
                            // read viewModel.item.remark
                            hints = item.getRemark();
                        }
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, desc);
        }
        // Listeners depend only on the model, so just a new model (0x2) or a full refresh (0x20)
        // rewires them.
        if ((dirtyFlags & 0x22L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onAutoInvestClick
                    viewModelClickAndroidViewViewOnClickListener_1 = (((mViewModelClickAndroidViewViewOnClickListener_1 == null) ? (mViewModelClickAndroidViewViewOnClickListener_1 = new SwitchClickListener()) : mViewModelClickAndroidViewViewOnClickListener_1).setValue(viewModel));

                    // read viewModel::openDetail
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new ContainerClickListener()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener_1);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // The one selected flag drives both the switch's opened state and the container's
        // visibility, so they update together.
        if ((dirtyFlags & 0x2bL) != 0) {

            SwitchButtonBindingAdapters.setOpenedState(this.mboundView2, hintsAutoInvest);
            ViewBindingAdapters.setViewVisible(this.mboundView3, hintsAutoInvest);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, hints);
        }
    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent before inflating
     * or binding.
     */
    public static AutoInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AutoInvestActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.auto_invest_act, root, attachToRoot, bindingComponent);
    }
    public static AutoInvestActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoInvestActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.auto_invest_act, null, false), bindingComponent);
    }
    public static AutoInvestActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoInvestActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views whose root tag matches this layout are accepted; anything else throws before
        // children are cast by index.
        if (!"layout/auto_invest_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoInvestActBinding(bindingComponent, view);
    }
}
