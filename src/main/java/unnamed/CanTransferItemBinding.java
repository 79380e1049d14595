/*
 * Fills a row layout from a single RepayItemVM: five getters feed two text views and three
 * LeftRightLayout rows in one pass. The view model itself is not observed, so the views change
 * only after setViewModel or invalidateAll, once executeBindings runs. Build instances through
 * inflate or bind so the root's layout tag is checked.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepayItemVM;

public class CanTransferItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views found by resource id at slots 6 and 7. They get no bound values here and keep their
   * tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transfer_title, 6);
    sViewsWithIds.put(R.id.transfer_transfer, 7);
  }
  // views
  public final LinearLayout transferContainer;
  public final NoDoubleClickTextView transferButton;
  private final LinearLayout rootLayout;
  private final TextView labelText;
  private final TextView valueText;
  private final LeftRightLayout firstRow;
  private final LeftRightLayout secondRow;
  private final LeftRightLayout thirdRow;
  // variables
  private RepayItemVM viewModel;
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; either bit alone enables the whole
   * bind.
   */
  private long mDirtyFlags;

  public CanTransferItemBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed slots means onFieldChange always returns false, so property changes inside the
    // view model never trigger a rebind.
    super(bindingComponent, root, 0);
  // invalidateAll at the end of the constructor replaces this value with 0x2.
  this.mDirtyFlags = 0xffffffffffffffffL;
  // There are 8 slots: tagged views fill slots 0 to 5 and the id-mapped views fill slots 6 and 7.
  final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
  this.rootLayout = (LinearLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.labelText = (TextView) bindings[1];
  this.labelText.setTag(null);
  this.valueText = (TextView) bindings[2];
  this.valueText.setTag(null);
  this.firstRow = (LeftRightLayout) bindings[3];
  this.firstRow.setTag(null);
  this.secondRow = (LeftRightLayout) bindings[4];
  this.secondRow.setTag(null);
  this.thirdRow = (LeftRightLayout) bindings[5];
  this.thirdRow.setTag(null);
  this.transferContainer = (LinearLayout) bindings[6];
  this.transferButton = (NoDoubleClickTextView) bindings[7];
  setRootTag(root);
  invalidateAll();
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; 0x2 alone still passes the 0x3 mask, so every view is
        // rewritten.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 72 is accepted; any other id returns false and changes nothing.
      if (72 == variableId) {
        setViewModel((RepayItemVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(RepayItemVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 passes the 0x3 mask, so the next pass reads all five getters of the new object.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  public RepayItemVM getViewModel() {
    return viewModel;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setViewModel that arrives during the
      // bind schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amount = null;
    java.lang.String repayDateText = null;
    java.lang.String totalRepay = null;
    java.lang.String rateText = null;
    java.lang.String term = null;
    RepayItemVM viewModel = this.viewModel;

    // With a null view model all five values stay null, and that null is written to every target
    // instead of the old text being kept.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.amount
          amount = viewModel.getAmount();
          // read viewModel.repayDateText
          repayDateText = viewModel.getRepayDateText();
          // read viewModel.totalRepay
          totalRepay = viewModel.getTotalRepay();
          // read viewModel.rateText
          rateText = viewModel.getRateText();
          // read viewModel.term
          term = viewModel.getTerm();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.labelText, amount);
        TextViewBindingAdapter.setText(this.valueText, repayDateText);
        ViewBindingAdapters.setRightText(this.firstRow, rateText);
        ViewBindingAdapters.setRightText(this.secondRow, totalRepay);
        ViewBindingAdapters.setRightText(this.thirdRow, term);
    }
  }

  public static CanTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CanTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CanTransferItemBinding)DataBindingUtil.inflate(inflater, R.layout.can_transfer_item, root, attachToRoot, bindingComponent);
  }

  public static CanTransferItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CanTransferItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.can_transfer_item, null, false), bindingComponent);
  }

  public static CanTransferItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CanTransferItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; a view with any other tag, or with no tag,
    // throws RuntimeException.
    if (!"layout/can_transfer_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CanTransferItemBinding(bindingComponent, view);
  }
}
