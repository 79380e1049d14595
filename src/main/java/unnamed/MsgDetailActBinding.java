/*
 * Binds the msg_detail_act layout to a MessageDetailPresenter. Three text views show the remark,
 * title and formatted time of the detail item that the presenter's getInfo returns. Setting a
 * presenter, or a change on the observed detail item, ORs bits into dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and redraws only the views whose mask
 * they hit. Listener slot 0 observes the detail item, not the presenter, and is re-registered on
 * each pass, so a new item from getInfo replaces the old one.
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

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MsgDetailActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ToolBar toolbar;
  private final TextView valueText;
  private final TextView labelText;
  private final TextView amountText;
  private MessageDetailPresenter viewModel;
  /**
   * Bit layout: 0x1 whole detail item changed, 0x2 presenter replaced, 0x4 remark, 0x8 title, 0x10
   * formatted time, 0x20 full invalidation. Starting at -1 marks everything pending until the
   * constructor's invalidateAll narrows it to 0x20.
   */
  private long dirtyFlags = -1;

  public MsgDetailActBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument is the number of observable slots; the one slot, index 0, holds the detail
    // item.
    super(bindingComponent, root, 1);

    // Four bound views sit at indices 0 to 3; there are no included layouts and no views bound
    // only by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds);
    this.toolbar = (ToolBar) bindings[0];
    // Each bound view's binding tag is cleared once it has been found, while the root is re-tagged
    // through setRootTag.
    this.toolbar.setTag(null);
    this.valueText = (TextView) bindings[1];
    this.valueText.setTag(null);
    this.labelText = (TextView) bindings[2];
    this.labelText.setTag(null);
    this.amountText = (TextView) bindings[3];
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies inside every mask in executeBindings, so the next pass reads all three values
      // and sets all three texts.
      dirtyFlags = 0x20L;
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
    boolean variableSet = true;
    switch(variableId) {
      case 163:
        setViewModel((MessageDetailPresenter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * The presenter itself is not observed, so only a new call here or a change on its detail item
   * leads to a redraw. Bit 0x2 is in all three text masks.
   */
  public void setViewModel(MessageDetailPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  public MessageDetailPresenter getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailItem((DetailViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 marks the whole item. Fields 153, 44 and 43 each OR one bit. Any other id returns
   * false, so no rebind is requested for it.
   */
  private boolean onChangeDetailItem(DetailViewModel DetailItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 153) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTitle = null;
    DetailViewModel detailItem = null;
    String detailItemFormattedTime = null;
    String detailItemRemark = null;
    MessageDetailPresenter viewModel = this.viewModel;

    // Example: a change on field 44 leaves dirtyFlags at 0x8. That passes 0x3f, so getInfo is read
    // and re-registered, but only the 0x2b mask matches. Only the title is read, and only
    // labelText is updated.
    if ((dirtyFlags & 0x3fL) != 0) {
        if (viewModel != null) {
            // read viewModel.info
            detailItem = viewModel.getInfo();
        }
        // Moves slot 0 to the item read this pass. When the presenter is null or getInfo gives
        // null, the slot is emptied and the texts below receive null.
        updateRegistration(0, detailItem);

        if ((dirtyFlags & 0x2bL) != 0 && detailItem != null) {
            // read detailItem.title
            itemTitle = detailItem.getTitle();
        }
        if ((dirtyFlags & 0x27L) != 0 && detailItem != null) {
            // read detailItem.remark
            detailItemRemark = detailItem.getRemark();
        }
        if ((dirtyFlags & 0x33L) != 0 && detailItem != null) {
            // read detailItem.formattedTime
            detailItemFormattedTime = detailItem.getFormattedTime();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x27L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, detailItemRemark);
    }
    if ((dirtyFlags & 0x2bL) != 0) {
      TextViewBindingAdapter.setText(this.labelText, itemTitle);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, detailItemFormattedTime);
    }
  }
  public static MsgDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MsgDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MsgDetailActBinding)DataBindingUtil.inflate(inflater, R.layout.msg_detail_act, root, attachToRoot, bindingComponent);
  }
  public static MsgDetailActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MsgDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind and its tag check. The overload above
    // lets DataBindingUtil pick the binding class from the layout id instead.
    return bind(inflater.inflate(R.layout.msg_detail_act, null, false), bindingComponent);
  }
  public static MsgDetailActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MsgDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag. Any other view, including one inflated from a
    // different layout, throws.
    if (!"layout/msg_detail_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MsgDetailActBinding(bindingComponent, view);
  }
}
