/*
 * Binds one cash_record_item row to a TransactionItemViewModel, which is itself observed through
 * registration slot 0. A new model or a whole-object change (index 0) sets bit 0x1, which rewrites
 * four texts and the root layout's click listener. A change to property 168 sets bit 0x2 and only
 * re-evaluates the status layout's visibility. Clicks go through a ClickListener that is created
 * lazily, reused across models and forwards to the model's onClick. Dirty bits are read and
 * cleared under the object lock before any view is touched.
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

import com.tormezo.shangangjinfu.R;

public class CashRecordItemBinding extends ViewDataBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, all six slots are located by binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // variables
  private TransactionItemViewModel viewModel;
  // listeners
  private ClickListener mOnClickListener;

  public CashRecordItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Six slots; each is a tagged view whose tag is cleared once captured.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText = (TextView) bindings[1];
    this.priceText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.tagText = (TextView) bindings[3];
    this.tagText.setTag(null);
    this.statusLayout = (LinearLayout) bindings[4];
    this.statusLayout.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bits: 0x1 is a new model or a whole-object change, 0x2 is status visibility, and 0x4 is
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final TextView priceText;
  private final TextView nameText;
  private final TextView tagText;
  private final LinearLayout statusLayout;
  private final TextView dateText;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
            setViewModel((TransactionItemViewModel) variable);
            return true;
        default:
            return false;
    }
  }

  private boolean onChangeViewModel(TransactionItemViewModel obj, int index) {
    switch (index) {
        case 0 :
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // 168 is the property id of isStatusVisible, so this change rebinds only the status layout.
        case 168 :
            // this property only affects the visibility binding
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
            return onChangeViewModel((TransactionItemViewModel) obj, i);
        default :
            return false;
    }
      }
  public void setViewModel(TransactionItemViewModel viewModel) {
    // Registering slot 0 before storing the model moves the change listener from the old model to
    // the new one. Later notifications from the new model then reach onChangeViewModel.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  public TransactionItemViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are snapshotted and reset under the lock, so a notification that arrives during
      // this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTime = null;
    ClickListener viewModelClickListener = null;
    TransactionItemViewModel viewModel = this.viewModel;
    boolean viewModelIsVisible = false;
    java.lang.String viewModelDate = null;
    android.text.Spannable viewModelTag = null;
    java.lang.String viewModelStatus = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // 0x5 leaves out 0x2, so an isStatusVisible change does not reread the texts or the click
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formattedTime
                    viewModelTime = viewModel.getFormattedTime();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.amountSpan
                    viewModelTag = viewModel.getAmountSpan();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel::onClick
                    viewModelClickListener = (((mOnClickListener == null) ? (mOnClickListener = new ClickListener()) : mOnClickListener).setViewModel(viewModel));
                }
        }
        // Read on every pass that reaches this block, not only for bit 0x2, so a new model also
        // refreshes the status visibility.
        if (viewModel != null) {
            // read viewModel.statusVisible
            viewModelIsVisible = viewModel.isStatusVisible();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Mapping in this block: priceText shows getDate(), nameText shows getFormattedTime(),
      // tagText shows getAmountSpan() and dateText shows getStatus(). With a null model all four
      // are set to null, and so is the click listener.
      this.rootLayout.setOnClickListener(viewModelClickListener);
      TextViewBindingAdapter.setText(this.priceText, viewModelDate);
      TextViewBindingAdapter.setText(this.nameText, viewModelTime);
      TextViewBindingAdapter.setText(this.tagText, viewModelTag);
      TextViewBindingAdapter.setText(this.dateText, viewModelStatus);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: the model notifies property 168, which sets 0x2. 0x2 & 0x5 is 0, so the texts are
      // skipped, but 0x2 & 0x7 is nonzero, so only this visibility call runs; with a null model it
      // receives false.
      ViewBindingAdapters.setViewVisible(this.statusLayout, viewModelIsVisible);
    }
  }
  public static CashRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CashRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.cash_record_item, root, attachToRoot, bindingComponent);
  }
  public static CashRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.cash_record_item, null, false), bindingComponent);
  }
  public static CashRecordItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from any other layout lacks this marker tag and is rejected with a
    // RuntimeException.
    if (!"layout/cash_record_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRecordItemBinding(bindingComponent, view);
  }
  /**
   * Forwards root-layout clicks to the model given in its latest setViewModel call.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
    private TransactionItemViewModel viewModel;
    public ClickListener setViewModel(TransactionItemViewModel viewModel) {
      this.viewModel = viewModel;
      // Returns null for a null model and itself otherwise, so the result can go straight to
      // setOnClickListener.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls onClick on the model stored by the most recent setViewModel, passing the clicked
      // view through.
      this.viewModel.onClick(view); 
    }
  }
}
