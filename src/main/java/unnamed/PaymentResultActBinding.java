/*
 * Binds the payment result screen, which has a toolbar, a prompt text with a top drawable, and a
 * button, all fed from the view model that a presenter object exposes. Setting the presenter, or a
 * property change reported by that view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the getters whose
 * bits are set, and pushes those values to the views. The presenter's view model is registered
 * again as observed field 0 on each rebind, so a view model brought in by a new presenter is
 * tracked from then on. Instances come from the static inflate and bind factories.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.payment.PaymentResultHelper;
import com.tormezo.shangangjinfu.payment.PaymentResultVM;

public class PaymentResultActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private PresenterClickListener clickListener;
    private final com.erongdu.wireless.views.NoDoubleClickTextView buttonView;
    private final android.widget.TextView promptView;
    // variables;
    private PaymentResultHelper presenter;
    /**
     * Bits of pending work: 0x1 whole view model, 0x2 presenter, 0x4 title, 0x8 drawable, 0x10
     * prompt, 0x20 button, 0x40 visible, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public PaymentResultActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields this binding tracks; the presenter's view model
        // uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the 3 tagged views by index: 0 toolbar (the root), 1 prompt text, 2 button;
        // each tag is then cleared of its binding marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.promptView = (android.widget.TextView) bindings[1];
        this.promptView.setTag(null);
        this.buttonView = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[2];
        this.buttonView.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full refresh rewrites every
            // view.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 163 is the presenter variable id; any other id returns false so the caller knows
            // nothing was bound.
            case 163 :
                setPresenter((com.tormezo.shangangjinfu.payment.PaymentResultHelper) variable);
                break;

            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(PaymentResultHelper presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x2 is part of every view mask, because a new presenter can bring a different view
            // model and needs a new click target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public PaymentResultHelper getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding the presenter's view model registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((PaymentResultVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterViewModel(PaymentResultVM viewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 is the library's all-properties id sent by notifyChange; 0x1 is in every mask
            // except the listener's 0x82, so every view value is read again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // button
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // drawable
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // prompt
            case 102: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // title
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // visible
            case 168: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Unknown field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        android.graphics.drawable.Drawable drawable = null;
        String button = null;
        PresenterClickListener presenterClickListener = null;
        boolean visible = false;
        java.lang.String prompt = null;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentResultHelper presenter = this.presenter;

        if ((dirtyFlags & 0xffL) != 0) {

            // Only a new presenter or a full refresh rebuilds the listener; with a null presenter
            // presenterClickListener stays null and the button's click listener is set to null
            // below.
            if ((dirtyFlags & 0x82L) != 0 && presenter != null) {
                // the click listener is created once and reused
                if (this.clickListener == null) {
                    this.clickListener = new PresenterClickListener();
                }
                presenterClickListener = this.clickListener.setPresenter(presenter);
            }

            com.tormezo.shangangjinfu.payment.PaymentResultVM presenterViewModel = null;
            if (presenter != null) {
                // read presenter.viewModel
                presenterViewModel = presenter.getViewModel();
            }
            // Runs on every pass, even with a null view model, so the observer moves from the old
            // view model to the current one, or is dropped.
            updateRegistration(0, presenterViewModel);

            // With no view model the locals keep null and false, so the views below receive null
            // text, a null drawable and a false visible value.
            if (presenterViewModel != null) {
                if ((dirtyFlags & 0x87L) != 0) {
                    // read presenter.viewModel.title
                    title = presenterViewModel.getTitle();
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    // read presenter.viewModel.visible
                    visible = presenterViewModel.isVisible();
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    // read presenter.viewModel.drawable
                    drawable = presenterViewModel.getDrawable();
                }
                // Example: a prompt change sets 0x10; 0x10 & 0x93 is nonzero so the prompt is read
                // and set, while 0x10 & 0x87 is zero so the title is left alone.
                if ((dirtyFlags & 0x93L) != 0) {
                    // read presenter.viewModel.prompt
                    prompt = presenterViewModel.getPrompt();
                }
                if ((dirtyFlags & 0xa3L) != 0) {
                    // read presenter.viewModel.button
                    button = presenterViewModel.getButton();
                }
            }
        }
        // These checks repeat the masks above so each view is written only when its value was
        // recomputed.
        if ((dirtyFlags & 0x8bL) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.promptView, drawable);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            TextViewBindingAdapter.setText(this.promptView, prompt);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.buttonView.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonView, button);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            ViewBindingAdapters.setViewVisible((android.view.View) this.buttonView, visible);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            ViewBindingAdapters.setToolBarTitle(this.toolBar, title);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private PaymentResultHelper value;
        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * and remove the listener.
         */
        public PresenterClickListener setPresenter(PaymentResultHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here in practice, since executeBindings attaches this listener
            // only for a non-null presenter.
            this.value.onButtonClick(arg0);
        }
    }
    public static PaymentResultActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaymentResultActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil returns the binding created for this layout, attached to
        // root only when attachToRoot is true.
        return (PaymentResultActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.payment_result_act, root, attachToRoot, bindingComponent);
    }
    public static PaymentResultActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaymentResultActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new view directly.
        return bind(inflater.inflate(R.layout.payment_result_act, null, false), bindingComponent);
    }
    public static PaymentResultActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaymentResultActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from another layout fails here with a
        // RuntimeException.
        if (!"layout/payment_result_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentResultActBinding(bindingComponent, view);
    }
}
