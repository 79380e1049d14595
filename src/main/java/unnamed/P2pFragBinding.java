/*
 * Binds the p2p_frag layout. The constructor walks the inflated tree once to pull out the toolbar,
 * the tab strip and the view pager, and keeps them as public final fields for the caller to set
 * up. No layout variable is stored or bound. The dirty-flag cycle therefore does one thing:
 * invalidateAll() sets a bit, requestRebind() schedules executeBindings(), and that method clears
 * the bit, which keeps hasPendingBindings() accurate. bind() checks the root view's tag before it
 * calls the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class P2pFragBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id rather than by binding tag, with the slot each takes in
     * the array that mapBindings() fills; slot 0 holds the toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolbar;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    
    public P2pFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks root once and returns 3 slots: index 0 is the toolbar, 1 is the tabs and 2 is the
        // pager, the last two found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        // Only the tag-found toolbar has its binding tag cleared; the id-found pager and tabs keep
        // their tags.
        this.toolbar.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[2];
        this.tabs = (android.support.design.widget.TabLayout) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first pass, so hasPendingBindings() is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // id of the viewModel variable; this layout does not bind it
            case 163 :
                return true;
        }
        return false;
    }

    /**
     * Ignores its argument because no field stores it, which is why getViewModel() always returns
     * null.
     */
    public void setViewModel(ProjectTypeTabs ViewModel) {
    }
    public ProjectTypeTabs getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole pass and no view is written; hasPendingBindings() stays
        // false until the next invalidateAll().
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static P2pFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it, attaching to root only when
        // attachToRoot is true.
        return (P2pFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_frag, root, attachToRoot, bindingComponent);
    }
    public static P2pFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams, then
        // binds through the tag-checked bind().
        return bind(inflater.inflate(R.layout.p2p_frag, null, false), bindingComponent);
    }
    public static P2pFragBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, is rejected, and the message shows the tag that was found.
        if (!"layout/p2p_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pFragBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
