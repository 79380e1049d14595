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

/**
 * Binding for one row of the bank card choice list, filled from a BankCardItem.
 */
public class MineChooseBankcardItemBinding extends android.databinding.ViewDataBinding {
    
    /** Views to be bound */    
    private final ImageView iconImage;
    private final TextView nameText;
    private final TextView numberText;
    private final ImageView selectedIcon;


    private BankCardItem item;
    private final LinearLayout rootLayout;

    /**
     * Starts fully dirty; bit 0x1 is item changed and bit 0x2 is the initial full pass.
     */
    private long dirtyFlags = -1L;

    
    public MineChooseBankcardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        this.selectedIcon = (ImageView) bindings[4];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every bound view carries a binding tag.
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        //步奏1：标记所有标志位为脏
        synchronized(this) {
            // 0x2 marks the initial pass; executeBindings() reacts to it through the 0x3 mask together with the
            // item bit.
            dirtyFlags = 0x2L;
        }
        //步奏2：调用父Binding类请求重新绑定的方法
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        switch(variableId) {
        // item
        case 72 :
            setItem((BankCardItem) variable);
            return true;
        }
        return false ;
    }

    /**
     * The item is stored first and the flag set afterwards, so the rebind asked for below always
     * reads the new item.
     */
    public void setItem(BankCardItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public BankCardItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable ,int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // 更新数据
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BankCardItem item = this.item;
                java.lang.String itemCardNumber = null;
        boolean itemIsDefault = false;
        java.lang.String itemBankNum = null;
        java.lang.String itemBankName = null;
        // Mask 0x3 is item bit 0x1 or initial bit 0x2; either one forces all four views to be
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the texts null and isDefault false, so the row is blanked
                // instead of keeping stale values.
                if (item != null) {
                    // read item.cardDisplayText
                    itemCardNumber = item.getCardDisplayText();
                    // read item.branch
                    itemBankNum = item.getBranch();
                    // read item.bankName
                    itemBankName = item.getBankName();
                    // read item.selected
                    itemIsDefault = item.isSelected();
                }
        }
                
            if ((dirtyFlags & 0x3L) != 0) {
            // The icon is loaded by bank name, with icon_default passed for both fallback
            // arguments.
            ViewBindingAdapters.loadImage(this.iconImage, itemBankName, getDrawableFromResource(this.iconImage, R.drawable.icon_default), getDrawableFromResource(this.iconImage, R.drawable.icon_default));
            // The name text is filled with branch and the number text with cardDisplayText, as the
            // code maps them.
            TextViewBindingAdapter.setText(this.nameText, itemBankNum);
            TextViewBindingAdapter.setText(this.numberText, itemCardNumber);
            ViewBindingAdapters.setViewVisible(this.selectedIcon, itemIsDefault);
        }
      
      
    }

    /**
     * Inflates the widgets in the layout file by using factory of default binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @return Returns an instance of MineChooseBankcardItemBinding binding to mine_choose_bankcard_item layout file.
     */
    public static MineChooseBankcardItemBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the widgets in the layout.xml file by binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @param bindingComponent Is used to create a binding instance based on the inflated views.
     * @return An instance of MineChooseBankcardItemBinding binding to mine_choose_bankcard_item layout file.
     */
    public static MineChooseBankcardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineChooseBankcardItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_choose_bankcard_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Looks for and loads the layout file of this Binding class  and  inflates the widgets via default binding component
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @return An instance of MineChooseBankcardItemBinding binding to mine_choose_bankcard_item layout file.
     */
    public static MineChooseBankcardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks for and loads the layout file of this binding class and  inflates the widgets by using the provided factory
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent is used to create Binding.
     * @return  An instance of MineChooseBankcardItemBinding binding to mine_choose_bankcard_item layout file.
     */
    public static MineChooseBankcardItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.mine_choose_bankcard_item, null, false), component);
    }
    /**
     * An instance of MineChooseBankcardItemBinding binding to the given root view.
     */
    public static MineChooseBankcardItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * An instance of MineChooseBankcardItemBinding binding to the given root view via the DataBindingComponent .
     */
    public static MineChooseBankcardItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag check keeps this binding from being built over a view from another layout.
        if (!"layout/mine_choose_bankcard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineChooseBankcardItemBinding(component, view);
    }
}
