/*
 * Binds a layout of four text views and two buttons to a RechargeLargeHandler, displaying fields
 * of the TipViewModel held in its accountInfo field. setViewModel and field changes on that data
 * object only set dirty bits. executeBindings re-fetches accountInfo, re-registers it and updates
 * the text views whose bits are set. Both buttons share one dispatch path: each gets a
 * PositionClickListener built with this binding and a position, and onItemClick sends position 1
 * to copyAccount and position 2 to onChargeClick.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.tormezo.shangangjinfu.R;

public class RechargeLargeFragBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout root;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;
    private final TextView primaryButton;
    private final NoDoubleClickButton secondaryButton;
    private final TextView noteText;
    /**
     * Built once in the constructor and never replaced; the handler is looked up at click time in
     * onItemClick, so these listeners stay valid across handler changes.
     */
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private RechargeLargeHandler viewModel;
    /**
     * Bits: 0x1 data object replaced, 0x2 handler set, 0x4 title, 0x8 content, 0x10 subtitle, 0x20
     * tip, 0x40 full refresh. The constructor's invalidateAll replaces this initial -1.
     */
    private long dirtyFlags = -1;

    public RechargeLargeFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.primaryButton = (android.widget.TextView) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[5];
        this.secondaryButton.setTag(null);
        this.noteText = (android.widget.TextView) bindings[6];
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new PositionClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first pass can attach them under bit
        // 0x40.
        primaryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so a full refresh updates all views.
            dirtyFlags = 0x40L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 163 is accepted; other ids return false and change nothing.
            case 163:
                setViewModel(((RechargeLargeHandler) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RechargeLargeHandler viewModel) {
        // The handler is never registered itself; only its accountInfo object is, during
        // executeBindings. Bit 0x2 falls in every text mask, so a new handler refreshes all four
        // texts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public RechargeLargeHandler getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((TipViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(TipViewModel data, int fieldId) {
        // Id 0 sets 0x1, which every text mask includes. Each listed id sets one bit of its own,
        // and other ids return false with no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // title
            case 5: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // subtitle
            case 20: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // content
            case 36: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // tip
            case 171: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TipViewModel data = null;
        String dataSubtitle = null;
        String dataTitle = null;
        RechargeLargeHandler viewModel = this.viewModel;
        String dataContent = null;
        String dataTip = null;

        // Any dirty bit re-fetches accountInfo and points registration slot 0 at it; a null
        // handler registers null and leaves every text null.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (viewModel != null) {
                data = viewModel.accountInfo;
            }
            updateRegistration(0, data);

            // Example: a content change sets 0x8. Only 0x4b shares that bit, so only getContent is
            // read and only subtitleText is rewritten.
            if ((dirtyFlags & 0x53L) != 0) {

                if (data != null) {
                    dataSubtitle = data.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {

                if (data != null) {
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {

                if (data != null) {
                    dataContent = data.getContent();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {

                if (data != null) {
                    dataTip = data.getTip();
                }
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        // By this wiring, subtitleText receives the content value and valueText receives the
        // subtitle value.
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, dataContent);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, dataSubtitle);
        }
        // Only a full refresh attaches the two fixed listeners; handler changes need no re-attach
        // because onItemClick reads viewModel on each click.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, dataTip);
        }
    }

    @Override
    public final void onItemClick(int pos, android.view.View sender) {
        switch (pos) {
            case 1: {
                RechargeLargeHandler viewModel = this.viewModel;

                if ((viewModel != null)) {
                    viewModel.copyAccount(sender);
                }
                break;
            }
            case 2: {
                RechargeLargeHandler viewModel = this.viewModel;

                if ((viewModel != null)) {
                    viewModel.onChargeClick(sender);
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; the detached ones go
     * through bind's tag check.
     */
    public static RechargeLargeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeLargeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RechargeLargeFragBinding) DataBindingUtil.<RechargeLargeFragBinding>inflate(inflater, R.layout.recharge_large_frag, root, attachToRoot, bindingComponent);
    }

    public static RechargeLargeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeLargeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharge_large_frag, null, false), bindingComponent);
    }

    public static RechargeLargeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeLargeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag is rejected with a RuntimeException.
        if (!"layout/recharge_large_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeLargeFragBinding(bindingComponent, view);
    }
}
