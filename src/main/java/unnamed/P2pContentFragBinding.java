/*
 * Binds the p2p_content_frag layout, whose only view is the ScrollView root, without observing
 * anything or pushing data into views. It keeps the usual binding lifecycle, so it can be inflated
 * and bound like the other layouts. invalidateAll sets bit 0x2, and executeBindings only takes and
 * clears the flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.tormezo.shangangjinfu.R;

public class P2pContentFragBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ScrollView scrollView;
  private long dirtyFlags = -1;

  public P2pContentFragBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);

    // One bound view, the ScrollView at index 0, which is also the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes,
        sViewsWithIds);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 only makes hasPendingBindings report true until the next pass clears it.
      dirtyFlags = 0x2L;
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
    // Variable id 160 reports success to the caller; any other id returns false.
    boolean variableSet = true;
    switch(variableId) {
      case 160:
        // the variable is accepted but not bound to any view
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setContent(String content) {
  }

  public String getContent() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, but no view depends on any bit.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  public static P2pContentFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static P2pContentFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (P2pContentFragBinding)DataBindingUtil.inflate(inflater, R.layout.p2p_content_frag, root, attachToRoot, bindingComponent);
  }
  public static P2pContentFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static P2pContentFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.p2p_content_frag, null, false), bindingComponent);
  }
  public static P2pContentFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static P2pContentFragBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; any other view throws before a binding is
    // built.
    if (!"layout/p2p_content_frag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new P2pContentFragBinding(bindingComponent, view);
  }
}
