/*
 * Fills one repaid-plan item from a RepaymentPlanViewModel: the date goes into a TextView, and
 * period, principal, interest and due date go into the right side of four LeftRightLayout rows.
 * The view model is not observed, so views refresh only after setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) and the base class's next executeBindings run. Either bit leads to the
 * same full update.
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
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepaymentPlanViewModel;

public class RepayedItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The view with id loan_project_name goes into slot 6 and becomes rootLayout; slots 0 to 5
        // come from binding tags.
        sViewsWithIds.put(R.id.loan_project_name, 6);
    }
    // views
    public final LinearLayout rootLayout;
    private final LinearLayout container;
    private final TextView projectName;
    private final LeftRightLayout infoRowOne;
    private final LeftRightLayout infoRowTwo;
    private final LeftRightLayout infoRowThree;
    private final LeftRightLayout infoRowFour;
    // variables
    private RepaymentPlanViewModel viewModel;

    /**
     * Holds every bit until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public RepayedItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: nothing is registered with updateRegistration, so onFieldChange
        // never gets an id to act on.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.projectName = (TextView) bindings[1];
        this.projectName.setTag(null);
        this.infoRowOne = (LeftRightLayout) bindings[2];
        this.infoRowOne.setTag(null);
        this.infoRowTwo = (LeftRightLayout) bindings[3];
        this.infoRowTwo.setTag(null);
        this.infoRowThree = (LeftRightLayout) bindings[4];
        this.infoRowThree.setTag(null);
        this.infoRowFour = (LeftRightLayout) bindings[5];
        this.infoRowFour.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Found by id, so it has no binding tag to clear, unlike the views above.
        this.rootLayout = (LinearLayout) bindings[6];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // 72 is the only accepted variable id and routes to setViewModel; every other id
            // returns false.
            case 72: {
                setViewModel(((RepaymentPlanViewModel) variable));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public static RepayedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_repayed_item, root, attachToRoot, bindingComponent);
    }

    public static RepayedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayedItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.p2p_repayed_item, null, false), bindingComponent);
    }

    public static RepayedItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepayedItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from p2p_repayed_item, before a binding is created.
        if (!"layout/p2p_repayed_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayedItemBinding(bindingComponent, view);
    }

    public void setViewModel(RepaymentPlanViewModel viewModel) {
        // Stored without observing it; later value changes inside the view model appear only after
        // another setViewModel or invalidateAll.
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
        // The switch has no cases, so every change report returns false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock so bits set during the update
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelRepaidDueDate = null;
        String viewModelRepaidDate = null;
        String viewModelRepaidPrincipal = null;

        RepaymentPlanViewModel viewModel = this.viewModel;

        String viewModelRepaidPeriod = null;

        String viewModelRepaidInterest = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);



        // 0x3 covers both bits this class ever sets, so any pending flag re-reads all five values;
        // with a null view model all five stay null and are still passed to the setters below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelJavaLangObjectNull) {


                        // viewModel.getDueDate()
                        viewModelRepaidDueDate = viewModel.getDueDate();


                        // viewModel.getDate()
                        viewModelRepaidDate = viewModel.getDate();


                        // viewModel.getPrincipal()
                        viewModelRepaidPrincipal = viewModel.getPrincipal();


                        // viewModel.getPeriod()
                        viewModelRepaidPeriod = viewModel.getPeriod();


                        // viewModel.getInterest()
                        viewModelRepaidInterest = viewModel.getInterest();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The title text shows getDate, and the four rows show period, principal, interest and
            // due date in that order.
            TextViewBindingAdapter.setText(this.projectName, viewModelRepaidDate);

            ViewBindingAdapters.setRightText(this.infoRowOne, viewModelRepaidPeriod);
            ViewBindingAdapters.setRightText(this.infoRowTwo, viewModelRepaidPrincipal);
            ViewBindingAdapters.setRightText(this.infoRowThree, viewModelRepaidInterest);
            ViewBindingAdapters.setRightText(this.infoRowFour, viewModelRepaidDueDate);
        }
    }
}
