/*
 * Connects the layout's toolbar and two buttons to a PaymentResultHandler, and the only thing it
 * binds is which click handler each button runs. setModel and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * attaches FirstClickListener and SecondClickListener, which forward clicks to onPaymentFinished
 * and onGoHome. With no model, both buttons get a null listener. Instances come from the static
 * inflate and bind methods, which all end in the constructor.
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

public class RealnameSucceedActBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra views to find
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final NoDoubleClickButton firstButton;
    private final NoDoubleClickButton secondButton;
    // variables
    private FirstClickListener firstListener;
    /**
     * Both listener fields start null and are created on the first bind that has a model. They are
     * then reused, and each rebind only replaces the model they hold.
     */
    private SecondClickListener secondListener;
    private PaymentResultHandler model;
    // runtime
    private long dirtyFlags = -1;
    public final ToolBar toolbar;

    /**
     * The 0 passed to super means no observable object is tracked, which is why onFieldChange can
     * simply return false. mapBindings returns three slots: 0 is the toolbar, and 1 and 2 are the
     * buttons. The closing invalidateAll schedules the first bind.
     */
    public RealnameSucceedActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.firstButton = (NoDoubleClickButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (NoDoubleClickButton) bindings[2];
        this.secondButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped. Nothing is lost, because
     * executeBindings tests both bits together with mask 0x3.
     */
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setModel((PaymentResultHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 marks a new model. The id 163 passed to notifyPropertyChanged is the same id that
     * setVariable routes here.
     */
    public void setModel(PaymentResultHandler model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public PaymentResultHandler getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and zeroed inside the lock, so a setModel arriving
        // during this pass sets fresh bits for the next one instead of being lost. Example: right
        // after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and both listeners are
        // bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentResultHandler model = this.model;
        FirstClickListener firstButtonAndroidViewViewOnClickListener = null;
        SecondClickListener secondButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both locals stay null, and the buttons below lose any listener
            // attached on an earlier pass.
            if (model != null) {
                // read model::onPaymentFinished
                if (firstListener == null) {
                    firstListener = new FirstClickListener();
                }
                firstButtonAndroidViewViewOnClickListener = firstListener.setModel(model);
                // read model::onGoHome
                if (secondListener == null) {
                    secondListener = new SecondClickListener();
                }
                secondButtonAndroidViewViewOnClickListener = secondListener.setModel(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstButton.setOnClickListener(firstButtonAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(secondButtonAndroidViewViewOnClickListener);
        }
    }

    public static RealnameSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RealnameSucceedActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RealnameSucceedActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_realname_succeed_act,
                root, attachToRoot, bindingComponent);
    }

    public static RealnameSucceedActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached, then goes through bind and its tag
     * check.
     */
    public static RealnameSucceedActBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_realname_succeed_act, null, false), bindingComponent);
    }

    public static RealnameSucceedActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RealnameSucceedActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag string is accepted; a view with any other
        // tag, or none, throws.
        if (!"layout/mine_realname_succeed_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealnameSucceedActBinding(bindingComponent, view);
    }

    public static class FirstClickListener implements View.OnClickListener {
        private PaymentResultHandler model;

        /**
         * Returning null for a null model lets the result go straight to setOnClickListener and
         * remove the listener.
         */
        public FirstClickListener setModel(PaymentResultHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onPaymentFinished(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private PaymentResultHandler model;

        public SecondClickListener setModel(PaymentResultHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onGoHome(arg0);
        }
    }
}
