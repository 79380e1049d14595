/*
 * Gives typed access to the signing dialog layout's views: a delete image, title, tips, agree
 * check box, protocol text and sign button. It declares no variables and observes nothing, so
 * setVariable always returns false and executeBindings only clears the dirty flags. Any content or
 * behavior on these views must be set by code using the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.tormezo.shangangjinfu.R;

public class SigningDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // These six ids fill slots 1 to 6 by id lookup; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.p2p_signing_delete, 1);
        sViewsWithIds.put(R.id.title_name, 2);

        sViewsWithIds.put(R.id.tips, 3);

        sViewsWithIds.put(R.id.agree, 4);

        sViewsWithIds.put(R.id.p2p_signing_protocol, 5);
        sViewsWithIds.put(R.id.p2p_signing_btn, 6);
    }
    // views
    public final CheckBox agreeCheckBox;
    private final LinearLayout rootLayout;
    public final ImageView deleteImage;
    public final TextView protocolText;
    public final TextView tipsText;
    public final TextView titleText;
    public final NoDoubleClickButton signButton;

    private long dirtyFlags = -1;

    public SigningDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only rootLayout has its binding tag cleared.
        this.agreeCheckBox = (CheckBox) bindings[4];
        this.protocolText = (TextView) bindings[5];
        this.tipsText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        this.signButton = (NoDoubleClickButton) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit used, so hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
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
        // No cases, so every variable id is rejected with false.
        switch (variableId) {
        }
        return false;
    }

    public static SigningDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SigningDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_signing_dialog, root, attachToRoot, bindingComponent);
    }

    public static SigningDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SigningDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.p2p_signing_dialog, null, false), bindingComponent);
    }

    public static SigningDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SigningDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from p2p_signing_dialog.
        if (!"layout/p2p_signing_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SigningDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No views are bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
