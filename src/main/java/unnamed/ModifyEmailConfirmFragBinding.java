/*
 * Binds an email-and-code form made of two edit texts, a send-code button and a next button, all
 * driven by the PairedInputViewModel that the presenter returns from getEmailForm. Data flows both
 * ways: executeBindings copies the form's inputs and validity flags into the views, and the two
 * inverse listeners write typed text back through setFirstInput and setSecondInput. setPresenter
 * and onChangeViewModel only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the lock and updates only the views whose masks overlap them.
 * The form is registered as observed slot 0, so its property changes come back through
 * onFieldChange.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class ModifyEmailConfirmFragBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public final ClearEditText emailEdit;

  private BindEmailPresenter2 presenter;

  private ConfirmClickListener clickListener;

  /**
   * Writes the edited email text into the form's first input. If the presenter or its form is
   * null, the edit is dropped.
   */
  private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(ModifyEmailConfirmFragBinding.this.emailEdit);
      BindEmailPresenter2 bindEmailPresenter2 = ModifyEmailConfirmFragBinding.this.presenter;
      if (bindEmailPresenter2 != null) {
        PairedInputViewModel pairedInputViewModel = bindEmailPresenter2.getEmailForm();
        if (pairedInputViewModel != null) {
          pairedInputViewModel.setFirstInput(textValue);
        }
      }
    }

  };

  private final LinearLayout container;

  /**
   * Works like the email listener but reads the code field and writes to the form's second input.
   */
  private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(ModifyEmailConfirmFragBinding.this.codeEdit);
      BindEmailPresenter2 bindEmailPresenter2 = ModifyEmailConfirmFragBinding.this.presenter;
      if (bindEmailPresenter2 != null) {
        PairedInputViewModel pairedInputViewModel = bindEmailPresenter2.getEmailForm();
        if (pairedInputViewModel != null) {
          pairedInputViewModel.setSecondInput(textValue);
        }
      }
    }

  };

  private final ClearEditText codeEdit;

  private final NoDoubleClickButton nextButton;

  public final TimeButton sendCodeButton;

  // Bit set of pending changes; 0x40 is only set by a full invalidation.
  private long mDirtyFlags = -1;

  public ModifyEmailConfirmFragBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 tells the base class there is one observable slot, which executeBindings fills with
    // the form at index 0.
    super(bindingComponent, root, 1);
    // sViewsWithIds is null, so all five views are found through their layout tags, and each tag
    // is cleared below once the view is captured.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.emailEdit = (ClearEditText) bindings[1];
    this.emailEdit.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.codeEdit = (ClearEditText) bindings[2];
    this.codeEdit.setTag(null);
    this.nextButton = (NoDoubleClickButton) bindings[4];
    this.nextButton.setTag(null);
    this.sendCodeButton = (TimeButton) bindings[3];
    this.sendCodeButton.setTag(null);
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
    // These start as false or null, so when a bit is set but the presenter or form is missing, the
    // view gets empty text, a disabled button or no click listener.
    boolean sendCodeEnabled = false;
    boolean nextEnabled = false;
    PairedInputViewModel viewModel = null;
    String code = null;
    BindEmailPresenter2 presenter2 = this.presenter;
    String email = null;
    ConfirmClickListener presenterOnClickListener = null;
    // 0x7f covers bits 1 through 64, so any pending change, even only the full-pass bit, fetches
    // the form again and registers it at slot 0, so a new form from the presenter becomes the
    // observed one.
    if ((0x7f & dirtyFlags) != 0) {
      if (presenter2 != null) {
        viewModel = presenter2.getEmailForm();
      }
      updateRegistration(0, viewModel);
      // Mask 83 is 64|16|2|1, so a full pass, field id 40, a new presenter or field id 0 each
      // recompute whether sending a code is allowed.
      if ((dirtyFlags & 83) != 0 && viewModel != null) {
        sendCodeEnabled = viewModel.isFirstValid();
      }
      // Mask 99 is 64|32|2|1, so the next button's enabled state follows field id 53 in addition
      // to the shared bits.
      if ((dirtyFlags & 99) != 0 && viewModel != null) {
        nextEnabled = viewModel.isSecondValid();
      }
      // Mask 75 is 64|8|2|1 and covers the code text through field id 39. Mask 71 below is
      // 64|4|2|1 and covers the email text through field id 51.
      if ((dirtyFlags & 75) != 0 && viewModel != null) {
        code = viewModel.getSecondInput();
      }
      if ((dirtyFlags & 71) != 0 && viewModel != null) {
        email = viewModel.getFirstInput();
      }
      // Mask 66 is 64|2, so only a new presenter or a full pass rebuilds the click wiring, because
      // changes to the form do not affect it.
      if ((dirtyFlags & 66) != 0 && presenter2 != null) {
        // The click listener is created once and reused
        ConfirmClickListener listener;
        if (this.clickListener == null) {
          listener = new ConfirmClickListener();
          this.clickListener = listener;
        } else {
          listener = this.clickListener;
        }
        presenterOnClickListener = listener.setPresenter(presenter2);
      }
    }
    if ((dirtyFlags & 71) != 0) {
      TextViewBindingAdapter.setText(this.emailEdit, email);
    }
    if ((dirtyFlags & 64) != 0) {
      // Runs only on passes that carry bit 64. On the first pass it comes after the email text is
      // set above, so that initial value is not sent back through emailListener.
      TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailListener);
      TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeListener);
    }
    if ((dirtyFlags & 75) != 0) {
      TextViewBindingAdapter.setText(this.codeEdit, code);
    }
    if ((dirtyFlags & 99) != 0) {
      this.nextButton.setEnabled(nextEnabled);
    }
    if ((dirtyFlags & 66) != 0) {
      this.nextButton.setOnClickListener(presenterOnClickListener);
    }
    if ((dirtyFlags & 83) != 0) {
      this.sendCodeButton.setEnabled(sendCodeEnabled);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 64 is enough because every mask tested in executeBindings includes 64.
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
        return onChangeViewModel((PairedInputViewModel) variable, fieldId);
      default:
        return false;
    }
  }

  /**
   * Maps each form field id to a dirty bit: 0 to 1, 39 to 8, 40 to 16, 51 to 4 and 53 to 32. For
   * example, id 40 sets 16, which outside 0x7f appears only in mask 83, so only the send-code
   * button's enabled state is refreshed. Returning true asks the base class for a rebind, and
   * false ignores the change.
   */
  private boolean onChangeViewModel(PairedInputViewModel pairedInputViewModel, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1;
        }
        return true;
      case 39:
        synchronized (this) {
          this.mDirtyFlags |= 8;
        }
        return true;
      case 40:
        synchronized (this) {
          this.mDirtyFlags |= 16;
        }
        return true;
      case 51:
        synchronized (this) {
          this.mDirtyFlags |= 4;
        }
        return true;
      case 53:
        synchronized (this) {
          this.mDirtyFlags |= 32;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Stores the presenter before marking bit 2, so the pass that requestRebind schedules reads the
   * new one. Bit 2 is in every data mask, so the form, texts, button states and click listener are
   * all refreshed.
   */
  public void setPresenter(BindEmailPresenter2 presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 163 is refused with false and leaves the binding unchanged. A value of the
    // wrong type for 163 fails at the cast.
    switch (variableId) {
      case 163:
        setPresenter((BindEmailPresenter2) variable);
        return true;
      default:
        return false;
    }
  }

  public BindEmailPresenter2 getPresenter() {
    return this.presenter;
  }

  public static ModifyEmailConfirmFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailConfirmFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ModifyEmailConfirmFragBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_email_confirm_frag, root, attachToRoot, bindingComponent);
  }

  public static ModifyEmailConfirmFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailConfirmFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mine_modify_email_confirm_frag, null, false), bindingComponent);
  }

  public static ModifyEmailConfirmFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailConfirmFragBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/mine_modify_email_confirm_frag_0".equals(view.getTag())) {
      return new ModifyEmailConfirmFragBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }

  /**
   * Forwards clicks to the presenter's bindEmail. The binding keeps one instance and points it at
   * each new presenter.
   */
  public static class ConfirmClickListener implements View.OnClickListener {

    private BindEmailPresenter2 presenter;

    /**
     * Returning null for a null presenter lets the caller pass the result straight to
     * setOnClickListener, which then removes the button's listener.
     */
    public ConfirmClickListener setPresenter(BindEmailPresenter2 bindEmailPresenter2) {
      this.presenter = bindEmailPresenter2;
      if (bindEmailPresenter2 == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      this.presenter.bindEmail(view);
    }
  }
}
