/*
 * Binds the invite screen layout to an InviteShareHelper model. The constructor collects nine
 * views from the inflated layout. executeBindings then pushes two texts taken from the model's
 * reward stats and six click listeners onto those views. Changes arrive through setModel or
 * through the observed InviteSummaryViewModel returned by getRewardStats, and each change sets a
 * bit in mDirtyFlags. executeBindings reads and clears those bits in one locked step and refreshes
 * only the views whose masks match. Each nested listener class holds the model and forwards a
 * click to one model method; each is created once and reused across binds.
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

public class InviteActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views are found by their position in the layout, not by id. The constructor clears the
     * tag that mapBindings used to locate each one.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TextView countText;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final NoDoubleClickButton mboundView8;
    /**
     * The model is held directly rather than observed, so replacing it has to go through setModel
     * for the views to refresh.
     */
    private InviteShareHelper mModel;
    /**
     * Each listener is created on the first bind that has a non-null model. After that the same
     * instance is handed each new model through bindModel instead of being reallocated.
     */
    private CopyInviteClickListener mModelPresenterCopyInviteOnClickAndroidViewViewOnClickListener;
    private HelpClickListener mModelPresenterHelpOnClickAndroidViewViewOnClickListener;
    private MyInviteClickListener mModelPresenterMyInviteOnClickAndroidViewViewOnClickListener;
    private ShareClickListener mModelPresenterShareOnClickAndroidViewViewOnClickListener;
    private ShowRuleClickListener mModelPresenterShowRuleActOnClickAndroidViewViewOnClickListener;
    private ToggleIncomeClickListener mModelPresenterToggleIncomOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes: 0x1 is the whole info object, 0x2 is a replaced model, 0x4 and
     * 0x8 are single info properties, and 0x10 is a full invalidation. It starts at -1 so the
     * binding counts as pending until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public InviteActBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observer slot, which updateRegistration(0, info) fills with the
        // reward stats object.
        super(bindingComponent, root, 1);
        // Fills a nine-slot array indexed by binding positions 0 to 8. The casts below depend on
        // those positions, so any view moved in the layout must still land in the slot cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (NoDoubleClickButton) bindings[8];
        this.mboundView8.setTag(null);
        // countText sits at position 4 between the private views. It is public so callers can
        // reach it, but its click listener is still replaced on every model change.
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get text and listeners as soon as a model is
        // set, with no further call needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 is part of every mask in executeBindings (0x12,
            // 0x17, 0x1b, 0x1f), so this single bit forces every view to refresh.
            mDirtyFlags = 0x10L;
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
            // binding id of the model variable
            case 163:
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                setModel((InviteShareHelper) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(InviteShareHelper Model) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. 0x2 is in every mask, so a null model clears both texts and all six listeners.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the model variable changed, then asks for a
        // rebind rather than binding immediately.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public InviteShareHelper getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, the reward stats. Any other slot is
            // reported as unhandled.
            case 0:
                return onInfoChanged((InviteSummaryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(InviteSummaryViewModel Info, int fieldId) {
        // Each observed property maps to its own bit so only dependent views refresh. Id 119 sets
        // 0x8, which only mask 0x1b (mboundView3) contains. Id 126 sets 0x4, which only mask 0x17
        // (mboundView2) contains. Id 0 sets 0x1, which both masks share.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 119:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 126:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Any other property id returns false and leaves the flags unchanged, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock. Changes reported while the views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTotalIncomme = null;
        android.view.View.OnClickListener modelPresenterShowRuleActOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelPresenterHelpOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelPresenterToggleIncomOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelPresenterCopyInviteOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelPresenterMyInviteOnClickAndroidViewViewOnClickListener = null;
        java.lang.String infoPerIncomme = null;
        android.view.View.OnClickListener modelPresenterShareOnClickAndroidViewViewOnClickListener = null;
        InviteShareHelper model = mModel;
        InviteSummaryViewModel info = null;
        // 0x1f is the union of all five bits, so this block runs on any pending change and is
        // skipped only when nothing is dirty.
        if ((0x1fL & dirtyFlags) != 0) {


            // 0x12 = 0x10 | 0x2. Listeners are rebound only on a full invalidation or a model
            // change; property changes on info never touch them.
            if (((dirtyFlags & 0x12L) != 0) && (model != null)) {


                if (mModelPresenterShowRuleActOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterShowRuleActOnClickAndroidViewViewOnClickListener = new ShowRuleClickListener();
                }
                // bindModel stores the model and returns the same cached instance. Each view
                // therefore keeps one listener object across models.
                modelPresenterShowRuleActOnClickAndroidViewViewOnClickListener = mModelPresenterShowRuleActOnClickAndroidViewViewOnClickListener.bindModel(model);

                if (mModelPresenterHelpOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterHelpOnClickAndroidViewViewOnClickListener = new HelpClickListener();
                }
                modelPresenterHelpOnClickAndroidViewViewOnClickListener = mModelPresenterHelpOnClickAndroidViewViewOnClickListener.bindModel(model);

                if (mModelPresenterToggleIncomOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterToggleIncomOnClickAndroidViewViewOnClickListener = new ToggleIncomeClickListener();
                }
                modelPresenterToggleIncomOnClickAndroidViewViewOnClickListener = mModelPresenterToggleIncomOnClickAndroidViewViewOnClickListener.bindModel(model);

                if (mModelPresenterCopyInviteOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterCopyInviteOnClickAndroidViewViewOnClickListener = new CopyInviteClickListener();
                }
                modelPresenterCopyInviteOnClickAndroidViewViewOnClickListener = mModelPresenterCopyInviteOnClickAndroidViewViewOnClickListener.bindModel(model);

                if (mModelPresenterMyInviteOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterMyInviteOnClickAndroidViewViewOnClickListener = new MyInviteClickListener();
                }
                modelPresenterMyInviteOnClickAndroidViewViewOnClickListener = mModelPresenterMyInviteOnClickAndroidViewViewOnClickListener.bindModel(model);

                if (mModelPresenterShareOnClickAndroidViewViewOnClickListener == null) {
                    mModelPresenterShareOnClickAndroidViewViewOnClickListener = new ShareClickListener();
                }
                modelPresenterShareOnClickAndroidViewViewOnClickListener = mModelPresenterShareOnClickAndroidViewViewOnClickListener.bindModel(model);
            }


            // The stats object is fetched again on every pass. If the model now returns a
            // different object, the registration below moves to it.
            if (model != null) {
                info = model.getRewardStats();
            }
            // Puts info into observer slot 0, replacing any object registered there before. Later
            // property changes on it reach onInfoChanged.
            updateRegistration(0, info);


            // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. The amount text is reread on a full invalidation, a
            // model change, a whole-object change or property 119, but not when only property 126
            // changed.
            if (((dirtyFlags & 0x1bL) != 0) && (info != null)) {

                infoTotalIncomme = info.getAmountText();
            }
            // 0x17 = 0x10 | 0x4 | 0x2 | 0x1. Same rule for the total text, with property 126 in
            // place of 119.
            if (((dirtyFlags & 0x17L) != 0) && (info != null)) {

                infoPerIncomme = info.getTotalText();
            }
        }
        // With a null model the listener locals stay null here, so all six views lose their click
        // listeners instead of keeping ones bound to an old model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(modelPresenterToggleIncomOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(modelPresenterCopyInviteOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelPresenterShowRuleActOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelPresenterHelpOnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelPresenterShareOnClickAndroidViewViewOnClickListener);
            this.countText.setOnClickListener(modelPresenterMyInviteOnClickAndroidViewViewOnClickListener);
        }
        // With no info the local stays null, so the view is cleared rather than left showing the
        // previous value.
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoPerIncomme);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, infoTotalIncomme);
        }
    }

    /**
     * This overload and the other short ones fill in the default DataBindingComponent and end in
     * one of the two full versions.
     */
    public static InviteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InviteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the library build this binding for the layout and
        // attach it to root when attachToRoot is true.
        return (InviteActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_invite_act, root, attachToRoot, bindingComponent);
    }

    public static InviteActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached. It then goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.mine_invite_act, null, false), bindingComponent);
    }

    public static InviteActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InviteActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout this class was built for. A view from any other layout, or
        // with no tag, throws before any cast is attempted.
        if (!"layout/mine_invite_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteActBinding(bindingComponent, view);
    }

    /**
     * Assigned once in the constructor from slot 0. executeBindings never touches it, so callers
     * configure the toolbar themselves.
     */
    public final ToolBar toolBar;

    /**
     * Every listener class follows one pattern. bindModel stores the model and returns itself, or
     * returns null for a null model so no listener is installed. onClick forwards the clicked view
     * to one model method and relies on the stored model being non-null.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public ShareClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView8.
            this.value.showShareDialog(arg0);
        }
    }

    /**
     * Attached to mboundView7; a click calls shareToPlatform on the model.
     */
    public static class HelpClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public HelpClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareToPlatform(arg0);
        }
    }

    /**
     * Attached to mboundView5; a click calls showSharePopup on the model.
     */
    public static class CopyInviteClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public CopyInviteClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSharePopup(arg0);
        }
    }

    /**
     * Attached to countText; a click calls openInvitedList on the model.
     */
    public static class MyInviteClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public MyInviteClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openInvitedList(arg0);
        }
    }

    /**
     * Attached to mboundView6; a click calls showInviteRule on the model.
     */
    public static class ShowRuleClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public ShowRuleClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInviteRule(arg0);
        }
    }

    /**
     * Attached to mboundView1; a click calls dismissShareDialog on the model.
     */
    public static class ToggleIncomeClickListener implements View.OnClickListener {
        private InviteShareHelper value;

        public ToggleIncomeClickListener bindModel(InviteShareHelper value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismissShareDialog(arg0);
        }
    }
}
