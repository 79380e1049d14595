/*
 * Binds a level screen to the VipLevelViewModel returned by an AgreementModelHolder's getModel,
 * showing an icon, a level text and a privileges text. The model is observed under local field id
 * 0. Its change notifications become dirty bits in onChangeData, and executeBindings refreshes
 * only the views whose masks overlap those bits. Both texts are HTML strings converted with
 * Html.fromHtml before they are set, so their markup is rendered as styled spans rather than shown
 * literally.
 */
package unnamed;

import android.databinding.adapters.ImageViewBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MineVipActBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings uses binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ToolBar toolBar;

    /**
     * Array indexes set in the constructor: avatarView 1, titleView 2, contentView 3, and toolBar
     * 0.
     */
    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView contentView;


    // variables
    private AgreementModelHolder viewModel;

    /**
     * Bit layout: 0x1 is the model object or its field id 0, 0x2 the holder, 0x4 field 59, 0x8
     * field 75, 0x10 field 99, and 0x20 a full rebind. The constructor replaces the -1 start
     * value.
     */
    private long dirtyFlags = -1;

    public MineVipActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used as local field id 0 for the model registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Four tagged views in tag-index order, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        
        avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        
        titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        
        contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask, so a full rebind refreshes all three views.
            dirtyFlags = 0x20L;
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
            // Only id 163 is handled. A value of another type fails the cast with
            // ClassCastException, and other ids return false.
            case 163 : {
                setViewModel((AgreementModelHolder) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(AgreementModelHolder viewModel) {
        // Bit 0x2 is in all three masks, so a new holder refetches and re-registers its model and
        // refreshes every view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public AgreementModelHolder getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model from getModel. No other slot exists.
                return onChangeData((VipLevelViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed field of the level model as dirty.
    private boolean onChangeData(VipLevelViewModel data, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is in every mask, so a whole-object change refreshes all three views.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each field bit appears in one mask only: 59 gives 0x4 for the icon, 75 gives 0x8 for
            // the level text, and 99 gives 0x10 for the privileges text.
            case 59: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 99: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unlisted field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means changes that arrive during this pass set bits for the
            // next pass.
            this.dirtyFlags = 0;
        }
        final Drawable drawable;
        final Spanned privileges;
        // Read once so one holder is used throughout the pass.
        final AgreementModelHolder viewModel = this.viewModel;
        final Spanned level;
        final VipLevelViewModel data;
        // 0x3f covers every bit, so any pending flag refetches the model.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    data = viewModel.getModel();
                }
                else {
                    data = null;
                }
                // Keeps slot 0 pointed at the current model, dropping observation of a replaced
                // one. A null model leaves nothing observed.
                updateRegistration(0, data);

            if ((dirtyFlags & 0x27L) != 0) {

                    if (data != null) {
                        drawable = data.getVipIcon();
                    }
                    else {
                        drawable = null;
                    }
            }
            else {
                drawable = null;
            }
            // Example: a change to field 75 sets 0x8. Since 0x8 & 0x2b is nonzero, the level HTML
            // is read and parsed here. Since 0x8 & 0x27 and 0x8 & 0x33 are zero, the icon and the
            // privileges text are left untouched.
            if ((dirtyFlags & 0x2bL) != 0) {

                    String levelHtml;
                    if (data != null) {
                        levelHtml = data.getLevelText();
                    }
                    else {
                        levelHtml = null;
                    }
                        // Parsing happens only when this mask matches, so an unrelated field
                        // change costs no HTML conversion.
                        level = Html.fromHtml(levelHtml);
            }
            else {
                level = null;
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    String privilegesHtml;
                    if (data != null) {
                        privilegesHtml = data.getPrivilegesText();
                    }
                    else {
                        privilegesHtml = null;
                    }
                        privileges = Html.fromHtml(privilegesHtml);
            }
            else {
                privileges = null;
            }
        }
        else {
            // Reached only with no flags set, and then every mask below is zero, so these values
            // are never applied.
            data = null;
            drawable = null;
            level = null;
            privileges = null;
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, drawable);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, level);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, privileges);
        }
    }
    public static MineVipActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineVipActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineVipActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_vip_act, root, attachToRoot, bindingComponent);
    }
    public static MineVipActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineVipActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_vip_act, null, false), bindingComponent);
    }
    public static MineVipActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineVipActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, or a RuntimeException is thrown before any
        // cast.
        if (!"layout/mine_vip_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineVipActBinding(bindingComponent, view);
    }
}
