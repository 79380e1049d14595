/*
 * Binds a PaymentQueryHandler to a layout: the model's order number is shown in titleText, and the
 * action button's click goes to onQueryPayment. Changes are tracked as two bits in dirtyFlags, 0x1
 * from setModel and 0x2 from invalidateAll, and executeBindings acts once either is set. The order
 * number is read only during a bind, since no object is observed, so a later change to it shows
 * only after setModel or invalidateAll runs again.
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
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class RealnameViewActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final TextView titleText;
    private final NoDoubleClickButton actionButton;
    // variables
    private ClickListener listener;
    private PaymentQueryHandler model;
    // runtime
    private long dirtyFlags = -1;
    public final ToolBar toolbar;

    public RealnameViewActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the toolbar at 0, titleText at 1 and the action button at 2. The
        // invalidateAll at the end replaces the initial -1 in dirtyFlags with 0x2 and schedules
        // the first bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionButton = (NoDoubleClickButton) bindings[2];
        this.actionButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted. Its value is cast to PaymentQueryHandler, so a value
        // of another type throws ClassCastException, and any other id returns false.
        switch (variableId) {
            case 163:
                setModel((PaymentQueryHandler) variable);
                return true;
        }
        return false;
    }

    public void setModel(PaymentQueryHandler model) {
        // The model is stored before the bit is set, so the bind triggered by requestRebind reads
        // the new reference.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public PaymentQueryHandler getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under the lock, and the pass then works only from
        // the local copy. Example: setModel gives 0x1, 0x1 & 0x3 is nonzero, and both the text and
        // the listener are recomputed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentQueryHandler model = this.model;
        String modelOrderNo = null;
        ClickListener actionButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Skipped for a null model, which leaves modelOrderNo and the listener null, so the
            // title text gets null and the button's listener is removed.
            if (model != null) {
                // read model::orderNo
                modelOrderNo = model.getOrderNo();
                // read model::onQueryPayment
                if (listener == null) {
                    // Created once and reused; each pass only swaps the model it forwards to.
                    listener = new ClickListener();
                }
                actionButtonAndroidViewViewOnClickListener = listener.setModel(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null orderNo is passed through to the adapter. What it shows for null depends on
            // TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.titleText, modelOrderNo);
            this.actionButton.setOnClickListener(actionButtonAndroidViewViewOnClickListener);
        }
    }

    public static RealnameViewActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RealnameViewActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RealnameViewActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_realname_view_act, root,
                attachToRoot, bindingComponent);
    }

    public static RealnameViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RealnameViewActBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.mine_realname_view_act, null, false), bindingComponent);
    }

    public static RealnameViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RealnameViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be bound here.
        if (!"layout/mine_realname_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealnameViewActBinding(bindingComponent, view);
    }

    public static class ClickListener implements View.OnClickListener {
        private PaymentQueryHandler model;

        public ClickListener setModel(PaymentQueryHandler model) {
            // A null model yields null, which setOnClickListener takes as removing the listener.
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onQueryPayment(arg0);
        }
    }
}
