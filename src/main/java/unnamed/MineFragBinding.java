/*
 * Binds the mine_frag layout to a MinePresenter: ten tagged views are looked up, eight click
 * listeners forward taps to presenter methods, and two properties of the presenter's
 * VipUserViewModel drive the phone text and the logout text's visibility. Setters and observable
 * callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, and it touches only the views whose masks overlap them. The info object is
 * fetched again from the presenter on every pass and registered in observer slot 0, so its
 * property changes come back through onFieldChange.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Flag bits used throughout: 0x1 means the info object itself signalled a change, 0x2 means
 * viewModel was set, 0x4 means phoneBadge changed, 0x8 means badgeVisible changed, and 0x10 is the
 * full pass requested by invalidateAll.
 */
public class MineFragBinding extends android.databinding.ViewDataBinding {
    
    /** Views to be bound */    
    public final ToolBar toolBar;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView fourthText;
    private final TextView fifthText;
    private final TextView sixthText;
    private final TextView phoneText;
    private final TextView logoutText;
    private final NoDoubleClickTextView callText;


    /**
     * Read only by executeBindings and the listener wiring, so replacing it must go through
     * setViewModel, which marks bit 0x2.
     */
    private MinePresenter viewModel;
    /**
     * Listener holders are created lazily on the first pass with a non-null presenter. After that
     * they are reused, and each later pass only repoints them at the current presenter.
     */
    private LogoutClickListener logoutListener;
    private WalletClickListener walletListener;
    private SettingsClickListener settingsListener;
    private ServiceClickListener serviceListener;
    private AddressClickListener addressListener;
    private MessageClickListener messageListener;
    private CouponClickListener couponListener;
    private OrderClickListener orderListener;


