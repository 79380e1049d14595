/*
 * Binds a swipe-to-load layout, a placeholder layout and a RecyclerView to a RefreshViewModel, and
 * re-applies only the parts whose inputs changed. Setters and the onChange handlers set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes those bits
 * and reads three chains: viewModel.items.get() for list, adapter and padding settings,
 * viewModel.refreshListener for load-more, and viewModel.placeholderVisibility with reloadListener
 * for the placeholder. Each observable it reads is registered under a fixed local field id from 0
 * to 4, so change notifications come back through onFieldChange to the matching bit. Instances
 * come from the inflate and bind factories, which check the layout's root tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class CommonViewPagerRecyclerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the swipe_target id to slot 3 of the bindings array, so mapBindings finds the
        // ScrollView by id. It is not tag-cleared and gets no bound value.
        sViewsWithIds.put(R.id.swipe_target, 3);
    }
    // views
    public final android.widget.ScrollView scrollView;
    // variables
    private com.tormezo.shangangjinfu.common.ui.RefreshViewModel viewModel;

    /**
     * Bits: 0x1 item, 0x2 items field, 0x4 item.items list, 0x8 refreshListener field, 0x10
     * placeholderVisibility, 0x20 view model set, 0x40 full rebind. The invalidateAll call in the
     * constructor overwrites the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    private final com.erongdu.wireless.views.PlaceholderLayout placeholderLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;

    public CommonViewPagerRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches
        // on; mapBindings fills 4 view slots, 0 to 3.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[0];
        // Bound views have their binding tags cleared once mapped; scrollView, found by id, is
        // left as it is.
        this.swipeToLoadLayout.setTag(null);
        this.placeholderLayout = (com.erongdu.wireless.views.PlaceholderLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        setRootTag(root);
        // Schedules the first full bind, so the views get their values before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x40. Every mask tested in
        // executeBindings includes 0x40, so all views are rewritten, and 0x40 alone also
        // reinstalls the layout manager.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or field change until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 163 is accepted. Any other id changes nothing and returns false, so
            // the caller can tell the value was not applied. A value of the wrong type fails the
            // cast with ClassCastException.
            if (163 == variableId) {
                setViewModel((com.tormezo.shangangjinfu.common.ui.RefreshViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.tormezo.shangangjinfu.common.ui.RefreshViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. The layout-manager step, gated by 0x40 alone, is
            // therefore not rerun when the view model is swapped, while every other group includes
            // 0x20 and is read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public com.tormezo.shangangjinfu.common.ui.RefreshViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 item, 1 items
        // field, 2 item.items list, 3 refreshListener field, 4 placeholderVisibility. The boolean
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tormezo.shangangjinfu.common.ui.ItemViewModel) object, fieldId);
            case 1 :
                return onChangeItems((android.databinding.ObservableField<com.tormezo.shangangjinfu.common.ui.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeRefreshing((android.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeData((android.databinding.ObservableField<com.tormezo.shangangjinfu.common.RefreshListener>) object, fieldId);
            case 4 :
                return onChangePlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tormezo.shangangjinfu.common.ui.ItemViewModel item, int fieldId) {
        // Only field id 0 marks the bit. Any other id returns false and causes no rebind; the four
        // handlers below follow the same rule, each with its own bit.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableField<com.tormezo.shangangjinfu.common.ui.ItemViewModel> items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(android.databinding.ObservableList refreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeData(android.databinding.ObservableField<com.tormezo.shangangjinfu.common.RefreshListener> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePlaceholderState(android.databinding.ObservableInt placeholderState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change reported
            // while binding runs sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int spanSize = 0;
        android.databinding.ObservableField<com.tormezo.shangangjinfu.common.ui.ItemViewModel> items = null;
        android.databinding.ObservableField<com.tormezo.shangangjinfu.common.RefreshListener> data = null;
        android.databinding.ObservableInt placeholderState = null;
        AdapterItemSource itemBinding = null;
        boolean isNoIndent = false;
        com.erongdu.wireless.views.PlaceholderLayout.OnReloadListener placeholder = null;
        com.tormezo.shangangjinfu.common.ui.RefreshViewModel viewModel = this.viewModel;
        int placeholderStateGet = 0;
        android.databinding.ObservableList refreshing = null;
        float topDecorationSize = 0;
        com.tormezo.shangangjinfu.common.ui.ItemViewModel item = null;
        com.tormezo.shangangjinfu.common.RefreshListener onLoadMoreListener = null;

        // 0x7f covers all seven bits; the nested masks then choose which reads each group of views
        // needs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The item chain is read again when the full, view-model, items-field, item or list
            // bit is set. Example: a change to the list alone gives dirtyFlags 0x4, which passes
            // 0x67, so itemBinding and item.items are re-read and the adapter is reset. It fails
            // 0x63, 0x68 and 0x70, so padding, load-more and placeholder are left untouched.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // Re-points local field 1 at the current items field, so a replaced field is
                    // observed instead of the old one; with a null viewModel it is given null.
                    updateRegistration(1, items);


                    if (items != null) {
                        // read viewModel.items.get()
                        item = items.get();
                    }
                    // Registering item under id 0, and its list under id 2 below, routes later
                    // changes to either through onChangeItem or onChangeRefreshing.
                    updateRegistration(0, item);


                    if (item != null) {
                        // read viewModel.items.get().itemBinding
                        itemBinding = item.itemBinding;
                        // read viewModel.items.get().items
                        refreshing = item.items;
                    }
                    updateRegistration(2, refreshing);

                // Padding, clipping and decoration depend on the item but not on its list
                // contents, so the 0x4 list bit is left out. With no item the defaults give
                // spanSize 0, top padding 0 and clip-to-padding false.
                if ((dirtyFlags & 0x63L) != 0) {


                        if (item != null) {
                            // read viewModel.items.get().spanSize
                            spanSize = item.spanSize;
                            // read viewModel.items.get().topMargin
                            topDecorationSize = item.getTopMargin();
                            // read viewModel.items.get().noIndent
                            isNoIndent = item.noIndent;
                        }
                }
            }
            // 0x68 = full | viewModel | alerts(0x8). When refreshListener or its value is null, null is
            // passed on as the load-more listener.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        data = viewModel.refreshListener;
                    }
                    // Registering under id 3 lets a new listener value set bit 0x8, which reruns
                    // only setSwipeLoadListener.
                    updateRegistration(3, data);


                    if (data != null) {
                        // read viewModel.refreshListener.get()
                        onLoadMoreListener = data.get();
                    }
            }
            // reloadListener is read here but not observed, so a change to it alone is picked up
            // only when 0x10, 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reloadListener
                        placeholder = viewModel.reloadListener;
                        // read viewModel.placeholderVisibility
                        placeholderState = viewModel.placeholderVisibility;
                    }
                    updateRegistration(4, placeholderState);


                    // A null placeholderVisibility leaves placeholderStateGet at 0 when it is
                    // passed to setPlaceholder.
                    if (placeholderState != null) {
                        // read viewModel.placeholderVisibility.get()
                        placeholderStateGet = placeholderState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.setSwipeLoadListener(this.swipeToLoadLayout, onLoadMoreListener, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapters.setPlaceholder(this.placeholderLayout, placeholderStateGet, placeholder, this.recyclerView);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.recyclerView.setClipToPadding(isNoIndent);
            ViewBindingAdapter.setPaddingTop(this.recyclerView, topDecorationSize);
            ViewBindingAdapters.addItemDecorationByType(this.recyclerView, spanSize);
        }
        // Only a full rebind installs the layout manager: once after construction and again after
        // each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // The adapter gets itemBinding, passed through adaptItemSource, and the item.items
            // list; both are null when there is no item. The adapter and item-id arguments are
            // given as null.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.adaptItemSource(itemBinding), refreshing, (BindingRecyclerAdapter) null, (AdapterHelper.ItemIds) null);
        }
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerRecyclerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler, root, attachToRoot, bindingComponent);
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.common_view_pager_recycler, null, false), bindingComponent);
    }
    public static CommonViewPagerRecyclerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, so a view from another layout
        // fails at once with a RuntimeException that names the tag found.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerRecyclerBinding(bindingComponent, view);
    }
}
