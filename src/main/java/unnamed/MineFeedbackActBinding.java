package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Binding for the feedback screen: an edit box two-way bound to info.content, a counter text, and
 * a toolbar tinted from info.
 */
public class MineFeedbackActBinding extends android.databinding.ViewDataBinding {
    
    /** Views to be bound */    
    private final EditText contentEdit;
    private final TextView countText;
    public final ToolBar toolBar;


    private FeedbackPresenter viewModel;

    /**
     * Bits: 0x1 info object, 0x2 viewModel, 0x4 rtColor, 0x8 content, 0x10 counterText, 0x20
     * initial pass.
     */
    private long dirtyFlags = -1L;

    
    public MineFeedbackActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 matches the single observed field slot, slot 0, which holds info.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        //步奏1：标记所有标志位为脏
        synchronized(this) {
            // Only the initial bit is set; its masks then light up every view, and 0x20 alone also
            // installs the text watcher.
            dirtyFlags = 0x20L;
        }
        //步奏2：调用父Binding类请求重新绑定的方法
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        switch(variableId) {
        // viewModel
        case 163 :
            setViewModel((FeedbackPresenter) variable);
            return true;
        }
        return false ;
    }

    /**
     * Replacing the view model sets 0x2, which is in every mask below, so info is fetched again
     * and all outputs are rewritten.
     */
    public void setViewModel(FeedbackPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public FeedbackPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable ,int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the info object that executeBindings() registers with a(0, infoObj).
        case 0 :
            return onChangeInfo((CharCounterViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CharCounterViewModel InfoObj, int fieldId) {
        // Each property id sets only its own bit, so just the views that use that property are
        // redone.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // content
            case 43: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // counterText
            case 63: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // rtColor
            case 41: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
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
      int infoRtColor = 0;
            CharCounterViewModel infoObj = null;
        java.lang.String infoCounterText = null;
        java.lang.String infoStrId = null;
        FeedbackPresenter viewModel = this.viewModel;
            // 0x3f covers every bit, so any change leads to fetching info again and re-registering
            // it in slot 0.
            if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    infoObj = viewModel.getViewModel();
                }
                // Registering info, even when null, moves the observer off any earlier info object
                // so old changes stop arriving.
                updateRegistration(0, infoObj);
        // 0x2b = info 0x1 + viewModel 0x2 + content 0x8 + initial 0x20; rtColor and counter
        // changes leave the edit text alone.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (infoObj != null) {
                    // read info.content
                    infoStrId = infoObj.getText();
                }
        }
        // 0x27 = 0x1 + 0x2 + 0x4 + 0x20, so only color changes among the info properties retint
        // the toolbar.
        if ((dirtyFlags & 0x27L) != 0) {

                if (infoObj != null) {
                    // read info.rtColor
                    infoRtColor = infoObj.getTextColor();
                }
        }
        // 0x33 = 0x1 + 0x2 + 0x10 + 0x20, for counter text changes.
        if ((dirtyFlags & 0x33L) != 0) {

                if (infoObj != null) {
                    // read info.counterText
                    infoCounterText = infoObj.getCounterText();
                }
        }
            }
                
            if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, infoStrId);
        }

        // The watcher is installed only in the initial pass; installing it again would stack
        // listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
            (TextViewBindingAdapter.AfterTextChanged)null,
            textAttrChanged);
        }

        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.countText, infoCounterText);
        }

        if ((dirtyFlags & 0x27L) != 0) {
            ViewBindingAdapters.setToolBarRightColor(this.toolBar, infoRtColor);
        }
    }
    /**
     * Reverse binding: text typed into contentEdit is written back to info.content.
     */
    private android.databinding.InverseBindingListener textAttrChanged = new android.databinding.InverseBindingListener () {

        @Override
        public void onChange() {
            java.lang.String cbl = TextViewBindingAdapter.getTextString(contentEdit);
            // is 'viewModel.info!= null' invoked
      boolean jViewModelInfoJavaLangObjectNull = false;
        // is 'viewModel.info' '!= null'
        boolean viewModelInfoJavaLangObjectNull = false;
        // viewModel.info
        CharCounterViewModel viewModelInfo = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FeedbackPresenter viewModel = getViewModel();


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelInfo = viewModel.getViewModel();

            viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
            jViewModelInfoJavaLangObjectNull = viewModelInfoJavaLangObjectNull;
        }
        // If the view model or its info is null, typed text is dropped rather than throwing.
        if(jViewModelInfoJavaLangObjectNull) {



            // Setting content may raise a content change (bit 0x8), which writes the same text
            // back into contentEdit.
            viewModelInfo.setText(cbl);
        }
        }
    };
    /**
     * Inflates the widgets in the layout file by using factory of default binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @return Returns an instance of MineFeedbackActBinding binding to mine_feedback_act layout file.
     */
    public static MineFeedbackActBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the widgets in the layout.xml file by binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @param bindingComponent Is used to create a binding instance based on the inflated views.
     * @return An instance of MineFeedbackActBinding binding to mine_feedback_act layout file.
     */
    public static MineFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineFeedbackActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_feedback_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Looks for and loads the layout file of this Binding class  and  inflates the widgets via default binding component
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @return An instance of MineFeedbackActBinding binding to mine_feedback_act layout file.
     */
    public static MineFeedbackActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks for and loads the layout file of this binding class and  inflates the widgets by using the provided factory
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent is used to create Binding.
     * @return  An instance of MineFeedbackActBinding binding to mine_feedback_act layout file.
     */
    public static MineFeedbackActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.mine_feedback_act, null, false), component);
    }
    /**
     * An instance of MineFeedbackActBinding binding to the given root view.
     */
    public static MineFeedbackActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * An instance of MineFeedbackActBinding binding to the given root view via the DataBindingComponent .
     */
    public static MineFeedbackActBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag check makes sure the root view comes from mine_feedback_act before any cast is
        // made.
        if (!"layout/mine_feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFeedbackActBinding(component, view);
    }
}
