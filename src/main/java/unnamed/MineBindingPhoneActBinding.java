package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Binding for the mine_binding_phone_act layout; it declares no variables, so nothing is ever read
 * into the views and only the view references matter.
 */
public class MineBindingPhoneActBinding extends android.databinding.ViewDataBinding {
    
    /** Views to be bound */    
    public final FrameLayout contentLayout;
    public final ToolBar toolBar;


    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll() call resets it to the
     * single valid bit.
     */
    private long dirtyFlags = -1L;

    
    public MineBindingPhoneActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are collected: index 0 is the toolbar, index 1 is the content layout, found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        // Clearing the tag after lookup keeps the binding-only tag from being read later as a real
        // view tag.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.content to slot 1 so the content layout is looked up by id rather than by
        // binding tag.
        sViewsWithIds.put(R.id.content, 1);
    }

    @Override
    public void invalidateAll() {
        //步奏1：标记所有标志位为脏
        synchronized(this) {
            // Only bit 0x1 exists here; it marks the one full initial pass.
            dirtyFlags = 0x1L;
        }
        //步奏2：调用父Binding类请求重新绑定的方法
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        // No variables are declared for this layout, so every id is refused with false.
        switch(variableId) {
        default:
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable ,int fieldId) {
        // No observable fields are watched, so no change notice is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // 更新数据
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so a change raised during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates the widgets in the layout file by using factory of default binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @return Returns an instance of MineBindingPhoneActBinding binding to mine_binding_phone_act layout file.
     */
    public static MineBindingPhoneActBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the widgets in the layout.xml file by binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @param bindingComponent Is used to create a binding instance based on the inflated views.
     * @return An instance of MineBindingPhoneActBinding binding to mine_binding_phone_act layout file.
     */
    public static MineBindingPhoneActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineBindingPhoneActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_binding_phone_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Looks for and loads the layout file of this Binding class  and  inflates the widgets via default binding component
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @return An instance of MineBindingPhoneActBinding binding to mine_binding_phone_act layout file.
     */
    public static MineBindingPhoneActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks for and loads the layout file of this binding class and  inflates the widgets by using the provided factory
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent is used to create Binding.
     * @return  An instance of MineBindingPhoneActBinding binding to mine_binding_phone_act layout file.
     */
    public static MineBindingPhoneActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.mine_binding_phone_act, null, false), component);
    }
    /**
     * An instance of MineBindingPhoneActBinding binding to the given root view.
     */
    public static MineBindingPhoneActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * An instance of MineBindingPhoneActBinding binding to the given root view via the DataBindingComponent .
     */
    public static MineBindingPhoneActBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view inflated from a different layout carries a different tag; failing here stops
        // views from being cast to the wrong types.
        if (!"layout/mine_binding_phone_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineBindingPhoneActBinding(component, view);
    }
}
