/*
 * Binds one record row's four texts to a BonusSummaryViewModel. setItem, or setVariable with id
 * 72, stores the item, sets dirty bit 0x1 under the object's lock, notifies property 72 and asks
 * for a rebind. invalidateAll sets 0x2 for a full refresh. executeBindings then copies label,
 * amount text, date and summary into the text views. The static inflate and bind methods create
 * the binding from the investment_record_item layout or from a view already inflated from it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.BonusSummaryViewModel;

/**
 * Binding of one row of a project's investment records (investment_record_item): investor, amount,
 * time and the red envelope / rate coupon used.
 */
public class InvestmentRecordItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views kept only by id, so all five views come from the
     * mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView labelText;
    private final TextView amountText;
    private final TextView dateText;
    private final TextView summaryText;

    // variables
    private BonusSummaryViewModel item;

    private long dirtyFlags = -1;

    public InvestmentRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views: the root layout at index 0, then the four texts at indices 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit outright, since it already covers every text and older
            // bits no longer matter.
            dirtyFlags = 0x2L;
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
            // 72 is the same id that setItem notifies with; any other id is rejected by returning
            // false.
            case 72: {
                // A value of another type makes the cast throw ClassCastException.
                setItem((BonusSummaryViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setItem(BonusSummaryViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 72 changed, before the rebind is
        // requested.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public BonusSummaryViewModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setItem call during this pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        String amount = null;
        String date = null;
        String summary = null;
        final BonusSummaryViewModel item = this.item;
        // Without an item, all four strings stay null and the texts below are cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            label = item.getLabel();
            amount = item.getAmountText();
            date = item.getDate();
            summary = item.getSummary();
        }
        // Either bit leads here, so a full refresh rewrites every text even when the item did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
    }

    public static InvestmentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.investment_record_item, root, attachToRoot, bindingComponent);
    }

    public static InvestmentRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then binds the detached view through bind.
        return bind(inflater.inflate(R.layout.investment_record_item, null, false), bindingComponent);
    }

    public static InvestmentRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/investment_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentRecordItemBinding(bindingComponent, view);
    }
}
