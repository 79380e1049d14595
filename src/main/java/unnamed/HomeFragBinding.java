/*
 * Wires the home screen layout to a HomeFragment2 view model: a notice line, registered-total and
 * invest-total texts, a recycler list fed from the view model's list adapter, and a
 * pull-to-refresh listener. Three observables are watched through local ids: 0 for the list
 * adapter object, 1 for its items list and 2 for the refresh-listener field. Each change callback
 * only ORs a dirty bit. executeBindings then snapshots the bits, rereads just the values whose
 * masks match, re-registers the observables it read and writes only the affected views. A nested
 * click listener class forwards notice taps to the view model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.horizontalScroll.MyHorizontalScroll;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;
import com.youth.banner.Banner;

public class HomeFragBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here have an id but no bound expression. mapBindings places them at slots 6 to
     * 9, and the constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.register_login_layout, 8);
        sViewsWithIds.put(R.id.horizontal_scroll, 9);
    }

    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final com.youth.banner.Banner banner;
    public final com.erongdu.wireless.views.horizontalScroll.MyHorizontalScroll horizontalScroll;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final RecyclerView recyclerView;
    public final LinearLayout registerLoginLayout;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    public final ScrollView scrollView;
    // variables
    private HomeFragment2 mViewModel;
    // listeners
    private ArticleClickListener mViewModelNoticeAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 is the list adapter object and 0x2 its items list. 0x4 is the
     * refresh-listener field and 0x8 a new view model. 0x10, 0x20 and 0x40 are the adapter's
     * property ids 14, 133 and 66. 0x80 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public HomeFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of local observable ids (0, 1 and 2) that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 3);
        // There are ten slots. Slots 0 to 5 are views with bound expressions, found by their tags,
        // and slots 6 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.banner = (Banner) bindings[7];
        this.horizontalScroll = (MyHorizontalScroll) bindings[9];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.registerLoginLayout = (LinearLayout) bindings[8];
        this.swipeToLoad = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoad.setTag(null);
        this.scrollView = (ScrollView) bindings[6];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every mask in executeBindings includes, so this bit alone
            // redraws everything. It is also the only bit that sets the recycler's layout manager.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 163, the view model, is handled here; every other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setViewModel((HomeFragment2) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(HomeFragment2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 appears in every mask in executeBindings, because a new view model can bring a
            // different adapter, click target and refresh listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public HomeFragment2 getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts follow the registration slots used in executeBindings, so changing an
                // updateRegistration id means changing the matching case here.
                return onChangeItemField((P2pListAdapter) object, fieldId);
            case 1:
                return onChangeBannersField((android.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeRefreshListenerObservable((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemField(P2pListAdapter ItemField, int fieldId) {
        // fieldId 0 means every property of the adapter changed and sets 0x1, which all adapter
        // masks share. Each other id dirties only the text that reads it; for example, 66 dirties
        // only the invest-total text.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 66:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 133:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 14:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeBannersField(android.databinding.ObservableList BannersField, int fieldId) {
        // Only fieldId 0 is acted on. It marks 0x2 so the recycler adapter call runs again with
        // the current items, and any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeRefreshListenerObservable(android.databinding.ObservableField<RefreshListener> RefreshListenerObservable, int fieldId) {
        // Marking 0x4 makes executeBindings reread the field's current listener and pass it to the
        // swipe layout again.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so a change arriving during this
        // pass sets new bits for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String registeredTotalAndroidStringMan2 = null;
        com.tormezo.shangangjinfu.common.RefreshListener viewModelRefreshListenerGet = null;
        AdapterItemSource<FinancialItemViewModel> itemRecyclerViewdataAdapter = null;
        HomeFragment2 viewModel = mViewModel;
        java.lang.String noticeAndroidStringHomeArticle1 = null;
        P2pListAdapter item = null;
        int itemRecyclerViewitemDecorationType = 0;
        String recommendTotalAndroidStringMillionYuan0 = null;
        android.databinding.ObservableList BannersField = null;
        android.databinding.ObservableField<RefreshListener> viewModelRefreshListener = null;
        ArticleClickListener viewModelNoticeAndroidViewViewOnClickListener = null;
        java.lang.String registeredTotalAndroidStringMan3 = null;
        java.lang.String noticeGetNoticesGetTitle0 = null;

        // 0xff holds every defined bit, and each mask below is a subset of it, so with nothing
        // dirty no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xfb is everything except 0x4, so a change of only the refresh-listener field skips
            // rereading the adapter.
            if ((dirtyFlags & 0xfbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listAdapter
                    item = viewModel.listAdapter;
                }

                // Registering slot 0 moves the property listener to the current adapter, or drops
                // it when item is null, so later adapter changes arrive through onChangeItemField.
                updateRegistration(0, item);


                // 0x99 means a full pass, a new view model, the adapter object or property 14.
                // With a null adapter the title stays null, and because Resources.getString
                // formats its arguments, the string then contains the text null.
                if ((dirtyFlags & 0x99L) != 0) {

                    if (item != null) {
                        // read item.getNoticeTitle()
                        noticeGetNoticesGetTitle0 = item.getNoticeTitle();
                    }

                    noticeAndroidStringHomeArticle1 = this.mboundView2.getResources().getString(R.string.home_article, noticeGetNoticesGetTitle0);
                }
                // 0xc9 adds property 66. For example, if the adapter reports 66, bit 0x40 is set.
                // 0x40 & 0xc9 is nonzero, while 0x40 & 0x99, 0x8b, 0x89 and 0xa9 are all zero, so
                // only the mboundView4 text is rebuilt.
                if ((dirtyFlags & 0xc9L) != 0) {

                    if (item != null) {
                        // read item.getRecommendTotal()
                        recommendTotalAndroidStringMillionYuan0 = item.getInvestTotal();
                    }

                    // The same variable first holds the raw total and then the string formatted
                    // with R.string.million_yuan.
                    recommendTotalAndroidStringMillionYuan0 = this.mboundView4.getResources().getString(R.string.million_yuan, recommendTotalAndroidStringMillionYuan0);
                }
                // 0x8b includes 0x2, so a change in the items list re-runs the adapter setup.
                // Registering slot 1 moves the list listener to the adapter's current items, or
                // removes it when there are none.
                if ((dirtyFlags & 0x8bL) != 0) {

                    if (item != null) {
                        // read item.itemView
                        itemRecyclerViewdataAdapter = item.itemBinding;
                        // read item.items
                        BannersField = item.items;
                    }

                    updateRegistration(1, BannersField);
                }
                // 0x89 has no property bit, so the decoration type is reread only for a new
                // adapter, a new view model or a full pass. With a null adapter it stays 0.
                if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.itemDecorationType
                        itemRecyclerViewitemDecorationType = item.spanSize;
                    }
                }
                // 0xa9 adds property 133, and the registered total is formatted with R.string.man.
                if ((dirtyFlags & 0xa9L) != 0) {

                    if (item != null) {
                        // read item.getRegisteredTotal()
                        registeredTotalAndroidStringMan3 = item.getRegisterTotal();
                    }

                    registeredTotalAndroidStringMan2 = this.mboundView3.getResources().getString(R.string.man, registeredTotalAndroidStringMan3);
                }
            }
            // 0x88 means the click listener depends only on the view model. A single
            // ArticleClickListener instance is kept and repointed. With no view model the local
            // stays null, so setOnClickListener removes any earlier handler.
            if ((dirtyFlags & 0x88L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onNoticeClick
                    viewModelNoticeAndroidViewViewOnClickListener = ((mViewModelNoticeAndroidViewViewOnClickListener == null) ? (mViewModelNoticeAndroidViewViewOnClickListener = new ArticleClickListener()) : mViewModelNoticeAndroidViewViewOnClickListener).setViewModel(viewModel);
                }
            }
            // 0x8c covers the refresh-listener field, watched as slot 2. Its value is read after
            // registering, so a later set on that field marks 0x4 and triggers a new pass.
            if ((dirtyFlags & 0x8cL) != 0) {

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
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView2.setOnClickListener(viewModelNoticeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, noticeAndroidStringHomeArticle1);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, registeredTotalAndroidStringMan2);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, recommendTotalAndroidStringMillionYuan0);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindingAdapters.addItemDecorationByType(this.recyclerView, itemRecyclerViewitemDecorationType);
        }
        // The layout manager is created only on a full invalidation, such as the one in the
        // constructor, and not on view model or data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, ViewBindingAdapters.createLayoutManagerFactory());
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            // The item source and the items list are passed together, so a change to either the
            // adapter object or its list leads to this call again. No existing adapter and no
            // item-id source are supplied.
            RecyclerBindingAdapters.setAdapter(this.recyclerView,
                    RecyclerBindingAdapters.adaptItemSource(itemRecyclerViewdataAdapter)
                    , BannersField
                    , (BindingRecyclerAdapter) null
                    , (AdapterHelper.ItemIds) null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            ViewBindingAdapters.setSwipeLoadListener(this.swipeToLoad, viewModelRefreshListenerGet, false);
        }
    }
    // Listeners
    public static class ArticleClickListener implements View.OnClickListener {
        private HomeFragment2 viewModel;

        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * to clear the handler.
         */
        public ArticleClickListener setViewModel(HomeFragment2 value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the view model's onNoticeClick.
            this.viewModel.onNoticeClick(arg0);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Those taking a
     * ViewGroup go through DataBindingUtil.inflate, and the others inflate a detached view and
     * call bind.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeFragBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }

    public static HomeFragBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's name is accepted. The constructor clears
        // that tag, so binding the same view twice throws.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragBinding(bindingComponent, view);
    }

}
