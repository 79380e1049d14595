/*
 * Binds one grid cell, a single TextView that is also the root, to an AssetMenuItem: the item's
 * icon is placed above the text, and its title id is turned into the text. setAccount or
 * setVariable stores the account, sets a dirty bit and requests a rebind. executeBindings later
 * reads the bits, clears them and writes only what changed to the view. The static inflate and
 * bind methods create instances, and bind rejects any view whose tag is not this layout's tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class GridAccountItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views that carry only an id,
     * so mapBindings fills just the one bound slot, index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    // variables
    private AssetMenuItem mAccount;

    /**
     * Dirty bits: 0x1 means the account changed and 0x4 means everything must be redrawn. Starting
     * at -1 marks every bit until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public GridAccountItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The root's plain tag is cleared before setRootTag, so the root tag holds this binding.
        // Binding the same view a second time then fails the tag check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, which drops any older bits, because the 0x4
            // bit alone makes executeBindings redo every value.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 72 is the account. Any id other than 72 and 70 returns false, so the caller
     * learns this layout lacks that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 72:
                setAccount((AssetMenuItem) variable);
                return true;
            case 70:
                // the loading variable is accepted but bound to nothing in this layout
                return true;
            default:
                return false;
        }
    }

    /**
     * Nothing is stored here, and isLoading returns false, so a loading value set through this
     * binding has no effect on the view.
     */
    public void setLoading(boolean Loading) {

    }

    public boolean isLoading() {
        return false;
    }

    public void setAccount(AssetMenuItem Account) {
        this.mAccount = Account;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while a rebind is in progress is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public AssetMenuItem getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observables (it passes 0 local field ids), so a field
        // change never schedules work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setAccount call after this
            // point sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetMenuItem Account = mAccount;
        int accountName = 0;
        String accountNameString = null;
        Drawable accountIcon = null;

        // 0x5 covers an account change (0x1) or a full invalidation (0x4). The inner check uses
        // the same mask, so the icon and text are always written together.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Account != null) {
                // read Account.title
                accountName = Account.getTitle();
                // read Account.icon
                accountIcon = Account.getIcon();
            }

            // This runs even when the account is null. SpanUtils.getString then receives 0, and
            // the drawable handed to setDrawableTop is null.
            accountNameString = SpanUtils.getString(accountName);


            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setDrawableTop(this.mboundView0, accountIcon);
                TextViewBindingAdapter.setText(this.mboundView0, accountNameString);
            }
        }
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridAccountItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.grid_account_item, root, attachToRoot, bindingComponent);
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_account_item, null, false), bindingComponent);
    }

    public static GridAccountItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // inflate(inflater, bindingComponent) reaches here with a freshly inflated view. A view
        // from another layout, or one already bound (its tag cleared by the constructor), throws
        // with the tag in the message.
        if (!"layout/grid_account_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridAccountItemBinding(bindingComponent, view);
    }

}
