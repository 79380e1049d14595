package unnamed;

import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;

/**
 * Binding for the common_list_adapter_view layout. It tracks six dirty flags, listed in the flag
 * mapping at the end of the class. A changed observable sets only its own flag, so the next executeBindings()
 * pass touches only the views that depend on it.
 */
public class CommonListAdapterViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings(...) in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Views listed here are found by id and have no
     * binding expressions of their own.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tips1, 5);
        viewsWithIds.put(R.id.tips2, 6);
        viewsWithIds.put(R.id.swipe_target, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    private final SwipeToLoadLayout swipeToLoadLayout;
    private final PlaceholderLayout placeholderLayout;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView tipsOne;
    public final TextView tipsTwo;
    public final ToolBar toolBar;
    // variables
    private RefreshViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first rebind. The
     * constructor's invalidateAll() then narrows it to the full-rebind flag 0x20.
     */
    private long dirtyFlags = -1;
    /**
     * Slots 0 to 7 of the bindings array are filled from the layout. Slots 5 to 7 come from
     * viewsWithIds.
     */
    public CommonListAdapterViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots. It must match the ids 0 to 3 used in
        // onFieldChange(int, Object, int) and in the updateRegistration(id, observable) calls in executeBindings().
        super(bindingComponent, root, 4);
        // The 8 must be at least the highest slot read below plus one. Slot 7 (scrollView) is the
        // largest.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[1];
        // Bound views have their tag cleared after lookup. The views taken from viewsWithIds are
        // left as they are.
        this.rootLayout.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[2];
        this.swipeToLoadLayout.setTag(null);
        this.placeholderLayout = (PlaceholderLayout) bindings[3];
        this.placeholderLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.scrollView = (ScrollView) bindings[7];
        this.tipsOne = (TextView) bindings[5];
        this.tipsTwo = (TextView) bindings[6];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }
    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Only flag 5 (0x20) is set, and every mask in executeBindings()
            // includes that bit, so one pass re-reads all values and also installs the layout
            // manager.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a flag set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its id; 163 is the id of viewModel
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        case 163 :
            setViewModel((RefreshViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written outside the lock. Only the dirty bit is set under it.
     */
    public void setViewModel(RefreshViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every group mask in executeBindings(). A new view model therefore
            // re-reads and re-registers all four observables.
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of the binding itself, using the same id 163 accepted in setVariable(int,
        // Object).
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RefreshViewModel getViewModel() {
        return viewModel;
    }

    // called when a registered observable changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration(slot, observable) in executeBindings(): 0 refreshing, 1 adapter,
        // 2 refreshListener, 3 placeholderVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAdapter((android.databinding.ObservableField<BaseListAdapter>) object, fieldId);
            case 2:
                return onChangeViewModelRefreshListener((android.databinding.ObservableField<RefreshListener>) object, fieldId);
            case 3:
                return onChangeViewModelPlaceholderVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty. Other property
        // ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<BaseListAdapter> viewModelAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshListener(android.databinding.ObservableField<RefreshListener> viewModelRefreshListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderVisibility(ObservableInt viewModelPlaceholderVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelRefreshingGet = null;
        PlaceholderLayout.OnReloadListener viewModelReloadListener = null;
        int viewModelPlaceholderVisibilityGet = 0;
        RefreshViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<Boolean> viewModelRefreshing = null;
        android.databinding.ObservableField<BaseListAdapter> viewModelAdapter = null;
        com.tormezo.shangangjinfu.common.RefreshListener viewModelRefreshListenerGet = null;
        android.databinding.ObservableField<RefreshListener> viewModelRefreshListener = null;
        ObservableInt viewModelPlaceholderVisibility = null;
        BaseListAdapter viewModelAdapterGet = null;

        // 0x3f covers flags 0 to 5. If none is set, no value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x38 means flag 3 (placeholderVisibility), 4 (viewModel) or 5 (full rebind).
            if ((dirtyFlags & 0x38L) != 0) {

                // With no view model, both placeholder values stay null and the visibility stays
                // 0.
                if (viewModel != null) {
                    // read viewModel.reloadListener
                    viewModelReloadListener = viewModel.reloadListener;
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.placeholderVisibility;
                }
                // Registers the current observable in slot 3, so its later changes reach
                // onChangeViewModelPlaceholderVisibility and set 0x8.
                updateRegistration(3, viewModelPlaceholderVisibility);


                if (viewModelPlaceholderVisibility != null) {
                    // read viewModel.placeholderVisibility.get()
                    viewModelPlaceholderVisibilityGet = viewModelPlaceholderVisibility.get();
                }
            }

            // 0x31 = flags 0, 4 and 5: refreshing itself changed, the view model changed, or a
            // full rebind was requested.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.refreshing;
                        }
                        // Slot 0 must match case 0 in onFieldChange(int, Object, int).
                        updateRegistration(0, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
            }
            // 0x32 = flags 1, 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        updateRegistration(1, viewModelAdapter);


                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.get()
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
            }
            // 0x34 = flags 2, 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.refreshListener;
                        }
                        updateRegistration(2, viewModelRefreshListener);


                        if (viewModelRefreshListener != null) {
                            // read viewModel.refreshListener.get()
                            viewModelRefreshListenerGet = viewModelRefreshListener.get();
                        }
            }
        }
        // These view updates use the same masks as the reads above. Each setter runs only in a
        // pass where its value was actually read.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.setViewVisible(this.rootLayout, viewModelRefreshingGet != null && viewModelRefreshingGet.booleanValue());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The last argument is always false in this layout. There is no hasMore binding here.
            ViewBindingAdapters.setSwipeLoadListener(this.swipeToLoadLayout, viewModelRefreshListenerGet, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setPlaceholder(this.placeholderLayout, viewModelPlaceholderVisibilityGet, viewModelReloadListener, this.recyclerView);
        }
        // Only the full-rebind flag triggers this. The layout manager is therefore installed once
        // per invalidateAll() call, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        // The adapter is rebuilt whenever adapter, the view model or a full rebind is flagged.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelAdapterGet);
        }
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonListAdapterViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_list_adapter_view, null, false), bindingComponent);
    }
    public static CommonListAdapterViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the layout tag written by inflation. Binding any other view fails
        // right away instead of casting the wrong children.
        if (!"layout/common_list_adapter_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListAdapterViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.refreshListener
        flag 3 (0x8L): viewModel.placeholderVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
