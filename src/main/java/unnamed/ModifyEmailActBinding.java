/*
 * Binds a layout that holds a toolbar and a content frame, and exposes both as public fields. It
 * has no variables and observes no data. The inflate overloads either go through DataBindingUtil
 * or inflate the layout directly and hand the root to bind, which checks the root's tag before
 * building the binding. The dirty flag only records that a first pass is pending, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class ModifyEmailActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to put the view with the content id into slot 1 of the bindings array. The
     * toolbar has no entry here, so it is found through its layout tag and fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public final FrameLayout contentFrame;
    /**
     * Starts at -1, which sets every bit, until the constructor's call to invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1;
    public final ToolBar toolBar;

    public ModifyEmailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests two slots, one for each captured view, and the casts below must match that slot
        // order.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        // Clears the binding tag that let mapBindings find the toolbar, so the view's tag is free
        // for other uses.
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, and hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ModifyEmailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyEmailActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_email_act, root, attachToRoot, bindingComponent);
    }

    public static ModifyEmailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_modify_email_act, null, false), bindingComponent);
    }

    public static ModifyEmailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // whose tag is null, ends in the RuntimeException below.
        if ("layout/mine_modify_email_act_0".equals(view.getTag())) {
            return new ModifyEmailActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
