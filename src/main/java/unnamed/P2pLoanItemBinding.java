/*
 * Binds one investment record row to an InvestRecordViewModel2. term goes to titleText and
 * projectName to nameText, and five LeftRightLayout rows get rate, projectId, yield, amount and
 * dueTime as their right text. isFinished is handed to setViewVisible for switchRow. The binding
 * comes from inflate or bind, takes its model through setViewModel or setVariable, and is filled
 * in by executeBindings. A dirtyFlags word, locked on this instance, carries pending work between
 * those calls. The two NoDoubleClickTextView fields are public and receive no data from this
 * class.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import com.tormezo.shangangjinfu.R;

public class P2pLoanItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id, not by binding tag: R.id.loan_repay_plan fills slot 9 and
     * R.id.loan_download_protocol fills slot 10 of the array that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loan_repay_plan, 9);
        sViewsWithIds.put(R.id.loan_download_protocol, 10);
    }
    // views
    public final com.erongdu.wireless.views.NoDoubleClickTextView downloadProtocolText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    public final android.widget.TextView titleText;
    private final com.erongdu.wireless.views.LeftRightLayout rowOne;
    private final com.erongdu.wireless.views.LeftRightLayout rowTwo;
    private final com.erongdu.wireless.views.LeftRightLayout rowThree;
    private final com.erongdu.wireless.views.LeftRightLayout rowFour;
    private final com.erongdu.wireless.views.LeftRightLayout rowFive;
    private final android.widget.LinearLayout switchRow;
    public final com.erongdu.wireless.views.NoDoubleClickTextView repayPlanText;
    // variables
    private com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2 viewModel;
    /**
     * Bit 0x1 records a new view model and bit 0x2 a full rebind. The -1 start value is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public P2pLoanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots. Slots 0 to 8 are views located by tag, and 9 and 10 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views located by id never carried a binding tag, so only the tagged views below get
        // setTag(null).
        this.downloadProtocolText = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.repayPlanText = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.rowOne = (com.erongdu.wireless.views.LeftRightLayout) bindings[3];
        this.rowOne.setTag(null);
        this.rowTwo = (com.erongdu.wireless.views.LeftRightLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.rowThree = (com.erongdu.wireless.views.LeftRightLayout) bindings[5];
        this.rowThree.setTag(null);
        this.rowFour = (com.erongdu.wireless.views.LeftRightLayout) bindings[6];
        this.rowFour.setTag(null);
        this.rowFive = (com.erongdu.wireless.views.LeftRightLayout) bindings[7];
        this.rowFive.setTag(null);
        this.switchRow = (android.widget.LinearLayout) bindings[8];
        this.switchRow.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so every view is rewritten
                // on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is owed while any bit is set, from construction or setViewModel until
            // executeBindings zeroes the word.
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
            // Id 72 is the only variable accepted. Any other id returns false with nothing
            // changed, and a wrong type throws ClassCastException here.
            case 72 :
                setViewModel((com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2 viewModel) {
        // The model is assigned before bit 0x1 is set, so the scheduled rebind sees it.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the super constructor got 0), so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock. A setViewModel that runs
            // while the views are being written then leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        boolean viewModelIsFinished = false;
        java.lang.String viewModelDueTime = null;
        java.lang.String viewModelTerm = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelProjectId = null;
        java.lang.String viewModelProjectName = null;
        java.lang.String viewModelRate = null;
        java.lang.String viewModelYield = null;
        // The model is read into a local once, so all eight getters below query the same object.
        com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no model every string stays null and isFinished stays false. All texts are then
            // written as null, and setViewVisible receives false.
            if (viewModel != null) {
                // read viewModel.isFinished
                viewModelIsFinished = viewModel.isFinished();
                // read viewModel.dueTime
                viewModelDueTime = viewModel.getDueTime();
                // read viewModel.term
                viewModelTerm = viewModel.getTerm();
                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();
                // read viewModel.projectId
                viewModelProjectId = viewModel.getProjectId();
                // read viewModel.projectName
                viewModelProjectName = viewModel.getProjectName();
                // read viewModel.rate
                viewModelRate = viewModel.getRate();
                // read viewModel.yield
                viewModelYield = viewModel.getYield();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTerm);
            TextViewBindingAdapter.setText(this.nameText, viewModelProjectName);
            // Each LeftRightLayout gets only its right-hand text here, through
            // ViewBindingAdapters.setRightText.
            ViewBindingAdapters.setRightText(this.rowOne, viewModelRate);
            ViewBindingAdapters.setRightText(this.rowTwo, viewModelProjectId);
            ViewBindingAdapters.setRightText(this.rowThree, viewModelYield);
            ViewBindingAdapters.setRightText(this.rowFour, viewModelAmount);
            ViewBindingAdapters.setRightText(this.rowFive, viewModelDueTime);
            // switchRow's visibility follows isFinished on every rebind, including the first one
            // after construction.
            ViewBindingAdapters.setViewVisible(this.switchRow, viewModelIsFinished);
        }
    }
    public static P2pLoanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pLoanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates p2p_loan_item and returns the binding built for it, with root
        // and attachToRoot used as in LayoutInflater.
        return (P2pLoanItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.p2p_loan_item, root, attachToRoot, bindingComponent);
    }
    public static P2pLoanItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pLoanItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and attachToRoot false, then passed to bind for
        // the tag check.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.p2p_loan_item, null, false), bindingComponent);
    }
    public static P2pLoanItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pLoanItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/p2p_loan_item_0" is accepted. Anything else, including a null
        // tag, throws RuntimeException.
        if (!"layout/p2p_loan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pLoanItemBinding(bindingComponent, view);
    }
}
