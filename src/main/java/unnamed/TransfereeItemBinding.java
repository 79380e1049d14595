/*
 * Binds a CountdownVM to a list item layout made of a title, five left-right rows, a footer, a
 * status line and four buttons. setViewModel registers the view model in observed slot 0, so its
 * change events arrive in onFieldChange and set bits in dirtyFlags. requestRebind then leads to
 * executeBindings, which takes and clears those bits and writes only the views tied to them. Bit
 * 0x1 covers the whole view model, 0x2 covers field 134, which feeds only the status text, and 0x4
 * marks a full refresh.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownVM;

public class TransfereeItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by resource id and not by binding tag; transfer_title is
     * placed in slot 13, which becomes listContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final NoDoubleClickTextView firstButton;
    public final NoDoubleClickTextView fourthButton;
    public final LinearLayout listContainer;
    public final NoDoubleClickTextView secondButton;
    public final NoDoubleClickTextView thirdButton;

    private CountdownVM viewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4; every
     * read and write below happens inside synchronized (this).
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final LeftRightLayout rowOne;
    private final LeftRightLayout rowTwo;
    private final LeftRightLayout rowThree;
    private final LeftRightLayout rowFour;
    private final LeftRightLayout rowFive;
    private final LinearLayout footerLayout;
    private final TextView statusText;

    static {
        sViewsWithIds.put(R.id.transfer_title, 13);
    }

    public TransfereeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed slot, index 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        // Collects the 14 views of the inflated layout into an array by index, and that index
        // decides which field below receives each view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view found by its binding tag has the tag cleared once it is stored; listContainer,
        // found by id, keeps its tag.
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
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.firstButton = (NoDoubleClickTextView) bindings[10];
        this.firstButton.setTag(null);
        this.secondButton = (NoDoubleClickTextView) bindings[11];
        this.secondButton.setTag(null);
        this.listContainer = (LinearLayout) bindings[13];
        this.thirdButton = (NoDoubleClickTextView) bindings[12];
        this.thirdButton.setTag(null);
        this.fourthButton = (NoDoubleClickTextView) bindings[9];
        this.fourthButton.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are written even if setViewModel is never called, in
        // which case they receive nulls and defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which passes both the 0x5 and 0x7 masks in
            // executeBindings, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while some change bit has not yet been consumed by executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 72 is accepted; any other id returns false, so the caller knows the
            // variable does not belong to this layout.
            case 72:
                setViewModel((CountdownVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CountdownVM viewModel) {
        // Moves observation in slot 0 from the previous view model to the new one, so later
        // property changes of this object reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public CountdownVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so each event is treated as coming from the
                // CountdownVM.
                return onChangeViewModel((CountdownVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CountdownVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as a new view model, so every view is refreshed.
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Field 134 sets 0x2, which only the 0x7 mask includes. For example, dirtyFlags = 0x2
            // gives 0x2 & 0x5 = 0, so only the status text is reread.
            case 134:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        // Any other field id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPresenterRemindText = null;
        java.lang.String viewModelPresenterSubject = null;
        boolean viewModelCodeZero = false;
        java.lang.String viewModelPresenterCount = null;
        boolean viewModelHintLength = false;
        java.lang.String viewModelPresenterSerialText = null;
        java.lang.String viewModelPresenterHint = null;
        CountdownVM viewModel = this.viewModel;
        boolean viewModelHintLengthInt10 = false;
        java.lang.String viewModelPresenterRateText = null;
        java.lang.String viewModelCountdownText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelPresenterRemindText = viewModel.getRemainText();
                    viewModelPresenterSubject = viewModel.getHint();
                    viewModelCodeZero = viewModel.isCodeZero();
                    viewModelPresenterCount = viewModel.getCount();
                    viewModelHintLength = viewModel.getAvailable();
                    viewModelPresenterSerialText = viewModel.getSerialText();
                    viewModelPresenterHint = viewModel.getRateText();
                    viewModelPresenterRateText = viewModel.getSubtitle();
                }
                // Evaluated even when viewModel is null. In that case isCodeZero stays false and
                // this value becomes true, so the first and second buttons get true while the
                // footer and the third button get false.
                viewModelHintLengthInt10 = !viewModelCodeZero;
            }
            if (viewModel != null) {
                // Reread on any pass, including one caused only by field 134.
                viewModelCountdownText = viewModel.getCountdownText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPresenterCount);
            ViewBindingAdapters.setRightText(this.rowOne, viewModelPresenterHint);
            ViewBindingAdapters.setRightText(this.rowTwo, viewModelPresenterSubject);
            ViewBindingAdapters.setRightText(this.rowThree, viewModelPresenterRateText);
            ViewBindingAdapters.setRightText(this.rowFour, viewModelPresenterSerialText);
            ViewBindingAdapters.setRightText(this.rowFive, viewModelPresenterRemindText);
            // The footer and the third button follow isCodeZero, while the first and second
            // buttons follow its negation, so exactly one of those groups gets true. The fourth
            // button follows getAvailable independently.
            ViewBindingAdapters.setViewVisible(this.footerLayout, viewModelCodeZero);
            ViewBindingAdapters.setViewVisible((View) this.firstButton, viewModelHintLengthInt10);
            ViewBindingAdapters.setViewVisible((View) this.secondButton, viewModelHintLengthInt10);
            ViewBindingAdapters.setViewVisible((View) this.thirdButton, viewModelCodeZero);
            ViewBindingAdapters.setViewVisible((View) this.fourthButton, viewModelHintLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelCountdownText);
        }
    }

    public static TransfereeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransfereeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the layout and handles both attaching
        // to the parent and not attaching.
        return (TransfereeItemBinding) DataBindingUtil.inflate(inflater, R.layout.transferee_item, root, attachToRoot, bindingComponent);
    }

    public static TransfereeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransfereeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.transferee_item, null, false), bindingComponent);
    }

    public static TransfereeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransfereeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. Any other view, including one with
        // no tag, throws RuntimeException before the constructor casts anything.
        if (!"layout/transferee_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransfereeItemBinding(bindingComponent, view);
    }
}
