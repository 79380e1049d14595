/*
 * Fills one list row with an invited user's nickname, HTML-parsed reward text and creation time.
 * Nothing inside InvitedUserInfo is observed, so the row changes only when setViewModel or
 * invalidateAll sets a bit and executeBindings runs. A field changed on the same object shows only
 * after setViewModel is called again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class MyInvitedItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView subtitleText;
    // variables
    private InvitedUserInfo viewModel;
    /**
     * All bits are set until the constructor's invalidateAll() leaves only bit 0x2; setViewModel
     * adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public MyInvitedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so the two dirty bits are the only thing that drives a
        // rebind.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the nickname, 2 the reward text and 3 the creation
        // time.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the variable value for {@code viewModel}.
     *
     * @param variable The variable identifier in the layout resource that corresponds to the
     *                 {@code viewModel}.
     * @param value    The variable value
     * @return True if {@code value} was successfully assigned to the variable binding, false
     *         otherwise.
     */
    @Override
    public boolean setVariable(int variable, Object value) {
        // Only id 72 is taken here for viewModel; other ids return false, and a value that is not
        // an InvitedUserInfo throws from the cast.
        switch (variable) {
            // viewModel
            case 72: {
                setViewModel((InvitedUserInfo) value);
                return true;
            }
        }
        return false;
    }

    /**
     * Setting the same object again still sets bit 0x1 and rebinds. That is the only way fields
     * changed on that object reach the views.
     */
    public void setViewModel(InvitedUserInfo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public InvitedUserInfo getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is registered and so no field change can arrive.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.rewardText
        String viewModelRewardText = null;
        // viewModel.nickname
        String viewModelNickname = null;
        // viewModel.createTime
        String viewModelCreateTime = null;
        // viewModel
        InvitedUserInfo viewModel = this.viewModel;
        // Holds the reward text after HTML parsing, so markup in it is shown as styled text rather
        // than printed literally.
        java.lang.CharSequence viewModelRewardTextViewTextAndroidTextHtmlFromHtmlViewModelRewardTextInt = null;

        // Either bit, 0x1 or 0x2, rereads all three values together; there is no per-field bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.rewardText
                viewModelRewardText = viewModel.getRewardText();
                // read viewModel.nickname
                viewModelNickname = viewModel.getNickname();
                // read viewModel.createTime
                viewModelCreateTime = viewModel.getCreateTime();
            }

            // reward text is shown as HTML
            viewModelRewardTextViewTextAndroidTextHtmlFromHtmlViewModelRewardTextInt = Html.fromHtml(viewModelRewardText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the reads above, so the three views are set only on passes
            // that reread their values.
            TextViewBindingAdapter.setText(this.titleText, viewModelNickname);
            TextViewBindingAdapter.setText(this.contentText, viewModelRewardTextViewTextAndroidTextHtmlFromHtmlViewModelRewardTextInt);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCreateTime);
        }
    }
    public static MyInvitedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyInvitedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyInvitedItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_invited_item, root, attachToRoot, bindingComponent);
    }
    public static MyInvitedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyInvitedItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind().
        return bind(inflater.inflate(R.layout.mine_my_invited_item, null, false), bindingComponent);
    }
    public static MyInvitedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyInvitedItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of mine_my_invited_item, identified by its tag; any other view
        // throws RuntimeException that reports the tag found.
        if (!"layout/mine_my_invited_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyInvitedItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
