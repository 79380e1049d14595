/*
 * Wraps an inflated cash_record_head layout and exposes headerTitle, which is found by its header
 * id. No expression writes to any view: executeBindings only takes and clears the dirty bits,
 * setViewModel stores nothing, and getViewModel returns null. Any header text has to be set
 * directly on headerTitle.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class CashRecordHeadBinding extends ViewDataBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header id maps to slot 1, which the constructor reads as headerTitle; its tag is left as
    // is.
    sViewsWithIds.put(R.id.header, 1);
  }

  public CashRecordHeadBinding(DataBindingComponent bindingComponent, View root) {
    // One observed slot is declared, and onFieldChange routes local id 0 to onChangeViewModel.
    super(bindingComponent, root, 1);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.headerTitle = (TextView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  public final TextView headerTitle;
  private final LinearLayout rootLayout;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks invalidateAll; it only keeps hasPendingBindings true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
        // Id 72 is reported as handled, but the passed value is not stored.
        case 72 :
        return true;
        default:
            return false;
    }
  }
  public void setViewModel(TransactionItemViewModel viewModel) {

  }
  public TransactionItemViewModel getViewModel() {
    return null;
  }

  /**
   * Only property index 0 sets bit 0x1; any other index is ignored and returns false.
   */
  private boolean onChangeViewModel(TransactionItemViewModel obj, int index) {
    switch (index) {
        case 0 :
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int i) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((TransactionItemViewModel) obj, i);
        default :
            return false;
    }
      }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Only the snapshot and reset happen here; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static CashRecordHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRecordHeadBinding)DataBindingUtil.inflate(inflater, R.layout.cash_record_head, root, attachToRoot, bindingComponent);
  }
  public static CashRecordHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.cash_record_head, null, false), bindingComponent);
  }
  public static CashRecordHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordHeadBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged with this layout's marker is accepted; any other view throws.
    if (!"layout/cash_record_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRecordHeadBinding(bindingComponent, view);
  }
}
