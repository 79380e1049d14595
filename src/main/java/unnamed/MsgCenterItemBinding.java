/*
 * Binds one message-center row to a RecordData whose title, formatted time and pending state feed
 * the title text, the content text and the icon state. The record is held as a plain variable and
 * never registered for observation. The row therefore refreshes only when setViewModel or
 * invalidateAll marks it dirty and a binding pass runs.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class MsgCenterItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView contentView;


    // variables
    private RecordData viewModel;

    private long dirtyFlags = -1;

    public MsgCenterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so changes made inside a RecordData after binding are not picked
        // up by this row.
        super(bindingComponent, root, 0);
        // Four tagged views: the root layout at 0, the icon at 1, the title at 2 and the content
        // at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        
        // The root itself is one of the bound views, and its binding tag is cleared like the
        // others before setRootTag stores this binding on it.
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        
        titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        
        contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 is set by setViewModel. Both fall inside the
            // single mask 0x3 used in executeBindings.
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
            // Only id 72 is handled. A value of another type fails the cast with
            // ClassCastException, and any other id returns false.
            case 72 : {
                setViewModel((RecordData) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(RecordData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x1 is enough to refresh all three views, because every view shares the mask
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public RecordData getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setViewModel that arrives during the pass sets 0x1
            // again for the next pass.
            this.dirtyFlags = 0;
        }
        final boolean preview;
        final String title;
        final String date;
        final RecordData viewModel = this.viewModel;
        // With one shared mask, every pass with a pending flag reads all three getters and updates
        // all three views together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    date = viewModel.getFormattedTime();
                    preview = viewModel.isPending();
                    title = viewModel.getTitle();
                }
                else {
                    date = null;
                    // A null record leaves both texts null and passes false as the icon state.
                    preview = false;
                    title = null;
                }
        }
        else {
            date = null;
            preview = false;
            title = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon's appearance depends only on the isPending result passed here.
            ImageStateBindingAdapter.setState(this.iconView, preview);
            TextViewBindingAdapter.setText(this.titleView, title);
            // The content view shows the record's formatted time.
            TextViewBindingAdapter.setText(this.contentView, date);
        }
    }
    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MsgCenterItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.msg_center_item, root, attachToRoot, bindingComponent);
    }
    public static MsgCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgCenterItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_center_item, null, false), bindingComponent);
    }
    public static MsgCenterItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgCenterItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, null included, raises a
        // RuntimeException.
        if (!"layout/msg_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgCenterItemBinding(bindingComponent, view);
    }
}
