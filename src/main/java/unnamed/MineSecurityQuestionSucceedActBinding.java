/*
 * Binds a layout whose only bound view is the toolbar exposed as toolBar; with no variables and no
 * observed model, a binding pass does nothing but clear the pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MineSecurityQuestionSucceedActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ToolBar toolBar;

    private long dirtyFlags = -1;

    public MineSecurityQuestionSucceedActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no model is ever registered and onFieldChange has nothing to
        // route.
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
            // 0x1 is the only flag used. It makes hasPendingBindings report true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
        // No variable id is accepted, so setVariable returns false for every id and the value is
        // ignored.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change report returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only takes and clears the flags, which turns
        // hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MineSecurityQuestionSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineSecurityQuestionSucceedActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_security_question_succeed_act, root, attachToRoot, bindingComponent);
    }
    public static MineSecurityQuestionSucceedActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionSucceedActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_security_question_succeed_act, null, false), bindingComponent);
    }
    public static MineSecurityQuestionSucceedActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionSucceedActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout tag, null included, is rejected with a
        // RuntimeException.
        if (!"layout/mine_security_question_succeed_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSecurityQuestionSucceedActBinding(bindingComponent, view);
    }
}
