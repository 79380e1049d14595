/*
 * Binds the invite rule layout, which declares no variables. The constructor picks up the toolbar
 * and the content text view, and the binding never writes anything to either one. The dirty flags
 * only let the base class see one pending bind, which executeBindings clears without touching any
 * view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class InviteRuleActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the content text view's resource id to slot 1. That is how mapBindings finds a view
     * that has no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
    }

    public final TextView contentText;
    /**
     * Starts at -1 so a bind is pending from construction; invalidateAll then sets it to 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public InviteRuleActBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentText = (TextView) bindings[1];
        // Only toolBar's tag is cleared here; contentText comes from the id table above.
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is rejected and the caller learns that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a bind does. Callers set the content text and the toolbar
            // through the public fields.
            mDirtyFlags = 0;
        }
    }

    public static InviteRuleActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InviteRuleActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InviteRuleActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_invite_rule_act, root, attachToRoot, bindingComponent);
    }

    public static InviteRuleActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteRuleActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_invite_rule_act, null, false), bindingComponent);
    }

    public static InviteRuleActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InviteRuleActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag names any other layout, or that has no tag.
        if (!"layout/mine_invite_rule_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteRuleActBinding(bindingComponent, view);
    }

    /**
     * Assigned from slot 0 in the constructor and never updated by the binding.
     */
    public final ToolBar toolBar;
}
