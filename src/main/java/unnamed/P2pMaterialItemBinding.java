/*
 * Binds a single image cell to a KeyValuePair, passing the pair's key to
 * ViewBindingAdapters.loadImage for iconView. The binding comes from inflate or bind, and
 * setViewModel or setVariable records the model and sets a dirty bit. executeBindings later clears
 * the bits and loads the image. The dirtyFlags word, locked on this instance, is the only state
 * shared between those steps, and no model field is observed.
 */
package unnamed;

import android.view.View;

public class P2pMaterialItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null map, every bound view is found by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView iconView;
    // variables
    private com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair viewModel;
    private long dirtyFlags = -1;

    public P2pMaterialItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots come back: the root RelativeLayout at 0 and the ImageView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 test in executeBindings, so the image is loaded again on
                // the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work remains until executeBindings resets the word to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 72 sets the model; other ids return false. A non-KeyValuePair value throws
            // ClassCastException.
            case 72 :
                setViewModel((com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair viewModel) {
        // The field is set before the bit, so the rebind that follows reads the new pair.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got zero observed fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setViewModel during binding keeps its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelKey = null;
        com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // Only key is read. With a null model, loadImage still runs and receives a null key.
            if (viewModel != null) {
                // read viewModel.key
                viewModelKey = viewModel.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both Drawable arguments are passed as null. loadImage runs on every rebind,
            // including the first one after construction.
            ViewBindingAdapters.loadImage(this.iconView, viewModelKey, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
    }
    public static P2pMaterialItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pMaterialItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (P2pMaterialItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.p2p_material_item, root, attachToRoot, bindingComponent);
    }
    public static P2pMaterialItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pMaterialItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.p2p_material_item, null, false), bindingComponent);
    }
    public static P2pMaterialItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pMaterialItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the "layout/p2p_material_item_0" tag throws RuntimeException instead of
        // being bound.
        if (!"layout/p2p_material_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pMaterialItemBinding(bindingComponent, view);
    }
}
