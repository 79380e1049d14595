/*
 * Binds a security-settings screen to a SecuritySettingsPresenter and to the SecurityViewModel
 * that the presenter returns. It pushes that model's texts and flags into LeftRightLayout rows and
 * the avatar image, and wires view clicks to presenter methods. setViewModel, or setVariable with
 * id 163, stores the presenter and sets a dirty bit. Property changes on the observed
 * SecurityViewModel arrive through onFieldChange, which sets one bit per property. executeBindings
 * takes and clears the flags under the object lock, rereads only the getters whose bits are set
 * and updates only the matching views. The constructor finds the views with mapBindings and ends
 * with invalidateAll, so the first pass fills every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.AvatarImageView;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class MineAccountSecurityActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, all 15 slots come from views tagged in the layout, none from plain ids.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final AvatarImageView avatarImage;
    /**
     * Each listener field caches one wrapper. executeBindings creates it on first use and
     * afterwards only rebinds it to the current presenter instead of allocating a new one.
     */
    private ShareClickListener shareListener;
    private SecuritySignClickListener securitySignListener;
    private SecurityQuestionClickListener securityQuestionListener;
    private PwdManageClickListener pwdManageListener;
    private PlaceholderClickListener placeholderListener;
    private RiskEvaluationClickListener riskEvaluationListener;
    private ModifyEmailClickListener modifyEmailListener;
    private EmptyClickListener emptyListener;
    /**
     * Read into a local once at the start of each executeBindings pass, so a presenter set
     * mid-pass takes effect on the next pass.
     */
    private SecuritySettingsPresenter viewModel;
    private ModifyPhoneClickListener modifyPhoneListener;
    private AvatarClickListener avatarListener;
    private AuthorizationClickListener authorizationListener;
    private BankcardClickListener bankcardListener;
    private RealnameClickListener realnameListener;
    /**
     * Flag values: 1 means the SecurityViewModel object itself changed, 2 means a new presenter, 4
     * through 32768 stand for one observed property each, and 65536 means full invalidation. The
     * initial -1 sets every bit before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final LeftRightLayout rowNickname;


    private final LeftRightLayout rowRealName;


    private final LeftRightLayout rowIdCard;


    private final LeftRightLayout rowBankCard;


    private final NoDoubleClickButton logoutButton;


    private final LeftRightLayout rowPassword;


    private final LeftRightLayout rowGesture;


    private final LeftRightLayout rowPhoneNumber;


    private final LeftRightLayout rowEmail;


    private final LeftRightLayout rowQq;


    private final LeftRightLayout rowSafety;


    public final LeftRightLayout rowAvatar;


    public final ToolBar toolbar;


    /**
     * Every listener class below follows this pattern: bind stores the presenter and returns
     * itself, or null when the presenter is null, so the result can go straight to
     * setOnClickListener.
     */
    public static class ModifyPhoneClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public ModifyPhoneClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            // A null result leaves the view without this listener, so onClick, which calls value
            // directly, is never attached for a null presenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the presenter's handler unchanged.
            this.value.onModifyPhoneClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onAvatarClick.
     */
    public static class AvatarClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public AvatarClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAvatarClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onRiskEvaluationClick.
     */
    public static class RiskEvaluationClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public RiskEvaluationClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRiskEvaluationClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onModifyEmailClick.
     */
    public static class ModifyEmailClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public ModifyEmailClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onModifyEmailClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onEmptyClick.
     */
    public static class EmptyClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public EmptyClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onEmptyClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onAuthorizationClick.
     */
    public static class AuthorizationClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public AuthorizationClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAuthorizationClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onBankcardClick.
     */
    public static class BankcardClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public BankcardClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBankcardClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onRealnameClick.
     */
    public static class RealnameClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public RealnameClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRealnameClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onShareClick.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public ShareClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onSecuritySignClick.
     */
    public static class SecuritySignClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public SecuritySignClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSecuritySignClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onSecurityQuestionClick.
     */
    public static class SecurityQuestionClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public SecurityQuestionClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSecurityQuestionClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onPwdManageClick.
     */
    public static class PwdManageClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public PwdManageClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPwdManageClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onPlaceholderClick.
     */
    public static class PlaceholderClickListener implements View.OnClickListener {
        private SecuritySettingsPresenter value;

        public PlaceholderClickListener bind(SecuritySettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPlaceholderClick(arg0);
        }
    }

    public static MineAccountSecurityActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineAccountSecurityActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for this layout, and the cast
        // assumes it is this class.
        return (MineAccountSecurityActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_account_security_act, root, attachToRoot, bindingComponent);
    }

    public static MineAccountSecurityActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineAccountSecurityActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.mine_account_security_act, null, false), bindingComponent);
    }

    public static MineAccountSecurityActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineAccountSecurityActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag that was found, which may be null.
        if ("layout/mine_account_security_act_0".equals(view.getTag())) {
            return new MineAccountSecurityActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public MineAccountSecurityActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local field 0, which executeBindings fills with
        // the SecurityViewModel through updateRegistration.
        super(bindingComponent, root, 1);
        // The 15 slot indexes follow the layout's binding tags: for example, toolbar is slot 0,
        // the root LinearLayout slot 1 and the avatar image slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[1];
        // Each tag is cleared right after lookup, so the binding markers do not stay on the views.
        this.rootLayout.setTag(null);
        this.rowNickname = (LeftRightLayout) bindings[10];
        this.rowNickname.setTag(null);
        this.rowRealName = (LeftRightLayout) bindings[11];
        this.rowRealName.setTag(null);
        this.rowIdCard = (LeftRightLayout) bindings[12];
        this.rowIdCard.setTag(null);
        this.rowBankCard = (LeftRightLayout) bindings[13];
        this.rowBankCard.setTag(null);
        this.logoutButton = (NoDoubleClickButton) bindings[14];
        this.logoutButton.setTag(null);
        this.rowPassword = (LeftRightLayout) bindings[3];
        this.rowPassword.setTag(null);
        this.rowGesture = (LeftRightLayout) bindings[5];
        this.rowGesture.setTag(null);
        this.rowPhoneNumber = (LeftRightLayout) bindings[6];
        this.rowPhoneNumber.setTag(null);
        this.rowEmail = (LeftRightLayout) bindings[7];
        this.rowEmail.setTag(null);
        this.rowQq = (LeftRightLayout) bindings[8];
        this.rowQq.setTag(null);
        this.rowSafety = (LeftRightLayout) bindings[9];
        this.rowSafety.setTag(null);
        this.avatarImage = (AvatarImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.rowAvatar = (LeftRightLayout) bindings[4];
        this.rowAvatar.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 65536 is a single bit, and every mask in executeBindings contains it, so this one
            // value forces every getter read, every listener rebind and every view update.
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, until executeBindings
            // clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is recognised, and its value is cast to SecuritySettingsPresenter; any other
        // id returns false and changes nothing.
        switch (variableId) {
            case 163:
                setViewModel((SecuritySettingsPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SecuritySettingsPresenter viewModel) {
        // The field is written outside the lock; only the flag update is synchronised.
        this.viewModel = viewModel;
        synchronized (this) {
            // Flag 2 appears in every mask, so a new presenter rebinds all listeners and rereads
            // every userInfo getter, because the new presenter may return a different
            // SecurityViewModel.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding about id 163, then schedules a pass that runs
        // executeBindings.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public SecuritySettingsPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the SecurityViewModel registered in executeBindings, is observed;
        // other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((SecurityViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the dirty bit that belongs to the changed user info property.
    private boolean onChangeUserInfo(SecurityViewModel object, int fieldId) {
        // fieldId 0 marks a change of the whole object, so it sets flag 1, which every property
        // mask includes; one such change refreshes all rows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId != 147) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when userInfo is null or their bits are
        // unset; views are written only when their own masks match, so the defaults reach a view
        // only when its mask matches but no value was read.
        boolean userInfoPermitted = false;
        String userInfoPieceText = null;
        String userInfoEvaluateText = null;
        String userInfoAuthText = null;
        boolean userInfoOpenEnabled = false;
        String userInfoOpenAccountText = null;
        boolean userInfoSecurityEnabled = false;
        SecuritySettingsPresenter viewModel = this.viewModel;
        String userInfoBindStatusText = null;
        String userInfoRealName = null;
        String userInfoMaskedPhone = null;
        boolean userInfoVipEnabled = false;
        String userInfoSettingLabel = null;
        String userInfoVipLevelText = null;
        boolean userInfoSignEnabled = false;
        String userInfoSignText = null;
        ModifyPhoneClickListener viewModelOnModifyPhoneClickAndroidViewView = null;
        AvatarClickListener viewModelOnAvatarClickAndroidViewView = null;
        RiskEvaluationClickListener viewModelOnRiskEvaluationClickAndroidViewView = null;
        ModifyEmailClickListener viewModelOnModifyEmailClickAndroidViewView = null;
        EmptyClickListener viewModelOnEmptyClickAndroidViewView = null;
        AuthorizationClickListener viewModelOnAuthorizationClickAndroidViewView = null;
        BankcardClickListener viewModelOnBankcardClickAndroidViewView = null;
        RealnameClickListener viewModelOnRealnameClickAndroidViewView = null;
        ShareClickListener viewModelOnShareClickAndroidViewView = null;
        SecuritySignClickListener viewModelOnSecuritySignClickAndroidViewView = null;
        SecurityQuestionClickListener viewModelOnSecurityQuestionClickAndroidViewView = null;
        PwdManageClickListener viewModelOnPwdManageClickAndroidViewView = null;
        PlaceholderClickListener viewModelOnPlaceholderClickAndroidViewView = null;
        // 131071 covers bits 0 to 16, every bit this class uses, so any pending change enters this
        // block.
        if ((131071 & dirtyFlags) != 0) {
            // 65538 is 65536 plus 2: listeners are rebuilt on full invalidation or a new
            // presenter, and only when the presenter is non-null. Otherwise every listener local
            // stays null.
            if ((65538 & dirtyFlags) != 0 && viewModel != null) {
                // Creates the wrapper on first use and caches it; later passes reuse the cached
                // instance.
                if (this.modifyPhoneListener == null) {
                    viewModelOnModifyPhoneClickAndroidViewView = new ModifyPhoneClickListener();
                    this.modifyPhoneListener = viewModelOnModifyPhoneClickAndroidViewView;
                } else {
                    viewModelOnModifyPhoneClickAndroidViewView = this.modifyPhoneListener;
                }
                // bind repoints the cached wrapper at the current presenter, so clicks always
                // reach the latest one.
                viewModelOnModifyPhoneClickAndroidViewView = viewModelOnModifyPhoneClickAndroidViewView.bind(viewModel);
                if (this.avatarListener == null) {
                    viewModelOnAvatarClickAndroidViewView = new AvatarClickListener();
                    this.avatarListener = viewModelOnAvatarClickAndroidViewView;
                } else {
                    viewModelOnAvatarClickAndroidViewView = this.avatarListener;
                }
                viewModelOnAvatarClickAndroidViewView = viewModelOnAvatarClickAndroidViewView.bind(viewModel);
                if (this.authorizationListener == null) {
                    viewModelOnAuthorizationClickAndroidViewView = new AuthorizationClickListener();
                    this.authorizationListener = viewModelOnAuthorizationClickAndroidViewView;
                } else {
                    viewModelOnAuthorizationClickAndroidViewView = this.authorizationListener;
                }
                viewModelOnAuthorizationClickAndroidViewView = viewModelOnAuthorizationClickAndroidViewView.bind(viewModel);
                if (this.bankcardListener == null) {
                    viewModelOnBankcardClickAndroidViewView = new BankcardClickListener();
                    this.bankcardListener = viewModelOnBankcardClickAndroidViewView;
                } else {
                    viewModelOnBankcardClickAndroidViewView = this.bankcardListener;
                }
                viewModelOnBankcardClickAndroidViewView = viewModelOnBankcardClickAndroidViewView.bind(viewModel);
                if (this.realnameListener == null) {
                    viewModelOnRealnameClickAndroidViewView = new RealnameClickListener();
                    this.realnameListener = viewModelOnRealnameClickAndroidViewView;
                } else {
                    viewModelOnRealnameClickAndroidViewView = this.realnameListener;
                }
                viewModelOnRealnameClickAndroidViewView = viewModelOnRealnameClickAndroidViewView.bind(viewModel);
                if (this.shareListener == null) {
                    viewModelOnShareClickAndroidViewView = new ShareClickListener();
                    this.shareListener = viewModelOnShareClickAndroidViewView;
                } else {
                    viewModelOnShareClickAndroidViewView = this.shareListener;
                }
                viewModelOnShareClickAndroidViewView = viewModelOnShareClickAndroidViewView.bind(viewModel);
                if (this.securitySignListener == null) {
                    viewModelOnSecuritySignClickAndroidViewView = new SecuritySignClickListener();
                    this.securitySignListener = viewModelOnSecuritySignClickAndroidViewView;
                } else {
                    viewModelOnSecuritySignClickAndroidViewView = this.securitySignListener;
                }
                viewModelOnSecuritySignClickAndroidViewView = viewModelOnSecuritySignClickAndroidViewView.bind(viewModel);
                if (this.securityQuestionListener == null) {
                    viewModelOnSecurityQuestionClickAndroidViewView = new SecurityQuestionClickListener();
                    this.securityQuestionListener = viewModelOnSecurityQuestionClickAndroidViewView;
                } else {
                    viewModelOnSecurityQuestionClickAndroidViewView = this.securityQuestionListener;
                }
                viewModelOnSecurityQuestionClickAndroidViewView = viewModelOnSecurityQuestionClickAndroidViewView.bind(viewModel);
                if (this.pwdManageListener == null) {
                    viewModelOnPwdManageClickAndroidViewView = new PwdManageClickListener();
                    this.pwdManageListener = viewModelOnPwdManageClickAndroidViewView;
                } else {
                    viewModelOnPwdManageClickAndroidViewView = this.pwdManageListener;
                }
                viewModelOnPwdManageClickAndroidViewView = viewModelOnPwdManageClickAndroidViewView.bind(viewModel);
                if (this.placeholderListener == null) {
                    viewModelOnPlaceholderClickAndroidViewView = new PlaceholderClickListener();
                    this.placeholderListener = viewModelOnPlaceholderClickAndroidViewView;
                } else {
                    viewModelOnPlaceholderClickAndroidViewView = this.placeholderListener;
                }
                viewModelOnPlaceholderClickAndroidViewView = viewModelOnPlaceholderClickAndroidViewView.bind(viewModel);
                if (this.riskEvaluationListener == null) {
                    viewModelOnRiskEvaluationClickAndroidViewView = new RiskEvaluationClickListener();
                    this.riskEvaluationListener = viewModelOnRiskEvaluationClickAndroidViewView;
                } else {
                    viewModelOnRiskEvaluationClickAndroidViewView = this.riskEvaluationListener;
                }
                viewModelOnRiskEvaluationClickAndroidViewView = viewModelOnRiskEvaluationClickAndroidViewView.bind(viewModel);
                if (this.modifyEmailListener == null) {
                    viewModelOnModifyEmailClickAndroidViewView = new ModifyEmailClickListener();
                    this.modifyEmailListener = viewModelOnModifyEmailClickAndroidViewView;
                } else {
                    viewModelOnModifyEmailClickAndroidViewView = this.modifyEmailListener;
                }
                viewModelOnModifyEmailClickAndroidViewView = viewModelOnModifyEmailClickAndroidViewView.bind(viewModel);
                if (this.emptyListener == null) {
                    viewModelOnEmptyClickAndroidViewView = new EmptyClickListener();
                    this.emptyListener = viewModelOnEmptyClickAndroidViewView;
                } else {
                    viewModelOnEmptyClickAndroidViewView = this.emptyListener;
                }
                viewModelOnEmptyClickAndroidViewView = viewModelOnEmptyClickAndroidViewView.bind(viewModel);
            }
            // userInfo is fetched on every entry to this block, whatever bits are set, so the
            // registration always follows the presenter's current SecurityViewModel.
            SecurityViewModel userInfo = viewModel != null ? viewModel.getViewModel() : null;
            // Registers the object as local field 0, so its property changes are routed to
            // onFieldChange and onChangeUserInfo.
            updateRegistration(0, userInfo);
            // Each getter mask is 65539 (flags 65536, 2 and 1) plus that property's own flag. For
            // example, 66563 = 65539 + 1024, the flag set for fieldId 142, so isPermitted is
            // reread only on that change or on a broader refresh.
            if (!((66563 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoPermitted = userInfo.isPermitted();
            }
            if (!((65603 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoBindStatusText = userInfo.getBindStatusText();
            }
            if (!((69635 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoEvaluateText = userInfo.getEvaluateText();
            }
            if (!((73731 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoAuthText = userInfo.getAuthText();
            }
            if (!((65667 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoOpenEnabled = userInfo.isOpenEnabled();
            }
            if (!((65795 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoOpenAccountText = userInfo.getOpenAccountText();
            }
            if (!((65555 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoSecurityEnabled = userInfo.isSecurityEnabled();
            }
            if (!((66051 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoPieceText = userInfo.getPieceText();
            }
            // 65543 = 65539 + 4, the flag from fieldId 19.
            if (!((65543 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoRealName = userInfo.getRealName();
            }
            if (!((65571 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoMaskedPhone = userInfo.getMaskedPhone();
            }
            // 81923 = 65539 + 16384, the flag from fieldId 16.
            if (!((81923 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoVipEnabled = userInfo.isVipEnabled();
            }
            if (!((67587 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoSettingLabel = userInfo.getSettingLabel();
            }
            if (!((65547 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoVipLevelText = userInfo.getVipLevelText();
            }
            // 65539 has no property flag of its own, so isSignEnabled is reread only on a
            // whole-object change, a new presenter or full invalidation.
            if (!((65539 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoSignEnabled = userInfo.isSignEnabled();
            }
            // 98307 = 65539 + 32768, the flag from fieldId 147.
            if (!((98307 & dirtyFlags) == 0 || userInfo == null)) {
                userInfoSignText = userInfo.getSignText();
            }
        }
        // Uses the same mask as the block that built the listeners. When the presenter is null,
        // the locals are null and the views lose their listeners.
        if ((65538 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnAvatarClickAndroidViewView);
            this.rowNickname.setOnClickListener(viewModelOnPwdManageClickAndroidViewView);
            this.rowRealName.setOnClickListener(viewModelOnRiskEvaluationClickAndroidViewView);
            this.rowIdCard.setOnClickListener(viewModelOnAuthorizationClickAndroidViewView);
            this.rowBankCard.setOnClickListener(viewModelOnSecuritySignClickAndroidViewView);
            this.logoutButton.setOnClickListener(viewModelOnShareClickAndroidViewView);
            this.rowPassword.setOnClickListener(viewModelOnPlaceholderClickAndroidViewView);
            this.rowGesture.setOnClickListener(viewModelOnModifyEmailClickAndroidViewView);
            this.rowPhoneNumber.setOnClickListener(viewModelOnRealnameClickAndroidViewView);
            this.rowEmail.setOnClickListener(viewModelOnBankcardClickAndroidViewView);
            this.rowQq.setOnClickListener(viewModelOnEmptyClickAndroidViewView);
            this.rowSafety.setOnClickListener(viewModelOnSecurityQuestionClickAndroidViewView);
            this.rowAvatar.setOnClickListener(viewModelOnModifyPhoneClickAndroidViewView);
        }
        // Each view update reuses its getter's mask, so a value is written only in the pass where
        // it was read. A fieldId 138 change, for example, sets 4096, and only rowRealName's right
        // text is rewritten.
        if ((69635 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowRealName, userInfoEvaluateText);
        }
        if ((73731 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowIdCard, userInfoAuthText);
        }
        if ((81923 & dirtyFlags) != 0) {
            // rowIdCard takes both a right text and an arrow flag, guarded by separate masks so
            // either can change alone.
            ViewBindingAdapters.setArrowVisible(this.rowIdCard, userInfoVipEnabled);
        }
        if ((98307 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowBankCard, userInfoSignText);
        }
        if ((65539 & dirtyFlags) != 0) {
            // Guarded by 65539 alone, matching isSignEnabled's read above.
            ViewBindingAdapters.setArrowVisible(this.rowBankCard, userInfoSignEnabled);
        }
        if ((65547 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowPassword, userInfoVipLevelText);
        }
        if ((65603 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowGesture, userInfoBindStatusText);
        }
        if ((65667 & dirtyFlags) != 0) {
            ViewBindingAdapters.setArrowVisible(this.rowPhoneNumber, userInfoOpenEnabled);
        }
        // rowPhoneNumber, like several rows, takes an arrow flag and a text under separate masks;
        // 65795 adds the flag from fieldId 4.
        if ((65795 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowPhoneNumber, userInfoOpenAccountText);
        }
        if ((66051 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowEmail, userInfoPieceText);
        }
        // 66563 and 67587 differ only in the property flag (1024 against 2048), so rowSafety's
        // arrow and text refresh independently.
        if ((66563 & dirtyFlags) != 0) {
            ViewBindingAdapters.setArrowVisible(this.rowSafety, userInfoPermitted);
        }
        if ((67587 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowSafety, userInfoSettingLabel);
        }
        if ((65543 & dirtyFlags) != 0) {
            // Runs on the flag from fieldId 19 or a broader refresh; the same default drawable
            // resource is passed for both drawable arguments.
            ViewBindingAdapters.loadImage(this.avatarImage, userInfoRealName, getDrawableFromResource(this.avatarImage, R.drawable.mine_default_head_grey), getDrawableFromResource(this.avatarImage, R.drawable.mine_default_head_grey));
        }
        if ((65555 & dirtyFlags) != 0) {
            ViewBindingAdapters.setArrowVisible(this.rowAvatar, userInfoSecurityEnabled);
        }
        // 65571 = 65539 + 32, the flag from fieldId 93, which refreshes only this right text on
        // rowAvatar.
        if ((65571 & dirtyFlags) != 0) {
            ViewBindingAdapters.setRightText(this.rowAvatar, userInfoMaskedPhone);
        }
    }
}
