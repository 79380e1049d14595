/*
 * Binds a payment status row to a ReceivedStatusItem. amount and name become the left and right
 * text of rowOne, date goes to titleText, remark to amountText, and the icon Drawable to iconView.
 * The binding comes from inflate or bind, takes its model through setViewModel or setVariable, and
 * executeBindings writes the five values. The dirtyFlags word, locked on this instance, is the
 * state these calls share. No model field is observed, so only a new setViewModel or invalidateAll
 * refreshes the row.
 */
package unnamed;

import android.databinding.adapters.ImageViewBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

public class P2pPaymentItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means all five bound views are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.erongdu.wireless.views.LeftRightLayout rowOne;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView amountText;
    // variables
    private com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem viewModel;
    /**
     * Bit 0x1 records a replaced model and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1;

    public P2pPaymentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots, 0 to 4, each a tagged view whose tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowOne = (com.erongdu.wireless.views.LeftRightLayout) bindings[1];
        this.rowOne.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 meets the 0x3 test in executeBindings, so every view is rewritten on the
                // next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction or setViewModel until executeBindings
            // clears it.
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
            // Only id 72 sets the model, and other ids return false. A value that is not a
            // ReceivedStatusItem throws ClassCastException.
            case 72 :
                setViewModel((com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem viewModel) {
        // Assigning before raising bit 0x1 ensures the rebind reads this model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setViewModel that arrives during
            // binding keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelName = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelRemark = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no model, the four strings and the icon stay null. The texts are then written
            // as null, and setImageDrawable gets null, which leaves iconView with no drawable.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.remark
                viewModelRemark = viewModel.getRemark();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both sides of rowOne come from one model: the left side gets amount and the right
            // side gets name.
            ViewBindingAdapters.setLeftText(this.rowOne, viewModelAmount);
            ViewBindingAdapters.setRightText(this.rowOne, viewModelName);
            TextViewBindingAdapter.setText(this.titleText, viewModelDate);
            // The icon is already a Drawable, so it goes straight to the ImageView with no loading
            // step.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIcon);
            TextViewBindingAdapter.setText(this.amountText, viewModelRemark);
        }
    }
    public static P2pPaymentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pPaymentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates p2p_payment_item and returns its binding, with root and
        // attachToRoot used as in LayoutInflater.
        return (P2pPaymentItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.p2p_payment_item, root, attachToRoot, bindingComponent);
    }
    public static P2pPaymentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pPaymentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.p2p_payment_item, null, false), bindingComponent);
    }
    public static P2pPaymentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pPaymentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/p2p_payment_item_0" is accepted; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/p2p_payment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pPaymentItemBinding(bindingComponent, view);
    }
}
