/*
 * Wraps the main_act layout in a data-binding object that exposes its content FrameLayout and
 * BottomNavigationBar. It binds no variables: setVariable rejects every id and executeBindings
 * only clears the dirty flags. Instances come from the static inflate and bind helpers, which
 * check the root view's tag before calling the constructor.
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
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;

public class MainActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: content goes to slot 1 and
     * tabs to slot 2, leaving slot 0 for the root, which is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout contentFrame;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 1.
     * Any non-zero value counts as a pending binding.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;
    public final BottomNavigationBar bottomNavigationBar;

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public MainActBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        this.bottomNavigationBar = (BottomNavigationBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this class ever sets.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            // No view is written in this pass; it only resets the flags, so hasPendingBindings
            // turns false until invalidateAll runs again.
            return;
        }
    }

    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainActBinding) DataBindingUtil.inflate(inflater, R.layout.main_act, root, attachToRoot, bindingComponent);
    }

    public static MainActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.main_act, null, false), bindingComponent);
    }

    public static MainActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, ends in a RuntimeException.
        if ("layout/main_act_0".equals(view.getTag())) {
            return new MainActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
