/*
 * Wires the registration-success screen's two buttons to a ToolBarPresenter: nextButton calls
 * onCloseClick and backButton calls onHomeClick, each through a reusable holder object. No
 * observable model is registered, so work is triggered only by setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2). executeBindings then either re-points both listeners at the current
 * presenter or clears them together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Holds the three tagged views of user_register_succeed_act; bind checks the root tag before
 * construction.
 */
public class UserRegisterSucceedActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final NoDoubleClickButton nextButton;

    private final NoDoubleClickButton backButton;

    public final ToolBar toolBar;

    private ToolBarPresenter viewModel;

    private long dirtyFlags = -1L;

    public UserRegisterSucceedActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: nothing is ever registered, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Index 0 is the toolbar root; indices 1 and 2 are the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.nextButton = (NoDoubleClickButton) bindings[1];
        this.nextButton.setTag(null);
        this.backButton = (NoDoubleClickButton) bindings[2];
        this.backButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 masks, so this forces both listeners to be set.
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
            case 163:
                setViewModel((ToolBarPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ToolBarPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 satisfies the same 0x3 mask, so any presenter change re-points or clears
            // both buttons.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public ToolBarPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no model is observed for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        SecondClickListener viewModelSecondClick = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call that lands during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolBarPresenter viewModel = this.viewModel;
        FirstClickListener viewModelFirstClick;

        // Example: after setViewModel(null) the flags are 0x1. This test fails because the
        // presenter is null, both locals stay null, and the block below clears both buttons'
        // listeners.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            if (firstClick == null) {
                firstClick = new FirstClickListener();
            }
            viewModelFirstClick = firstClick.setValue(viewModel);
            if (secondClick == null) {
                secondClick = new SecondClickListener();
            }
            viewModelSecondClick = secondClick.setValue(viewModel);
        }
        else {
            viewModelFirstClick = null;
        }
        // Both listeners are always set together, so the two buttons never point at different
        // presenters.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(viewModelFirstClick);
            this.backButton.setOnClickListener(viewModelSecondClick);
        }
    }
    public static UserRegisterSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserRegisterSucceedActBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_succeed_act, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterSucceedActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSucceedActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_succeed_act, null, false), bindingComponent);
    }
    public static UserRegisterSucceedActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterSucceedActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException instead of reaching the
        // constructor's casts.
        if (!"layout/user_register_succeed_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSucceedActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class FirstClickListener implements View.OnClickListener{
        private ToolBarPresenter value;
        public FirstClickListener setValue(ToolBarPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the button gets no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Handles nextButton's clicks by calling onCloseClick.
            this.value.onCloseClick(arg0);
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private ToolBarPresenter value;
        public SecondClickListener setValue(ToolBarPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Handles backButton's clicks by calling onHomeClick.
            this.value.onHomeClick(arg0);
        }
    }

    /**
     * Created on the first pass that has a presenter and reused afterwards; setValue only swaps
     * the presenter reference.
     */
    private FirstClickListener firstClick;
    private SecondClickListener secondClick;
}
