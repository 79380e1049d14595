/*
 * Binds the red-envelope choice screen to a RedEnvelopeSelector model, following the same scheme
 * as the rate binding but with nine flag bits. A new model or a change from its adapter,
 * viewModel, refreshListener or placeholderVisibility observable sets bits under the object lock
 * and requests a rebind. executeBindings() takes and clears those bits, reads only what the set
 * bits require, re-registers the four observables, and then updates the swipe layout, placeholder,
 * two text views, submit button and recycler. Instances come from the static bind and inflate
 * methods, which check the root view's layout tag.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.TotalChoiceViewModel;

/**
 * Binding for the red-envelope choice layout. Bits: 1 adapter, 2 viewModel object, 4 refreshListener, 8
 * placeholderVisibility, 16 model variable, 32/64/128 viewModel properties, 256 the full rebind
 * request.
 */
public class ChoiceRedActBinding extends android.databinding.ViewDataBinding {
    /**
     * Null means no included sub-layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ToolBar toolBar;
    /**
     * Written only inside executeBindings(); callers reach the public views only.
     */
    private final TextView priceText;
    private final TextView valueText;
    private final NoDoubleClickButton submitButton;
    private final PlaceholderLayout placeholder;
    private final SwipeToLoadLayout swipeLayout;
    /**
     * Nullable; executeBindings() checks it before every field read.
     */
    private RedEnvelopeSelector model;
    /**
     * Bits are set under the lock by setModel and the change callbacks and are consumed by
     * executeBindings(). The -1 from the constructor is replaced with 256 by invalidateAll()
     * before any pass runs.
     */
    private long dirtyFlags;
    /**
     * Created once and then rebound to each new model on passes where bit 16 or 256 is set.
     */
    private ChoiceRedClickListener clickListener;

