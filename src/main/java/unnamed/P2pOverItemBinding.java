/*
 * Binds an interest record row to an InterestRecordViewModel. status goes to titleText and term to
 * subtitleText. principal and note become the right text of rowOne and rowTwo, and startDate and
 * endDate go to amountText and dateText. The binding comes from inflate or bind, setViewModel or
 * setVariable stores the model and marks it dirty, and executeBindings copies all six strings. The
 * dirtyFlags word, locked on this instance, links those calls. titleLayout is public, found by its
 * id, and bound to no data.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import com.tormezo.shangangjinfu.R;

public class P2pOverItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.apply_title fills slot 7, the last of eight. It is the only view here located by
        // id, so it keeps its tag.
        sViewsWithIds.put(R.id.apply_title, 7);
    }
    // views
    public final android.widget.LinearLayout titleLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final com.erongdu.wireless.views.LeftRightLayout rowOne;
    private final com.erongdu.wireless.views.LeftRightLayout rowTwo;
    private final android.widget.TextView amountText;
    private final android.widget.TextView dateText;
    public final android.widget.TextView subtitleText;
    // variables
    private com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel viewModel;
    /**
     * Bit 0x1 marks a replaced model and 0x2 a full rebind. The constructor's invalidateAll turns
     * the -1 start value into 0x2.
     */
    private long dirtyFlags = -1;

    public P2pOverItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: 0 is the root, 1 to 6 are tagged views, and 7 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // titleLayout was found by id rather than tag, so unlike the views below its tag is not
        // cleared.
        this.titleLayout = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.rowOne = (com.erongdu.wireless.views.LeftRightLayout) bindings[3];
        this.rowOne.setTag(null);
        this.rowTwo = (com.erongdu.wireless.views.LeftRightLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[6];
        this.dateText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so all six views are rewritten on
                // the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setViewModel until executeBindings zeroes the word.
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
            // Id 72 is the only accepted variable. Other ids return false, and a wrong type throws
            // ClassCastException at this cast.
            case 72 :
                setViewModel((com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel viewModel) {
        // The model is stored first, so the rebind triggered by the new bit reads it.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered zero observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A concurrent setViewModel then
            // leaves its bit for the next pass rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelTerm = null;
        java.lang.String viewModelNote = null;
        java.lang.String viewModelPrincipal = null;
        java.lang.String viewModelEndDate = null;
        java.lang.String viewModelStartDate = null;
        // A single read of the field keeps all six getters on the same model.
        com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no model all six strings stay null, and each view below is written with null.
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
                // read viewModel.term
                viewModelTerm = viewModel.getTerm();
                // read viewModel.note
                viewModelNote = viewModel.getNote();
                // read viewModel.principal
                viewModelPrincipal = viewModel.getPrincipal();
                // read viewModel.endDate
                viewModelEndDate = viewModel.getEndDate();
                // read viewModel.startDate
                viewModelStartDate = viewModel.getStartDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelStatus);
            // setRightText comes from ViewBindingAdapters and fills only the right side of each
            // LeftRightLayout.
            ViewBindingAdapters.setRightText(this.rowOne, viewModelPrincipal);
            ViewBindingAdapters.setRightText(this.rowTwo, viewModelNote);
            TextViewBindingAdapter.setText(this.amountText, viewModelStartDate);
            TextViewBindingAdapter.setText(this.dateText, viewModelEndDate);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTerm);
        }
    }
    public static P2pOverItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pOverItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates p2p_over_item and returns its binding, with root and
        // attachToRoot applied as in LayoutInflater.
        return (P2pOverItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.p2p_over_item, root, attachToRoot, bindingComponent);
    }
    public static P2pOverItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pOverItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.p2p_over_item, null, false), bindingComponent);
    }
    public static P2pOverItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pOverItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking the "layout/p2p_over_item_0" tag, or having none, throws
        // RuntimeException.
        if (!"layout/p2p_over_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pOverItemBinding(bindingComponent, view);
    }
}
