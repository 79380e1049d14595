/*
 * Data binding for one text chip: setters store a variable, set its dirty bit and request a
 * rebind, and executeBindings later copies the dirty values onto the TextView. The dirty bits are
 * shared under the instance lock between setters on any thread and the rebind. The static inflate
 * and bind methods build the binding from the auto_setup_tx_item layout and reject views that were
 * not inflated from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

/**
 * Binding of one tag chip of the auto-invest setup (auto_setup_tx_item): the chip shows its value
 * and carries its position and click listener.
 */
public class AutoSetupTxItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView textView;

    // variables
    private String value;
    private int position;
    private View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks value, 0x4 the click listener and 0x8 a full rebind; starting at -1 marks
     * everything dirty until invalidateAll resets it.
     */
    private long dirtyFlags = -1;

    public AutoSetupTxItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; both masks in executeBindings include 0x8, so every
            // view is rewritten.
            dirtyFlags = 0x8L;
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
        // No variable id is accepted, so values must be set through the typed setters.
        return false;
    }

    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getValue() {
        return value;
    }

    public void setPosition(int position) {
        // Position sets no dirty bit and triggers no rebind, as no view shows it.
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that runs during the binding
            // marks its change for the next pass.
            this.dirtyFlags = 0;
        }
        // 0x9 means the value changed or a full rebind is pending; for example, after setValue
        // alone the flags are 0x1 and only the text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, value);
        }
        // 0xc is the listener bit 0x4 together with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }

    public static AutoSetupTxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AutoSetupTxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.auto_setup_tx_item, root, attachToRoot, bindingComponent);
    }

    public static AutoSetupTxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AutoSetupTxItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.auto_setup_tx_item, null, false), bindingComponent);
    }

    public static AutoSetupTxItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AutoSetupTxItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag written for this layout shows the view was inflated from
        // auto_setup_tx_item; any other view fails at once.
        if (!"layout/auto_setup_tx_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoSetupTxItemBinding(bindingComponent, view);
    }
}
