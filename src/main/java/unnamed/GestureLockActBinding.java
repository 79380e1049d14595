/*
 * Binds the gesture-lock screen's hint label and action text to a PatternLockSetup view model and
 * to the PatternHintModel returned by its getHintState. setViewModel and onChangeLockState set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, reads hintState
 * again, and updates text, text color, the click listener and visibility only where their bits are
 * set. The hint model is observed as local field 0, so its property changes come back through
 * onFieldChange. lockPattern and lockSmall are mapped by id but get no bound values.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class GestureLockActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lock_small and lock_pattern go to slots 3 and 4 by id; neither is tag-cleared and
        // neither receives a bound value.
        sViewsWithIds.put(R.id.lock_small, 3);
        sViewsWithIds.put(R.id.lock_pattern, 4);
    }
    // variables
    private PatternLockSetup viewModel;
    // listeners
    private ClickListenerImpl listener;

    /**
     * Bits: 0x1 hint model notified with field id 0, 0x2 view model set, 0x4 field id 102, 0x8
     * field id 103, 0x10 field id 137, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView labelText;
    private final com.erongdu.wireless.views.NoDoubleClickTextView actionText;
    public final com.erongdu.wireless.views.GesturePatternView lockPattern;
    public final android.widget.LinearLayout lockSmall;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;

    public GestureLockActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the hint model, and five view slots.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lockPattern = (com.erongdu.wireless.views.GesturePatternView) bindings[4];
        this.lockSmall = (android.widget.LinearLayout) bindings[3];
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.actionText = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[2];
        this.actionText.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask in executeBindings includes,
                // so all four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 163 is taken; any other id returns false and leaves the binding
            // unchanged.
            if (163 == variableId) {
                setViewModel((PatternLockSetup) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PatternLockSetup ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is in 0x22, 0x27, 0x2b and 0x33, so a new view model rebinds the
            // reset click listener and every value taken from the hint model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public PatternLockSetup getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockState((PatternHintModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockState(PatternHintModel lockState, int fieldId) {
        // Field id 0 refreshes all three hint values. Ids 102, 103 and 137 each set one bit that
        // gates one value: message, text color and visibility, in that order. Any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 102:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 103:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 137:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        android.view.View.OnClickListener viewModelOnResetAndroidViewViewOnClickListener = null;
        int lockStateVisibility = 0;
        java.lang.String hintMessage = null;
        PatternHintModel lockState = null;
        PatternLockSetup viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                    // The listener object is created once and reused. With a null view model the
                    // local stays null, so actionText loses its click listener.
                    if (viewModel != null) {
                        // read (ViewModel::onReset).bind(viewModel)
                        viewModelOnResetAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ClickListenerImpl()) : listener).bindViewModel(viewModel));
                    }
            }

                // hintState is read on any dirty bit, and updateRegistration then moves the
                // observation to whatever object getHintState now returns.
                if (viewModel != null) {
                    // read viewModel.hintState
                    lockState = viewModel.getHintState();
                }
                updateRegistration(0, lockState);

            // Example: a notification with field id 103 gives dirtyFlags 0x8. It passes 0x3f and
            // 0x2b but not 0x22, 0x27 or 0x33, so only the label's text color is set again.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (lockState != null) {
                        // read viewModel.hintState.textColor
                        textColor = lockState.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (lockState != null) {
                        // read viewModel.hintState.message
                        hintMessage = lockState.getMessage();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    // With no hint model, visibility stays 0, which equals View.VISIBLE, so
                    // actionText is shown.
                    if (lockState != null) {
                        // read viewModel.hintState.visibility
                        lockStateVisibility = lockState.getVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, hintMessage);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.labelText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionText.setOnClickListener(viewModelOnResetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.actionText.setVisibility(lockStateVisibility);
        }
    }
    public static GestureLockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureLockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GestureLockActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.gesture_lock_act, root, attachToRoot, bindingComponent);
    }
    public static GestureLockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureLockActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.gesture_lock_act, null, false), bindingComponent);
    }
    public static GestureLockActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureLockActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag found when the view's root tag is not this
        // layout's.
        if (!"layout/gesture_lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureLockActBinding(bindingComponent, view);
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private PatternLockSetup viewModel;
        /**
         * Returns this only when a view model is given, so a null view model yields a null
         * listener instead of one holding null.
         */
        public ClickListenerImpl bindViewModel(PatternLockSetup value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onReset.
            viewModel.onReset(arg0);
        }
    }
}
