/*
 * Binds one p2p_hold_item row to an InvestRecordViewModel. setViewModel() stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings() later reads seven values from the model and
 * writes them into the date label, four left/right rows and the status text with its icon. The
 * model bit and the invalidate-all bit 0x2 lead to the same full rebind, and there is no
 * per-property update. A null model writes null text and a null icon into every bound view.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel;

public class P2pHoldItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title layout and the two click targets are reached by id, not by binding tag, and take
     * slots 7 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.apply_title, 7);
        sViewsWithIds.put(R.id.record_repay_plan, 8);
        sViewsWithIds.put(R.id.record_down_load, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final LeftRightLayout rowOne;
    private final LeftRightLayout rowTwo;
    private final LeftRightLayout rowThree;
    private final LeftRightLayout rowFour;
    private final TextView labelText;
    public final LinearLayout titleLayout;
    public final NoDoubleClickTextView downloadRecord;
    public final TextView statusText;
    public final NoDoubleClickTextView repayPlan;
    // variables
    private InvestRecordViewModel viewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces that with 2.
     */
    private long mDirtyFlags = -1L;
    
    public P2pHoldItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: 0 to 6 come from binding tags (root, status text, label and four rows)
        // and 7 to 9 from sViewsWithIds; each cast must match the view kind at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.titleLayout = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only tag-found views have their tags cleared; slots 7 to 9 keep whatever tag they had.
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.rowOne = (LeftRightLayout) bindings[3];
        this.rowOne.setTag(null);
        this.rowTwo = (LeftRightLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.rowThree = (LeftRightLayout) bindings[5];
        this.rowThree.setTag(null);
        this.rowFour = (LeftRightLayout) bindings[6];
        this.rowFour.setTag(null);
        this.downloadRecord = (NoDoubleClickTextView) bindings[9];
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.repayPlan = (NoDoubleClickTextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all sets only bit 0x2. The pass in executeBindings() still rebinds everything,
                // because its mask 0x3 includes that bit.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // id of the viewModel variable
            case 72 :
                // The cast throws ClassCastException if another type arrives under id 72; a null
                // passes and later clears the row.
                setViewModel((InvestRecordViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Every call, even with the same model again, sets bit 0x1 and schedules a rebind. Example: on
     * a fresh binding the flags go from 2 to 3, and executeBindings() sees 3 & 0x3 != 0.
     */
    public void setViewModel(InvestRecordViewModel ViewModel) {
        this.viewModel =  ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 72, that setVariable() accepts, so property-change callbacks on this
        // binding hear about the new model.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public InvestRecordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setViewModel() that arrives mid-pass
        // sets a fresh bit that survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelPrincipalText = null;
        java.lang.String viewModelProfitText = null;
        java.lang.String viewModelAmountText = null;
        android.graphics.drawable.Drawable viewModelAutoIcon = null;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelAmountDisplay = null;
        java.lang.String viewModelTimeText = null;
        // Reads the field once, so every getter below is called on the same model even if
        // setViewModel() runs meanwhile.
        InvestRecordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model every local keeps its null default, and the views below are
                // cleared rather than skipped.
                if (viewModel != null) {
                    // read viewModel.autoIcon
                    viewModelAutoIcon = viewModel.getAutoIcon();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                    // read viewModel.profitText
                    viewModelProfitText = viewModel.getProfitText();
                    // read viewModel.amountDisplay
                    viewModelAmountDisplay = viewModel.getAmountDisplay();
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.principalText
                    viewModelPrincipalText = viewModel.getPrincipalText();
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.getAmountText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelDateText);
            ViewBindingAdapters.setRightText(this.rowOne, viewModelAmountDisplay);
            ViewBindingAdapters.setRightText(this.rowTwo, viewModelPrincipalText);
            ViewBindingAdapters.setRightText(this.rowThree, viewModelAmountText);
            ViewBindingAdapters.setRightText(this.rowFour, viewModelTimeText);
            // The same icon goes into both the absolute-left and the relative-start drawable slot
            // of the status text.
            TextViewBindingAdapter.setDrawableLeft(this.statusText, viewModelAutoIcon);
            TextViewBindingAdapter.setDrawableStart(this.statusText, viewModelAutoIcon);
            TextViewBindingAdapter.setText(this.statusText, viewModelProfitText);
        }
    }
    public static P2pHoldItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pHoldItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the row, attaching it to root only when attachToRoot
        // is true.
        return (P2pHoldItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_hold_item, root, attachToRoot, bindingComponent);
    }
    public static P2pHoldItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pHoldItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams,
        // then binds through the tag-checked bind().
        return bind(inflater.inflate(R.layout.p2p_hold_item, null, false), bindingComponent);
    }
    public static P2pHoldItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pHoldItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, a null tag included, gets a
        // RuntimeException that names the tag found.
        if (!"layout/p2p_hold_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pHoldItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
