/*
 * Connects the withdraw screen to a WithdrawViewModel and the WithdrawViewModel2 returned by its
 * getWithdrawAmount. setViewModel and change notifications from that object set bits in
 * mDirtyFlags. executeBindings snapshots those bits, re-reads only the properties whose masks
 * match, and pushes them into the logo image, four text views, the amount input and the submit
 * button. Text typed into the amount input goes back through amountWatcher to setAmount. Three
 * reused click listeners forward taps on the root layout, the action text and the submit button to
 * the view model, and all flag access happens under synchronized(this).
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class WithdrawActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located by its tag, from the toolbar at slot 0 to the
     * hint text at slot 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView logoImage;
    private final android.widget.TextView labelText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView htmlText;
    private final android.widget.TextView actionText;
    private final com.erongdu.wireless.views.editText.ClearEditText amountInput;
    private final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    private final android.widget.TextView hintText;
    // variables
    private WithdrawViewModel viewModel;
    /**
     * Each of the three listener holders is created on the first rebind that has a view model, and
     * is reused after that.
     */
    private WithdrawActBinding.WithdrawClickListenerC mClickListenerC;
    private WithdrawActBinding.WithdrawClickListenerA mClickListenerA;
    private WithdrawActBinding.WithdrawClickListenerB mClickListenerB;
    /**
     * Installed on amountInput during a full rebind, it copies the input's text into the withdraw
     * amount through setAmount. The text is dropped when the view model or its withdraw amount is
     * null.
     */
    private android.databinding.InverseBindingListener amountWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.withdrawAmount.amount
            //         is viewModel.withdrawAmount.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            WithdrawViewModel viewModel = WithdrawActBinding.this.viewModel;
            // viewModel.withdrawAmount
            WithdrawViewModel2 viewModelWithdrawAmount = null;
            // viewModel.withdrawAmount != null
            boolean viewModelWithdrawAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelWithdrawAmount = viewModel.getWithdrawAmount();

                viewModelWithdrawAmountJavaLangObjectNull = (viewModelWithdrawAmount) != (null);
                if (viewModelWithdrawAmountJavaLangObjectNull) {




                    viewModelWithdrawAmount.setAmount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WithdrawActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed up is the number of observed objects: only the withdraw amount, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1);
        // Ten slots, one for each view field, in the order of the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.htmlText = (android.widget.TextView) bindings[5];
        this.htmlText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.amountInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        this.amountInput.setTag(null);
        this.submitButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[8];
        this.submitButton.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 marks a change of the withdraw amount object itself (field id 0), 0x2 a new
     * view model, 0x4 to 0x100 field ids 96, 21, 57, 82, 64, 53 and 171 in that order, and 0x200 a
     * full rebind. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask that executeBindings tests, so a full rebind refreshes
                // every view. It is also the only case that installs the amount watcher and the
                // input filter.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 163 is accepted, and it goes through setViewModel so the dirty bit and the
        // notification follow. Other ids return false.
        boolean variableSet = true;
        switch (variableId) {
                case 163 : // viewModel
                    setViewModel((WithdrawViewModel) variable);
                    variableSet= true;
                    break;
                default :
                    variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WithdrawViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in every property mask and in the listener mask 0x202. A new view model
            // therefore re-reads every property and rebuilds the click listeners, while the
            // watcher block, tested on 0x200 alone, is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public WithdrawViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the withdraw amount registered in executeBindings. Other ids
                // return false.
                return onChangeViewModel((WithdrawViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WithdrawViewModel2 ViewModelWithdrawAmount, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which every per-property mask from 0x207 to 0x303 contains, so
            // every withdraw amount value is re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each case from here on sets one bit that just one per-property mask tests: 96 to 0x4
            // (bank name for the logo), 21 to 0x8 (card placeholder), 57 to 0x10 (card number
            // hint), 82 to 0x20 (withdrawable text), 64 to 0x40 (amount), 53 to 0x80 (valid) and
            // 171 to 0x100 (branch).
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Field ids not listed set nothing and return false, which tells the base class that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a change arriving while the views
            // are being updated survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawAmountBankName = null;
        WithdrawActBinding.WithdrawClickListenerC viewModelAndroidDatabindingViewsViewOnClickListener = null;
        java.lang.String viewModelWithdrawAmountWithdrawableText = null;
        java.lang.String viewModelWithdrawAmountCardPlaceholder = null;
        android.text.Spanned viewModelWithdrawAmountAndroidTextHtmlFromHtmlViewModelWithdrawAmountWithdrawableText = null;
        java.lang.String viewModelWithdrawAmountCardNoHint = null;
        WithdrawViewModel viewModel = this.viewModel;
        // viewModel.withdrawAmount
        WithdrawViewModel2 viewModelWithdrawAmount = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelWithdrawAmountAmount = null;
        WithdrawActBinding.WithdrawClickListenerB viewModelAndroidDatabindingViewsViewOnClickListener1 = null;
        boolean viewModelWithdrawAmountValid = false;
        java.lang.String viewModelWithdrawAmountBranch = null;
        WithdrawActBinding.WithdrawClickListenerA viewModelAndroidDatabindingViewsViewOnClickListener2 = null;

        // 0x3ff covers every bit, so any pending flag causes the withdraw amount to be fetched and
        // registered again.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.withdrawAmount
                    viewModelWithdrawAmount = viewModel.getWithdrawAmount();
                }
                // Moves observation to the current withdraw amount, or drops it if there is none,
                // so a replaced object no longer triggers onFieldChange.
                updateRegistration(0, viewModelWithdrawAmount);


                if ((dirtyFlags & 0x207L) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.bankName
                            viewModelWithdrawAmountBankName = viewModelWithdrawAmount.getBankName();
                        }
                }
                // Worked example: a notification with field id 82 sets 0x20. Since 0x20 & 0x223 is
                // nonzero, the withdrawable text is re-read and parsed. Since 0x20 & 0x243 is
                // zero, the amount input is not touched.
                if ((dirtyFlags & 0x223L) != 0) {


                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.withdrawableText
                            viewModelWithdrawAmountWithdrawableText = viewModelWithdrawAmount.getWithdrawableText();
                        }


                        // read android.text.Html.fromHtml(viewModel.withdrawAmount.withdrawableText)
                        viewModelWithdrawAmountAndroidTextHtmlFromHtmlViewModelWithdrawAmountWithdrawableText = android.text.Html.fromHtml(viewModelWithdrawAmountWithdrawableText);
                }
                if ((dirtyFlags & 0x20bL) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.cardPlaceholder
                            viewModelWithdrawAmountCardPlaceholder = viewModelWithdrawAmount.getCardPlaceholder();
                        }
                }
                if ((dirtyFlags & 0x213L) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.cardNoHint
                            viewModelWithdrawAmountCardNoHint = viewModelWithdrawAmount.getCardNoHint();
                        }
                }
                if ((dirtyFlags & 0x283L) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.valid
                            viewModelWithdrawAmountValid = viewModelWithdrawAmount.isValid();
                        }
                }
                if ((dirtyFlags & 0x303L) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.branch
                            viewModelWithdrawAmountBranch = viewModelWithdrawAmount.getBranch();
                        }
                }
                if ((dirtyFlags & 0x243L) != 0) {

                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.amount
                            viewModelWithdrawAmountAmount = viewModelWithdrawAmount.getAmount();
                        }
                }
                // The listeners depend only on the view model, so they are rebuilt on 0x2 or a
                // full rebind. With a null view model, all three locals stay null.
                if ((dirtyFlags & 0x202L) != 0) {

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            if (mClickListenerC == null) {
                                mClickListenerC = new WithdrawActBinding.WithdrawClickListenerC();

                            }
                            viewModelAndroidDatabindingViewsViewOnClickListener = mClickListenerC.withViewModel(viewModel);
                            if (mClickListenerA == null) {
                                mClickListenerA = new WithdrawActBinding.WithdrawClickListenerA();

                            }
                            viewModelAndroidDatabindingViewsViewOnClickListener2 = mClickListenerA.withViewModel(viewModel);
                            if (mClickListenerB == null) {
                                mClickListenerB = new WithdrawActBinding.WithdrawClickListenerB();

                            }
                            viewModelAndroidDatabindingViewsViewOnClickListener1 = mClickListenerB.withViewModel(viewModel);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {

            // Root layout taps go to chooseBankcard, action text taps to fillMaxAmount, and submit
            // taps to submitWithdraw. A null local removes that view's listener.
            this.rootLayout.setOnClickListener(viewModelAndroidDatabindingViewsViewOnClickListener2);
            this.actionText.setOnClickListener(viewModelAndroidDatabindingViewsViewOnClickListener1);
            this.submitButton.setOnClickListener(viewModelAndroidDatabindingViewsViewOnClickListener);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            // Refreshed on 0x4, 0x2, 0x1 or 0x200. When there is no withdraw amount, the bank name
            // passed along is null.
            ViewBindingAdapters.loadImage(this.logoImage, viewModelWithdrawAmountBankName, getDrawableFromResource(logoImage, R.drawable.icon_default)
            , getDrawableFromResource(logoImage, R.drawable.icon_default));
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelWithdrawAmountCardPlaceholder);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelWithdrawAmountCardNoHint);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            TextViewBindingAdapter.setText(this.htmlText, viewModelWithdrawAmountAndroidTextHtmlFromHtmlViewModelWithdrawAmountWithdrawableText);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            // TextViewBindingAdapter.setText leaves amountInput alone when it already shows the
            // text, so an amount echoed back after amountWatcher's setAmount does not loop.
            TextViewBindingAdapter.setText(this.amountInput, viewModelWithdrawAmountAmount);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , amountWatcher);
            // Applied only on a full rebind, together with the watcher above.
            ViewBindingAdapters.applyInputFilter(this.amountInput, 0, (EditTextBindings.EditTextListener)null);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            // With no withdraw amount, the flag stays false and the button is disabled.
            this.submitButton.setEnabled(viewModelWithdrawAmountValid);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // Refreshed on 0x100, 0x2, 0x1 or 0x200. The branch value is shown in hintText.
            TextViewBindingAdapter.setText(this.hintText, viewModelWithdrawAmountBranch);
        }
    }
    // Listener Stub Implementations
    public static class WithdrawClickListenerB implements android.view.View.OnClickListener{
        private WithdrawViewModel value;
        /**
         * Returns null for a null view model, so no listener is set; otherwise it returns this
         * reused instance, now pointing at the given view model.
         */
        public WithdrawClickListenerB withViewModel(WithdrawViewModel WithdrawClickListenerB) {
            this.value = WithdrawClickListenerB;
            return WithdrawClickListenerB == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to fillMaxAmount of the view model stored by the last
            // withViewModel call.
            value.fillMaxAmount(arg0);
        }
    }
    public static class WithdrawClickListenerA implements android.view.View.OnClickListener{
        private WithdrawViewModel value;
        /**
         * Same pattern as the listener above: null in gives null out, otherwise it returns this
         * instance.
         */
        public WithdrawClickListenerA withViewModel(WithdrawViewModel WithdrawClickListenerA) {
            this.value = WithdrawClickListenerA;
            return WithdrawClickListenerA == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to chooseBankcard of the stored view model.
            value.chooseBankcard(arg0);
        }
    }
    public static class WithdrawClickListenerC implements android.view.View.OnClickListener{
        private WithdrawViewModel value;
        /**
         * Same pattern: a null view model yields no listener.
         */
        public WithdrawClickListenerC withViewModel(WithdrawViewModel WithdrawClickListenerC) {
            this.value = WithdrawClickListenerC;
            return WithdrawClickListenerC == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to submitWithdraw of the stored view model.
            value.submitWithdraw(arg0);
        }
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate, so the layout must map to this binding
        // type.
        return (WithdrawActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.withdraw_act, root, attachToRoot, bindingComponent);
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.withdraw_act, null, false), bindingComponent);
    }
    public static WithdrawActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the one for this layout fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/withdraw_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawActBinding(bindingComponent, view);
    }
}
