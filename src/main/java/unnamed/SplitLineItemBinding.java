/*
 * Binds a layout holding a single view and no data. The constructor captures that view,
 * setVariable accepts the viewModel id without storing anything, and executeBindings only clears
 * the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;

public class SplitLineItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public SplitLineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one binding slot, the root at index 0; its binding tag is cleared after
        // capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SplitLineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplitLineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SplitLineItemBinding)DataBindingUtil.inflate(inflater, R.layout.split_line_item, root, attachToRoot, bindingComponent);
    }

    public static SplitLineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplitLineItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.split_line_item, null, false), bindingComponent);
    }

    public static SplitLineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplitLineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if (!"layout/split_line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplitLineItemBinding(bindingComponent, view);
    }

    private final View root;
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings report true until executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        // Returning true for 72 tells a caller that sets variables generically that the id was
        // handled, unlike any other id.
        boolean variableSet = true;
        switch (variableId) {
            // the variable is accepted but not bound to any view
            case 72 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The argument is discarded: no field is stored, no dirty bit is set and no change
     * notification or rebind happens.
     */
    public void setViewModel(FinancialItemViewModel viewModel) {
    }

    public FinancialItemViewModel getViewModel() {
        // Always returns null, whatever was passed to setViewModel.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole effect of a rebind here. Afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
