/*
 * Binds the investment-completed layout to an InvestResultPresenter. The constructor maps the five
 * views and schedules a first pass. setPresenter records a change and asks for a rebind.
 * executeBindings later copies the presenter's label/value view model into the two texts and wires
 * the two buttons to the presenter's click methods. A long of dirty bits, read and written under
 * the object's lock, records what changed between passes: 0x1 for the presenter and 0x2 for a full
 * refresh. The static inflate and bind methods create the binding from the layout resource or from
 * an already inflated view.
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

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LabelValueViewModel;

/**
 * Binding of the investment-completed page (investment_completed_act): product name and amount of
 * the investment, and the buttons to the investment record and to the main page.
 */
public class InvestmentCompletedActBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views kept only by id, so every view comes from the
     * mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ToolBar titleBar;
    private final TextView nameText;
    private final TextView amountText;
    private final TextView recordButton;
    private final TextView mainButton;

    // variables
    private InvestResultPresenter presenter;

    // listeners
    private OnRecordClickImpl presenterOnRecordClick;
    /**
     * Each listener object is made once and reused on later passes; only the presenter it points
     * at changes.
     */
    private OnMainClickImpl presenterOnMainClick;

    /**
     * Bit set of pending changes; the constructor's invalidateAll replaces this starting value
     * with 0x2.
     */
    private long dirtyFlags = -1;

    public InvestmentCompletedActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects five views, and indices 0 to 4 match the casts below, with the title bar first.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleBar = (ToolBar) bindings[0];
        // mapBindings found each view by its tag, so the tag is cleared once the view is held in a
        // field.
        this.titleBar.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.recordButton = (TextView) bindings[3];
        this.recordButton.setTag(null);
        this.mainButton = (TextView) bindings[4];
        this.mainButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass clears the texts and listeners even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 already covers every view and any earlier bits
            // no longer matter.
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
        // No variable can be set by id, so setPresenter is the only way to change the presenter.
        return false;
    }

    public void setPresenter(InvestResultPresenter presenter) {
        // The field is written before the flag, so the pass that the rebind schedules reads the
        // new presenter.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public InvestResultPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change made during this pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        String amount = null;
        View.OnClickListener onRecordClick = null;
        View.OnClickListener onMainClick = null;
        final InvestResultPresenter presenter = this.presenter;
        // 0x3 matches either bit. With no presenter, the texts and listeners stay null and the
        // views below are cleared.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            LabelValueViewModel viewModel = presenter.viewModel;
            // A presenter without a view model still gets its click listeners; only the two texts
            // are cleared.
            if (viewModel != null) {
                name = viewModel.getLabel();
                amount = viewModel.getContent();
            }
            // For a non-null presenter, setValue returns the listener itself, so the same object
            // is set again on each pass.
            onRecordClick = (presenterOnRecordClick == null
                    ? (presenterOnRecordClick = new OnRecordClickImpl()) : presenterOnRecordClick).setValue(presenter);
            onMainClick = (presenterOnMainClick == null
                    ? (presenterOnMainClick = new OnMainClickImpl()) : presenterOnMainClick).setValue(presenter);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.amountText, amount);
            // A null listener, which comes from a missing presenter, takes away the handler set on
            // an earlier pass.
            this.recordButton.setOnClickListener(onRecordClick);
            this.mainButton.setOnClickListener(onMainClick);
        }
    }

    public static class OnRecordClickImpl implements View.OnClickListener {
        private InvestResultPresenter value;

        public OnRecordClickImpl setValue(InvestResultPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls through to the presenter stored at the last binding pass.
            this.value.onRecordClick(arg0);
        }
    }

    public static class OnMainClickImpl implements View.OnClickListener {
        private InvestResultPresenter value;

        public OnMainClickImpl setValue(InvestResultPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onMainClick(arg0);
        }
    }

    public static InvestmentCompletedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentCompletedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding for it, and attaches it to root
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.investment_completed_act, root, attachToRoot, bindingComponent);
    }

    public static InvestmentCompletedActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentCompletedActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then binds the detached view through bind.
        return bind(inflater.inflate(R.layout.investment_completed_act, null, false), bindingComponent);
    }

    public static InvestmentCompletedActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InvestmentCompletedActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is refused with a RuntimeException
        // that names the tag it had.
        if (!"layout/investment_completed_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentCompletedActBinding(bindingComponent, view);
    }
}
