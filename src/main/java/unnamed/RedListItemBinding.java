/*
 * Binds a list-row layout with a checkbox to a CashCouponViewModel, which setViewModel registers
 * as the observed object in slot 0. A change to the checked state sets its own dirty bit, so
 * executeBindings can update just the checkbox. A whole-object change re-reads the label, title,
 * time, rule, background and enabled state. The flag passed to setViewVisible for the checkbox is
 * the inverse of isEnabled.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;

public class RedListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CashCouponViewModel viewModel;
    /**
     * Bits: 0x1 view model set or replaced as a whole, 0x2 checked changed, 0x4 full refresh. The
     * constructor's invalidateAll replaces this initial -1.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout root;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView infoText;
    private final CheckBox checkBox;
    /**
     * Public, unlike the other views, so callers can reach them directly; they still receive bound
     * values in executeBindings.
     */
    public final LinearLayout logoContainer;
    public final TextView nameText;

    public RedListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot indexes follow layout order rather than field order: logoContainer is index 1 and
        // nameText is index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[5];
        this.infoText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.logoContainer = (android.widget.LinearLayout) bindings[1];
        this.logoContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x5 and 0x7, so a full refresh updates every view.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 72 is accepted; other ids return false and change nothing.
            case 72:
                setViewModel(((CashCouponViewModel) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CashCouponViewModel viewModel) {
        // Registering first points slot 0 at the new object, so the old view model stops
        // triggering rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public CashCouponViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CashCouponViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CashCouponViewModel data, int fieldId) {
        // Id 0 marks the whole object dirty, id 68 sets only 0x2, and other ids return false
        // without a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // checked
            case 68: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEnabledInverse = false;
        Drawable viewModelBackground = null;
        String viewModelRule = null;
        CashCouponViewModel viewModel = this.viewModel;
        Spannable viewModelLabel = null;
        String viewModelTimeText = null;
        boolean viewModelChecked = false;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped on a checked-only change.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                    viewModelRule = viewModel.getRule();
                    viewModelEnabledInverse = viewModel.isEnabled();
                    viewModelLabel = viewModel.getLabel();
                    viewModelTimeText = viewModel.getTimeText();
                    viewModelTitle = viewModel.getTitle();
                }
                // read !(viewModel.enabled)
                viewModelEnabledInverse = !viewModelEnabledInverse;
            }

            // Read on any dirty bit, so both a checked change and a full refresh update the
            // checkbox.
            if (viewModel != null) {
                viewModelChecked = viewModel.isChecked();
            }
        }
        // Example: a checked change sets 0x2. Since 0x2 & 0x5 is 0, the texts and background are
        // left alone and only setChecked below runs.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.infoText, viewModelTimeText);
            ViewBindingAdapters.setViewVisible((View) this.checkBox, viewModelEnabledInverse);
            // logoContainer takes the view model's drawable as its background; with no view model
            // null is passed.
            ViewBindingAdapter.setBackground(this.logoContainer, viewModelBackground);
            TextViewBindingAdapter.setText(this.nameText, viewModelRule);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so rebinding the same value raises no change callback.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; the detached ones go
     * through bind's tag check.
     */
    public static RedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RedListItemBinding) DataBindingUtil.<RedListItemBinding>inflate(inflater, R.layout.red_list_item, root, attachToRoot, bindingComponent);
    }

    public static RedListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.red_list_item, null, false), bindingComponent);
    }

    public static RedListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag is rejected with a RuntimeException.
        if (!"layout/red_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedListItemBinding(bindingComponent, view);
    }
}
