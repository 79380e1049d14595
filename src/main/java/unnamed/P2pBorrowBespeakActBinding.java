/*
 * Binds the p2p_borrow_bespeak_act form to a BespeakPresenter and the PersonalInfoVM it returns,
 * in both directions. Values flow from the personal info into three edit texts, a radio group, two
 * text buttons and the enabled state of the submit button. Four inverse listeners write the views'
 * edits back into the same personal info. Slot 0 observes the personal info; a change to it, or a
 * new presenter, ORs bits into dirtyFlags. executeBindings takes and clears the bits, calls just
 * the getters whose mask is hit and updates those views. Three small listener classes forward
 * button clicks to the presenter and are reused across passes.
 */
package unnamed;

import android.databinding.adapters.RadioGroupBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.PersonalInfoVM;

public class P2pBorrowBespeakActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The two gender buttons are found only by id, at indices 8 and 9. The group's checked id among
   * them is what genderListener writes back.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.male, 8);
    sViewsWithIds.put(R.id.female, 9);
  }
  public final RadioButton femaleRadio;
  public final RadioButton maleRadio;
  public final ToolBar toolbar;
  private final ClearEditText nameEdit;
  private final RadioGroup genderGroup;
  private final ClearEditText phoneEdit;
  private final ClearEditText emailEdit;
  private final TextView firstButton;
  private final TextView secondButton;
  private final NoDoubleClickButton thirdButton;
  private BespeakPresenter viewModel;
  /**
   * Bits: 0x1 whole personal info, 0x2 presenter replaced, 0x4 userName (field 86), 0x8 genderId
   * (56), 0x10 idNumber (93), 0x20 mobile (37), 0x40 bankCard (82), 0x80 address (150), 0x100
   * formValid (53), 0x200 full invalidation.
   */
  private long dirtyFlags = -1;
  /**
   * These three are created on the first pass that has a presenter and then kept. Later passes
   * only swap the presenter inside, so the buttons get the same listener objects back.
   */
  private ApplyClickListener applyListener;
  private NextClickListener nextListener;
  private ConfirmClickListener confirmListener;
      // writes the edited name back into the personal info
      private InverseBindingListener nameWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              // Reads the edit text's current string before looking at the presenter. If the
              // presenter or its personal info is null, the edit is dropped, not kept for later.
              final String viewModelUserNameJavaLangStringTextInverse = TextViewBindingAdapter.getTextString(nameEdit);
              // viewModel
              final BespeakPresenter viewModel = P2pBorrowBespeakActBinding.this.viewModel;
              // viewModel != null
              final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  // viewModel.getPersonalInfoVM()
                  final PersonalInfoVM viewModelPersonalInfoVM = viewModel.getPersonalInfoVM();
                  // viewModel.getPersonalInfoVM() != null
                  final boolean viewModelPersonalInfoVMJavaLangObjectNull = (viewModelPersonalInfoVM) != (null);

                  if (viewModelPersonalInfoVMJavaLangObjectNull) {
                      viewModelPersonalInfoVM.setUserName(viewModelUserNameJavaLangStringTextInverse);
                  }
              }
          }
      };
    // writes the checked gender button back into the personal info
    private InverseBindingListener genderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the group's checked button id, which is -1 when nothing is checked, and stores
            // it as the gender id.
            final int viewModelUserGenderIdAttrGetterI = genderGroup.getCheckedRadioButtonId();
            // viewModel
            final BespeakPresenter viewModel = P2pBorrowBespeakActBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getPersonalInfoVM()
                final PersonalInfoVM viewModelPersonalInfoVM = viewModel.getPersonalInfoVM();
                // viewModel.getPersonalInfoVM() != null
                final boolean viewModelPersonalInfoVMJavaLangObjectNull = (viewModelPersonalInfoVM) != (null);

                if (viewModelPersonalInfoVMJavaLangObjectNull) {
                    viewModelPersonalInfoVM.setGenderId(viewModelUserGenderIdAttrGetterI);
                }
            }
        }
    };
      /**
       * Pushes phoneEdit's text into the personal info through setIdNumber. executeBindings reads
       * the same property back into phoneEdit. Nothing is written while the presenter or personal
       * info is null.
       */
      private InverseBindingListener phoneWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              final String viewModelUserMobileJavaLangStringTextInverse = TextViewBindingAdapter.getTextString(phoneEdit);
              // viewModel
              final BespeakPresenter viewModel = P2pBorrowBespeakActBinding.this.viewModel;
              // viewModel != null
              final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  // viewModel.getPersonalInfoVM()
                  final PersonalInfoVM viewModelPersonalInfoVM = viewModel.getPersonalInfoVM();
                  // viewModel.getPersonalInfoVM() != null
                  final boolean viewModelPersonalInfoVMJavaLangObjectNull = (viewModelPersonalInfoVM) != (null);

                  if (viewModelPersonalInfoVMJavaLangObjectNull) {
                      viewModelPersonalInfoVM.setIdNumber(viewModelUserMobileJavaLangStringTextInverse);
                  }
              }
          }
      };
      /**
       * Pushes emailEdit's text into setBankCard, the property that executeBindings reads back
       * into emailEdit. The null checks match the other watchers.
       */
      private InverseBindingListener emailWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              final String viewModelUserEmailJavaLangStringTextInverse = TextViewBindingAdapter.getTextString(emailEdit);
              // viewModel
              final BespeakPresenter viewModel = P2pBorrowBespeakActBinding.this.viewModel;
              // viewModel != null
              final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  // viewModel.getPersonalInfoVM()
                  final PersonalInfoVM viewModelPersonalInfoVM = viewModel.getPersonalInfoVM();
                  // viewModel.getPersonalInfoVM() != null
                  final boolean viewModelPersonalInfoVMJavaLangObjectNull = (viewModelPersonalInfoVM) != (null);

                  if (viewModelPersonalInfoVMJavaLangObjectNull) {
                      viewModelPersonalInfoVM.setBankCard(viewModelUserEmailJavaLangStringTextInverse);
                  }
              }
          }
      };

  public P2pBorrowBespeakActBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, used for the personal info returned by the presenter.
    super(bindingComponent, root, 1);

    // Ten views are mapped: the toolbar at 0, seven bound views at 1 to 7, and the two radio
    // buttons at 8 and 9, whose tags stay.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds);
    this.femaleRadio = (RadioButton) bindings[9];
    this.maleRadio = (RadioButton) bindings[8];
    this.nameEdit = (ClearEditText) bindings[1];
    this.nameEdit.setTag(null);
    this.genderGroup = (RadioGroup) bindings[2];
    this.genderGroup.setTag(null);
    this.phoneEdit = (ClearEditText) bindings[3];
    this.phoneEdit.setTag(null);
    this.firstButton = (TextView) bindings[4];
    this.firstButton.setTag(null);
    this.emailEdit = (ClearEditText) bindings[5];
    this.emailEdit.setTag(null);
    this.secondButton = (TextView) bindings[6];
    this.secondButton.setTag(null);
    this.thirdButton = (NoDoubleClickButton) bindings[7];
    this.thirdButton.setTag(null);
    this.toolbar = (ToolBar) bindings[0];
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is in every mask and is the only bit that attaches the four inverse listeners. After
      // this call, every view is set again and the watchers are attached again.
      dirtyFlags = 0x200L;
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
    switch(variableId) {
      // Only variable id 163 is taken; any other id returns false.
      case 163:
        setViewModel((BespeakPresenter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BespeakPresenter ViewModel) {
    // The presenter is stored without being observed. Bit 0x2 makes the next pass read its
    // personal info again and rebuild the click listeners, since it sits in the 0x202 mask and in
    // every value mask.
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  public BespeakPresenter getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBespeakViewModel((PersonalInfoVM) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 flags the whole personal info. The seven other ids each map to one bit from 0x4 to
   * 0x100. Unknown ids return false, so no rebind follows.
   */
  private boolean onChangeBespeakViewModel(PersonalInfoVM BespeakViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 86) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 56) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 93) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 82) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 150) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 53) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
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
    java.lang.String bespeakViewModelIdNumber = null;
    java.lang.String bespeakViewModelBankCard = null;
    int bespeakViewModelGenderId = 0;
    java.lang.String bespeakViewModelAddress = null;
    java.lang.String bespeakViewModelMobile = null;
    ApplyClickListener viewModelApplyClickAndroidViewViewOnClickListener = null;
    boolean bespeakViewModelFormValid = false;
    java.lang.String bespeakViewModelUserName = null;
    ConfirmClickListener viewModelConfirmClickAndroidViewViewOnClickListener = null;
    BespeakPresenter viewModel = this.viewModel;
    NextClickListener viewModelNextClickAndroidViewViewOnClickListener = null;
    PersonalInfoVM bespeakViewModel = null;

    // Any dirty bit leads to reading getPersonalInfoVM again and re-registering slot 0, since that
    // read has no mask of its own.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // The listeners are rebuilt only for a new presenter or a full invalidation. With a null
        // presenter all three stay null, and the click listeners on the buttons are cleared below.
        if ((dirtyFlags & 0x202L) != 0) {

                if (viewModel != null) {
                    // read viewModel::applyClick
                    viewModelApplyClickAndroidViewViewOnClickListener = (((applyListener) == (null)) ? (applyListener = new ApplyClickListener()) : applyListener).setViewModel(viewModel);
                    // read viewModel::nextClick
                    viewModelNextClickAndroidViewViewOnClickListener = (((nextListener) == (null)) ? (nextListener = new NextClickListener()) : nextListener).setViewModel(viewModel);
                    // read viewModel::confirmClick
                    viewModelConfirmClickAndroidViewViewOnClickListener = (((confirmListener) == (null)) ? (confirmListener = new ConfirmClickListener()) : confirmListener).setViewModel(viewModel);
                }
        }
            if (viewModel != null) {
                // read viewModel.personalInfoVM
                bespeakViewModel = viewModel.getPersonalInfoVM();
            }
            // Moves slot 0 to the personal info read this pass. When that is null, the slot is
            // emptied and every value below keeps its default of null, 0 or false.
            updateRegistration(0, bespeakViewModel);



            if (bespeakViewModel != null) {
                // Example: typing in phoneEdit makes phoneWatcher call setIdNumber. If the
                // personal info then notifies field 93, dirtyFlags is 0x10. That matches only
                // 0x213, so just idNumber is read and written back into phoneEdit.
                if ((dirtyFlags & 0x213L) != 0) {
                    // read viewModel.personalInfoVM.idNumber
                    bespeakViewModelIdNumber = bespeakViewModel.getIdNumber();
                }
                if ((dirtyFlags & 0x243L) != 0) {
                    // read viewModel.personalInfoVM.bankCard
                    bespeakViewModelBankCard = bespeakViewModel.getBankCard();
                }
                if ((dirtyFlags & 0x20bL) != 0) {
                    // read viewModel.personalInfoVM.genderId
                    bespeakViewModelGenderId = bespeakViewModel.getGenderId();
                }
                if ((dirtyFlags & 0x283L) != 0) {
                    // read viewModel.personalInfoVM.address
                    bespeakViewModelAddress = bespeakViewModel.getAddress();
                }
                if ((dirtyFlags & 0x223L) != 0) {
                    // read viewModel.personalInfoVM.mobile
                    bespeakViewModelMobile = bespeakViewModel.getMobile();
                }
                if ((dirtyFlags & 0x207L) != 0) {
                    // read viewModel.personalInfoVM.userName
                    bespeakViewModelUserName = bespeakViewModel.getUserName();
                }
                if ((dirtyFlags & 0x303L) != 0) {
                    // read viewModel.personalInfoVM.formValid
                    bespeakViewModelFormValid = bespeakViewModel.getFormValid();
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x207L) != 0) {
      // TextViewBindingAdapter.setText leaves the view untouched when its contents already match.
      // A value coming back through nameWatcher therefore does not overwrite what is being typed.
      TextViewBindingAdapter.setText(this.nameEdit, bespeakViewModelUserName);
    }
    // Only a full invalidation attaches the three text watchers and the radio group listener. They
    // are installed once after construction, not on every value change.
    if ((dirtyFlags & 0x200L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
      RadioGroupBindingAdapter.setListeners(this.genderGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, genderListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
      TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
    }
    if ((dirtyFlags & 0x20bL) != 0) {
      // While no personal info is set, this passes 0 as the checked button id.
      RadioGroupBindingAdapter.setCheckedButton(this.genderGroup, bespeakViewModelGenderId);
    }
    if ((dirtyFlags & 0x213L) != 0) {
      TextViewBindingAdapter.setText(this.phoneEdit, bespeakViewModelIdNumber);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      // firstButton's click goes to showRegionPicker, secondButton's to showLimitTimePicker and
      // thirdButton's to submitBespeak, each through its reused listener.
      this.firstButton.setOnClickListener(viewModelNextClickAndroidViewViewOnClickListener);
      this.secondButton.setOnClickListener(viewModelApplyClickAndroidViewViewOnClickListener);
      this.thirdButton.setOnClickListener(viewModelConfirmClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x223L) != 0) {
      // firstButton shows the mobile value and secondButton the address, both as plain text that
      // no inverse listener writes back.
      TextViewBindingAdapter.setText(this.firstButton, bespeakViewModelMobile);
    }
    if ((dirtyFlags & 0x243L) != 0) {
      TextViewBindingAdapter.setText(this.emailEdit, bespeakViewModelBankCard);
    }
    if ((dirtyFlags & 0x283L) != 0) {
      TextViewBindingAdapter.setText(this.secondButton, bespeakViewModelAddress);
    }
    if ((dirtyFlags & 0x303L) != 0) {
      // The submit button stays disabled while formValid is false, which includes any pass without
      // personal info.
      this.thirdButton.setEnabled(bespeakViewModelFormValid);
    }
  }
  public static P2pBorrowBespeakActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static P2pBorrowBespeakActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (P2pBorrowBespeakActBinding)DataBindingUtil.inflate(inflater, R.layout.p2p_borrow_bespeak_act, root, attachToRoot, bindingComponent);
  }
  public static P2pBorrowBespeakActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static P2pBorrowBespeakActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.p2p_borrow_bespeak_act, null, false), bindingComponent);
  }
  public static P2pBorrowBespeakActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static P2pBorrowBespeakActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; anything else throws before a binding is
    // built.
    if (!"layout/p2p_borrow_bespeak_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new P2pBorrowBespeakActBinding(bindingComponent, view);
  }
  // returns null when no presenter is set, so the click listener gets cleared
  public static class ApplyClickListener implements View.OnClickListener {
    private BespeakPresenter value;
    public ApplyClickListener setViewModel(BespeakPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // value is non-null whenever this listener is on a view. setViewModel returns null for a
      // null presenter, and that null is what the button then receives.
      this.value.showLimitTimePicker(view);
    }
  }
  /**
   * Same reuse pattern as ApplyClickListener, forwarding clicks on firstButton to
   * showRegionPicker.
   */
  public static class NextClickListener implements View.OnClickListener {
    private BespeakPresenter value;
    public NextClickListener setViewModel(BespeakPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.showRegionPicker(view);
    }
  }
  /**
   * Same reuse pattern, forwarding clicks on thirdButton to submitBespeak.
   */
  public static class ConfirmClickListener implements View.OnClickListener {
    private BespeakPresenter value;
    public ConfirmClickListener setViewModel(BespeakPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.submitBespeak(view);
    }
  }
}
