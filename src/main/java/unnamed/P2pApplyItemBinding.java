/*
 * Binds one p2p_apply_item row to a CountdownViewModel. The row shows a styled title, amount and
 * time-left rows, a status label with an icon, and a footer whose text and visibility follow the
 * model. The view model itself is observable and sits in listener slot 0, so its property changes
 * arrive through onFieldChange. Each change ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, calls only the getters whose mask is hit and
 * updates the matching views.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownViewModel;

public class P2pApplyItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These views have an id but no expression. They get indices 7 and 8, after the seven bound
   * views, and keep their tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.apply_title, 7);
    sViewsWithIds.put(R.id.record_to_pay, 8);
  }
  public final LinearLayout applyTitle;
  public final TextView submitText;
  public final NoDoubleClickTextView recordToPay;
  private final LinearLayout containerLayout;
  private final TextView titleText;
  private final LeftRightLayout amountRow;
  private final LeftRightLayout rateRow;
  private final LinearLayout footerLayout;
  private final TextView footerText;
  private CountdownViewModel applyViewModel;
  /**
   * Bits: 0x1 whole model set or changed, 0x2 field 149 (styled title), 0x4 field 167 (pending
   * flag), 0x8 field 134 (countdown text), 0x10 full invalidation.
   */
  private long dirtyFlags = -1;

  public P2pApplyItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);

    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes,
        sViewsWithIds);
    // applyTitle and recordToPay are only looked up here, which is why their tags are not cleared.
    this.applyTitle = (LinearLayout) bindings[7];
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.amountRow = (LeftRightLayout) bindings[3];
    this.amountRow.setTag(null);
    this.rateRow = (LeftRightLayout) bindings[4];
    this.rateRow.setTag(null);
    this.footerLayout = (LinearLayout) bindings[5];
    this.footerLayout.setTag(null);
    this.footerText = (TextView) bindings[6];
    this.footerText.setTag(null);
    this.submitText = (TextView) bindings[1];
    this.submitText.setTag(null);
    this.recordToPay = (NoDoubleClickTextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so the first pass after construction sets
      // every bound view.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 72 is taken. Any other id returns false, telling the caller the variable
    // does not belong to this binding.
    switch(variableId) {
      case 72:
        setViewModel((CountdownViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CountdownViewModel ViewModel) {
    // Registering first moves slot 0 to the new model and drops the listener on the previous one.
    // A null model just leaves the slot empty.
    updateRegistration(0, ViewModel);
    this.applyViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  public CountdownViewModel getViewModel() {
    return applyViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeApplyViewModel((CountdownViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 stands for the whole model and gets the same bit as a new model. Ids 149, 167 and 134
   * each get a bit of their own. Any other id returns false, so no rebind is requested.
   */
  private boolean onChangeApplyViewModel(CountdownViewModel ApplyViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 149) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 167) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean applyViewModelStatus = false;
    String applyViewModelTimeLeft = null;
    java.lang.String applyViewModelCountdownText = null;
    Spannable applyViewModelStyledTitle = null;
    Drawable applyViewModelAutoIcon = null;
    String applyViewModelStatusText = null;
    java.lang.String applyViewModelAmount = null;
    CountdownViewModel applyViewModel = this.applyViewModel;

    // 0x1f covers every bit, so this only skips the reads when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {



        // Example: notifying field 134 leaves 0x8. Only the 0x19 mask matches it, so just
        // countdownText is read and only footerText is set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (applyViewModel != null) {
                    // read applyViewModel.countdownText
                    applyViewModelCountdownText = applyViewModel.getCountdownText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (applyViewModel != null) {
                    // read applyViewModel.pending
                    applyViewModelStatus = applyViewModel.isPending();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (applyViewModel != null) {
                    // read applyViewModel.styledTitle
                    applyViewModelStyledTitle = applyViewModel.getStyledTitle();
                }
        }
        // Amount, time left, status text and icon have no field bit of their own. They are read
        // again only when the whole model is set, field 0 is notified, or everything is
        // invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

                if (applyViewModel != null) {
                    // read applyViewModel.autoIcon
                    applyViewModelAutoIcon = applyViewModel.getAutoIcon();
                    // read applyViewModel.timeLeft
                    applyViewModelTimeLeft = applyViewModel.getTimeLeft();
                    // read applyViewModel.statusText
                    applyViewModelStatusText = applyViewModel.getStatusText();
                    // read applyViewModel.amount
                    applyViewModelAmount = applyViewModel.getAmount();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, applyViewModelStyledTitle);
    }
    // While no model is set, these values are null, so both rows, the submit label and its icon
    // receive null.
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindingAdapters.setRightText(this.amountRow, applyViewModelAmount);
      ViewBindingAdapters.setRightText(this.rateRow, applyViewModelTimeLeft);
      TextViewBindingAdapter.setDrawableLeft(this.submitText, applyViewModelAutoIcon);
      TextViewBindingAdapter.setDrawableRight(this.submitText, applyViewModelAutoIcon);
      TextViewBindingAdapter.setText(this.submitText, applyViewModelStatusText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, applyViewModelCountdownText);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The pending flag drives the footer's visibility through the project's adapter. It is false
      // while no model is set.
      ViewBindingAdapters.setViewVisible(this.footerLayout, applyViewModelStatus);
    }
  }
  public static P2pApplyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static P2pApplyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (P2pApplyItemBinding)DataBindingUtil.inflate(inflater, R.layout.p2p_apply_item, root, attachToRoot, bindingComponent);
  }
  public static P2pApplyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static P2pApplyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.p2p_apply_item, null, false), bindingComponent);
  }
  public static P2pApplyItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static P2pApplyItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; anything else throws before a binding is
    // built.
    if (!"layout/p2p_apply_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new P2pApplyItemBinding(bindingComponent, view);
  }
}
