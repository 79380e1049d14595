/*
 * Holds the update dialog's views in fields but binds no data to them. The constructor locates the
 * root layout, the close image, the text and the button. invalidateAll then marks a rebind as
 * pending, and the resulting executeBindings only clears that flag. The static inflate overloads
 * take one of two routes: with a parent they go through DataBindingUtil; without one they inflate
 * the view detached and hand it to bind, which checks the root's layout tag before constructing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class UpdateDialogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, found by its
     * tag. Slots 1 to 3 hold the close image, the text and the button, matching the casts in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_dialog_close, 1);
        sViewsWithIds.put(R.id.update_dialog_tv, 2);
        sViewsWithIds.put(R.id.update_dialog_btn, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.erongdu.wireless.views.NoDoubleClickButton updateButton;
    public final android.widget.ImageView closeImage;
    public final android.widget.TextView updateText;

    public UpdateDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was located by once the view is held in a field.
        this.rootLayout.setTag(null);
        this.updateButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3];
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.updateText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The all-ones start value is replaced when invalidateAll runs at the end of the constructor.
     * This layout uses only bit 0x1, which means a full rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // This layout declares no variables, so every id is reported as not set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during a rebind
            // sets fresh bits for the next pass. Nothing else is bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static UpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast, so the inflated layout must be the one tied to this binding type;
        // attachToRoot decides whether the view is added to root.
        return (UpdateDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.user_update_dialog, root, attachToRoot, bindingComponent);
    }
    public static UpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.user_update_dialog, null, false), bindingComponent);
    }
    public static UpdateDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from the expected layout carries a different or null tag, and fails
        // here with a RuntimeException naming that tag.
        if (!"layout/user_update_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateDialogBinding(bindingComponent, view);
    }
}
