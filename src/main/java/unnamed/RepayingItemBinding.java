/*
 * Binds a pending-repayment item to a RepaymentPlanViewModel. Date and balance go into two
 * TextViews, and period, principal, interest and pay date go into four LeftRightLayout rows. A
 * badge container gets a flag that is true only when the fee is exactly "0". Nothing is observed:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings re-reads every value when
 * either bit is pending. payNowButton is a public field that no code here touches.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepaymentPlanViewModel;

public class RepayingItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The payment_now view is found by id into slot 8; slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.payment_now, 8);
    }
    // views
    private final LeftRightLayout row1;
    private final LeftRightLayout row2;
    private final LeftRightLayout row3;
    private final LeftRightLayout row4;
    public final TextView titleText;
    private final TextView statusText;
    public final NoDoubleClickTextView payNowButton;
    private final LinearLayout badgeContainer;
    private final LinearLayout rootLayout;
    // variables
    private RepaymentPlanViewModel viewModel;

    private long dirtyFlags = -1;

    public RepayingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: eight tagged views plus payNowButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.row1 = (LeftRightLayout) bindings[3];
        this.row1.setTag(null);
        this.row2 = (LeftRightLayout) bindings[4];
        this.row2.setTag(null);
        this.row3 = (LeftRightLayout) bindings[5];
        this.row3.setTag(null);
        this.row4 = (LeftRightLayout) bindings[6];
        this.row4.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        // Found by id, so its tag is left as it is.
        this.payNowButton = (NoDoubleClickTextView) bindings[8];
        this.badgeContainer = (LinearLayout) bindings[7];
        this.badgeContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the next executeBindings refreshes every view.
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // 72 is the only accepted variable id; others return false.
            case 72: {
                setViewModel(((RepaymentPlanViewModel) variable));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public static RepayingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_repaying_item, root, attachToRoot, bindingComponent);
    }

    public static RepayingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayingItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.p2p_repaying_item, null, false), bindingComponent);
    }

    public static RepayingItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayingItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from p2p_repaying_item.
        if (!"layout/p2p_repaying_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayingItemBinding(bindingComponent, view);
    }

    public void setViewModel(RepaymentPlanViewModel viewModel) {
        // Not observed, so later changes inside the view model appear only after another
        // setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public RepaymentPlanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so this always returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits under the lock so later flags get another pass.
            this.dirtyFlags = 0;
        }

        String viewModelRepayingPrincipal = null;
        String viewModelRepayingPeriod = null;
        String viewModelRepayingInterest = null;

        RepaymentPlanViewModel viewModel = null;
        // viewModel.getFee().equals("0")
        boolean viewModelRepayingFeeEqualsZero = false;
        String viewModelRepayingPayDate = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        String viewModelRepayingDate = null;
        String viewModelRepayingFee = null;
        String viewModelRepayingBalance = null;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Any pending bit runs the full read; with a null view model every string stays null and
        // the fee flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelJavaLangObjectNull) {



                        // viewModel.getInterest()
                        viewModelRepayingInterest = viewModel.getInterest();


                        // viewModel.getPayDate()
                        viewModelRepayingPayDate = viewModel.getPayDate();



                        // viewModel.getDate()
                        viewModelRepayingDate = viewModel.getDate();


                        // viewModel.getFee()
                        viewModelRepayingFee = viewModel.getFee();


                        // viewModel.getPrincipal()
                        viewModelRepayingPrincipal = viewModel.getPrincipal();



                        // viewModel.getPeriod()
                        viewModelRepayingPeriod = viewModel.getPeriod();


                        // viewModel.getBalance()
                        viewModelRepayingBalance = viewModel.getBalance();
                }

                // Only the exact string "0" sets the flag. For example, "0" gives true, while
                // "0.00", " 0" or "1" give false, and a null fee leaves it false.
                if (viewModelRepayingFee != null) {
                    viewModelRepayingFeeEqualsZero = viewModelRepayingFee.equals("0");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelRepayingDate);
            TextViewBindingAdapter.setText(this.statusText, viewModelRepayingBalance);
            ViewBindingAdapters.setRightText(this.row1, viewModelRepayingPeriod);
            ViewBindingAdapters.setRightText(this.row2, viewModelRepayingPrincipal);
            ViewBindingAdapters.setRightText(this.row3, viewModelRepayingInterest);
            ViewBindingAdapters.setRightText(this.row4, viewModelRepayingPayDate);
            // Uses the flag from the fee check, so a fee of exactly "0" and any other fee give
            // badgeContainer opposite values.
            ViewBindingAdapters.setViewVisible(this.badgeContainer, viewModelRepayingFeeEqualsZero);
        }
    }
}
