/*
 * Fills an item layout from a single CashRepayItemVM: amount and rate go to two text views, and
 * the repay date, total and penalty go to three LeftRightLayout rows. Nothing inside the view
 * model is observed, so the views refresh only after setViewModel or invalidateAll, when
 * executeBindings runs. Build instances through inflate or bind so the root's layout tag is
 * checked.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashRepayItemVM;

public class CashRealizableItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // cashButton is found by resource id at slot 6. It gets no bound value and keeps its tag.
    sViewsWithIds.put(R.id.cash_cash, 6);
  }
  // views
  public final NoDoubleClickTextView cashButton;
  public final TextView amountText;
  private final LinearLayout rootLayout;
  private final TextView labelText;
  private final LeftRightLayout firstRow;
  private final LeftRightLayout secondRow;
  private final LeftRightLayout thirdRow;
  // variables
  private CashRepayItemVM viewModel;
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; either bit alone enables the whole
   * bind.
   */
  private long mDirtyFlags;

  public CashRealizableItemBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed slots means onFieldChange always returns false, so later property changes on
    // the view model are not seen until the next setViewModel.
    super(bindingComponent, root, 0);
  // invalidateAll at the end of the constructor replaces this value with 0x2.
  this.mDirtyFlags = 0xffffffffffffffffL;
  // There are 7 slots: tagged views fill slots 0 to 5 and cashButton fills slot 6.
  final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
  this.cashButton = (NoDoubleClickTextView) bindings[6];
  this.amountText = (TextView) bindings[1];
  this.amountText.setTag(null);
  this.rootLayout = (LinearLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.labelText = (TextView) bindings[2];
  this.labelText.setTag(null);
  this.firstRow = (LeftRightLayout) bindings[3];
  this.firstRow.setTag(null);
  this.secondRow = (LeftRightLayout) bindings[4];
  this.secondRow.setTag(null);
  this.thirdRow = (LeftRightLayout) bindings[5];
  this.thirdRow.setTag(null);
  setRootTag(root);
  invalidateAll();
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        setViewModel((CashRepayItemVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(CashRepayItemVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 passes the 0x3 mask, so the next pass reads all five getters of the new object.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  public CashRepayItemVM getViewModel() {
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
      // The bits are copied and cleared under the lock, so a change made during the bind schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amount = null;
    java.lang.String repayDateText = null;
    java.lang.String penalty = null;
    java.lang.String rate = null;
    java.lang.String totalRepay = null;
    CashRepayItemVM viewModel = this.viewModel;

    // With a null view model all five values stay null, and that null is written to every target.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.amount
          amount = viewModel.getAmount();
          // read viewModel.repayDateText
          repayDateText = viewModel.getRepayDateText();
          // read viewModel.totalRepay
          totalRepay = viewModel.getTotalRepay();
          // read viewModel.rate
          rate = viewModel.getRate();
          // read viewModel.penalty
          penalty = viewModel.getPenalty();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.amountText, amount);
        TextViewBindingAdapter.setText(this.labelText, rate);
        ViewBindingAdapters.setRightText(this.firstRow, repayDateText);
        ViewBindingAdapters.setRightText(this.secondRow, totalRepay);
        ViewBindingAdapters.setRightText(this.thirdRow, penalty);
    }
  }

  public static CashRealizableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRealizableItemBinding)DataBindingUtil.inflate(inflater, R.layout.cash_realizable_item, root, attachToRoot, bindingComponent);
  }

  public static CashRealizableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizableItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.cash_realizable_item, null, false), bindingComponent);
  }

  public static CashRealizableItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizableItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; a view with any other tag, or with no tag,
    // throws RuntimeException.
    if (!"layout/cash_realizable_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRealizableItemBinding(bindingComponent, view);
  }
}
