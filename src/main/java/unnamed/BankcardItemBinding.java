/*
 * Binds one row of the mine_bankcard_item layout to a MenuItemViewModel. setViewModel and
 * invalidateAll set bits 0x1 and 0x2 and request a rebind. executeBindings() then reads hint,
 * unit, tag, value, text color and visibility from the model in one pass and writes them to the
 * row's views. It also installs a click handler that forwards to dispatchClick. With a null model
 * every view gets a default: null text, color 0, a hidden cardContainer and no click listener.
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

public class BankcardItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView iconImage;
    private final TextView nameText;
    private final TextView bankText;
    private final TextView cardContainer;
    private final TextView hintText;
    private MenuItemViewModel viewModel;
    /**
     * Created once and reused. Each pass with a non-null model points it at the current model.
     */
    private ClickHandler clickHandler;
    private long dirtyFlags = -1;

    public BankcardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests six tagged views; index 0 is the LinearLayout that receives the background
        // color.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.bankText = (TextView) bindings[3];
        this.bankText.setTag(null);
        this.cardContainer = (TextView) bindings[4];
        this.cardContainer.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BankcardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BankcardItemBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.mine_bankcard_item, root, attachToRoot, bindingComponent);
    }

    public static BankcardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_bankcard_item, null, false), bindingComponent);
    }

    public static BankcardItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BankcardItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the row layout's root tag, a null tag included, causes a
        // RuntimeException.
        if (!"layout/mine_bankcard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankcardItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and falls inside the single mask 0x3 that
            // executeBindings() tests.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 72 is the only accepted id. It goes through setViewModel, so the row is redrawn with
            // the new model.
            case 72 :
                setViewModel((MenuItemViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 triggers re-reading every row value in executeBindings(). No per-property change tracking exists
     * because super received 0 observed fields, so later view model changes show only after
     * setViewModel or a rebind.
     */
    public void setViewModel(MenuItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public MenuItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the row does not observe its model, so property changes
        // need a new setViewModel or a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        boolean viewModelVisible = false;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelHint = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        int viewModelTextColor = 0;
        java.lang.String viewModelUnit = null;
        // viewModel
        MenuItemViewModel viewModel = this.viewModel;
        ClickHandler viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel = null;


        // 0x3 covers both bits, so a new model and a full rebind do the same work: every value is
        // re-read and every view rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The handler is created only if none is cached yet. Because this branch
                    // requires a non-null model, setViewModel always returns the cached handler
                    // here.
                    if (clickHandler == null) {
                        viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel = new ClickHandler();
                        clickHandler = viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel;
                    } else {
                        viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel = clickHandler;
                    }
                    viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel = viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel.setViewModel(viewModel);



                        // read viewModel.getHint() && viewModelHint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.getTextColor() && viewModelTextColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.isVisible() && viewModelVisible
                        viewModelVisible = viewModel.isVisible();
                        // read viewModel.getValue() && viewModelValue
                        viewModelValue = viewModel.getValue();
                        // read viewModel.getTag() && viewModelTag
                        viewModelTag = viewModel.getTag();
                        // read viewModel.getUnit() && viewModelUnit
                        viewModelUnit = viewModel.getUnit();
                }
            }
        }
        // The writes run even when the model is null, so values from an earlier model are replaced
        // by defaults instead of being left behind.
        if ((dirtyFlags & 0x3L) != 0) {
            // The background color comes from getTextColor(). With a null model the drawable is
            // built from 0.
            ViewBindingAdapter.setBackground(this.rootLayout, DrawableBindingAdapters.createColorDrawable(viewModelTextColor));
            // getValue() is passed to loadImage as the image source, and icon_default is given for
            // both drawable arguments.
            ViewBindingAdapters.loadImage(this.iconImage,
                    viewModelValue,
                    getDrawableFromResource(this.iconImage, R.drawable.icon_default),
                    getDrawableFromResource(this.iconImage, R.drawable.icon_default));
            // nameText shows getHint(), bankText shows getUnit() and hintText shows getTag().
            TextViewBindingAdapter.setText(this.nameText, viewModelHint);
            TextViewBindingAdapter.setText(this.bankText, viewModelUnit);
            // cardContainer gets the click handler, which is null when the model is null.
            // isVisible() then shows or hides it.
            this.cardContainer.setOnClickListener(viewModelClickHandlerViewModelOnClickAndroidViewViewviewModelOnClickViewViewModel);
            ViewBindingAdapters.setViewVisible((View) this.cardContainer, viewModelVisible);
            TextViewBindingAdapter.setText(this.hintText, viewModelTag);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private MenuItemViewModel ViewModel;
        /**
         * Returns null for a null model, so cardContainer gets no listener rather than one whose
         * onClick would dereference null.
         */
        public ClickHandler setViewModel(MenuItemViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's dispatchClick.
            this.ViewModel.dispatchClick(arg0);
        }
    }
}
