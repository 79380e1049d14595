/*
 * Binds the cash_record_act screen to a CashRecordViewModel. The model's refresh listener goes to
 * the SwipeToLoadLayout, and its placeholder visibility and reload listener go to the
 * PlaceholderLayout, which also receives the RecyclerView. Two observable fields of the model are
 * watched through registration slots 0 and 1. Their callbacks set dirty bits, and executeBindings,
 * run after requestRebind, rereads only the groups whose bits are set. setViewModel swaps the
 * whole model, and the next executeBindings re-registers both slots against the new model's
 * fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;

/**
 * Binds cash_record_act; 0x1 is refreshListener, 0x2 is placeholderVisibility, 0x4 is the view model and
 * 0x8 is invalidateAll.
 */
public class CashRecordActBinding extends ViewDataBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // swipe_target maps to slot 3 and recycler to slot 4. The constructor reads these as
    // scrollView and recyclerView and leaves their tags untouched.
    sViewsWithIds.put(R.id.swipe_target, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  public final RecyclerView recyclerView;
  /**
   * No binding expression writes to this view; it is exposed exactly as mapBindings found it.
   */
  public final ScrollView scrollView;
  // variables
  private CashRecordViewModel viewModel;

  public CashRecordActBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed fields: local id 0 is refreshListener and local id 1 is placeholderVisibility, matching
    // onFieldChange.
    super(bindingComponent, root, 2);
    // Five slots: 0 to 2 are found by binding tag and have their tags cleared below, while 3 and 4
    // are found by id.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.toolbar = (ToolBar) bindings[0];
    this.toolbar.setTag(null);
    this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
    this.swipeToLoadLayout.setTag(null);
    this.placeholderLayout = (PlaceholderLayout) bindings[2];
    this.placeholderLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.scrollView = (ScrollView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;
  public final ToolBar toolbar;
  private final SwipeToLoadLayout swipeToLoadLayout;
  private final PlaceholderLayout placeholderLayout;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId , Object variable) {
    switch(variableId) {
        // Variable id 163 is the id setViewModel notifies; any other id is rejected with false.
        case 163 :
            setViewModel((CashRecordViewModel) variable);
            return true;
        default:
            return false;
    }
  }

  private boolean onChangeViewModelRefreshListener(ObservableField<RefreshListener> obj, int index) {
    switch (index) {
        case 0 :
            synchronized(this) {
                // Only index 0, a change to the whole field, marks refreshListener dirty; other property
                // ids are ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Same rule as the refresh-listener callback: only index 0 marks bit 0x2. That bit rebinds only
   * the placeholder, because 0x2 & 0xd is 0.
   */
  private boolean onChangeViewModelPlaceholderVisibility(ObservableInt obj, int index) {
    switch (index) {
        case 0 :
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int i) {
    switch (localFieldId) {
        case 0 :
            // The unchecked casts rely on updateRegistration having put an ObservableField in slot
            // 0 and an ObservableInt in slot 1.
            return onChangeViewModelRefreshListener((ObservableField<RefreshListener>) obj, i);
        case 1 :
            return onChangeViewModelPlaceholderVisibility((ObservableInt) obj, i);
        default :
            return false;
    }
      }
  /**
   * Sets bit 0x4, which falls in both 0xd and 0xe. The next pass therefore rereads and
   * re-registers both fields of the new model and updates both views.
   */
  public void setViewModel(CashRecordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }
  public CashRecordViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so field callbacks that arrive during this
      // pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.erongdu.wireless.views.PlaceholderLayout.OnReloadListener viewModelPlaceholder = null;
    android.databinding.ObservableField<RefreshListener> viewModelRefreshListener = null;
    CashRecordViewModel viewModel = this.viewModel;
    int viewModelPlaceholderVisibilityGet = 0;
    android.databinding.ObservableInt viewModelPlaceholderVisibility = null;
    com.tormezo.shangangjinfu.common.RefreshListener viewModelRefreshListenerGet = null;

    // 0xf is the union of all four bits. With a null model every value below keeps its default:
    // null listeners and visibility 0.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xe is placeholderVisibility, the view model or invalidateAll; a change to refreshListener alone
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadListener
                    viewModelPlaceholder = viewModel.reloadListener;
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.placeholderVisibility;
                }
                // Slot 1 now follows whichever ObservableInt the current model holds, and passing
                // null drops the old registration. Example: placeholderVisibility.set(v) reaches
                // onFieldChange(1, obj, 0), which sets 0x2; the next pass reruns only this block
                // and setPlaceholder.
                updateRegistration(1, viewModelPlaceholderVisibility);


                if (viewModelPlaceholderVisibility != null) {
                    // read viewModel.placeholderVisibility.get()
                    viewModelPlaceholderVisibilityGet = viewModelPlaceholderVisibility.get();
                }
        }
        // 0xd is refreshListener, the view model or invalidateAll, the same mask as the swipe-listener
        // update below.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
                // Re-registers slot 0 on each pass so later set() calls on refreshListener mark bit 0x1
                // through onChangeViewModelRefreshListener.
                updateRegistration(0, viewModelRefreshListener);


                if (viewModelRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    viewModelRefreshListenerGet = viewModelRefreshListener.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The third argument is passed as false on every update. The listener is null when either
      // the model or its field is null.
      ViewBindingAdapters.setSwipeLoadListener(this.swipeToLoadLayout, viewModelRefreshListenerGet, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Visibility, reload listener and the RecyclerView are always passed together, so a change
      // to either visibility or the model reapplies all three.
      ViewBindingAdapters.setPlaceholder(this.placeholderLayout, viewModelPlaceholderVisibilityGet, viewModelPlaceholder, this.recyclerView);
    }
  }
  public static CashRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRecordActBinding)DataBindingUtil.inflate(inflater, R.layout.cash_record_act, root, attachToRoot, bindingComponent);
  }
  public static CashRecordActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.cash_record_act, null, false), bindingComponent);
  }
  public static CashRecordActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordActBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from any other layout lacks this marker tag and is rejected with a
    // RuntimeException.
    if (!"layout/cash_record_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRecordActBinding(bindingComponent, view);
  }
}
