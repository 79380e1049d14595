/*
 * Keeps a layout's views in step with a presenter and with the LoanPaymentVM held in that
 * presenter's ObservableField. A new presenter, a new value in the field, or a property change on
 * the view model sets bits in dirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, calls only the getters whose mask overlaps them, and writes only the matching views. The
 * amount edit box also feeds back: its text watcher pushes typed text into the view model through
 * setPendingText. Build instances through inflate or bind so the root tag is checked first.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.ExplainEditField;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LoanPaymentVM;

public class BondInvestActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with no bound expression, found by resource id. The value is the view's slot in the
   * bindings array (11 to 14), so these views are read out of mapBindings but executeBindings
   * never writes them.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p2p_inv_remain_text, 11);
    sViewsWithIds.put(R.id.p2p_inv_section_txt, 12);
    sViewsWithIds.put(R.id.p2p_dis_pre_rate_txt, 13);
    sViewsWithIds.put(R.id.edit_Field, 14);
  }
  // views
  public final TextView titleText;
  public final ExplainEditField editField;
  private final LinearLayout containerLayout;
  private final TextView firstValueText;
  private final TextView secondValueText;
  private final TextView thirdValueText;
  private final TextView fourthValueText;
  private final LeftRightLayout rateRow;
  private final NoDoubleClickButton submitButton;
  public final TextView disPreRateText;
  public final ClearEditText amountEdit;
  public final TextView balanceText;
  public final TextView remainText;
  public final TextView sectionText;
  public final ToolBar toolBar;
  // variables
  private BondInvestPresenter presenter;
  /**
   * Created the first time it is needed and then reused on every rebind; only the presenter it
   * points at changes.
   */
  private BondInvestClickListener listener;
  /**
   * Attached to amountEdit only when the full-invalidation bit 0x200 is set, so it is installed
   * once per invalidateAll rather than on every rebind.
   */
  private InverseBindingListener textWatcher;
  /**
   * Bits: 0x1 marks every view-model property, 0x2 the field's value, 0x4 the presenter, 0x8 to
   * 0x100 single view-model properties, and 0x200 a full invalidation. The field is read and
   * written under this object's monitor.
   */
  private long dirtyFlags;

  public BondInvestActBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 reserves two observed slots, 0 for the LoanPaymentVM and 1 for the ObservableField
    // that holds it, matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    this.textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        // writes the edited amount back into the presenter's view model
        String amount = TextViewBindingAdapter.getTextString(BondInvestActBinding.this.amountEdit);
        // If any link from presenter to view model is null, the typed text is not stored and no
        // error is raised.
        BondInvestPresenter currentPresenter = BondInvestActBinding.this.presenter;
        if (currentPresenter != null) {
          ObservableField<LoanPaymentVM> presenterViewModel = currentPresenter.viewModel;
          if (presenterViewModel != null) {
            LoanPaymentVM viewModel = presenterViewModel.get();
            if (viewModel != null) {
              viewModel.setPendingText(amount);
            }
          }
        }
      }
    };
  // invalidateAll at the end of the constructor replaces this value with 0x200.
  this.dirtyFlags = 0xffffffffffffffffL;
  // There are 15 slots: tagged views fill slots 0 to 10 and the id-mapped views fill slots 11 to
  // 14.
  final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
  this.titleText = (TextView) bindings[10];
  // Each bound view's lookup tag is cleared once the view is found; id-mapped views such as
  // editField keep their tags.
  this.titleText.setTag(null);
  this.editField = (ExplainEditField) bindings[14];
  this.containerLayout = (LinearLayout) bindings[2];
  this.containerLayout.setTag(null);
  this.firstValueText = (TextView) bindings[3];
  this.firstValueText.setTag(null);
  this.secondValueText = (TextView) bindings[4];
  this.secondValueText.setTag(null);
  this.thirdValueText = (TextView) bindings[6];
  this.thirdValueText.setTag(null);
  this.fourthValueText = (TextView) bindings[7];
  this.fourthValueText.setTag(null);
  this.rateRow = (LeftRightLayout) bindings[8];
  this.rateRow.setTag(null);
  this.submitButton = (NoDoubleClickButton) bindings[9];
  this.submitButton.setTag(null);
  this.disPreRateText = (TextView) bindings[13];
  this.amountEdit = (ClearEditText) bindings[5];
  this.amountEdit.setTag(null);
  this.balanceText = (TextView) bindings[1];
  this.balanceText.setTag(null);
  this.remainText = (TextView) bindings[11];
  this.sectionText = (TextView) bindings[12];
  this.toolBar = (ToolBar) bindings[0];
  this.toolBar.setTag(null);
  setRootTag(root);
  // Queues the first full bind; the views stay unwritten until executeBindings runs.
  invalidateAll();
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any finer bits already pending are replaced. 0x200
        // alone still matches every mask in executeBindings.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit waits for executeBindings, including right after construction.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the presenter's variable id is accepted; any other id returns false and changes
      // nothing.
      if (163 == variableId) {
        setPresenter((BondInvestPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setPresenter(BondInvestPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x4 appears in every view mask except the bare 0x200 one. A new presenter therefore
      // refreshes all bound views and rebuilds the click listener, but it does not reattach the
      // text watcher or force the title visible again.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  public BondInvestPresenter getPresenter() {
    return presenter;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true asks for a rebind; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((LoanPaymentVM) object, fieldId);
      case 1 :
        return onObservableChanged((ObservableField<LoanPaymentVM>) object, fieldId);
    }
    return false;
  }

  // each property id of the view model marks its own dirty bit; id 0 marks all of them
  private boolean onViewModelChanged(LoanPaymentVM view, int fieldId) {
    // Example: a change to property 53 sets 0x40. In executeBindings, 0x40 matches only the masks
    // 0x3ff and 0x247, so only showPayment is read and only the submit button's enabled state is
    // rewritten.
    switch (fieldId) {
      case 92: {
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        return true;
      }
      case 50: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
      case 97: {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
      case 42: {
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
      }
      case 53: {
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
      }
      case 54: {
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
      }
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // A property id not listed above returns false and causes no rebind.
    return false;
  }
  private boolean onObservableChanged(ObservableField<LoanPaymentVM> view, int fieldId) {
    switch (fieldId) {
      // Runs when the field is given a different LoanPaymentVM. Bit 0x2 makes executeBindings move
      // its observer to the new object and call every getter again.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock. A change that arrives during the bind then
    // sets new bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String tax = null;
    java.lang.String rateText = null;
    Spannable secondSpan = null;
    java.lang.String secondaryText = null;
    java.lang.String displayText = null;
    java.lang.String payment = null;
    boolean showPayment = false;
    java.lang.String totalText = null;
    boolean visible = false;
    ObservableField<LoanPaymentVM> presenterViewModel = null;
    BondInvestClickListener presenterClickListener = null;
    boolean ready = false;
    boolean canSubmit = false;
    java.lang.String tipText = null;
    java.lang.String accountText = null;
    BondInvestPresenter presenter = this.presenter;
    LoanPaymentVM viewModel = null;

    // 0x3ff covers all ten bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {
        // The click listener is rebuilt only for a new presenter or a full invalidation. With a
        // null presenter, presenterClickListener stays null, and that null later clears the
        // button's listener.
        if ((dirtyFlags & 0x204L) != 0 && presenter != null) {
            if (listener == null) {
                listener = new BondInvestClickListener();
            }
            presenterClickListener = listener.withPresenter(presenter);
        }
        if (presenter != null) {
            presenterViewModel = presenter.viewModel;
        }
        // On every pass, the slot 1 observer is pointed at whatever field the presenter holds now,
        // or at null when there is no presenter.
        updateRegistration(1, presenterViewModel);
        if (presenterViewModel != null) {
          viewModel = presenterViewModel.get();
        }
        // The slot 0 observer likewise follows the field's current value, so a view model that has
        // been replaced is no longer watched.
        updateRegistration(0, viewModel);
        // These seven values have no bit of their own. They are read again only for a full
        // invalidation, a new presenter, a new field value or an all-properties change, which is
        // the 0x207 mask.
        if ((dirtyFlags & 0x207L) != 0) {
            if (viewModel != null) {
                // read viewModel.canSubmit
                canSubmit = viewModel.getCanSubmit();
                // read viewModel.totalText
                totalText = viewModel.getTotalText();
                // read viewModel.rateText
                rateText = viewModel.getRateText();
                // read viewModel.tax
                tax = viewModel.getTax();
                // read viewModel.visible
                visible = viewModel.getVisible();
                // read viewModel.ready
                ready = viewModel.getReady();
                // read viewModel.accountText
                accountText = viewModel.getAccountText();
            }
        }
        if ((dirtyFlags & 0x217L) != 0) {
            if (viewModel != null) {
                // read viewModel.secondaryText
                secondaryText = viewModel.getSecondaryText();
            }
        }
        if ((dirtyFlags & 0x20fL) != 0) {
            if (viewModel != null) {
                // read viewModel.displayText
                displayText = viewModel.getDisplayText();
            }
        }
        if ((dirtyFlags & 0x287L) != 0) {
            if (viewModel != null) {
                // read viewModel.payment
                payment = viewModel.getPayment();
            }
        }
        if ((dirtyFlags & 0x247L) != 0) {
            if (viewModel != null) {
                // read viewModel.showPayment
                showPayment = viewModel.getShowPayment();
            }
        }
        if ((dirtyFlags & 0x227L) != 0) {
            if (viewModel != null) {
                // read viewModel.tipText
                tipText = viewModel.getTipText();
            }
        }
        if ((dirtyFlags & 0x307L) != 0) {
            if (viewModel != null) {
                // read viewModel.secondSpan
                secondSpan = viewModel.getSecondSpan();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x307L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, secondSpan);
    }
    // Runs only on a full invalidation: titleText is forced visible and the inverse text watcher
    // is attached to amountEdit.
    if ((dirtyFlags & 0x200L) != 0) {

        ViewBindingAdapters.setViewVisible(this.titleText, true);
        TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
    }
    if ((dirtyFlags & 0x207L) != 0) {
        ViewBindingAdapters.setViewVisible(this.containerLayout, canSubmit);
        TextViewBindingAdapter.setText(this.firstValueText, accountText);
        TextViewBindingAdapter.setText(this.secondValueText, rateText);
        ViewBindingAdapters.setRightText(this.rateRow, totalText);
        this.amountEdit.setEnabled(ready);
        TextViewBindingAdapter.setText(this.balanceText, tax);
        ViewBindingAdapters.setViewVisible(this.toolBar, visible);
    }
    if ((dirtyFlags & 0x217L) != 0) {
        TextViewBindingAdapter.setText(this.thirdValueText, secondaryText);
    }
    if ((dirtyFlags & 0x227L) != 0) {
        TextViewBindingAdapter.setText(this.fourthValueText, tipText);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        // Called with null when there is no presenter, which removes any earlier listener from the
        // button.
        this.submitButton.setOnClickListener(presenterClickListener);
    }
    if ((dirtyFlags & 0x247L) != 0) {
        this.submitButton.setEnabled(showPayment);
    }
    if ((dirtyFlags & 0x287L) != 0) {
        TextViewBindingAdapter.setText(this.submitButton, payment);
    }
    if ((dirtyFlags & 0x20fL) != 0) {
        TextViewBindingAdapter.setText(this.amountEdit, displayText);
    }
  }

  public static BondInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BondInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which builds this binding for the layout's root.
    return (BondInvestActBinding)DataBindingUtil.inflate(inflater, R.layout.bond_invest_act, root, attachToRoot, bindingComponent);
  }

  public static BondInvestActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BondInvestActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.bond_invest_act, null, false), bindingComponent);
  }

  public static BondInvestActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BondInvestActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; a view with any other tag, or with no tag,
    // throws RuntimeException.
    if (!"layout/bond_invest_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BondInvestActBinding(bindingComponent, view);
  }

    public static class BondInvestClickListener implements android.view.View.OnClickListener {
        private BondInvestPresenter value;

        public BondInvestClickListener withPresenter(BondInvestPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the result can go straight to
            // setOnClickListener and leave the button with no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever presenter the last withPresenter call stored.
            value.onInvestClick(arg0);
        }
    }
}
