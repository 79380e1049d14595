/*
 * Wraps the mine_bankcard_add_item layout. The static inflate and bind methods lead to the
 * constructor, which captures the single tagged TextView at index 0 and schedules a first rebind.
 * The view model accessors keep no state, so no value flows into the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

/**
 * Binding for mine_bankcard_add_item. No observed fields (0 passed to super) and no bound
 * expressions, so executeBindings() only clears flags.
 */
public class BankcardAddItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView titleText;
    /**
     * Holds -1 until the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public BankcardAddItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks mapBindings for a single view and takes it from index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BankcardAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BankcardAddItemBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.mine_bankcard_add_item, root, attachToRoot, bindingComponent);
    }

    public static BankcardAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind() for the tag check.
        return bind(inflater.inflate(R.layout.mine_bankcard_add_item, null, false), bindingComponent);
    }

    public static BankcardAddItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the layout's root tag, a null tag included, causes a RuntimeException
        // that shows the tag it carried.
        if (!"layout/mine_bankcard_add_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankcardAddItemBinding(bindingComponent, view);
    }

    /**
     * Bit 0x2 is the full-rebind bit, but executeBindings() has no views to update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until executeBindings() zeroes the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 72 returns true without storing the value; every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 72 :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MenuItemViewModel viewModel) {
    }

    public MenuItemViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this zeroing, hasPendingBindings() reports false until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
