/*
 * Binds a layout whose only bound view is the toolbar exposed as toolBar. Variable id 163 is
 * reported as accepted, but nothing reaches a view, so a binding pass only clears the pending
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MineStatisticsActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ToolBar toolBar;

    private long dirtyFlags = -1;

    public MineStatisticsActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no model is observed and onFieldChange never has a
        // registration to route.
        super(bindingComponent, root, 0);
        // One tagged view, the toolbar at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here because executeBindings tests no bits. It only keeps
            // hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // The variable is accepted but not bound to any view.
            case 163 : {
                // Returning true tells the caller that id 163 was handled, even though no field or
                // flag changes.
                return true;
            }
        }
        // Any id other than 163 is reported as not handled.
        return false;
    }

    public void setStatistics(SecuritySettingsHolder statistics) {
    }

    public SecuritySettingsHolder getStatistics() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so change reports always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass just takes and clears the flags under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MineStatisticsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineStatisticsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineStatisticsActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_statistics_act, root, attachToRoot, bindingComponent);
    }
    public static MineStatisticsActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineStatisticsActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_statistics_act, null, false), bindingComponent);
    }
    public static MineStatisticsActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineStatisticsActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, null included, raises a
        // RuntimeException.
        if (!"layout/mine_statistics_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineStatisticsActBinding(bindingComponent, view);
    }
}