    /**
     * Every bit reads as set until invalidateAll, the last step of the constructor, narrows the
     * value to 0x10.
     */
    private long dirtyFlags = -1L;

    
    public MineFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable slot, the one executeBindings fills with
        // updateRegistration(0, infoObj).
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all ten views are found through their binding tags, and
        // indices 0 to 9 fill the fields below in order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) bindings[5];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) bindings[6];
        this.sixthText.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.logoutText = (TextView) bindings[8];
        this.logoutText.setTag(null);
        this.callText = (NoDoubleClickTextView) bindings[9];
        this.callText.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, because the rebind it schedules reads
        // all of them.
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
            // No other path sets 0x10, and it lies inside each of the masks 0x12, 0x17 and 0x1b,
            // so the first pass binds listeners, phone text and visibility together.
            dirtyFlags = 0x10L;
        }
        //步奏2：调用父Binding类请求重新绑定的方法
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        // 163 is the id handled here as viewModel. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        switch(variableId) {
        // viewModel
        case 163 :
            setViewModel((MinePresenter) variable);
            return true;
        }
        return false ;
    }

    public void setViewModel(MinePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, but every mask in executeBindings includes it, so a new presenter
            // rebinds everything. With a null presenter this clears all click listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public MinePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable ,int fieldId) {
        // Slot 0 is the only one, and it holds the VipUserViewModel passed to updateRegistration;
        // any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeInfo((VipUserViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(VipUserViewModel InfoObj, int fieldId) {
        // Each known id sets its own bit and returns true so a rebind is scheduled. Unknown ids
        // return false and leave the flags alone.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // phoneBadge
            case 162: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            // badgeVisible
            case 7: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor finishes.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // 更新数据
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
      boolean infoBadgeVisible = false;
            OrderClickListener viewModelBindOrderClickListenerAndroidViewViewjavaLangObject = null;
            VipUserViewModel infoObj = null;
            WalletClickListener viewModelBindWalletClickListenerAndroidViewViewjavaLangObject = null;
            CouponClickListener viewModelBindCouponClickListenerAndroidViewViewjavaLangObject = null;
            SettingsClickListener viewModelBindSettingsClickListenerAndroidViewViewjavaLangObject = null;
            MessageClickListener viewModelBindMessageClickListenerAndroidViewViewjavaLangObject = null;
            AddressClickListener viewModelBindAddressClickListenerAndroidViewViewjavaLangObject = null;
            LogoutClickListener viewModelBindLogoutClickListenerAndroidViewViewjavaLangObject = null;
            ServiceClickListener viewModelBindServiceClickListenerAndroidViewViewjavaLangObject = null;
        java.lang.String infoPhoneBadge = null;
        MinePresenter viewModel = this.viewModel;
            // Example: a phoneBadge change sets 0x4. Since 0x4 & 0x1f is nonzero, info is read
            // again. Since 0x4 & 0x12 and 0x4 & 0x1b are zero, listeners and visibility are
            // skipped. Since 0x4 & 0x17 is 0x4, only phoneText is updated.
            if ((dirtyFlags & 0x1fL) != 0) {

                // Listeners depend only on the presenter, hence the 0x12 mask, which covers a
                // presenter change or the initial pass. With a null presenter all eight locals
                // stay null.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // bind the click listeners to the view model
                        if (orderListener == null) {
                            orderListener = new OrderClickListener();
                        }
                        // bindViewModel repoints the reused holder and returns it; it returns null
                        // instead when the presenter is null.
                        viewModelBindOrderClickListenerAndroidViewViewjavaLangObject = orderListener.bindViewModel(viewModel);
                        if (walletListener == null) {
                            walletListener = new WalletClickListener();
                        }
                        viewModelBindWalletClickListenerAndroidViewViewjavaLangObject = walletListener.bindViewModel(viewModel);
                        if (couponListener == null) {
                            couponListener = new CouponClickListener();
                        }
                        viewModelBindCouponClickListenerAndroidViewViewjavaLangObject = couponListener.bindViewModel(viewModel);
                        if (settingsListener == null) {
                            settingsListener = new SettingsClickListener();
                        }
                        viewModelBindSettingsClickListenerAndroidViewViewjavaLangObject = settingsListener.bindViewModel(viewModel);
                        if (addressListener == null) {
                            addressListener = new AddressClickListener();
                        }
                        viewModelBindAddressClickListenerAndroidViewViewjavaLangObject = addressListener.bindViewModel(viewModel);
                        if (serviceListener == null) {
                            serviceListener = new ServiceClickListener();
                        }
                        viewModelBindServiceClickListenerAndroidViewViewjavaLangObject = serviceListener.bindViewModel(viewModel);
                        if (messageListener == null) {
                            messageListener = new MessageClickListener();
                        }
                        viewModelBindMessageClickListenerAndroidViewViewjavaLangObject = messageListener.bindViewModel(viewModel);
                        if (logoutListener == null) {
                            logoutListener = new LogoutClickListener();
                        }
                        viewModelBindLogoutClickListenerAndroidViewViewjavaLangObject = logoutListener.bindViewModel(viewModel);
                    }
                }
                // This runs for any dirty bit, so the info object is fetched again even for a
                // single property change, and a replaced info object is picked up here.
                if (viewModel != null) {
                    // read viewModel.info
                    infoObj = viewModel.getUserInfo();
                }
                // Registering slot 0 moves the observer to the current info object. When it is
                // null, no property callbacks arrive until a later pass registers a non-null
                // object.
                updateRegistration(0, infoObj);
        if ((dirtyFlags & 0x1bL) != 0) {

                // When infoObj is null the defaults are used: false for visibility and null for
                // the phone text.
                if (infoObj != null) {
                    // read info.badgeVisible
                    infoBadgeVisible = infoObj.isBadgeVisible();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                if (infoObj != null) {
                    // read info.phoneBadge
                    infoPhoneBadge = infoObj.getBadge();
                }
        }
            }
                
            // Each view gets the listener shown here exactly as mapped, for example logoutText
            // gets the one calling showServerUrlDialog and callText the one calling callPhone. A
            // null local removes the view's listener.
            if ((dirtyFlags & 0x12L) != 0) {
            this.firstText.setOnClickListener(viewModelBindCouponClickListenerAndroidViewViewjavaLangObject);
            this.secondText.setOnClickListener(viewModelBindServiceClickListenerAndroidViewViewjavaLangObject);
            this.thirdText.setOnClickListener(viewModelBindOrderClickListenerAndroidViewViewjavaLangObject);
            this.fourthText.setOnClickListener(viewModelBindLogoutClickListenerAndroidViewViewjavaLangObject);
            this.fifthText.setOnClickListener(viewModelBindAddressClickListenerAndroidViewViewjavaLangObject);
            this.sixthText.setOnClickListener(viewModelBindWalletClickListenerAndroidViewViewjavaLangObject);
            this.logoutText.setOnClickListener(viewModelBindMessageClickListenerAndroidViewViewjavaLangObject);
            this.callText.setOnClickListener(viewModelBindSettingsClickListenerAndroidViewViewjavaLangObject);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // phoneText shows the info object's badge string, refreshed by a phoneBadge change, a
            // new info object, a new presenter or the initial pass.
            TextViewBindingAdapter.setText(this.phoneText, infoPhoneBadge);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // logoutText's visibility follows badgeVisible, and its click handler is set
            // independently above.
            ViewBindingAdapters.setViewVisible((View) this.logoutText, infoBadgeVisible);
        }
    }
    /**
     * Each nested listener keeps one presenter reference and forwards its click to one presenter
     * method. onClick does not check value, because bindViewModel hands the listener out only when
     * value is non-null.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to fourthText, so a tap there opens statistics through the presenter.
            this.value.openStatistics(arg0);
        }

        public LogoutClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            // Returning null for a null presenter makes setOnClickListener remove the handler
            // rather than install one with nothing to forward to.
            return this.value == null ? null : this;
        }
    }
    public static class SettingsClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to callText, so a tap there calls callPhone on the presenter.
            this.value.callPhone(arg0);
        }

        public SettingsClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class WalletClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to sixthText, so a tap there calls openAboutUs on the presenter.
            this.value.openAboutUs(arg0);
        }

        public WalletClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to secondText, so a tap there calls openInvestFriend on the presenter.
            this.value.openInvestFriend(arg0);
        }

        public ServiceClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to fifthText, so a tap there calls openFeedback on the presenter.
            this.value.openFeedback(arg0);
        }

        public AddressClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to logoutText, so a tap there calls showServerUrlDialog on the presenter.
            this.value.showServerUrlDialog(arg0);
        }

        public MessageClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to firstText, so a tap there calls openWebViewTab on the presenter.
            this.value.openWebViewTab(arg0);
        }

        public CouponClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private MinePresenter value;

        @Override
        public void onClick(View arg0) {
            // Attached to thirdText, so a tap there calls openHelp on the presenter.
            this.value.openHelp(arg0);
        }

        public OrderClickListener bindViewModel(MinePresenter viewModel){
            this.value = viewModel;
            return this.value == null ? null : this;
        }
    }
    /**
     * Inflates the widgets in the layout file by using factory of default binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @return Returns an instance of MineFragBinding binding to mine_frag layout file.
     */
    public static MineFragBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater,root,attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the widgets in the layout.xml file by binding component
     * @param inflater The LayoutInflator to inflate this binding layout.
     * @param root     Usually it is the parent view of this binding layout
     * @param attachToRoot Whether the root view should be attach to its parent
     * @param bindingComponent Is used to create a binding instance based on the inflated views.
     * @return An instance of MineFragBinding binding to mine_frag layout file.
     */
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates mine_frag and creates its binding, which is cast to this class.
        return (MineFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Looks for and loads the layout file of this Binding class  and  inflates the widgets via default binding component
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @return An instance of MineFragBinding binding to mine_frag layout file.
     */
    public static MineFragBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default DataBindingComponent, so the
        // view is inflated detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks for and loads the layout file of this binding class and  inflates the widgets by using the provided factory
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent is used to create Binding.
     * @return  An instance of MineFragBinding binding to mine_frag layout file.
     */
    public static MineFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // The layout is inflated with no parent and without attaching, then passed to bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.mine_frag, null, false), component);
    }
    /**
     * An instance of MineFragBinding binding to the given root view.
     */
    public static MineFragBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * An instance of MineFragBinding binding to the given root view via the DataBindingComponent .
     */
    public static MineFragBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry the tag for mine_frag. Any other tag, including null, throws
        // RuntimeException before a binding is made.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given views, and that binding schedules its own
        // first full pass.
        return new MineFragBinding(component, view);
    }
}
