/*
 * Fills an item layout from a single ProductInfoViewModel: annualRate goes to a title text, and
 * extraRate, limit, duration and rateBonus go to four LeftRightLayout rows in that order. The view
 * model is not observed, so the views change only after setViewModel or invalidateAll, once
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
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductInfoViewModel;

public class CashRealizationItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view is found by tag, none by resource id.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final TextView titleText;
  private final LinearLayout rootLayout;
  private final LeftRightLayout firstRow;
  private final LeftRightLayout secondRow;
  private final LeftRightLayout thirdRow;
  private final LeftRightLayout fourthRow;
  // variables
  private ProductInfoViewModel viewModel;
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; either bit alone enables the whole
   * bind.
   */
  private long mDirtyFlags;

  public CashRealizationItemBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed slots means onFieldChange always returns false, so property changes inside the
    // view model do not cause a rebind.
    super(bindingComponent, root, 0);
  // invalidateAll at the end of the constructor replaces this value with 0x2.
  this.mDirtyFlags = 0xffffffffffffffffL;
  // There are 6 slots, all filled by tagged views: the root at slot 0, the title at 1 and the rows
  // at 2 to 5.
  final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
  this.titleText = (TextView) bindings[1];
  this.titleText.setTag(null);
  this.rootLayout = (LinearLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.firstRow = (LeftRightLayout) bindings[2];
  this.firstRow.setTag(null);
  this.secondRow = (LeftRightLayout) bindings[3];
  this.secondRow.setTag(null);
  this.thirdRow = (LeftRightLayout) bindings[4];
  this.thirdRow.setTag(null);
  this.fourthRow = (LeftRightLayout) bindings[5];
  this.fourthRow.setTag(null);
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
        setViewModel((ProductInfoViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(ProductInfoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 passes the 0x3 mask, so the next pass reads all five getters of the new object.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  public ProductInfoViewModel getViewModel() {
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
    java.lang.String rateBonus = null;
    java.lang.String annualRate = null;
    java.lang.String limit = null;
    java.lang.String extraRate = null;
    java.lang.String duration = null;
    ProductInfoViewModel viewModel = this.viewModel;

    // With a null view model all five values stay null, and that null is written to the title and
    // to all four rows.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.rateBonus
          rateBonus = viewModel.getRateBonus();
          // read viewModel.annualRate
          annualRate = viewModel.getAnnualRate();
          // read viewModel.limit
          limit = viewModel.getLimit();
          // read viewModel.extraRate
          extraRate = viewModel.getExtraRate();
          // read viewModel.duration
          duration = viewModel.getDuration();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, annualRate);
        ViewBindingAdapters.setRightText(this.firstRow, extraRate);
        ViewBindingAdapters.setRightText(this.secondRow, limit);
        ViewBindingAdapters.setRightText(this.thirdRow, duration);
        ViewBindingAdapters.setRightText(this.fourthRow, rateBonus);
    }
  }

  public static CashRealizationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRealizationItemBinding)DataBindingUtil.inflate(inflater, R.layout.cash_realization_item, root, attachToRoot, bindingComponent);
  }

  public static CashRealizationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.cash_realization_item, null, false), bindingComponent);
  }

  public static CashRealizationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CashRealizationItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; a view with any other tag, or with no tag,
    // throws RuntimeException.
    if (!"layout/cash_realization_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRealizationItemBinding(bindingComponent, view);
  }
}
