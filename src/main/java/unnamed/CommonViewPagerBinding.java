/*
 * Binds a PagerViewModel through Android data binding to a layout with a toolbar, a tab strip, a
 * tips panel and a ViewPager. Unlike the list bindings, setViewModel() registers the view model
 * itself as an observable in slot 2. A property notification on it, or a new view model, therefore
 * sets flag 2 and re-reads both pagerEnabled and loading. executeBindings() clears the flags under
 * the lock, re-registers only the fields whose mask is hit, and passes loading to the tips panel
 * and pagerEnabled to the tab strip through ViewBindingAdapters.setViewVisible(...). No binding
 * here writes to pager or the two tips texts; they are only exposed as fields.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class CommonViewPagerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // tips1, tips2 and pager are found by id and land at indexes 3, 4 and 5 of the
        // mapBindings(...) result; indexes 0 to 2 are the tagged views.
        viewsWithIds.put(R.id.tips1, 3);
        viewsWithIds.put(R.id.tips2, 4);
        viewsWithIds.put(R.id.pager, 5);
    }
    // views
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final TextView tipsOne;
    public final TextView tipsTwo;
    private final LinearLayout tipsLayout;
    public final ToolBar toolBar;
    // variables
    private PagerViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll() narrows them to flag 3 (0x8).
     */
    private long dirtyFlags = -1;
    public CommonViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 pagerEnabled, 1 loading, 2 the view model itself.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tipsLayout = (LinearLayout) bindings[2];
        this.tipsLayout.setTag(null);
        this.pager = (ViewPager) bindings[5];
        this.tabLayout = (TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.tipsOne = (TextView) bindings[3];
        this.tipsTwo = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 (0x8) is in both 0xd and 0xe, so a full rebind refreshes both views; it
            // drives nothing else here.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((PagerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PagerViewModel ViewModel) {
        // Registration comes before the assignment. Passing the new object moves slot 2 off the
        // old view model, and a null empties the slot. Later notifications on the view model
        // arrive through onChangeViewModel and set the same 0x4 bit as this method.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public PagerViewModel getViewModel() {
        return viewModel;
    }

    // called when a registered observable changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match the updateRegistration(slot, ...) calls in setViewModel and executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPagerEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((PagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPagerEnabled(android.databinding.ObservableField<Boolean> viewModelPagerEnabled, int fieldId) {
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
    private boolean onChangeViewModelLoading(android.databinding.ObservableField<Boolean> viewModelLoading, int fieldId) {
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
     * Only fieldId 0 counts; a notification naming any other property returns false, so it neither
     * sets 0x4 nor refreshes pagerEnabled or loading.
     */
    private boolean onChangeViewModel(PagerViewModel ViewModel, int fieldId) {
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

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // Copy and reset happen under one lock, so bits set during the view updates below survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelPagerEnabled = null;
        Boolean viewModelPagerEnabledGet = null;
        android.databinding.ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        PagerViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = flags 0, 2 and 3; 0xe = flags 1, 2 and 3. Example: a change to loading alone
            // gives 0x2. That misses 0xd, so pagerEnabled is not re-read and tabLayout is left
            // untouched, while loading is re-read and tipsLayout is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagerEnabled
                    viewModelPagerEnabled = viewModel.pagerEnabled;
                }
                // Re-pointing slot 0 here means a replaced pagerEnabled field is observed instead
                // of the old one; with a null view model, null is passed and the slot is emptied.
                updateRegistration(0, viewModelPagerEnabled);


                if (viewModelPagerEnabled != null) {
                    // read viewModel.pagerEnabled.get()
                    viewModelPagerEnabledGet = viewModelPagerEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, null field or null Boolean all become false here and in the
            // tabLayout call below.
            ViewBindingAdapters.setViewVisible(this.tipsLayout, viewModelLoadingGet != null && viewModelLoadingGet.booleanValue());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.setViewVisible(this.tabLayout, viewModelPagerEnabledGet != null && viewModelPagerEnabledGet.booleanValue());
        }
    }
    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_view_pager, root, attachToRoot, bindingComponent);
    }
    public static CommonViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_view_pager, null, false), bindingComponent);
    }
    public static CommonViewPagerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must equal layout/common_view_pager_0; otherwise, null included, a
     * RuntimeException naming the tag is thrown.
     */
    public static CommonViewPagerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pagerEnabled
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
