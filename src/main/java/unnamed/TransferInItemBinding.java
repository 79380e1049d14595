/*
 * Binds a RateInfoVM to an item layout: the deadline goes into the header text, and five more
 * values go into the right side of five LeftRightLayout rows. The factories all end in the
 * constructor, which captures nine views. Two of them, transferContainer and revokeText, are
 * exposed for callers and never written by this binding. setViewModel and invalidateAll set dirty
 * bits, and executeBindings clears them under a lock and rewrites the header and all five rows.
 * The model is not observed, so its later changes show only after setViewModel or invalidateAll.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.RateInfoVM;

public class TransferInItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * These two views carry no binding tag and are found by id: transfer_title goes to slot 7
     * (transferContainer) and transfer_revoke to slot 8 (revokeText).
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transfer_title, 7);
        viewsWithIds.put(R.id.transfer_revoke, 8);
    }
    public final NoDoubleClickTextView revokeText;
    public final LinearLayout transferContainer;
    private final TextView titleText;
    private final LeftRightLayout firstRow;
    private final LeftRightLayout secondRow;
    private final LeftRightLayout thirdRow;
    private final LeftRightLayout fourthRow;
    private final LeftRightLayout fifthRow;
    private RateInfoVM viewModel;

    public TransferInItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: 0 is the root LinearLayout, 1–6 are the tagged header and rows,
        // and 7–8 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstRow = (LeftRightLayout) bindings[2];
        this.firstRow.setTag(null);
        this.secondRow = (LeftRightLayout) bindings[3];
        this.secondRow.setTag(null);
        this.thirdRow = (LeftRightLayout) bindings[4];
        this.thirdRow.setTag(null);
        this.fourthRow = (LeftRightLayout) bindings[5];
        this.fourthRow.setTag(null);
        this.fifthRow = (LeftRightLayout) bindings[6];
        this.fifthRow.setTag(null);
        // The id-found views have no binding tag, so none is cleared.
        this.revokeText = (NoDoubleClickTextView) bindings[8];
        this.transferContainer = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static TransferInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransferInItemBinding)DataBindingUtil.inflate(inflater, R.layout.transfer_in_item, root, attachToRoot, bindingComponent);
    }

    public static TransferInItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransferInItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transfer_in_item, null, false), bindingComponent);
    }

    public static TransferInItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferInItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for transfer_in_item is accepted; any other tag, null included,
        // throws.
        if (!"layout/transfer_in_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferInItemBinding(bindingComponent, view);
    }

    private final LinearLayout root;
    /**
     * 0x1 marks a new model and 0x2 a full invalidate. The initial -1 lasts only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 72 is the id that setViewModel reports. Other ids return false, and a value that
            // isn't a RateInfoVM fails the cast.
            case 72 :
                setViewModel((RateInfoVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RateInfoVM viewModel) {
        // The model is stored before the bit is set, so the scheduled pass binds this model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public RateInfoVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen as one locked step, so a model set during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelLimit = null;
        java.lang.String viewModelChangeRateText = null;
        java.lang.String viewModelDeadline = null;
        java.lang.String viewModelDurationText = null;
        java.lang.String viewModelTip = null;
        java.lang.String viewModelInterest = null;
        RateInfoVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all six strings stay null, so the header and every right-hand
                // text are cleared.
                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                    // read viewModel.limit
                    viewModelLimit = viewModel.getLimit();
                    // read viewModel.interest
                    viewModelInterest = viewModel.getInterest();
                    // read viewModel.changeRateText
                    viewModelChangeRateText = viewModel.getChangeRateText();
                    // read viewModel.deadline
                    viewModelDeadline = viewModel.getDeadline();
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                }
        }
        // Both bits share mask 0x3, so every write happens together. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1 rewrites all six views. The rows'
        // left-hand texts are never set here.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelDeadline);
                ViewBindingAdapters.setRightText(this.firstRow, viewModelChangeRateText);
                ViewBindingAdapters.setRightText(this.secondRow, viewModelInterest);
                ViewBindingAdapters.setRightText(this.thirdRow, viewModelTip);
                ViewBindingAdapters.setRightText(this.fourthRow, viewModelLimit);
                ViewBindingAdapters.setRightText(this.fifthRow, viewModelDurationText);
        }
    }
}
