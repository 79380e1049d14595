/*
 * Binds a RefreshViewModel to a list layout through Android data binding. The layout holds a
 * RecyclerView fed from an ItemViewModel, a SwipeToLoadLayout, a PlaceholderLayout and a
 * RelativeLayout. setViewModel() and the observable callbacks only set bits in dirtyFlags and ask
 * for a rebind. executeBindings() later takes those bits under the lock, re-reads and re-registers
 * only the observables whose group mask is hit, and passes the values to the binding adapters. The
 * items chain is watched at three depths (the field, the ItemViewModel it holds, and that model's
 * item list), so a change at any depth reaches the RecyclerView adapter.
 */
package unnamed;

import android.databinding.ObservableBoolean;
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
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;

public class CommonListViewModelViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the three views found by id rather than by binding tag to indexes 5, 6 and 7 of the
     * array mapBindings(...) returns; the constructor reads tipsOne, tipsTwo and scrollView from
     * those slots.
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
    /**
     * recyclerView gets the layout manager, clip and top padding, item decoration and adapter, and
     * is also passed to setPlaceholder(...).
     */
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView tipsOne;
    public final TextView tipsTwo;
    public final ToolBar toolBar;
    // variables
    private RefreshViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll() narrows them to flag 8 (0x100).
     */
    private long dirtyFlags = -1;
    /**
     * Expects a root inflated from common_list_view_model_view; bind(View, DataBindingComponent)
     * checks the root tag before calling this.
     */
    public CommonListViewModelViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 local observable slots, ids 0 to 6, matching the cases in onFieldChange(int, Object, int).
        super(bindingComponent, root, 7);
        // 8 is the total number of views to collect: indexes 0 to 4 come from binding tags in the
        // layout, 5 to 7 from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[1];
        // Each tagged view has its binding tag cleared once captured; the views found by id
        // (scrollView, tipsOne, tipsTwo) are left as they are.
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
        // invalidateAll() comes last so the first pass it schedules finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }
    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 8 (0x100) is contained in every mask in executeBindings() (0x1c0, 0x187, 0x183, 0x188,
            // 0x1b0). A full rebind therefore refreshes everything and sets the layout manager.
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings() instead of running it, so several flag changes made before
        // the next pass are applied together.
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the initial -1.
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
        case 163 :
            // A value of another type makes this cast throw ClassCastException; ids other than 163
            // are ignored and return false.
            setViewModel((RefreshViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference and sets flag 7 (0x80); reading and observing its fields waits for
     * executeBindings(). Flag 7 is in every group mask except 0x100, so a new view model refreshes
     * all views but does not reinstall the layout manager. A null view model is allowed, because
     * every read is null-guarded and the views then get the defaults declared at the top of
     * executeBindings().
     */
    public void setViewModel(RefreshViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // The view model itself is not registered as an observable here, so its own property
        // notifications mark nothing; only its observable fields are watched, from
        // executeBindings().
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public RefreshViewModel getViewModel() {
        return viewModel;
    }

    // called when a registered observable changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 the current items value, 1 the items observable, 2 its item list, 3 refreshing,
        // 4 refreshListener, 5 hasMore, 6 placeholderVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModel((ItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelItems((android.databinding.ObservableField<ItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelItemsItems((android.databinding.ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshListener((android.databinding.ObservableField<RefreshListener>) object, fieldId);
            case 5:
                return onChangeViewModelHasMore((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelPlaceholderVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0 and sets the single bit listed in the flag
     * mapping; any other fieldId returns false and leaves dirtyFlags unchanged. Here the
     * ItemViewModel object itself was notified, giving flag 0.
     */
    private boolean onChangeItemViewModel(ItemViewModel ItemViewModel, int fieldId) {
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
    private boolean onChangeViewModelItems(android.databinding.ObservableField<ItemViewModel> viewModelItems, int fieldId) {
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
    /**
     * Fired when the list held by the current ItemViewModel notifies. Flag 2 (0x4) hits 0x187 but
     * not 0x183, so only the adapter is rebound and spanSize, top margin and noIndent are not
     * re-read.
     */
    private boolean onChangeViewModelItemsItems(android.databinding.ObservableList viewModelItemsItems, int fieldId) {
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
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableField<Boolean> viewModelRefreshing, int fieldId) {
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
    private boolean onChangeViewModelRefreshListener(android.databinding.ObservableField<RefreshListener> viewModelRefreshListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 5 appears only in 0x1b0, so a hasMore change also re-reads refreshListener and sends
     * both to setSwipeLoadListener(...) again.
     */
    private boolean onChangeViewModelHasMore(ObservableBoolean viewModelHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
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
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // The copy and the reset happen in one locked step, so a change reported while the views
        // are being updated sets fresh bits and is handled by the next pass rather than erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a link of the chain is
        // null: span size 0, top padding 0f, noIndent false, hasMore false, placeholder visibility
        // 0, and refreshing treated as false.
        int ItemSourceSpanSize = 0;
        PlaceholderLayout.OnReloadListener viewModelReloadListener = null;
        int viewModelPlaceholderVisibilityGet = 0;
        RefreshViewModel viewModel = this.viewModel;
        com.tormezo.shangangjinfu.common.ui.ItemViewModel viewModelItemsGet = null;
        ObservableBoolean viewModelHasMore = null;
        float TopMarginItemSourceGetTopMargin = 0f;
        AdapterItemSource viewModelItemsItemBinding = null;
        boolean viewModelHasMoreGet = false;
        android.databinding.ObservableList viewModelItemsItems = null;
        com.tormezo.shangangjinfu.common.RefreshListener viewModelRefreshListenerGet = null;
        android.databinding.ObservableField<ItemViewModel> viewModelItems = null;
        android.databinding.ObservableField<RefreshListener> viewModelRefreshListener = null;
        ObservableInt viewModelPlaceholderVisibility = null;
        boolean ItemSourceNoIndent = false;
        android.databinding.ObservableField<Boolean> viewModelRefreshing = null;
        Boolean viewModelRefreshingGet = null;

        // 0x1ff covers all nine flags, so this gate skips every read only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadListener
                    viewModelReloadListener = viewModel.reloadListener;
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.placeholderVisibility;
                }
                // Slot 6 must match case 6, onChangeViewModelPlaceholderVisibility.
                updateRegistration(6, viewModelPlaceholderVisibility);


                if (viewModelPlaceholderVisibility != null) {
                    // read viewModel.placeholderVisibility.get()
                    viewModelPlaceholderVisibilityGet = viewModelPlaceholderVisibility.get();
                }
            }

            // 0x187 = flags 0, 1, 2, 7 and 8. Registration runs from the outside in: slot 1 on the
            // field, then slot 0 on the ItemViewModel it now holds, then slot 2 on that model's
            // list. After a swap the listeners therefore follow the new objects, and a null at any
            // step is passed on, dropping that slot's earlier registration.
            if ((dirtyFlags & 0x187L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(1, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.get()
                            viewModelItemsGet = viewModelItems.get();
                        }
                        updateRegistration(0, viewModelItemsGet);


                        if (viewModelItemsGet != null) {
                            // read viewModel.items.items
                            viewModelItemsItems = viewModelItemsGet.items;
                            // read viewModel.items.itemBinding
                            viewModelItemsItemBinding = viewModelItemsGet.itemBinding;
                        }
                        updateRegistration(2, viewModelItemsItems);

                // 0x183 is 0x187 without flag 2. Example: a list change alone gives dirtyFlags
                // 0x4. Since 0x4 & 0x187 is non-zero, the chain above is walked and
                // setAdapter(...) runs, while 0x4 & 0x183 is 0 and the padding and decoration
                // calls below are skipped.
                if ((dirtyFlags & 0x183L) != 0 && viewModelItemsGet != null) {
                    // read viewModel.items.spanSize
                    ItemSourceSpanSize = viewModelItemsGet.spanSize;
                    // read viewModel.items.getTopMargin()
                    TopMarginItemSourceGetTopMargin = viewModelItemsGet.getTopMargin();
                    // read viewModel.items.noIndent
                    ItemSourceNoIndent = viewModelItemsGet.noIndent;
                }
            }
            // 0x188 = flags 3, 7 and 8; refreshing drives only the rootLayout call below.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.refreshing;
                        }
                        updateRegistration(3, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
            }
            // 0x1b0 = flags 4, 5, 7 and 8. The refresh listener and hasMore are read together because the swipe
            // listener takes both.
            if ((dirtyFlags & 0x1b0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.refreshListener;
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.hasMore;
                        }
                        updateRegistration(4, viewModelRefreshListener);
                        updateRegistration(5, viewModelHasMore);


                        if (viewModelRefreshListener != null) {
                            // read viewModel.refreshListener.get()
                            viewModelRefreshListenerGet = viewModelRefreshListener.get();
                        }
                        if (viewModelHasMore != null) {
                            // read viewModel.hasMore.get()
                            viewModelHasMoreGet = viewModelHasMore.get();
                        }
            }
        }
        // A null refreshing field or a null Boolean is passed as false.
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingAdapters.setViewVisible(this.rootLayout, viewModelRefreshingGet != null && viewModelRefreshingGet.booleanValue());
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // hasMore is passed only here, as false when the view model or hasMore is null.
            ViewBindingAdapters.setSwipeLoadListener(this.swipeToLoadLayout, viewModelRefreshListenerGet, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // reloadListener is a plain field, not an observable, so a new value reaches the
            // placeholder only when flag 6, 7 or 8 is set.
            ViewBindingAdapters.setPlaceholder(this.placeholderLayout, viewModelPlaceholderVisibilityGet, viewModelReloadListener, this.recyclerView);
        }
        // Uses the same mask as the reads of spanSize, getTopMargin() and noIndent, so these three
        // calls get freshly read values, or the defaults when items.get() is null.
        if ((dirtyFlags & 0x183L) != 0) {

            this.recyclerView.setClipToPadding(ItemSourceNoIndent);
            ViewBindingAdapter.setPaddingTop(this.recyclerView, (float) TopMarginItemSourceGetTopMargin);
            ViewBindingAdapters.addItemDecorationByType(this.recyclerView, (int) ItemSourceSpanSize);
        }
        // Runs only on a full rebind, once per invalidateAll().
        if ((dirtyFlags & 0x100L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        // Also runs for a list change alone (flag 2). itemBinding goes through
        // adaptItemSource(...), and the last two arguments are null.
        if ((dirtyFlags & 0x187L) != 0) {

            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.adaptItemSource(viewModelItemsItemBinding), viewModelItemsItems, (BindingRecyclerAdapter) null, (AdapterHelper.ItemIds) null);
        }
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonListViewModelViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result.
     */
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_list_view_model_view, null, false), bindingComponent);
    }
    public static CommonListViewModelViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must equal layout/common_list_view_model_view_0; any other tag, null included,
     * throws before a binding is made.
     */
    public static CommonListViewModelViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListViewModelViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items.get()
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.items.get().items
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.refreshListener
        flag 5 (0x20L): viewModel.hasMore
        flag 6 (0x40L): viewModel.placeholderVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
