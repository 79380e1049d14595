/*
 * Binds the mine_bankcard_add_act layout to an AddBankcardPresenter and the AccountFormViewModel
 * that its getViewModel() returns. Data flows both ways: executeBindings() copies form values into
 * the text views, the submit button's enabled state and three click listeners, while four inverse
 * listeners write edited text back into the form. Each change is recorded as a bit in dirtyFlags
 * by setViewModel, invalidateAll or onChangeViewModel, and requestRebind() later runs
 * executeBindings(). That method clears the bits and updates only the views whose masks they hit.
 * The form is observed as local field 0 through updateRegistration, so its property notifications
 * reach onFieldChange.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

/**
 * Meaning of the dirtyFlags bits: 0x1 is the whole form, 0x2 a new presenter and 0x400 a full
 * rebind. The form properties each have one bit: 0x4 account holder, 0x8 id number, 0x10 card
 * number, 0x20 bank name, 0x40 phone number, 0x80 province, 0x100 city and 0x200 isValid. 0x7ff is
 * the union of all of them.
 */
public class BankcardAddActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are passed to mapBindings as null, so views are collected only through their binding
     * tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ClearEditText nameInput;
    private final ClearEditText idNumberInput;
    private final ClearEditText phoneInput;
    private final TextView submitText;
    private final ClearEditText cardNumberInput;
    private final LinearLayout inputContainer;
    private final TextView labelTop;
    private final TextView labelBottom;
    private final NoDoubleClickButton submitButton;
    public final ToolBar toolbar;
    /**
     * Read by executeBindings() and by each inverse listener when it fires. While it is null,
     * edits are dropped and a rebind clears the bound views.
     */
    private AddBankcardPresenter viewModel;
    /**
     * These listener instances are created on the first pass that has a non-null presenter and are
     * reused afterwards. Each pass under mask 0x402 points them at the current presenter.
     */
    private SelectRegionClickListener selectRegionClickListener;
    private SelectBankClickListener selectBankClickListener;
    private BindBankcardClickListener bindBankcardClickListener;
    /**
     * Fires when nameInput's text changes, after executeBindings() has attached it. It stores the
     * text as the form's account holder only when both the presenter and its form are non-null;
     * otherwise the edit is not kept anywhere.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setAccountHolder(TextViewBindingAdapter.getTextString(nameInput))
            String accountHolder = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            AddBankcardPresenter viewModel = BankcardAddActBinding.this.viewModel;
            // viewModel.getViewModel()
            AccountFormViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    // If the form reports this change, onChangeViewModel sets a bit and nameInput
                    // is written again. TextViewBindingAdapter.setText leaves a view whose text is
                    // already equal alone, so the round trip stops there.
                    viewModelViewModel.setAccountHolder(accountHolder);
                }
            }
        }
    };
    /**
     * Text from idNumberInput is stored as the form's bank name. The input is limited to the
     * characters "0123456789Xx" in executeBindings().
     */
    private android.databinding.InverseBindingListener idNumberWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setIdNumber(TextViewBindingAdapter.getTextString(idNumberInput))
            String idNumber = TextViewBindingAdapter.getTextString(idNumberInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            AddBankcardPresenter viewModel = BankcardAddActBinding.this.viewModel;
            // viewModel.getViewModel()
            AccountFormViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    // The text, already limited by the digits filter, goes to setIdNumber.
                    // executeBindings() reads the same property back into idNumberInput under mask
                    // 0x40b.
                    viewModelViewModel.setIdNumber(idNumber);
                }
            }
        }
    };
    /**
     * phoneInput's text is stored with setCardNumber, the same property that executeBindings()
     * shows in phoneInput.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setCardNumber(TextViewBindingAdapter.getTextString(phoneInput))
            String cardNumber = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            AddBankcardPresenter viewModel = BankcardAddActBinding.this.viewModel;
            // viewModel.getViewModel()
            AccountFormViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    viewModelViewModel.setCardNumber(cardNumber);
                }
            }
        }
    };
    /**
     * cardNumberInput's text is stored with setPhoneNumber, the property that executeBindings()
     * shows in cardNumberInput.
     */
    private android.databinding.InverseBindingListener cardNumberWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getViewModel().setPhoneNumber(TextViewBindingAdapter.getTextString(cardNumberInput))
            String phoneNumber = TextViewBindingAdapter.getTextString(cardNumberInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewModel() != null
            boolean viewModelViewModelJavaLangObjectNull = false;
            // viewModel
            AddBankcardPresenter viewModel = BankcardAddActBinding.this.viewModel;
            // viewModel.getViewModel()
            AccountFormViewModel viewModelViewModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewModel = viewModel.getViewModel();

                viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelViewModelJavaLangObjectNull) {




                    viewModelViewModel.setPhoneNumber(phoneNumber);
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll() narrows it to 0x400.
     */
    private long dirtyFlags = -1;

    /**
     * The 1 passed to super is the single observed object, the form. mapBindings returns the ten
     * tagged views, with the toolbar at index 0.
     */
    public BankcardAddActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.nameInput = (ClearEditText) bindings[1];
        this.nameInput.setTag(null);
        this.idNumberInput = (ClearEditText) bindings[2];
        this.idNumberInput.setTag(null);
        this.phoneInput = (ClearEditText) bindings[3];
        this.phoneInput.setTag(null);
        this.submitText = (TextView) bindings[4];
        this.submitText.setTag(null);
        this.cardNumberInput = (ClearEditText) bindings[5];
        this.cardNumberInput.setTag(null);
        this.inputContainer = (LinearLayout) bindings[6];
        this.inputContainer.setTag(null);
        this.labelTop = (TextView) bindings[7];
        this.labelTop.setTag(null);
        this.labelBottom = (TextView) bindings[8];
        this.labelBottom.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[9];
        this.submitButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        // The root tag must be set and the first rebind requested only after every view field is
        // assigned, because executeBindings() uses them all.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflation with a parent goes through DataBindingUtil, which creates the binding for the
     * layout. The parentless forms inflate with a null parent and pass the root to bind(), which
     * checks its tag.
     */
    public static BankcardAddActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BankcardAddActBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.mine_bankcard_add_act, root, attachToRoot, bindingComponent);
    }

    public static BankcardAddActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_bankcard_add_act, null, false), bindingComponent);
    }

    public static BankcardAddActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardAddActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the layout's root tag is accepted. Any other view, including one
        // with a null tag, fails with a RuntimeException that shows the tag it found.
        if (!"layout/mine_bankcard_add_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankcardAddActBinding(bindingComponent, view);
    }

    /**
     * Sets only bit 0x400 and schedules a rebind. In executeBindings(), 0x400 is part of every mask, so all
     * views are redrawn and the text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        // The bits are overwritten rather than ORed, which drops any pending bits. Nothing is lost
        // because 0x400 alone selects every update.
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, including the initial 0x400, until executeBindings()
            // zeroes the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 163 is the only id this binding accepts. Any other id changes nothing and returns
            // false.
            case 163 :
                setViewModel((AddBankcardPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which makes executeBindings() rebuild the click listeners and re-read the form from the new
     * presenter. The assignment happens before the rebind is scheduled so executeBindings() sees the new
     * presenter.
     */
    public void setViewModel(AddBankcardPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the new variable before the rebind is
        // requested.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AddBankcardPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Change callbacks only arrive for local field 0, the form registered in executeBindings() by a(0, ...).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountFormViewModel) object, fieldId);
        }
        return false;
    }

    // Maps each changed property id of the form to its dirty flag.
    private boolean onChangeViewModel(AccountFormViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // Id 0 sets 0x1, which every value mask (0x407 through 0x603) contains, so all
                    // form values are re-read and every bound view is rewritten.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: id 20 sets 0x20. On the next pass only mask 0x423 matches among the value
            // masks, so only getBankName() is read and only submitText is updated.
            case 20 : {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 37 : {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 53 : {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 60 : {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 86 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 88 : {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 93 : {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 108 : {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // An unrecognised id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A bit set after this point asks for a
        // fresh rebind instead of being lost in this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountFormCity = null;
        boolean accountFormIsValid = false;
        java.lang.String accountFormAccountHolder = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String accountFormBankName = null;
        // viewModel
        AddBankcardPresenter viewModel = this.viewModel;
        java.lang.String accountFormPhoneNumber = null;
        SelectRegionClickListener viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel = null;
        // viewModel.getViewModel()
        AccountFormViewModel viewModelViewModel = null;
        java.lang.String accountFormIdNumber = null;
        BindBankcardClickListener viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel = null;
        // viewModel.getViewModel().getCardNumber()
        java.lang.String accountFormCardNumber = null;
        SelectBankClickListener viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel = null;
        // viewModel.getViewModel().getProvince()
        java.lang.String accountFormProvince = null;


        // 0x7ff covers every bit, so the reads run on any pending change. Values that are not read
        // stay null or false.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The listeners are rebuilt only for a new presenter (0x2) or a full rebind (0x400).
            // With a null presenter the three locals stay null, so the 0x402 step below removes
            // the click listeners.
            if ((dirtyFlags & 0x402L) != 0) {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (selectRegionClickListener == null) {
                        viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel = new SelectRegionClickListener();
                        selectRegionClickListener = viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel;
                    } else {
                        viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel = selectRegionClickListener;
                    }
                    // setViewModel returns null for a null presenter, but this branch runs only
                    // with a non-null one, so the cached instance is what gets installed.
                    viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel = viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel.setViewModel(viewModel);


                    if (selectBankClickListener == null) {
                        viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel = new SelectBankClickListener();
                        selectBankClickListener = viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel;
                    } else {
                        viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel = selectBankClickListener;
                    }
                    viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel = viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel.setViewModel(viewModel);


                    if (bindBankcardClickListener == null) {
                        viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel = new BindBankcardClickListener();
                        bindBankcardClickListener = viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel;
                    } else {
                        viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel = bindBankcardClickListener;
                    }
                    viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel = viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel.setViewModel(viewModel);
                }
            }



            // The form is fetched on every pass, not only when 0x2 is set. updateRegistration then
            // moves observation to that form, and a null form drops the registration.
            if (viewModel != null) {
                // viewModel.getViewModel()
                viewModelViewModel = viewModel.getViewModel();
            }
            updateRegistration(0, viewModelViewModel);


            // Each read mask is the property's own bit plus 0x1, 0x2 and 0x400. When the form is
            // null, the ternary keeps the default null or false, which empties the view or
            // disables the button.
            if ((dirtyFlags & 0x483L) != 0) {


                    if ((dirtyFlags & 0x483L) != 0) {
                        // read viewModel.getViewModel().getProvince() && accountFormProvince
                        accountFormProvince = (viewModelViewModel != null) ? viewModelViewModel.getProvince() : accountFormProvince;
                    }
            }
            if ((dirtyFlags & 0x603L) != 0) {


                    if ((dirtyFlags & 0x603L) != 0) {
                        // read viewModel.getViewModel().isValid() && accountFormIsValid
                        accountFormIsValid = (viewModelViewModel != null) ? viewModelViewModel.isValid() : accountFormIsValid;
                    }
            }
            if ((dirtyFlags & 0x503L) != 0) {


                    if ((dirtyFlags & 0x503L) != 0) {
                        // read viewModel.getViewModel().getCity() && accountFormCity
                        accountFormCity = (viewModelViewModel != null) ? viewModelViewModel.getCity() : accountFormCity;
                    }
            }
            if ((dirtyFlags & 0x407L) != 0) {


                    if ((dirtyFlags & 0x407L) != 0) {
                        // read viewModel.getViewModel().getAccountHolder() && accountFormAccountHolder
                        accountFormAccountHolder = (viewModelViewModel != null) ? viewModelViewModel.getAccountHolder() : accountFormAccountHolder;
                    }
            }
            if ((dirtyFlags & 0x423L) != 0) {


                    if ((dirtyFlags & 0x423L) != 0) {
                        // read viewModel.getViewModel().getBankName() && accountFormBankName
                        accountFormBankName = (viewModelViewModel != null) ? viewModelViewModel.getBankName() : accountFormBankName;
                    }
            }
            if ((dirtyFlags & 0x443L) != 0) {


                    if ((dirtyFlags & 0x443L) != 0) {
                        // read viewModel.getViewModel().getPhoneNumber() && accountFormPhoneNumber
                        accountFormPhoneNumber = (viewModelViewModel != null) ? viewModelViewModel.getPhoneNumber() : accountFormPhoneNumber;
                    }
            }
            if ((dirtyFlags & 0x40bL) != 0) {


                    if ((dirtyFlags & 0x40bL) != 0) {
                        // read viewModel.getViewModel().getIdNumber() && accountFormIdNumber
                        accountFormIdNumber = (viewModelViewModel != null) ? viewModelViewModel.getIdNumber() : accountFormIdNumber;
                    }
            }
            if ((dirtyFlags & 0x413L) != 0) {


                    if ((dirtyFlags & 0x413L) != 0) {
                        // read viewModel.getViewModel().getCardNumber() && accountFormCardNumber
                        accountFormCardNumber = (viewModelViewModel != null) ? viewModelViewModel.getCardNumber() : accountFormCardNumber;
                    }
            }
        }
        // All writes come after all reads, and each write is guarded by the same mask as its read.
        // A view is therefore written only with a value read in this pass.
        if ((dirtyFlags & 0x407L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, accountFormAccountHolder);
        }
        // The watchers and the digits filter are attached only on a full rebind, never by
        // setViewModel alone. The watchers read this.viewModel when they fire, so they follow
        // later presenter changes without being attached again.
        if ((dirtyFlags & 0x400L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);


            ViewBindingAdapters.setDigitsKeyListener(this.idNumberInput, "0123456789Xx");
            TextViewBindingAdapter.setTextWatcher(this.idNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cardNumberWatcher);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            TextViewBindingAdapter.setText(this.idNumberInput, accountFormIdNumber);
        }
        if ((dirtyFlags & 0x413L) != 0) {
            // phoneInput shows getCardNumber(), which matches phoneWatcher writing back through
            // setCardNumber.
            TextViewBindingAdapter.setText(this.phoneInput, accountFormCardNumber);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // submitText calls onSelectBankClick, inputContainer calls onSelectRegionClick and
            // submitButton calls onBindBankcardClick. All three listeners become null when the
            // presenter is null.
            this.submitText.setOnClickListener(viewModelViewModelJavaLangObjectNullViewModelSelectBankClickAndroidViewViewviewModelSelectBankClickViewViewModel);

            this.inputContainer.setOnClickListener(viewModelViewModelJavaLangObjectNullViewModelSelectRegionClickAndroidViewViewviewModelSelectRegionClickViewViewModel);

            this.submitButton.setOnClickListener(viewModelViewModelJavaLangObjectNullViewModelBindBankcardClickAndroidViewViewviewModelBindBankcardClickViewViewModel);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, accountFormBankName);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            // cardNumberInput shows getPhoneNumber(), which matches cardNumberWatcher writing back
            // through setPhoneNumber.
            TextViewBindingAdapter.setText(this.cardNumberInput, accountFormPhoneNumber);
        }
        if ((dirtyFlags & 0x483L) != 0) {
            TextViewBindingAdapter.setText(this.labelTop, accountFormProvince);
        }
        if ((dirtyFlags & 0x503L) != 0) {
            TextViewBindingAdapter.setText(this.labelBottom, accountFormCity);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // A null form leaves accountFormIsValid false, so the button stays disabled until a
            // form whose isValid() is true is bound.
            this.submitButton.setEnabled(accountFormIsValid);
        }
    }
    // Listener Stub Implementations
    public static class BindBankcardClickListener implements View.OnClickListener{
        private AddBankcardPresenter ViewModel;
        /**
         * Returns null instead of itself for a null presenter, so the view gets no listener rather
         * than one whose onClick would dereference null.
         */
        public BindBankcardClickListener setViewModel(AddBankcardPresenter ViewModel) {
            this.ViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the presenter's onBindBankcardClick.
            this.ViewModel.onBindBankcardClick(arg0);
        }
    }
    public static class SelectBankClickListener implements View.OnClickListener{
        private AddBankcardPresenter ViewModel;
        /**
         * Has the same null-returning contract as BindBankcardClickListener.
         */
        public SelectBankClickListener setViewModel(AddBankcardPresenter ViewModel) {
            this.ViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to onSelectBankClick.
            this.ViewModel.onSelectBankClick(arg0);
        }
    }
    public static class SelectRegionClickListener implements View.OnClickListener{
        private AddBankcardPresenter ViewModel;
        public SelectRegionClickListener setViewModel(AddBankcardPresenter ViewModel) {
            // Has the same null-returning contract, so a null presenter removes the region
            // listener.
            this.ViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to onSelectRegionClick.
            this.ViewModel.onSelectRegionClick(arg0);
        }
    }
}
