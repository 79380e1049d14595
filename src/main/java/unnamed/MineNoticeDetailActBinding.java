/*
 * Shows one notice from a NoticeDetailPresenter. The detail model's title goes to the toolbar, its
 * time and clicks text go to the two sides of the left/right layout, and its content goes to the
 * web view. Writers set dirty bits under the object lock and then ask for a rebind: setViewModel
 * sets 0x2, invalidateAll sets 0x40, and onChangeDetail maps property ids of the observed detail
 * to 0x1, 0x4, 0x8, 0x10 or 0x20. executeBindings takes and clears those bits, reads only the
 * fields whose masks match, and hands them to ViewBindingAdapters. The detail is registered at
 * local field 0, which is how its property changes reach onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Binds the notice detail screen: the toolbar shows the detail title, the left/right layout
 * shows time and clicks text, and the web view gets the content through loadHtmlContent.
 */
public class MineNoticeDetailActBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Both are null: the layout has no included layouts and no views kept only for their id, so
     * mapBindings fills the array with just the three bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ToolBar toolBar;
    private final LeftRightLayout leftRightLayout;
    private final WebView webView;
    private NoticeDetailPresenter mViewModel;

    /**
     * Starts with every bit set, so the first pass through executeBindings() treats every binding as dirty,
     * whatever invalidateAll() sets.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed-object slot, which executeBindings fills with
     * the detail model at local field 0. The 3 passed to mapBindings is the size of the view
     * array, whose indices 0 to 2 hold the toolbar, the left/right layout and the web view.
     */
    public MineNoticeDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        
        toolBar.setTag(null);
        this.leftRightLayout = (LeftRightLayout) bindings[1];
        
        leftRightLayout.setTag(null);
        this.webView = (WebView) bindings[2];
        
        webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the bit no observable change sets; every mask in executeBindings() includes it, so a full
            // rebind refreshes every view.
            mDirtyFlags = 0x40L;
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
     * 163 is the only variable id this layout accepts; other ids return false, so the caller knows
     * the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setViewModel((NoticeDetailPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(NoticeDetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; each per-view mask in executeBindings() includes it because the
            // detail must be read again from the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public NoticeDetailPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the detail model registered in executeBindings; a true result means the
     * change marked a bit and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((NoticeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit. For example, a change with id 44 sets 0x8; of the
     * masks in executeBindings only 0x4b holds 0x8, so only the time text is read and set on the
     * left side. Id 0 sets 0x1, which every mask holds, so all four values are refreshed. Unknown
     * ids set nothing and return false.
     */
    private boolean onChangeDetail(NoticeViewModel Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 43: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 153: {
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
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being set marks fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTitle = null;
        java.lang.String detailContent = null;
        java.lang.String detailTimeText = null;
        java.lang.String detailClicksText = null;
        NoticeDetailPresenter viewModel = mViewModel;
        NoticeViewModel detail = null;

        // 0x7f holds every bit in use, so the presenter's detail is looked up again on any pass
        // with a bit set.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.detail
                    detail = viewModel.getDetailModel();
                }
            // Moves observed slot 0 to the current detail, so property changes of a newly returned
            // model are tracked; with a null detail nothing is observed.
            updateRegistration(0, detail);


            // 0x47 is 0x40 (full rebind), 0x4 (id 153), 0x2 (new presenter) and 0x1 (whole detail
            // changed); a null detail gives null content.
            if ((dirtyFlags & 0x47L) != 0) {
                    // read viewModel.detail.content
                    detailContent = ((detail != null) ? detail.getContent() : null);
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                    // read viewModel.detail.timeText
                    detailTimeText = ((detail != null) ? detail.getTimeText() : null);
            }
            if ((dirtyFlags & 0x53L) != 0) {
                    // read viewModel.detail.clicksText
                    detailClicksText = ((detail != null) ? detail.getClicksText() : null);
            }
            if ((dirtyFlags & 0x63L) != 0) {
                    // read viewModel.detail.title
                    detailTitle = ((detail != null) ? detail.getTitle() : null);
            }
        }
        // The views are set under the same masks as the reads above, so a view is only touched
        // when its value was read on this pass.
        if ((dirtyFlags & 0x47L) != 0) {
            ViewBindingAdapters.loadHtmlContent(this.webView, detailContent);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            ViewBindingAdapters.setLeftText(this.leftRightLayout, detailTimeText);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            ViewBindingAdapters.setRightText(this.leftRightLayout, detailClicksText);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            ViewBindingAdapters.setToolBarTitle(this.toolBar, detailTitle);
        }
    }
    public static MineNoticeDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineNoticeDetailActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_notice_detail_act, root, attachToRoot, bindingComponent);
    }
    public static MineNoticeDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.mine_notice_detail_act, null, false), bindingComponent);
    }
    public static MineNoticeDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineNoticeDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout gets a
        // RuntimeException instead of a binding with wrong casts.
        if (!"layout/mine_notice_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineNoticeDetailActBinding(bindingComponent, view);
    }
}
