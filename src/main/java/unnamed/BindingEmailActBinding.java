/*
 * Binds the mine_binding_email_act layout to a BindEmailPresenter and the DualInputViewModel it
 * returns. executeBindings() fills emailInput and codeInput from the model's first and second
 * inputs. It enables sendCodeButton by isFirstValid() and submitButton by isSecondValid(), and
 * gives submitButton a handler that calls onBindEmailClick. Two inverse listeners write edited
 * text back to the model. setViewModel, invalidateAll and onChangeViewModel record each change as
 * a bit in dirtyFlags, and the next executeBindings() consumes those bits and updates only the
 * views whose masks match.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

/**
 * Meaning of the dirtyFlags bits: 0x1 whole model, 0x2 new presenter, 0x4 first input, 0x8 second
 * input, 0x10 first valid, 0x20 second valid and 0x40 full rebind. 0x7f is their union.
 */
public class BindingEmailActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ClearEditText emailInput;
    private final ClearEditText codeInput;
    private final NoDoubleClickButton submitButton;
    public final TimeButton sendCodeButton;
    public final ToolBar toolbar;
    private BindEmailPresenter viewModel;
    /**
     * Attached to emailInput on a full rebind. It copies the text into setFirstInput only when
     * both the presenter and its model exist; otherwise the edit is not stored.
     */
    private android.databinding.InverseBindingListener emailWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setFirstInput(TextViewBindingAdapter.getTextString(emailInput))
            String firstInput = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            BindEmailPresenter viewModel = BindingEmailActBinding.this.viewModel;
            // viewModel.getViewModel()
            DualInputViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    // If the model reports this change, emailInput is set again.
                    // TextViewBindingAdapter.setText ignores equal text, which ends the round
                    // trip.
                    viewModelViewModel.setFirstInput(firstInput);
                }
            }
        }
    };
    /**
     * Follows the same pattern for codeInput, writing through setSecondInput.
     */
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setSecondInput(TextViewBindingAdapter.getTextString(codeInput))
            String secondInput = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            BindEmailPresenter viewModel = BindingEmailActBinding.this.viewModel;
            // viewModel.getViewModel()
            DualInputViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    viewModelViewModel.setSecondInput(secondInput);
                }
            }
        }
    };
    private long dirtyFlags = -1;
    /**
     * Created lazily on the first pass that has a non-null presenter and reused afterwards.
     */
    private ClickHandler clickHandler;

    public BindingEmailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Observes one object, the model, and collects five tagged views. sendCodeButton sits at
        // index 3 and submitButton at index 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emailInput = (ClearEditText) bindings[1];
        this.emailInput.setTag(null);
        this.codeInput = (ClearEditText) bindings[2];
        this.codeInput.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.sendCodeButton = (TimeButton) bindings[3];
        this.sendCodeButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BindingEmailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindingEmailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BindingEmailActBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.mine_binding_email_act, root, attachToRoot, bindingComponent);
    }

    public static BindingEmailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindingEmailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_binding_email_act, null, false), bindingComponent);
    }

    public static BindingEmailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindingEmailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the layout's root tag, a null tag included, causes a RuntimeException.
        if (!"layout/mine_binding_email_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingEmailActBinding(bindingComponent, view);
    }

    /**
     * Sets only 0x40, which every mask in executeBindings() contains. Watchers are attached only on this path.
     */
    @Override
    public void invalidateAll() {
        // Overwriting the bits instead of ORing them is enough, because 0x40 alone selects every
        // view update.
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 163 is the only accepted id; any other id returns false.
            case 163 :
                setViewModel((BindEmailPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter before marking 0x2 and scheduling the rebind. The next pass then reads
     * this presenter, rebuilds the click handler and re-reads the model from it.
     */
    public void setViewModel(BindEmailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public BindEmailPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model registered by updateRegistration, reaches this
                // method.
                return onChangeViewModel((DualInputViewModel) object, fieldId);
        }
        return false;
    }

    // Maps each changed property id of the inputs to its dirty flag.
    private boolean onChangeViewModel(DualInputViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 sets 0x1, which all four value masks (0x47, 0x4b, 0x53, 0x63) contain, so both
            // texts and both enabled states are refreshed.
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: id 39 sets 0x8. On the next pass only mask 0x4b matches, so
            // getSecondInput() is read and only codeInput is rewritten.
            case 39 : {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 40 : {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 51 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 53 : {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // An unrecognised id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a bit set during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dualInputIsFirstValid = false;
        java.lang.String dualInputSecondInput = null;
        java.lang.String dualInputFirstInput = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindEmailPresenter viewModel = this.viewModel;
        boolean dualInputIsSecondValid = false;
        // viewModel.getViewModel()
        DualInputViewModel viewModelViewModel = null;
        ClickHandler viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel = null;

        // Any bit triggers the reads. The presenter null test is made here, and the handler step
        // under 0x42 later relies on it because it sits inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelViewModel = viewModel.getViewModel();
                }

                // Moves observation to the current model, or drops it when the model is null, on
                // every pass.
                updateRegistration(0, viewModelViewModel);


                // Each read mask is the property's bit plus 0x1, 0x2 and 0x40. A null model keeps
                // the default null or false, which empties the text or disables the button.
                if ((dirtyFlags & 0x4bL) != 0) {


                        if ((dirtyFlags & 0x4bL) != 0) {
                            // read viewModel.getViewModel().getSecondInput() && viewModelSecondInput
                            dualInputSecondInput = (viewModelViewModel != null) ? viewModelViewModel.getSecondInput() : dualInputSecondInput;
                        }
                }
                if ((dirtyFlags & 0x53L) != 0) {


                        if ((dirtyFlags & 0x53L) != 0) {
                            // read viewModel.getViewModel().isFirstValid() && viewModelIsFirstValid
                            dualInputIsFirstValid = (viewModelViewModel != null) ? viewModelViewModel.isFirstValid() : dualInputIsFirstValid;
                        }
                }
                if ((dirtyFlags & 0x63L) != 0) {


                        if ((dirtyFlags & 0x63L) != 0) {
                            // read viewModel.getViewModel().isSecondValid() && viewModelIsSecondValid
                            dualInputIsSecondValid = (viewModelViewModel != null) ? viewModelViewModel.isSecondValid() : dualInputIsSecondValid;
                        }
                }
                if ((dirtyFlags & 0x47L) != 0) {


                        if ((dirtyFlags & 0x47L) != 0) {
                            // read viewModel.getViewModel().getFirstInput() && viewModelFirstInput
                            dualInputFirstInput = (viewModelViewModel != null) ? viewModelViewModel.getFirstInput() : dualInputFirstInput;
                        }
                }


            // The handler is rebuilt only for a new presenter or a full rebind. A null presenter
            // leaves the local null, which removes submitButton's listener below.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (viewModelJavaLangObjectNull) {


                        if (clickHandler == null) {
                            viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel = new ClickHandler();
                            clickHandler = viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel;
                        } else {
                            viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel = clickHandler;
                        }
                        viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel = viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel.setViewModel(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, dualInputFirstInput);
        }
        // The watchers are attached only on a full rebind. They read the presenter field when they
        // fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);


            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, dualInputSecondInput);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // submitButton follows isSecondValid() and stays disabled while the model is null.
            this.submitButton.setEnabled(dualInputIsSecondValid);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickHandlerViewModelOnBindEmailClickAndroidViewViewviewModelOnBindEmailClickViewViewModel);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // sendCodeButton is enabled only by isFirstValid(). No click listener is assigned to
            // it here.
            this.sendCodeButton.setEnabled(dualInputIsFirstValid);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private BindEmailPresenter ViewModel;
        /**
         * Returns null for a null presenter, so submitButton gets no listener rather than one
         * whose onClick would dereference null.
         */
        public ClickHandler setViewModel(BindEmailPresenter ViewModel) {
            this.ViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the presenter's onBindEmailClick.
            this.ViewModel.onBindEmailClick(arg0);
        }
    }
}
