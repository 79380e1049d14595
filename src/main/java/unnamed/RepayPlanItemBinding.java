/*
 * Fills one item layout from a RecordItemVM: label and name go to the left and right text of a
 * LeftRightLayout, the date to a text view, the status icon to an image view and the styled text
 * to the amount view. Every inflate and bind factory ends in the constructor, which captures the
 * five views once and schedules a first bind. setViewModel and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears them under a lock before writing all five
 * views. Nothing on the view model is observed, so the views change only when setViewModel or
 * invalidateAll runs again.
 */
package unnamed;

import android.databinding.adapters.ImageViewBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RecordItemVM;

public class RepayPlanItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    private final LeftRightLayout leftRightLayout;
    private final TextView titleText;
    private final ImageView iconImage;
    private final TextView amountText;
    private RecordItemVM viewModel;

    public RepayPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns five views indexed by binding tag, with the root in slot 0. Both
        // static tables are null, so no included layouts and no id-mapped views are involved. Each
        // tag is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftRightLayout = (LeftRightLayout) bindings[1];
        this.leftRightLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        // setRootTag links this binding to the root so DataBindingUtil can find it later.
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    public static RepayPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RepayPlanItemBinding)DataBindingUtil.inflate(inflater, R.layout.repay_plan_item, root, attachToRoot, bindingComponent);
    }

    public static RepayPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.repay_plan_item, null, false), bindingComponent);
    }

    public static RepayPlanItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws, so a view
        // from another layout is never cast into these fields.
        if (!"layout/repay_plan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayPlanItemBinding(bindingComponent, view);
    }

    private final LinearLayout container;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The initial -1 is replaced by
     * 0x2 in the constructor's invalidateAll.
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
            // 72 is the same id that setViewModel reports. Any other id returns false, and a value
            // of the wrong type fails the cast with ClassCastException.
            case 72 :
                setViewModel((RecordItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RecordItemVM viewModel) {
        // The field is stored before the dirty bit is set, so the rebind it triggers reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public RecordItemVM getViewModel() {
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
            // Reading and clearing in one locked step means a setViewModel arriving during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelName = null;
        Spannable viewModelStyledText = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelLabel = null;
        Drawable viewModelStatusIcon = null;
        RecordItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so both texts and both row sides are
                // cleared and the image is removed.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.styledText
                    viewModelStyledText = viewModel.getStyledText();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.statusIcon
                    viewModelStatusIcon = viewModel.getStatusIcon();
                }
        }
        // Either bit (mask 0x3) updates all five views together. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapters.setLeftText(this.leftRightLayout, viewModelLabel);
                ViewBindingAdapters.setRightText(this.leftRightLayout, viewModelName);
                TextViewBindingAdapter.setText(this.titleText, viewModelDate);
                ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelStatusIcon);
                TextViewBindingAdapter.setText(this.amountText, viewModelStyledText);
        }
    }
}
