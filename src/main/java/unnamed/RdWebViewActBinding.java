/*
 * Holds the toolbar and WebView of a web page screen that has no data-bound expressions. The
 * WebView is found by its view id and the toolbar as the tagged root. With no observed fields and
 * nothing to compute, executeBindings only clears the pending flags. The handler variable is
 * accepted by id but not stored, and the static inflate and bind methods create instances.
 */
package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.WebViewHandler;

public class RdWebViewActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps the WebView id to slot 1 so mapBindings finds it by id rather than by a binding
        // tag, which is why its tag is not cleared below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
    }
    
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final android.webkit.WebView webView;
    private long mDirtyFlags = -1L;

    public RdWebViewActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag only keeps hasPendingBindings true until the next executeBindings clears
            // it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 163 reports success without storing the value; every other id returns false.
            if (163 != variableId) {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(WebViewHandler handler) {
        // the handler is not used by this layout
    }

    public WebViewHandler getHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, as no view here takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    public static RdWebViewActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RdWebViewActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RdWebViewActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.rd_web_view_act, root, attachToRoot, bindingComponent);
    }
    public static RdWebViewActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RdWebViewActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new view directly.
        return bind(inflater.inflate(R.layout.rd_web_view_act, null, false), bindingComponent);
    }
    public static RdWebViewActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RdWebViewActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from rd_web_view_act has a different root tag and is rejected with a
        // RuntimeException.
        if (!"layout/rd_web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RdWebViewActBinding(bindingComponent, view);
    }
}
