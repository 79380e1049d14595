/*
 * Binds one row of the cash_realized_item layout to a ProductStatusViewModel. The model's max
 * amount goes into amountText, and its rate bonus, annual rate and countdown go into the
 * right-hand text of three LeftRightLayout rows. The constructor maps the inflated views, then
 * invalidateAll marks the binding dirty and requests a rebind; setViewModel stores a new model and
 * does the same with its own bit. executeBindings takes and clears the dirty bits under the object
 * lock, then reads all four values once and pushes them to the views. The model is never
 * registered for change callbacks, so later changes inside it show only after setViewModel or
 * invalidateAll is called again.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductStatusViewModel;

public class CashRealizedItemBinding extends ViewDataBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
   * cash_repay is slot 5 and cash_repay_plan is slot 6, which the constructor reads as
   * principalText and profitText.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cash_repay, 5);
    sViewsWithIds.put(R.id.cash_repay_plan, 6);
  }
  // variables
  private ProductStatusViewModel viewModel;

  public CashRealizedItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills a 7-slot array: slots 0 to 4 are found by binding tag, and slots 5 and 6
    // are found by the ids in sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.amountText = (TextView) bindings[1];
    // Only the tag-found views have their tag cleared once captured; the id-found views at slots 5
    // and 6 are left as they are.
    this.amountText.setTag(null);
    this.principalText = (NoDoubleClickTextView) bindings[5];
    this.profitText = (NoDoubleClickTextView) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutFirst = (LeftRightLayout) bindings[2];
    this.layoutFirst.setTag(null);
    this.layoutSecond = (LeftRightLayout) bindings[3];
    this.layoutSecond.setTag(null);
    this.layoutThird = (LeftRightLayout) bindings[4];
    this.layoutThird.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Dirty bits: 0x1 is a new view model and 0x2 is invalidateAll. The -1L start value only holds
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public final TextView amountText;
  public final NoDoubleClickTextView principalText;
  public final NoDoubleClickTextView profitText;
  private final LinearLayout rootLayout;
  private final LeftRightLayout layoutFirst;
  private final LeftRightLayout layoutSecond;
  private final LeftRightLayout layoutThird;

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
  public boolean setVariable(int variableId , Object variable) {
    switch(variableId) {
        case 72 :
            setViewModel((ProductStatusViewModel) variable);
            return true;
        default:
            return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int i) {
    // The super call declares zero observed fields, so no field change can mark this binding dirty
    // and this always returns false.
    switch (localFieldId) {
        default :
            return false;
    }
      }
  /**
   * Stores the model, sets bit 0x1, notifies property 72 and schedules a rebind. A null model is
   * allowed and clears all four texts on the next pass.
   */
  public void setViewModel(ProductStatusViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  public ProductStatusViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and reset together under the lock, so a change made while binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMaxAmount = null;
    java.lang.String viewModelRateBonus = null;
    java.lang.String viewModelAnnualRate = null;
    java.lang.String viewModelCountdown = null;
    com.tormezo.shangangjinfu.module.p2p.viewModel.ProductStatusViewModel viewModel = this.viewModel;

    // 0x3 covers both bits, so either a new model or invalidateAll rereads all four values; with a
    // null model they stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.maxAmount
          viewModelMaxAmount = viewModel.getMaxAmount();
          // read viewModel.annualRate
          viewModelAnnualRate = viewModel.getAnnualRate();
          // read viewModel.rateBonus
          viewModelRateBonus = viewModel.getRateBonus();
          // read viewModel.countdown
          viewModelCountdown = viewModel.getCountdown();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero. amountText then gets
      // getMaxAmount(), and the three rows get the rate bonus, annual rate and countdown, in that
      // order.
      TextViewBindingAdapter.setText(this.amountText, viewModelMaxAmount);
      ViewBindingAdapters.setRightText(this.layoutFirst, viewModelRateBonus);
      ViewBindingAdapters.setRightText(this.layoutSecond, viewModelAnnualRate);
      ViewBindingAdapters.setRightText(this.layoutThird, viewModelCountdown);
    }
  }
  public static CashRealizedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CashRealizedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRealizedItemBinding)DataBindingUtil.inflate(inflater, R.layout.cash_realized_item, root, attachToRoot, bindingComponent);
  }
  public static CashRealizedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CashRealizedItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and binds at once, so the returned root view is not attached to
    // any parent.
    return bind(inflater.inflate(R.layout.cash_realized_item, null, false), bindingComponent);
  }
  public static CashRealizedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CashRealizedItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's marker tag is accepted; a view from any other layout
    // throws.
    if (!"layout/cash_realized_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRealizedItemBinding(bindingComponent, view);
  }
}
