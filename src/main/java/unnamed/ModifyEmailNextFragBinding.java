/*
 * Binds a code-entry screen made of a hint text, a code edit text and a next button, all driven by
 * the EmailBoundViewModel that the presenter returns from getCodeForm. executeBindings puts the
 * bound email into the hint, the form's input into the edit text and the form's validity into the
 * button. The inverse listener writes typed code back through setEmailInput. setPresenter and
 * onChangeViewModel only set bits and request a rebind, and the next pass clears the bits under
 * the lock and updates the views whose masks overlap them. The send-code button is exposed as a
 * field but gets no bound values here.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

public class ModifyEmailNextFragBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private ModifyEmailCodePresenter presenter;

  private NextClickListener clickListener;

  private android.databinding.InverseBindingListener codeListener;

  private final LinearLayout container;

  private final TextView hintText;

  private final ClearEditText codeEdit;

  private final NoDoubleClickButton nextButton;

  public final TimeButton sendCodeButton;

  // Bit set of pending changes; 0x20 is only set by a full invalidation.
  private long mDirtyFlags = -1;

  static {
    // Lets mapBindings put the view with this id into slot 4, which the constructor casts to the
    // send-code button. Unlike the other four views, its tag is not cleared.
    sViewsWithIds.put(R.id.timeButton, 4);
  }

  public ModifyEmailNextFragBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 declares one observable slot, which executeBindings fills with the form at index 0.
    super(bindingComponent, root, 1);
    // The listener reads codeEdit only when it fires, so it can be built before that field is
    // assigned below. It writes typed code through setEmailInput and drops the edit when the
    // presenter or form is null.
    this.codeListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
        String textValue = TextViewBindingAdapter.getTextString(ModifyEmailNextFragBinding.this.codeEdit);
        ModifyEmailCodePresenter modifyEmailCodePresenter = ModifyEmailNextFragBinding.this.presenter;
        if (modifyEmailCodePresenter != null) {
          EmailBoundViewModel emailBoundViewModel = modifyEmailCodePresenter.getCodeForm();
          if (emailBoundViewModel != null) {
            emailBoundViewModel.setEmailInput(textValue);
          }
        }
      }
    };

    // Slots 0 to 3 are found through layout tags, and slot 4 comes from the id map.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.hintText = (TextView) bindings[1];
    this.hintText.setTag(null);
    this.codeEdit = (ClearEditText) bindings[2];
    this.codeEdit.setTag(null);
    this.nextButton = (NoDoubleClickButton) bindings[3];
    this.nextButton.setTag(null);
    this.sendCodeButton = (TimeButton) bindings[4];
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
    // These start as null or false, so a missing presenter or form blanks the hint and code and
    // disables the next button.
    String hint = null;
    ModifyEmailCodePresenter modifyEmailCodePresenter = this.presenter;
    EmailBoundViewModel emailBoundViewModel = null;
    boolean nextEnabled = false;
    String code = null;
    NextClickListener presenterOnClickListener = null;
    // Mask 63 covers bits 1 through 32, so any pending bit fetches the form again and registers it
    // as observed slot 0.
    if ((dirtyFlags & 63) != 0) {
      if (modifyEmailCodePresenter != null) {
        emailBoundViewModel = modifyEmailCodePresenter.getCodeForm();
      }
      updateRegistration(0, emailBoundViewModel);
      // Mask 39 is 32|4|2|1, so the hint follows field id 51, a full pass, a new presenter or
      // field id 0.
      if ((dirtyFlags & 39) != 0 && emailBoundViewModel != null) {
        hint = emailBoundViewModel.getBoundEmail();
      }
      // Mask 51 is 32|16|2|1 and refreshes the button's enabled state through field id 53. Mask 43
      // below is 32|8|2|1 and refreshes the code text through field id 39.
      if ((dirtyFlags & 51) != 0 && emailBoundViewModel != null) {
        nextEnabled = emailBoundViewModel.isValid();
      }
      if ((dirtyFlags & 43) != 0 && emailBoundViewModel != null) {
        code = emailBoundViewModel.getEmailInput();
      }
      // Mask 34 is 32|2, so only a new presenter or a full pass rewires the click listener.
      if ((dirtyFlags & 34) != 0 && modifyEmailCodePresenter != null) {
        // The click listener is created once and reused
        NextClickListener listener;
        if (this.clickListener == null) {
          listener = new NextClickListener();
          this.clickListener = listener;
        } else {
          listener = this.clickListener;
        }
        presenterOnClickListener = listener.setPresenter(modifyEmailCodePresenter);
      }
    }
    if ((dirtyFlags & 39) != 0) {
      TextViewBindingAdapter.setText(this.hintText, hint);
    }
    if ((dirtyFlags & 43) != 0) {
      TextViewBindingAdapter.setText(this.codeEdit, code);
    }
    // On the first pass this runs after the code text is set above, so that initial value is not
    // sent back through codeListener.
    if ((dirtyFlags & 32) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeListener);
    }
    if ((dirtyFlags & 51) != 0) {
      this.nextButton.setEnabled(nextEnabled);
    }
    if ((dirtyFlags & 34) != 0) {
      this.nextButton.setOnClickListener(presenterOnClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 32 is enough because every mask in executeBindings, from 63 down to 32,
      // includes it.
      this.mDirtyFlags = 32;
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
        return onChangeViewModel((EmailBoundViewModel) variable, fieldId);
      default:
        return false;
    }
  }

  /**
   * Maps form field ids to bits: 0 to 1, 39 to 8, 51 to 4 and 53 to 16. For example, id 53 sets
   * bit 16, which besides 63 appears only in mask 51, so only the next button's enabled state is
   * refreshed. Any other id returns false and causes no rebind.
   */
  private boolean onChangeViewModel(EmailBoundViewModel emailBoundViewModel, int fieldId) {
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
      case 51:
        synchronized (this) {
          this.mDirtyFlags |= 4;
        }
        return true;
      case 53:
        synchronized (this) {
          this.mDirtyFlags |= 16;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Bit 2 appears in masks 39, 51, 43 and 34, so a new presenter refreshes the hint, the code
   * text, the button state and the click listener together.
   */
  public void setPresenter(ModifyEmailCodePresenter presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 163 is accepted, and it is cast to the presenter type. Every other id
    // returns false.
    switch (variableId) {
      case 163:
        setPresenter((ModifyEmailCodePresenter) variable);
        return true;
      default:
        return false;
    }
  }

  public ModifyEmailCodePresenter getPresenter() {
    return this.presenter;
  }

  public static ModifyEmailNextFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailNextFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ModifyEmailNextFragBinding) DataBindingUtil.inflate(inflater, R.layout.mine_modify_email_next_frag, root, attachToRoot, bindingComponent);
  }

  public static ModifyEmailNextFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailNextFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mine_modify_email_next_frag, null, false), bindingComponent);
  }

  public static ModifyEmailNextFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyEmailNextFragBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without this exact tag, including one whose tag is null, is rejected with a
    // RuntimeException instead of being bound.
    if ("layout/mine_modify_email_next_frag_0".equals(view.getTag())) {
      return new ModifyEmailNextFragBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }

  /**
   * Forwards clicks to the presenter's submitCode. setPresenter returns null for a null presenter,
   * so the binding then clears the button's listener instead of attaching one.
   */
  public static class NextClickListener implements View.OnClickListener {

    private ModifyEmailCodePresenter presenter;

    public NextClickListener setPresenter(ModifyEmailCodePresenter modifyEmailCodePresenter) {
      this.presenter = modifyEmailCodePresenter;
      if (modifyEmailCodePresenter == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      this.presenter.submitCode(view);
    }
  }
}
