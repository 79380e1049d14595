/*
 * Binds a detail screen's layout to an AutoDetailViewModel, copying five strings from the model's
 * detail item into text views and wiring the bottom button's click to the model. Setters and
 * change callbacks only OR bits into the mDirtyFlags bitmask and request a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks they hit. Two
 * observable slots are kept registered: slot 1 watches the model's detail ObservableField and slot
 * 0 watches the item it currently holds, so swapping the item or changing one of its properties
 * both trigger a rebind.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class AutoDetailActBinding extends android.databinding.ViewDataBinding {

    /**
     * With no included layouts and no id-only views, every bound view is located through its
     * binding tag during mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final ToolBar toolBar;
    /**
     * The mboundView fields are the unnamed bound views, taken by index from the mapped bindings
     * array.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final TextView descText;
    private final NoDoubleClickButton mboundView6;
    // variables
    private AutoDetailViewModel mViewModel;
    /**
     * Kept across rebinds so executeBindings can re-point one listener instance at the current
     * model instead of allocating a new one each time.
     */
    private AutoDetailClickListener mViewModelClickAndroidViewViewOnClickListener;

    public AutoDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 for the detail item and slot 1 for its
        // ObservableField holder, matching the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 2);
        // Seven views are mapped at indexes 0 to 6; the index order fixes which field each view
        // lands in.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (NoDoubleClickButton) bindings[6];
        this.mboundView6.setTag(null);
        // Index 5 is the description text and index 6 is the button, so the fields are not
        // assigned in index order.
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the initial -1L in mDirtyFlags is overwritten here.
        invalidateAll();
    }
    /**
     * Bits: 0x1 item replaced, 0x2 holder replaced, 0x4 view model set, 0x8/0x10/0x20/0x40/0x80
     * for item field ids 82/136/151/12/91, and 0x100 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask that executeBindings tests, so this one bit refreshes every
            // view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 163 is accepted; any other id leaves state untouched and returns false so the
        // caller can tell it was not consumed.
        if (163 == variableId) {
            setViewModel((AutoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AutoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, because a new model can mean a new detail holder, a new
            // item and a new click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AutoDetailViewModel getViewModel() {
        return mViewModel;
    }

    public static class AutoDetailClickListener implements android.view.View.OnClickListener{
        private AutoDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // setValue returns null for a null model, so the button is then given a null listener
            // rather than one that would call through a null model.
            this.value.onSetupClick(arg0);
        }
        public AutoDetailClickListener setValue(AutoDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detail item and slot 1 is the ObservableField holding it; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AutoInvestDetailViewModel) object, fieldId);
            case 1 :
                return onChangeItemRef((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AutoInvestDetailViewModel Item, int fieldId) {
        // Field id 0 signals that every property may have changed, so bit 0x1 (inside every mask)
        // refreshes all texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRef(android.databinding.ObservableField<AutoInvestDetailViewModel> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemPriceScheduleTime = null;
        java.lang.String itemP2pTypeDesc = null;
        AutoInvestDetailViewModel item = null;
        java.lang.String desc = null;
        android.databinding.ObservableField<AutoInvestDetailViewModel> itemRef = null;
        AutoDetailViewModel viewModel = mViewModel;
        AutoDetailClickListener viewModelClickAndroidViewViewOnClickListener = null;
        java.lang.String itemCycles = null;

        // 0x1ff covers all nine bits; with a null model, holder or item every string stays null
        // and the views are cleared.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (viewModel != null) {
                // read viewModel.detail
                itemRef = viewModel.detail;
            }
            // Re-registering moves the observer from any old holder to the current one, or drops
            // it when the holder is null.
            updateRegistration(1, itemRef);


            if (itemRef != null) {
                // read viewModel.detail.get()
                item = itemRef.get();
            }
            updateRegistration(0, item);

            // 0x147 is 0x100, 0x40 (field 12) and 0x7 (item, holder or model swapped), which are
            // all the reasons the schedule text can change.
            if ((dirtyFlags & 0x147L) != 0) {

                    if (item != null) {
                        // read viewModel.detail.scheduleText
                        itemPriceScheduleTime = item.getScheduleText();
                    }
            }
            if ((dirtyFlags & 0x187L) != 0) {

                    if (item != null) {
                        // read viewModel.detail.minApr
                        desc = item.getMinApr();
                    }
            }
            if ((dirtyFlags & 0x10fL) != 0) {

                    if (item != null) {
                        // read viewModel.item.amount
                        itemAmount = item.getAmount();
                    }
            }
            if ((dirtyFlags & 0x127L) != 0) {

                    if (item != null) {
                        // read viewModel.item.cycles
                        itemCycles = item.getCycles();
                    }
            }
            if ((dirtyFlags & 0x117L) != 0) {

                    if (item != null) {
                        // read viewModel.detail.p2pType
                        itemP2pTypeDesc = item.getP2pType();
                    }
            }
        }

        if ((dirtyFlags & 0x10fL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemAmount);
        }
        if ((dirtyFlags & 0x117L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemP2pTypeDesc);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemCycles);
        }
        if ((dirtyFlags & 0x147L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemPriceScheduleTime);
        }
        // 0x104 fires only for a new model or a full refresh, since item changes do not alter the
        // click target.
        if ((dirtyFlags & 0x104L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onSetupClick
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new AutoDetailClickListener()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }
    /**
     * The inflate overloads without a component use the default DataBindingComponent; both routes
     * end up constructing this class.
     */
    public static AutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AutoDetailActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.auto_detail_act, root, attachToRoot, bindingComponent);
    }
    public static AutoDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.auto_detail_act, null, false), bindingComponent);
    }
    public static AutoDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutoDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout, whose root tag would differ, before
        // casting their children by index.
        if (!"layout/auto_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoDetailActBinding(bindingComponent, view);
    }
}
