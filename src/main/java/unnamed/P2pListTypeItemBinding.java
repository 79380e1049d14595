/*
 * Binds one list row to a FinancialItemViewModel, putting its investAmount in titleText and its
 * maxAmount in valueText. A caller gets the binding from inflate or bind, passes a model to
 * setViewModel or setVariable, and executeBindings later copies both strings into the views. The
 * dirtyFlags word, locked on this instance, is the state these steps share. Setters and
 * invalidateAll set bits in it, and executeBindings reads and clears it in one step. No model
 * field is observed, so a changed model shows only after setViewModel or invalidateAll runs again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

public class P2pListTypeItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView valueText;
    // variables
    private com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel viewModel;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The starting -1
     * never survives, because the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1;

    public P2pListTypeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots come back: index 0 is the root layout, and 1 and 2 are the two text views.
        // sViewsWithIds is null, so no view is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks "rebind everything"; executeBindings() tests 0x3, so this alone forces both
                // texts to refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Examples are 0x2 right after construction
            // or 0x1 after setViewModel, until executeBindings resets the word to 0.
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
            // Only id 72 selects the view model. Any other id leaves the binding untouched and
            // returns false, and a value of the wrong type throws ClassCastException at the cast.
            case 72 :
                setViewModel((com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel viewModel) {
        // The field is stored before the bit is raised, so the rebind that the bit triggers reads
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 72 changed, and then a rebind is scheduled.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed under the lock. A setViewModel that arrives
            // during binding then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelInvestAmount = null;
        java.lang.String viewModelMaxAmount = null;
        com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel viewModel = this.viewModel;

        // Either bit qualifies. After setViewModel the word is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no model both strings stay null, so the block below writes null into both text
            // views.
            if (viewModel != null) {
                // read viewModel.investAmount
                viewModelInvestAmount = viewModel.getInvestAmount();
                // read viewModel.maxAmount
                viewModelMaxAmount = viewModel.getMaxAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelInvestAmount);
            TextViewBindingAdapter.setText(this.valueText, viewModelMaxAmount);
        }
    }
    public static P2pListTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, and root and
        // attachToRoot choose the parent as LayoutInflater does.
        return (P2pListTypeItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.p2p_list_type_item, root, attachToRoot, bindingComponent);
    }
    public static P2pListTypeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListTypeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so it gets no parent layout params, and bind then
        // checks its tag.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.p2p_list_type_item, null, false), bindingComponent);
    }
    public static P2pListTypeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pListTypeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with no
        // tag, throws RuntimeException instead of being bound.
        if (!"layout/p2p_list_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pListTypeItemBinding(bindingComponent, view);
    }
}
