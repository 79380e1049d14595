/*
 * Binds a password-change screen, made of three password fields, a submit button and a toolbar, to
 * the ThreeFieldFormViewModel that the presenter returns from getPwdForm. The first, second and
 * third fields are tied to the form's name, idNo and phone properties in both directions.
 * executeBindings copies those values in, and three inverse listeners write typed text back
 * through setName, setIdNo and setPhone. setPresenter and onChangeViewModel only set bits in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits under the lock and updates
 * only the views whose masks overlap them. The submit button is enabled from isValid and sends
 * clicks to submitNewPwd.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.PasswordEditText;
import com.tormezo.shangangjinfu.R;

public class ModifyPasswordActBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private ModifyPwdPresenter presenter;

  private PasswordClickListener clickListener;

  /**
   * Writes text from the first password field to the form's name. A null presenter or form drops
   * the edit.
   */
  private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(ModifyPasswordActBinding.this.passwordEdit);
      ModifyPwdPresenter modifyPwdPresenter = ModifyPasswordActBinding.this.presenter;
      if (modifyPwdPresenter != null) {
        ThreeFieldFormViewModel threeFieldFormViewModel = modifyPwdPresenter.getPwdForm();
        if (threeFieldFormViewModel != null) {
          threeFieldFormViewModel.setName(textValue);
        }
      }
    }

  };

  private final PasswordEditText passwordEdit;

  /**
   * Writes text from the second field to the form's idNo, with the same handling of a null
   * presenter or form.
   */
  private android.databinding.InverseBindingListener newPasswordListener = new android.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(ModifyPasswordActBinding.this.newPasswordEdit);
      ModifyPwdPresenter modifyPwdPresenter = ModifyPasswordActBinding.this.presenter;
      if (modifyPwdPresenter != null) {
        ThreeFieldFormViewModel threeFieldFormViewModel = modifyPwdPresenter.getPwdForm();
        if (threeFieldFormViewModel != null) {
          threeFieldFormViewModel.setIdNo(textValue);
        }
      }
    }

  };

  private final PasswordEditText newPasswordEdit;

  /**
   * Writes text from the third field to the form's phone, and drops the edit if the presenter or
   * form is null.
   */
  private android.databinding.InverseBindingListener confirmListener = new android.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(ModifyPasswordActBinding.this.confirmEdit);
      ModifyPwdPresenter modifyPwdPresenter = ModifyPasswordActBinding.this.presenter;
      if (modifyPwdPresenter != null) {
        ThreeFieldFormViewModel threeFieldFormViewModel = modifyPwdPresenter.getPwdForm();
        if (threeFieldFormViewModel != null) {
          threeFieldFormViewModel.setPhone(textValue);
        }
      }
    }

  };

  private final PasswordEditText confirmEdit;

  private final NoDoubleClickButton submitButton;

  public final ToolBar toolBar;

  // Bit set of pending changes; 0x40 is only set by a full invalidation.
  private long mDirtyFlags = -1;

  public ModifyPasswordActBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 declares one observable slot, which executeBindings fills with the form at index 0.
    super(bindingComponent, root, 1);
    // sViewsWithIds is null, so all five views come from layout tags: the toolbar in slot 0, the
    // three fields in slots 1 to 3 and the submit button in slot 4.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.passwordEdit = (PasswordEditText) bindings[1];
    this.passwordEdit.setTag(null);
    this.newPasswordEdit = (PasswordEditText) bindings[2];
    this.newPasswordEdit.setTag(null);
    this.confirmEdit = (PasswordEditText) bindings[3];
    this.confirmEdit.setTag(null);
    this.submitButton = (NoDoubleClickButton) bindings[4];
    this.submitButton.setTag(null);
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // These start as null or false, so a missing presenter or form empties all three fields and
    // disables the submit button.
    ThreeFieldFormViewModel viewModel = null;
    String newPassword = null;
    String confirmPassword = null;
    ModifyPwdPresenter presenter2 = this.presenter;
    boolean submitEnabled = false;
    String password = null;
    PasswordClickListener presenterOnClickListener = null;
    // 0x7f covers bits 1 through 64, so every pending change fetches the form again and registers
    // it at slot 0 before any value is read.
    if ((0x7f & dirtyFlags) != 0) {
      if (presenter2 != null) {
        viewModel = presenter2.getPwdForm();
      }
      updateRegistration(0, viewModel);
      // Mask 75 is 64|8|2|1, so the second field's text follows field id 111 as well as a full
      // pass, a new presenter or field id 0.
      if ((dirtyFlags & 75) != 0 && viewModel != null) {
        newPassword = viewModel.getIdNo();
      }
      // Mask 83 is 64|16|2|1, so the third field's text follows field id 110.
      if ((dirtyFlags & 83) != 0 && viewModel != null) {
        confirmPassword = viewModel.getPhone();
      }
      // Mask 99 is 64|32|2|1, so the submit button's enabled state follows field id 53.
      if ((dirtyFlags & 99) != 0 && viewModel != null) {
        submitEnabled = viewModel.isValid();
      }
      // Mask 71 is 64|4|2|1, so the first field's text follows field id 112.
      if ((dirtyFlags & 71) != 0 && viewModel != null) {
        password = viewModel.getName();
      }
      // Mask 66 is 64|2, so only a new presenter or a full pass rewires the submit listener.
      if ((dirtyFlags & 66) != 0 && presenter2 != null) {
        // The click listener is created once and reused
        PasswordClickListener listener;
        if (this.clickListener == null) {
          listener = new PasswordClickListener();
          this.clickListener = listener;
        } else {
          listener = this.clickListener;
        }
        presenterOnClickListener = listener.setPresenter(presenter2);
      }
    }
    if ((dirtyFlags & 71) != 0) {
      TextViewBindingAdapter.setText(this.passwordEdit, password);
    }
    if ((dirtyFlags & 64) != 0) {
      // On the first pass this comes after the first field's text is set at the step above, so
      // that value is not sent back through passwordListener.
      TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordListener);
      TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, this.newPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, this.confirmListener);
    }
    if ((dirtyFlags & 75) != 0) {
      TextViewBindingAdapter.setText(this.newPasswordEdit, newPassword);
    }
    if ((dirtyFlags & 83) != 0) {
      TextViewBindingAdapter.setText(this.confirmEdit, confirmPassword);
    }
    if ((dirtyFlags & 99) != 0) {
      this.submitButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 66) != 0) {
      this.submitButton.setOnClickListener(presenterOnClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 64 is enough because every mask in executeBindings includes it.
      this.mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((ThreeFieldFormViewModel) variable, fieldId);
      default:
        return false;
    }
  }

  /**
   * Maps form field ids to bits: 0 to 1, 53 to 32, 110 to 16, 111 to 8 and 112 to 4. For example,
   * id 110 sets 16, which besides 0x7f appears only in mask 83, so only the third field's text is
   * refreshed.
   */
  private boolean onChangeViewModel(ThreeFieldFormViewModel threeFieldFormViewModel, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1;
        }
        return true;
      case 53:
        synchronized (this) {
          this.mDirtyFlags |= 32;
        }
        return true;
      case 110:
        synchronized (this) {
          this.mDirtyFlags |= 16;
        }
        return true;
      case 111:
        synchronized (this) {
          this.mDirtyFlags |= 8;
        }
        return true;
      case 112:
        synchronized (this) {
          this.mDirtyFlags |= 4;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Bit 2 is in masks 75, 83, 99, 71 and 66, so a new presenter refreshes all three texts, the
   * button state and the click listener in one pass.
   */
  public void setPresenter(ModifyPwdPresenter presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 163 is accepted, and it is cast to the presenter type. Any other id returns
    // false and changes nothing.
    switch (variableId) {
      case 163:
        setPresenter((ModifyPwdPresenter) variable);
        return true;
      default:
        return false;
    }
  }

  public ModifyPwdPresenter getPresenter() {
    return this.presenter;
  }

  public static ModifyPasswordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPasswordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ModifyPasswordActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_password_act, root, attachToRoot, bindingComponent);
  }

  public static ModifyPasswordActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPasswordActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mine_modify_password_act, null, false), bindingComponent);
  }

  public static ModifyPasswordActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPasswordActBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this exact tag is bound. Any other tag, or a null tag, ends in the
    // RuntimeException below.
    if ("layout/mine_modify_password_act_0".equals(view.getTag())) {
      return new ModifyPasswordActBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }

  /**
   * Forwards submit clicks to the presenter's submitNewPwd. setPresenter returns null for a null
   * presenter, so the caller clears the button's listener instead of attaching one.
   */
  public static class PasswordClickListener implements View.OnClickListener {

    private ModifyPwdPresenter presenter;

    public PasswordClickListener setPresenter(ModifyPwdPresenter modifyPwdPresenter) {
      this.presenter = modifyPwdPresenter;
      if (modifyPwdPresenter == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      this.presenter.submitNewPwd(view);
    }
  }
}