    public ChoiceRedActBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the number of observable slots, matching registration ids 0 to 3 used in executeBindings().
        super(bindingComponent, view, 4);
        this.dirtyFlags = -1;
        // Eight views: slots 0 to 6 come from binding tags, and slot 7 is the scrollView found by
        // id.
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
        // The tag is not cleared here because this view is resolved through the id table, not a
        // binding tag.
        this.scrollView = (ScrollView)bindings[7];
        this.toolBar = (ToolBar)bindings[0];
        this.toolBar.setTag(null);
        setRootTag(view);
        // Runs after all fields are set, so the first scheduled pass sees every view assigned.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Bit 256 is in every mask in executeBindings(), so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, whether from a callback or from a full rebind
            // request.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 163, which setModel also sends to notifyPropertyChanged; other ids
        // return false.
        switch (variableId) {
            case 163:
                setModel((RedEnvelopeSelector) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 16. Every mask in executeBindings() except 256 alone includes it, so all model-derived views are
     * recomputed.
     */
    public void setModel(RedEnvelopeSelector model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Tells observers of this binding that the model reference changed.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public RedEnvelopeSelector getModel() {
        return model;
    }

    /**
     * Slot order differs from the rate binding: here 0 is adapter and 1 is viewModel. It must
     * match the updateRegistration ids in executeBindings().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((android.databinding.ObservableField<BaseListAdapter>) object, fieldId);
            case 1:
                return onChangeModel((TotalChoiceViewModel) object, fieldId);
            case 2:
                return onChangeStatus((android.databinding.ObservableField<RefreshListener>) object, fieldId);
            case 3:
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to field id 0, the whole-value change an ObservableField reports on set, and
     * sets bit 1 for the recycler adapter.
     */
    private boolean onChangeItems(android.databinding.ObservableField<BaseListAdapter> Items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 sets bit 2, meaning the whole object changed and every viewModel-derived view is
     * recomputed. Ids 132, 129 and 53 set bits 32, 64 and 128. These drive the price text, the
     * value text and the button state respectively. Other ids return false and schedule nothing.
     */
    private boolean onChangeModel(TotalChoiceViewModel ModelViewModelTotalChoiceViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 132:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 129:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 53:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }

    /**
     * Id 0 sets bit 4, which is read only by the swipe-listener mask 276.
     */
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

    /**
     * Id 0 sets bit 8, which feeds the placeholder mask 280.
     */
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
        // The flags are copied and reset in one locked step, so a change that races with this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<BaseListAdapter> ModelAdapterItems = null;
        ChoiceRedClickListener interfaceModelOnConfirmAndroidViewViewClick = null;
        BaseListAdapter modelAdapterItemsGet = null;
        TotalChoiceViewModel modelViewModel = null;
        Spannable modelViewModelTotalValue = null;
        Spannable modelViewModelRatioValue = null;
        RefreshListener modelRefreshListenerStatusGet = null;
        android.databinding.ObservableField<RefreshListener> ModelRefreshListenerStatus = null;
        int modelPlaceholderVisibility = 0;
        boolean modelViewModelConditionReady = false;
        PlaceholderLayout.OnReloadListener modelPlaceholder = null;
        ObservableInt ModelPlaceholderVisibilityObservableInt = null;

        // 511 covers all nine bits; with none set, nothing is read or written.
        if ((dirtyFlags & 511) != 0) {


            // 280 is 256, 16 and 8.
            if ((dirtyFlags & 280) != 0) {


                        if (model != null) {
                            // read model.reloadListener
                            modelPlaceholder = model.reloadListener;
                            // read model.placeholderVisibility
                            ModelPlaceholderVisibilityObservableInt = model.placeholderVisibility;
                        }
                        // Called even with a null value, so slot 3 follows the current model's
                        // observable.
                        updateRegistration(3, ModelPlaceholderVisibilityObservableInt);


                if (ModelPlaceholderVisibilityObservableInt != null) {
                    // read model.placeholderVisibility.get()
                    modelPlaceholderVisibility = ModelPlaceholderVisibilityObservableInt.get();
                }
            }
            // 273 is 256, 16 and 1; here slot 0 is the adapter, unlike the rate binding.
            if ((dirtyFlags & 273) != 0) {


                        if (model != null) {
                            // read model.adapter
                            ModelAdapterItems = model.adapter;
                        }
                        updateRegistration(0, ModelAdapterItems);


                        if (ModelAdapterItems != null) {
                            // read model.adapter.get()
                            modelAdapterItemsGet = ModelAdapterItems.get();
                        }
            }
            // 498 is 256, 128, 64, 32, 16 and 2: every reason to read viewModel.
            if ((dirtyFlags & 498) != 0) {


                        if (model != null) {
                            // read model.viewModel
                            modelViewModel = model.viewModel;
                        }
                        // Slot 1 is registered with viewModel, which onFieldChange routes to
                        // onChangeModel.
                        updateRegistration(1, modelViewModel);


                // 338 adds bit 64 from field id 129 to the 256, 16 and 2 base; the result feeds
                // valueText.
                if ((dirtyFlags & 338) != 0) {


                            if (modelViewModel != null) {
                                // read model.viewModel.totalValue
                                modelViewModelTotalValue = modelViewModel.getRatioText();
                            }
                }
                // 306 adds bit 32 from field id 132; the result feeds priceText. For example, if
                // only 132 fires, dirtyFlags is 32, so 498 and 306 match, 338 and 402 do not, and
                // only priceText changes.
                if ((dirtyFlags & 306) != 0) {


                            if (modelViewModel != null) {
                                // read model.viewModel.ratioValue
                                modelViewModelRatioValue = modelViewModel.getTotalText();
                            }
                }
                // 402 adds bit 128 from field id 53; the result enables or disables the submit
                // button.
                if ((dirtyFlags & 402) != 0) {


                            if (modelViewModel != null) {
                                // read model.viewModel.conditionReady
                                modelViewModelConditionReady = modelViewModel.isSelected();
                            }
                }
            }
            // 272 is 256 and 16, so property changes never rebind the listener.
            if ((dirtyFlags & 272) != 0) {

                        if (model != null) {

                            if (clickListener == null) {
                                clickListener = new ChoiceRedClickListener();
                            }
                            // For a non-null model, bindModel returns the cached listener itself.
                            interfaceModelOnConfirmAndroidViewViewClick = clickListener.bindModel(model);
                        }
            }
            // 276 is 256, 16 and 4.
            if ((dirtyFlags & 276) != 0) {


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
        if ((dirtyFlags & 276) != 0) {

            // The listener passed is null if the model or its refreshListener value is null.
            ViewBindingAdapters.setSwipeLoadListener(this.swipeLayout, modelRefreshListenerStatusGet, false);
        }
        if ((dirtyFlags & 280) != 0) {

            // A null model yields visibility 0 and no reload listener.
            ViewBindingAdapters.setPlaceholder(this.placeholder, modelPlaceholderVisibility, modelPlaceholder, this.recyclerView);
        }
        if ((dirtyFlags & 306) != 0) {

            TextViewBindingAdapter.setText(this.priceText, modelViewModelRatioValue);
        }
        if ((dirtyFlags & 338) != 0) {

            TextViewBindingAdapter.setText(this.valueText, modelViewModelTotalValue);
        }
        if ((dirtyFlags & 402) != 0) {

            // False when viewModel is null, which leaves the button disabled.
            this.submitButton.setEnabled(modelViewModelConditionReady);
        }
        if ((dirtyFlags & 272) != 0) {

            // Null when the model is null, which clears the click handler.
            this.submitButton.setOnClickListener(interfaceModelOnConfirmAndroidViewViewClick);
        }
        if ((dirtyFlags & 256) != 0) {

            // Only bit 256 reaches this, so the layout manager is set on full rebinds only.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        if ((dirtyFlags & 273) != 0) {

            // The adapter from model.adapter, or null when absent.
            ViewBindingAdapters.setRecyclerAdapter(this.recyclerView, modelAdapterItemsGet);
        }
    }

    public static ChoiceRedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for the choice_red_act layout.
        return (ChoiceRedActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.choice_red_act, root, attachToRoot, bindingComponent);
    }

    public static ChoiceRedActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRedActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.choice_red_act, null, false), bindingComponent);
    }

    public static ChoiceRedActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceRedActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of binding the wrong
        // view tree.
        if (!"layout/choice_red_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoiceRedActBinding(bindingComponent, view);
    }
    /**
     * Turns the submit button's click into a call on the current model.
     */
    public static class ChoiceRedClickListener implements android.view.View.OnClickListener{
        private RedEnvelopeSelector model;
        public ChoiceRedClickListener bindModel(RedEnvelopeSelector model) {
            this.model = model;
            // Null for a null model, so the result can clear the button's handler directly.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model last given to bindModel.
            model.onConfirm(arg0);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives swipe_target slot 7, where the constructor reads scrollView.
        sViewsWithIds.put(R.id.swipe_target, 7);
    }
}
