/*
 * Binds a ProductItemVM to a list item layout with a title and five left-right rows, all filled
 * with text. The view model is only stored and never observed: the constructor reserves no
 * observed slots and onFieldChange maps nothing. The views therefore change only when setViewModel
 * or invalidateAll sets a dirty bit, and the next executeBindings pass then rereads every getter.
 * Bit 0x1 marks a new view model and 0x2 a full refresh, and both lead to the same work.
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

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductItemVM;

public class TransferredItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final NoDoubleClickTextView firstButton;
    public final NoDoubleClickTextView secondButton;
    public final LinearLayout subscriptionList;

    private ProductItemVM viewModel;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final LeftRightLayout rowOne;
    private final LeftRightLayout rowTwo;
    private final LeftRightLayout rowThree;
    private final LeftRightLayout rowFour;
    private final LeftRightLayout rowFive;

    static {
        // These three views are located by resource id and keep their tags: transfer_title goes to
        // slot 7 (subscriptionList), download_protocol to slot 8 (firstButton) and
        // download_subscription_list to slot 9 (secondButton).
        sViewsWithIds.put(R.id.transfer_title, 7);
        sViewsWithIds.put(R.id.download_protocol, 8);
        sViewsWithIds.put(R.id.download_subscription_list, 9);
    }

    public TransferredItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so no object in this binding is watched for property changes.
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 6 hold views written by executeBindings, and 7 to 9 hold the views
        // listed by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.firstButton = (NoDoubleClickTextView) bindings[8];
        this.secondButton = (NoDoubleClickTextView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rowOne = (LeftRightLayout) bindings[2];
        this.rowOne.setTag(null);
        this.rowTwo = (LeftRightLayout) bindings[3];
        this.rowTwo.setTag(null);
        this.rowThree = (LeftRightLayout) bindings[4];
        this.rowThree.setTag(null);
        this.rowFour = (LeftRightLayout) bindings[5];
        this.rowFour.setTag(null);
        this.rowFive = (LeftRightLayout) bindings[6];
        this.rowFive.setTag(null);
        this.subscriptionList = (LinearLayout) bindings[7];
        setRootTag(root);
        // Queues a first pass so that the rows are written, with nulls if no view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so the pass rewrites all six texts.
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 72 is the only variable accepted here; other ids return false.
            case 72:
                setViewModel((ProductItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ProductItemVM viewModel) {
        // Stored without updateRegistration, so later changes inside the same ProductItemVM are
        // not shown until setViewModel is called again or invalidateAll runs.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public ProductItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the bits under the lock, so a setViewModel call during this pass
            // queues another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPresenterRemindText = null;
        java.lang.String viewModelPresenterSubject = null;
        java.lang.String viewModelPresenterCount = null;
        java.lang.String viewModelPresenterSerialText = null;
        java.lang.String viewModelPresenterHint = null;
        java.lang.String viewModelPresenterRateText = null;
        ProductItemVM viewModel = this.viewModel;
        // Any set bit rereads all six getters. With a null view model every text stays null, and
        // the title and rows receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPresenterRemindText = viewModel.getCreatedTimeText();
                viewModelPresenterSubject = viewModel.getSubject();
                viewModelPresenterCount = viewModel.getMemo();
                viewModelPresenterSerialText = viewModel.getOwner();
                viewModelPresenterHint = viewModel.getDayRateText();
                viewModelPresenterRateText = viewModel.getCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title gets getCode, and rows one to five get getDayRateText, getOwner, getMemo,
            // getSubject and getCreatedTimeText in that order. The local variable names do not
            // follow these getters, so go by the assignments above.
            TextViewBindingAdapter.setText(this.titleText, viewModelPresenterRateText);
            ViewBindingAdapters.setRightText(this.rowOne, viewModelPresenterHint);
            ViewBindingAdapters.setRightText(this.rowTwo, viewModelPresenterSerialText);
            ViewBindingAdapters.setRightText(this.rowThree, viewModelPresenterCount);
            ViewBindingAdapters.setRightText(this.rowFour, viewModelPresenterSubject);
            ViewBindingAdapters.setRightText(this.rowFive, viewModelPresenterRemindText);
        }
    }

    public static TransferredItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferredItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the layout, whether or not the view is
        // attached to the parent.
        return (TransferredItemBinding) DataBindingUtil.inflate(inflater, R.layout.transferred_item, root, attachToRoot, bindingComponent);
    }

    public static TransferredItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransferredItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the root directly.
        return bind(inflater.inflate(R.layout.transferred_item, null, false), bindingComponent);
    }

    public static TransferredItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferredItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws RuntimeException before the constructor casts
        // anything.
        if (!"layout/transferred_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferredItemBinding(bindingComponent, view);
    }
}
