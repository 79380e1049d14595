/*
 * Wires a PasswordSettingsPresenter to a settings screen. Three text rows and a switch button each
 * get a click listener that calls one presenter method, and the switch's opened state follows the
 * checked flag of the CheckableViewModel from getSettings(). setItem marks bit 0x2, invalidateAll
 * marks 0x8, and onChangeModel marks 0x1 or 0x4 for changes of the observed settings model;
 * executeBindings then clears the bits and reapplies what their masks cover. Listeners are redone
 * only under mask 0xa (new presenter or full rebind), while the switch state is reapplied under
 * 0xf, so a change of the checked flag alone leaves the listeners as they are. Each listener
 * object is created at most once and is repointed at the current presenter on each listener pass
 * with a non-null presenter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.SwitchButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MinePwdManageActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView passwordItem;
    private final TextView changePhoneItem;
    private final TextView forgetItem;
    private final SwitchButton switchButton;
    public final ToolBar toolBar;
    private PasswordSettingsPresenter mItem;
    /**
     * These four cached listener objects stay null until a non-null presenter is first bound, and
     * are then reused on each later pass instead of being rebuilt.
     */
    private MinePwdManageActBinding.ClickListenerA OnClickAndroidViewViewAItemOnForgetPayPasswordAndroidViewViewAA;
    private MinePwdManageActBinding.ClickListenerB OnClickAndroidViewViewAItemOnModifyPayPasswordAndroidViewViewAA;
    private MinePwdManageActBinding.ClickListenerC OnClickAndroidViewViewAItemOnGestureToggleAndroidViewViewAA;
    private MinePwdManageActBinding.ClickListenerD OnClickAndroidViewViewAItemOnModifyLoginPasswordAndroidViewViewAA;

    /**
     * Starts with every bit set, so the first executeBindings pass runs both the listener block
     * and the switch block.
     */
    private long mDirtyFlags = -1L;

    public MinePwdManageActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the CheckableViewModel returned by item.getSettings(), at local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.passwordItem = (TextView) bindings[1];
        
        passwordItem.setTag(null);
        this.changePhoneItem = (TextView) bindings[2];
        
        changePhoneItem.setTag(null);
        this.forgetItem = (TextView) bindings[3];
        
        forgetItem.setTag(null);
        this.switchButton = (SwitchButton) bindings[4];
        
        switchButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        
        toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 forces a full rebind; both masks in executeBindings(), 0xa and 0xf, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 163 is the only variable id accepted, and it is taken as the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setItem((PasswordSettingsPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 is in both masks, 0xa and 0xf, because a new presenter brings new listener targets
     * and possibly a different settings model.
     */
    public void setItem(PasswordSettingsPresenter Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public PasswordSettingsPresenter getItem() {
        return mItem;
    }

    /**
     * Local field 0 is the settings model registered in executeBindings; no other slot exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CheckableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (whole model changed) sets 0x1 and id 53 sets 0x4. Both bits lie only in mask 0xf, so a
     * change with id 53, for example, makes the next pass reapply the switch state without
     * touching any click listener. Other ids set nothing and return false.
     */
    private boolean onChangeModel(CheckableViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during this pass marks bits for
        // a following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemOnForgetPayPasswordAndroidViewViewAA = null;
        boolean modelChecked = false;
        android.view.View.OnClickListener itemOnModifyPayPasswordAndroidViewViewAA = null;
        android.view.View.OnClickListener itemOnGestureToggleAndroidViewViewAA = null;
        PasswordSettingsPresenter item = mItem;
        android.view.View.OnClickListener itemOnModifyLoginPasswordAndroidViewViewAA = null;
        CheckableViewModel model = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa is 0x8 (full rebind) plus 0x2 (new presenter).
                if ((dirtyFlags & 0xaL) != 0) {



                            // Each setValue call returns the cached listener after pointing it at
                            // this presenter. With a null presenter the four listener locals stay
                            // null, so the block below clears every click listener.
                            if (item != null) {
                                // read item::onForgetPayPassword
                                itemOnForgetPayPasswordAndroidViewViewAA = (((OnClickAndroidViewViewAItemOnForgetPayPasswordAndroidViewViewAA == null) ? (OnClickAndroidViewViewAItemOnForgetPayPasswordAndroidViewViewAA = new MinePwdManageActBinding.ClickListenerA()) : OnClickAndroidViewViewAItemOnForgetPayPasswordAndroidViewViewAA).setValue(item));
                                // read item::onModifyPayPassword
                                itemOnModifyPayPasswordAndroidViewViewAA = (((OnClickAndroidViewViewAItemOnModifyPayPasswordAndroidViewViewAA == null) ? (OnClickAndroidViewViewAItemOnModifyPayPasswordAndroidViewViewAA = new MinePwdManageActBinding.ClickListenerB()) : OnClickAndroidViewViewAItemOnModifyPayPasswordAndroidViewViewAA).setValue(item));
                                // read item::onGestureToggle
                                itemOnGestureToggleAndroidViewViewAA = (((OnClickAndroidViewViewAItemOnGestureToggleAndroidViewViewAA == null) ? (OnClickAndroidViewViewAItemOnGestureToggleAndroidViewViewAA = new MinePwdManageActBinding.ClickListenerC()) : OnClickAndroidViewViewAItemOnGestureToggleAndroidViewViewAA).setValue(item));
                                // read item::onModifyLoginPassword
                                itemOnModifyLoginPasswordAndroidViewViewAA = (((OnClickAndroidViewViewAItemOnModifyLoginPasswordAndroidViewViewAA == null) ? (OnClickAndroidViewViewAItemOnModifyLoginPasswordAndroidViewViewAA = new MinePwdManageActBinding.ClickListenerD()) : OnClickAndroidViewViewAItemOnModifyLoginPasswordAndroidViewViewAA).setValue(item));
                            }
                }


                // The settings model is looked up on every pass that has any bit set, even one
                // caused by the model itself, so a different object returned by getSettings() is
                // picked up.
                if (item != null) {
                    // read item.checked
                    model = item.getSettings();
                }
            // Points observed slot 0 at the current settings model so its property changes reach
            // onChangeModel; a null model leaves nothing observed.
            updateRegistration(0, model);


                // A null presenter or null model leaves modelChecked false, so the switch is set
                // closed.
                if (model != null) {
                    // read item.checked.checked
                    modelChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.passwordItem.setOnClickListener(itemOnModifyLoginPasswordAndroidViewViewAA);
            this.changePhoneItem.setOnClickListener(itemOnModifyPayPasswordAndroidViewViewAA);
            this.forgetItem.setOnClickListener(itemOnForgetPayPasswordAndroidViewViewAA);
            this.switchButton.setOnClickListener(itemOnGestureToggleAndroidViewViewAA);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            SwitchButtonBindingAdapters.setOpenedState(this.switchButton, modelChecked);
        }
    }
    public static MinePwdManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinePwdManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MinePwdManageActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_pwd_manage_act, root, attachToRoot, bindingComponent);
    }
    public static MinePwdManageActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinePwdManageActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_pwd_manage_act, null, false), bindingComponent);
    }
    public static MinePwdManageActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinePwdManageActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag gets a RuntimeException rather than a binding.
        if (!"layout/mine_pwd_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinePwdManageActBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the presenter's onForgetPayPassword. setValue returns null for a null
     * presenter, so the view is given no listener rather than this one with no presenter behind
     * it.
     */
    public static class ClickListenerA implements android.view.View.OnClickListener{
        private PasswordSettingsPresenter value;
        public ClickListenerA setValue(PasswordSettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetPayPassword(arg0);
        }
    }
    /**
     * Same pattern as ClickListenerA, forwarding to onModifyPayPassword.
     */
    public static class ClickListenerB implements android.view.View.OnClickListener{
        private PasswordSettingsPresenter value;
        public ClickListenerB setValue(PasswordSettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onModifyPayPassword(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onGestureToggle; the switch button uses it.
     */
    public static class ClickListenerC implements android.view.View.OnClickListener{
        private PasswordSettingsPresenter value;
        public ClickListenerC setValue(PasswordSettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGestureToggle(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onModifyLoginPassword; the first text row uses it.
     */
    public static class ClickListenerD implements android.view.View.OnClickListener{
        private PasswordSettingsPresenter value;
        public ClickListenerD setValue(PasswordSettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onModifyLoginPassword(arg0);
        }
    }
}
