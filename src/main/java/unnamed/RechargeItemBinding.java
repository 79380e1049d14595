/*
 * Binds a list-row layout to a RechargeItemViewModel, which is itself the observed object.
 * setViewModel registers it in slot 0, and its field changes set dirty bits that executeBindings
 * turns into view updates. The text fields, the row click listener and two visibility flags are
 * refreshed together under mask 0x5. The selected state has its own bit, so toggling it touches
 * only badgeContainer. Row clicks reach the view model's onClick through a cached
 * ItemClickListener.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class RechargeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private RechargeItemViewModel viewModel;
    private RechargeItemBinding.ItemClickListener itemClickListener;
    /**
     * Bits: 0x1 view model set or replaced as a whole, 0x2 selected changed, 0x4 full refresh. The
     * constructor's invalidateAll overwrites this initial -1 with 0x4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;
    private final TextView nameText;
    private final TextView valueText;
    private final TextView subtitleText;
    private final LinearLayout badgeContainer;
    private final LinearLayout arrowContainer;
    private final TextView hintText;
    private final LinearLayout dividerContainer;
    private final TextView descriptionText;

    public RechargeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots with the root at index 0; each view's tag is cleared after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.badgeContainer = (android.widget.LinearLayout) bindings[4];
        this.badgeContainer.setTag(null);
        this.arrowContainer = (android.widget.LinearLayout) bindings[5];
        this.arrowContainer.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        this.dividerContainer = (android.widget.LinearLayout) bindings[7];
        this.dividerContainer.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[8];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x5 and 0x7, so a full refresh updates every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 72 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 72:
                setViewModel(((RechargeItemViewModel) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RechargeItemViewModel viewModel) {
        // Registering before storing points slot 0 at the new object, so the previous view model
        // no longer triggers rebinds; a null argument leaves nothing observed.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public RechargeItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((RechargeItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(RechargeItemViewModel data, int fieldId) {
        // Field id 0 marks the whole object dirty. Only id 168 narrows the update to bit 0x2, and
        // other ids return false without scheduling a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // selected
            case 168: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so bits set during this pass schedule a further
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataFormattedTime = null;
        boolean booleanBoneViewTextUtilsIsEmptyDataTips = false;
        RechargeItemViewModel viewModel = this.viewModel;
        String dataTips = null;
        String dataFee = null;
        String dataNote = null;
        ItemClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        String dataSignedAmount = null;
        boolean booleanBoneViewTextUtilsIsEmptyDataNote = false;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x1 or 0x4 re-reads every text value and rebuilds the listener; a selected-only
            // change skips this block.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    dataFormattedTime = viewModel.getFormattedTime();
                    dataTips = viewModel.getTips();
                    dataFee = viewModel.getFee();
                    dataNote = viewModel.getNote();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (itemClickListener == null) ? (itemClickListener = new ItemClickListener()) : itemClickListener;
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.attach(viewModel);
                    dataSignedAmount = viewModel.getSignedAmount();
                }

                // TextUtils.isEmpty is true for null or an empty string, so after the negations
                // below each flag is true only when its text has content. With a null view model
                // both flags end false.
                booleanBoneViewTextUtilsIsEmptyDataTips = TextUtils.isEmpty(dataTips);
                booleanBoneViewTextUtilsIsEmptyDataNote = TextUtils.isEmpty(dataNote);
                booleanBoneViewTextUtilsIsEmptyDataTips = !booleanBoneViewTextUtilsIsEmptyDataTips;
                booleanBoneViewTextUtilsIsEmptyDataNote = !booleanBoneViewTextUtilsIsEmptyDataNote;
            }

            // Read on any dirty bit, because selection is needed both by its own bit and by a full
            // refresh.
            if (viewModel != null) {
                dataSelected = viewModel.isSelected();
            }
        }

        // Example: a selected change sets 0x2. Since 0x2 & 0x5 is 0 this block is skipped, while
        // 0x2 & 0x7 is nonzero, so only badgeContainer's visibility is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves the listener null, which clears the row's click handler.
            this.root.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // By this wiring, nameText shows the fee, valueText the formatted time and
            // subtitleText the signed amount; arrowContainer follows tips and dividerContainer
            // follows note.
            TextViewBindingAdapter.setText(this.nameText, dataFee);
            TextViewBindingAdapter.setText(this.valueText, dataFormattedTime);
            TextViewBindingAdapter.setText(this.subtitleText, dataSignedAmount);
            ViewBindingAdapters.setViewVisible(this.arrowContainer, booleanBoneViewTextUtilsIsEmptyDataTips);
            TextViewBindingAdapter.setText(this.hintText, dataTips);
            ViewBindingAdapters.setViewVisible(this.dividerContainer, booleanBoneViewTextUtilsIsEmptyDataNote);
            TextViewBindingAdapter.setText(this.descriptionText, dataNote);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // dataSelected defaults to false, so with no view model the badge flag is false.
            ViewBindingAdapters.setViewVisible(this.badgeContainer, dataSelected);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; the detached ones go
     * through bind's tag check.
     */
    public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RechargeItemBinding) DataBindingUtil.<RechargeItemBinding>inflate(inflater, R.layout.recharge_item, root, attachToRoot, bindingComponent);
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharge_item, null, false), bindingComponent);
    }

    public static RechargeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag is rejected with a RuntimeException.
        if (!"layout/recharge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeItemBinding(bindingComponent, view);
    }
public static class ItemClickListener implements android.view.View.OnClickListener{
        private RechargeItemViewModel value;
        /**
         * Returns null for a null view model, so the row's click listener is cleared rather than
         * set to one that would call through null.
         */
        public RechargeItemBinding.ItemClickListener attach(RechargeItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
