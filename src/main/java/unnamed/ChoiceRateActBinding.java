/*
 * Connects the rate-choice screen's views to a RateSelectFragment model and keeps them current.
 * Calling setModel, or a change reported by one of the four observables the binding watches
 * (amountInput, adapter, refreshListener, placeholderVisibility), sets a bit in dirtyFlags under
 * the object lock and asks for a rebind. executeBindings() then takes and clears those bits, reads
 * only the model values whose masks match, and re-registers the observables. It then pushes the
 * results into the text views, submit button, swipe layout, placeholder and recycler. The static
 * bind and inflate methods create an instance from a tagged layout root.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RateChoiceViewModel;

/**
 * Binding for the rate-choice layout. Each bit in dirtyFlags marks one input as changed: 1
 * amountInput object, 2 adapter field, 4 refreshListener field, 8 placeholderVisibility, 16 model variable,
 * 32 and 64 two amountInput properties, 128 the full rebind request.
 */
public class ChoiceRateActBinding extends android.databinding.ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ToolBar toolBar;
    /**
     * These private views have no getters and are written only by executeBindings().
     */
    private final TextView priceText;
    private final TextView valueText;
    private final NoDoubleClickButton submitButton;
    private final PlaceholderLayout placeholder;
    private final SwipeToLoadLayout swipeLayout;
    /**
     * May be null; every read of it in executeBindings() is guarded, so a null model leaves the
     * views at default values.
     */
    private RateSelectFragment model;
    /**
     * Bits are set under the lock from change callbacks and consumed by executeBindings(). The value -1 from the
     * constructor is replaced by 128 in invalidateAll() before any use.
     */
    private long dirtyFlags;
    /**
     * Created lazily on the first model-driven pass and then reused, with bindModel pointing it at
     * the current model.
     */
    private ChoiceRateClickListener clickListener;

    public ChoiceRateActBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the number of observable slots, matching registration ids 0 to 3 in
        // executeBindings() and the cases in onFieldChange().
        super(bindingComponent, view, 4);
        this.dirtyFlags = -1;
        // Resolves 8 views: slots 0 to 6 come from binding tags in the layout, and slot 7 comes
        // from the id table built in the static block.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.swipeLayout = (SwipeToLoadLayout)bindings[1];
        this.swipeLayout.setTag(null);
        this.placeholder = (PlaceholderLayout)bindings[2];
        this.placeholder.setTag(null);
        this.priceText = (TextView)bindings[4];
        this.priceText.setTag(null);
        this.valueText = (TextView)bindings[5];
        this.valueText.setTag(null);
        this.submitButton = (NoDoubleClickButton)bindings[6];
        this.submitButton.setTag(null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.recyclerView.setTag(null);
        // Unlike the other views, scrollView is found by id rather than by a binding tag, so no
        // tag is cleared here.
        this.scrollView = (ScrollView)bindings[7];
        this.toolBar = (ToolBar)bindings[0];
        this.toolBar.setTag(null);
        setRootTag(view);
        // Must run last, after every view field is assigned, because it replaces the -1 with 128
        // and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Bit 128 is included in every mask tested in executeBindings(), so every view is
     * refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings() still owes the views an update.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163, the same id setModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false to tell the caller it was not handled.
        switch (variableId) {
            case 163:
                setModel((RateSelectFragment) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which is part of every mask in executeBindings() except the one for the layout manager, so
     * all model-derived views are recomputed.
     */
    public void setModel(RateSelectFragment model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Lets listeners on this binding see that the model reference changed before the rebind is
        // requested.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public RateSelectFragment getModel() {
        return model;
    }

    /**
     * localFieldId matches the first argument of updateRegistration in executeBindings(): 0 amountInput, 1
     * adapter, 2 refreshListener, 3 placeholderVisibility. Reordering either side breaks the routing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RateChoiceViewModel) object, fieldId);
            case 1:
                return onChangeItems((android.databinding.ObservableField<BaseListAdapter>) object, fieldId);
            case 2:
                return onChangeStatus((android.databinding.ObservableField<RefreshListener>) object, fieldId);
            case 3:
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole object changed and sets bit 1, which touches every
     * amountInput-derived view. Ids 121 and 53 set only bits 32 and 64, which refresh the price
     * text and the button state respectively. A true return makes the base class schedule a
     * rebind, while unknown ids return false and cause no work.
     */
    private boolean onChangeModel(RateChoiceViewModel ModelAmountInputRateChoiceViewModel, int fieldId) {
        switch (fieldId) {
            case 121:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 53:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Only id 0, the whole-value change an ObservableField reports on set, is acted on.
     */
    private boolean onChangeItems(android.databinding.ObservableField<BaseListAdapter> Items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatus(android.databinding.ObservableField<RefreshListener> Status, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIndex(ObservableInt ModelPlaceholderVisibilityObservableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<BaseListAdapter> ModelAdapterItems = null;
        ObservableInt ModelPlaceholderVisibilityObservableInt = null;
        android.databinding.ObservableField<RefreshListener> ModelRefreshListenerStatus = null;
        Spannable modelAmountInputRateRate = null;
        int modelPlaceholderVisibility = 0;
        ChoiceRateClickListener interfaceModelConfirmAndroidViewViewModelClick = null;
        RefreshListener modelRefreshListenerStatusGet = null;
        PlaceholderLayout.OnReloadListener modelPlaceholder = null;
        Spannable modelAmountInputRateMoneyValue = null;
        BaseListAdapter modelAdapterItemsGet = null;
        RateChoiceViewModel modelAmountInputRate = null;
        boolean modelAmountInputRateChoiceViewModelConditionReady = false;

        // 255 covers all eight bits; when none are set, the reads are skipped, and every later
        // mask also fails, so no view is touched.
        if ((dirtyFlags & 255) != 0) {


            // 152 is 128 or 16 or 8: a full rebind, a new model, or a new placeholderVisibility
            // value.
            if ((dirtyFlags & 152) != 0) {

                        if (model != null) {
                            // read model.reloadListener
                            modelPlaceholder = model.reloadListener;
                            // read model.placeholderVisibility
                            ModelPlaceholderVisibilityObservableInt = model.placeholderVisibility;
                        }
                        // Runs even when model is null, so slot 3 always follows the current
                        // model's observable and never a replaced one.
                        updateRegistration(3, ModelPlaceholderVisibilityObservableInt);


                if (ModelPlaceholderVisibilityObservableInt != null) {
                    // read model.placeholderVisibility.get()
                    modelPlaceholderVisibility = ModelPlaceholderVisibilityObservableInt.get();
                }
            }
            // 241 is 128, 64, 32, 16 and 1 combined: any reason to read amountInput at all.
            if ((dirtyFlags & 241) != 0) {


                        if (model != null) {
                            // read model.amountInput
                            modelAmountInputRate = model.amountInput;
                        }
                        updateRegistration(0, modelAmountInputRate);


                // 145 is 128, 16 and 1, so the value text is refreshed only when amountInput or
                // the model is replaced. Property ids 121 and 53 alone do not reach it.
                if ((dirtyFlags & 145) != 0) {


                            if (modelAmountInputRate != null) {
                                // read model.amountInput.moneyValue
                                modelAmountInputRateMoneyValue = modelAmountInputRate.getOnlyText();
                            }
                }
                // 209 adds bit 64 from field id 53 to the 128, 16 and 1 base.
                if ((dirtyFlags & 209) != 0) {


                            if (modelAmountInputRate != null) {
                                // read model.amountInput.conditionReady
                                modelAmountInputRateChoiceViewModelConditionReady = modelAmountInputRate.isSelected();
                            }
                }
                // 177 adds bit 32 from field id 121. For example, if only 121 fires, dirtyFlags is
                // 32, so 241 and 177 match, 145 and 209 do not, and only priceText is rewritten.
                if ((dirtyFlags & 177) != 0) {


                            if (modelAmountInputRate != null) {
                                // read model.amountInput.rate
                                modelAmountInputRateRate = modelAmountInputRate.getRateText();
                            }
                }
            }
            // 146 is 128, 16 and 2: a full rebind, a new model, or a new adapter value.
            if ((dirtyFlags & 146) != 0) {


                        if (model != null) {
                            // read model.adapter
                            ModelAdapterItems = model.adapter;
                        }
                        updateRegistration(1, ModelAdapterItems);


                        if (ModelAdapterItems != null) {
                            // read model.adapter.get()
                            modelAdapterItemsGet = ModelAdapterItems.get();
                        }
            }
            // 144 is 128 and 16, so the listener is rebound only on a full rebind or a model swap.
            if ((dirtyFlags & 144) != 0) {

                        if (model != null) {

                            if (clickListener == null) {
                                clickListener = new ChoiceRateClickListener();
                            }
                            // bindModel returns the same cached instance because model is non-null
                            // here.
                            interfaceModelConfirmAndroidViewViewModelClick = clickListener.bindModel(model);
                        }
            }
            // 148 is 128, 16 and 4: a full rebind, a new model, or a new refreshListener value.
            if ((dirtyFlags & 148) != 0) {


                        if (model != null) {
                            // read model.refreshListener
                            ModelRefreshListenerStatus = model.refreshListener;
                        }
                        updateRegistration(2, ModelRefreshListenerStatus);


                        if (ModelRefreshListenerStatus != null) {
                            // read model.refreshListener.get()
                            modelRefreshListenerStatusGet = ModelRefreshListenerStatus.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 148) != 0) {

            // Uses the same mask as the read above, so the value passed here is the one just
            // computed, or null when the model or field is null.
            ViewBindingAdapters.setSwipeLoadListener(this.swipeLayout, modelRefreshListenerStatusGet, false);
        }
        if ((dirtyFlags & 152) != 0) {

            // With a null model, the placeholder receives visibility 0 and a null reload listener.
            ViewBindingAdapters.setPlaceholder(this.placeholder, modelPlaceholderVisibility, modelPlaceholder, this.recyclerView);
        }
        if ((dirtyFlags & 177) != 0) {

            TextViewBindingAdapter.setText(this.priceText, modelAmountInputRateRate);
        }
        if ((dirtyFlags & 145) != 0) {

            TextViewBindingAdapter.setText(this.valueText, modelAmountInputRateMoneyValue);
        }
        if ((dirtyFlags & 209) != 0) {

            // Stays false when amountInput is null, which disables the button.
            this.submitButton.setEnabled(modelAmountInputRateChoiceViewModelConditionReady);
        }
        if ((dirtyFlags & 144) != 0) {

            // Gets null when the model is null, which removes the button's click handler.
            this.submitButton.setOnClickListener(interfaceModelConfirmAndroidViewViewModelClick);
        }
        if ((dirtyFlags & 128) != 0) {

            // Only bit 128 leads here, so the layout manager is installed on full rebinds but not
            // on a model swap.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        if ((dirtyFlags & 146) != 0) {

            // The adapter may be null when the model or its adapter field holds none.
            ViewBindingAdapters.setRecyclerAdapter(this.recyclerView, modelAdapterItemsGet);
        }
    }

    public static ChoiceRateActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRateActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for the layout id, so the cast holds only for
        // the choice_rate_act layout.
        return (ChoiceRateActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.choice_rate_act, root, attachToRoot, bindingComponent);
    }

    public static ChoiceRateActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRateActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.choice_rate_act, null, false), bindingComponent);
    }

    public static ChoiceRateActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRateActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout throws
        // RuntimeException before construction.
        if (!"layout/choice_rate_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoiceRateActBinding(bindingComponent, view);
    }
    /**
     * Adapts the submit button's click into a call on the bound model, so the button needs no
     * reference to the model itself.
     */
    public static class ChoiceRateClickListener implements android.view.View.OnClickListener{
        private RateSelectFragment model;
        public ChoiceRateClickListener bindModel(RateSelectFragment model) {
            this.model = model;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model most recently given to bindModel.
            model.confirm(arg0);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is where the constructor reads scrollView.
        sViewsWithIds.put(R.id.swipe_target, 7);
    }
}
