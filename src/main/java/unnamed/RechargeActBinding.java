/*
 * Keeps the recharge_act views in step with the BalanceAmountViewModel that the presenter's
 * getViewModel returns, using one observer slot and seven dirty bits. setPresenter and the model's
 * property notifications OR bits into dirtyFlags. executeBindings snapshots these bits and
 * re-reads only the getters whose masks match. The model is fetched through a method rather than
 * an observable field, so a different model returned later is picked up only on the next pass that
 * some bit triggers.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

/**
 * Binds the recharge_act layout to a RechargePresenter and the BalanceAmountViewModel it returns, with
 * two-way binding for the amount field.
 */
public class RechargeActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: there are no included layouts and no views found only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar toolbar;
    private final TextView tipsTextView;
    private final ClearEditText amountEditText;
    private final NoDoubleClickButton rechargeButton;
    private final TextView tipsHtmlView;
    private final TextView balanceTextView;
    // variables
    private RechargeActBinding.RechargeClickListener clickListener;
    /**
     * Sole data source, read again on every pass and inside amountTextListener.
     */
    private RechargePresenter presenter;
    // listeners
    private android.databinding.InverseBindingListener amountTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text reaches setAmount only if the presenter and its view model both
            // exist; otherwise the edit is silently dropped and the model keeps its old amount.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // presenter
            RechargePresenter presenter = RechargeActBinding.this.presenter;
            if (presenter != null) {
                // viewModel
                BalanceAmountViewModel viewModel = presenter.getViewModel();
                if (viewModel != null) {
                    viewModel.setAmount(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40, the
     * full-pass bit contained in every mask.
     */
    private long dirtyFlags = -1L;

    public RechargeActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The single observer slot, 0, watches the view model; the presenter itself is not
        // observed.
        super(bindingComponent, root, 1);
        // Six tagged views, indices 0 to 5, each cast to the type the layout places at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        this.tipsTextView = (TextView) bindings[1];
        this.tipsTextView.setTag(null);
        this.amountEditText = (ClearEditText) bindings[2];
        this.amountEditText.setTag(null);
        this.rechargeButton = (NoDoubleClickButton) bindings[3];
        this.rechargeButton.setTag(null);
        this.tipsHtmlView = (TextView) bindings[4];
        this.tipsHtmlView.setTag(null);
        this.balanceTextView = (TextView) bindings[5];
        this.balanceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 alone forces every read, every view write, and the one-time watcher, filter
                // and HTML setup.
                dirtyFlags = 0x40L;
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
        switch(variableId) {
            // 163 is the only variable id accepted; others return false.
            case 163 :
                setPresenter((RechargePresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(RechargePresenter Presenter) {
        // 0x2 is in all four read masks and the click mask 0x42, so a new presenter refreshes
        // every view and rewires the button.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RechargePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BalanceAmountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BalanceAmountViewModel ViewModel, int fieldId) {
        // Property ids map to one bit per getter: 82 to 0x4 for balanceText, 64 to 0x8 for amount,
        // 53 to 0x10 for enabled and 171 to 0x20 for note. Id 0 sets 0x1, which is in all four
        // read masks, so a whole-object notification refreshes all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so changes arriving during the write
        // phase set bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel.amount
        String viewModelAmount = null;
        // viewModel
        BalanceAmountViewModel viewModel = null;
        // viewModel.enabled
        boolean viewModelEnabled = false;
        // viewModel.note
        String viewModelNote = null;
        // viewModel.balanceText
        String viewModelBalanceText = null;
        // presenter
        RechargePresenter presenter = RechargeActBinding.this.presenter;
        RechargeActBinding.RechargeClickListener clickListenerSetPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = null;

        // 0x7f covers all seven bits, so every pass fetches the model again and re-points slot 0
        // at it.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (presenter != null) {
                viewModel = presenter.getViewModel();
            }

            // If getViewModel now returns a different object, the observer moves to it and the
            // previous model's events stop arriving.
            updateRegistration(0, viewModel);

            // For example, if only property id 64 fired, the snapshot is 0x8; only mask 0x4b
            // contains it, so only getAmount runs and only amountEditText is rewritten.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.getBalanceText();
                }
            }
            // The listener is refreshed only on a presenter change or a full pass; with no
            // presenter the local stays null and the button's click handler is cleared.
            if ((dirtyFlags & 0x42L) != 0 && presenter != null) {
                // the click listener is created once and reused
                clickListenerSetPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull = (((clickListener == null) ? (clickListener = new RechargeActBinding.RechargeClickListener()) : clickListener).setPresenter(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {
            // tipsTextView shows getBalanceText, while balanceTextView below shows getNote.
            TextViewBindingAdapter.setText(this.tipsTextView, viewModelBalanceText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // If setAmount reports property id 64, text typed into this field is written back into
            // it on the next pass.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelAmount);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full pass, so the watcher, the input filter and the HTML tips are set
            // once after construction or invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
            ViewBindingAdapters.applyInputFilter(this.amountEditText, 0, (EditTextBindings.EditTextListener)null);
            // The recharge_tips string resource is parsed as HTML and shown as styled text.
            TextViewBindingAdapter.setText(this.tipsHtmlView, Html.fromHtml(tipsHtmlView.getResources().getString(R.string.recharge_tips)));
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // The button is disabled whenever the model is absent, because viewModelEnabled then
            // stays false.
            this.rechargeButton.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.rechargeButton.setOnClickListener(clickListenerSetPresenterPresenterAndroidDatabindingViewAdapterViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, viewModelNote);
        }
    }

    public static RechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a root, DataBindingUtil inflates and constructs this binding; without one, the view
        // is inflated detached and passed to bind.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RechargeActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recharge_act, root, attachToRoot, bindingComponent);
    }
    public static RechargeActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RechargeActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharge_act, null, false), bindingComponent);
    }
    public static RechargeActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RechargeActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected with a RuntimeException before
        // construction.
        if (!"layout/recharge_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeActBinding(bindingComponent, view);
    }

    // Inner Classes
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private RechargePresenter value;
        /**
         * Returns null for a null presenter so the button gets no handler; executeBindings calls
         * it only with a non-null presenter.
         */
        public RechargeActBinding.RechargeClickListener setPresenter(RechargePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to startRecharge; rechargeButton is this listener's only
            // target.
            this.value.startRecharge(arg0);
        }
    }
}
