/*
 * Fills one notice list row from a RecordItem: setItem stores the item and marks bit 0x1, and
 * executeBindings writes its title into titleText and its date into contentText. The binding
 * observes nothing inside the item, so a changed title or date shows only after setItem or
 * invalidateAll is called again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class MineNoticeItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView contentText;
    /**
     * May be null; both text views are then set to null.
     */
    private RecordItem mItem;

    /**
     * All bits set, so the first executeBindings() pass binds both text views.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observed-object slots, which is why onFieldChange has nothing
     * to handle.
     */
    public MineNoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        
        rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        
        titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind; the mask 0x3 in executeBindings() covers it and the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 72 is accepted, as the row item.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 72:
                setItem((RecordItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(RecordItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is the item bit; together with 0x2 from invalidateAll it makes up the 0x3
            // mask that both blocks in executeBindings test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public RecordItem getItem() {
        return mItem;
    }

    /**
     * Always false: no field was registered, so no property change is routed here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a setItem that arrives during
        // binding leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemTitle = null;
        RecordItem item = mItem;

        // Both values are read together, so either bit refreshes both text views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The item's date, not its content, is what lands in contentText.
            TextViewBindingAdapter.setText(this.contentText, itemDate);
        }
    }
    public static MineNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineNoticeItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_notice_item, root, attachToRoot, bindingComponent);
    }
    public static MineNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.mine_notice_item, null, false), bindingComponent);
    }
    public static MineNoticeItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag gets a RuntimeException rather than a binding.
        if (!"layout/mine_notice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineNoticeItemBinding(bindingComponent, view);
    }
}
