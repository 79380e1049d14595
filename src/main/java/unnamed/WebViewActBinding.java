/*
 * Holds the web view screen's toolbar and WebView in fields without pushing any data into them.
 * The constructor finds the toolbar by its tag at slot 0 and the WebView by its id at slot 1.
 * invalidateAll then requests a rebind whose executeBindings only clears the flag. Static inflate
 * and bind methods create the binding, and bind checks the root's layout tag first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.WebViewHelper;

public class WebViewActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The WebView is looked up by its id into slot 1. The toolbar is not listed here, so it is
     * found by its tag at slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final android.webkit.WebView webView;

    public WebViewActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        // Only the toolbar, located by tag, has its lookup tag cleared; the WebView was found by
        // id.
        this.toolBar.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used here, and it marks a full rebind as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                // Id 163 returns true and every other id returns false; no value is stored either
                // way.
                case 163 : // viewModel, not bound in this layout
                    variableSet= true;
                    break;
                default :
                    variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WebViewHelper viewModel) {
    }
    public WebViewHelper getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, since no view here is bound
            // to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires the inflated layout to map to this binding type.
        return (WebViewActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }
    public static WebViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.tormezo.shangangjinfu.R.layout.web_view_act, null, false), bindingComponent);
    }
    public static WebViewActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and fails here with a
        // RuntimeException naming that tag.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }
}
