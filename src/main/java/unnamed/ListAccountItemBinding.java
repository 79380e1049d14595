/*
 * Binds one menu cell to an AssetMenuItem and a boolean: the item gives the icon drawable and a
 * title string resource, and the boolean hides the trailing divider. Each setter stores its value,
 * sets its own dirty bit under the object's lock (0x1 for item, 0x2 for isPrincipal), notifies its
 * property id and asks for a rebind. invalidateAll sets 0x4. executeBindings then updates only the
 * views whose inputs changed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

/**
 * Binding of one cell of the account page's menu grid (list_account_item): icon and title of the
 * menu entry; the divider after the cell is hidden for the last cell of a row (isPrincipal).
 */
public class ListAccountItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final ImageView iconImage;
    private final TextView titleText;
    private final View divider;

    // variables
    private AssetMenuItem item;
    private boolean isPrincipal;

    private long dirtyFlags = -1;

    public ListAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views: the root at index 0, then icon, title and divider at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and both masks in executeBindings include it.
            dirtyFlags = 0x4L;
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
        switch (variableId) {
            // 72 selects item and 70 selects isPrincipal, the same ids the two setters notify
            // with.
            case 72: {
                setItem((AssetMenuItem) variable);
                return true;
            }
            case 70: {
                setIsPrincipal((Boolean) variable);
                return true;
            }
        }
        return false;
    }

    public void setItem(AssetMenuItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public AssetMenuItem getItem() {
        return item;
    }

    public void setIsPrincipal(boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public boolean getIsPrincipal() {
        return isPrincipal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AssetMenuItem item = this.item;
        // 0x5 means an item change or a full refresh, so an isPrincipal change alone leaves the
        // icon and title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives a null drawable, which clears the image.
            Drawable icon = item == null ? null : item.getIcon();
            this.iconImage.setImageDrawable(icon);
            // The title is a string resource id. 0 counts as no title and clears the text instead
            // of looking up resource 0.
            if (item != null && item.getTitle() != 0) {
                this.titleText.setText(item.getTitle());
            } else {
                this.titleText.setText(null);
            }
        }
        // 0x6 means an isPrincipal change or a full refresh. For example, true gives GONE, so the
        // divider takes no space, and false shows it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(isPrincipal ? View.GONE : View.VISIBLE);
        }
    }

    public static ListAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_account_item, root, attachToRoot, bindingComponent);
    }

    public static ListAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListAccountItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_account_item, null, false), bindingComponent);
    }

    public static ListAccountItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListAccountItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/list_account_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListAccountItemBinding(bindingComponent, view);
    }
}
