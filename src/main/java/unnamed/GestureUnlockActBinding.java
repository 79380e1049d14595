/*
 * Binds the gesture-unlock screen to a PatternUnlockController and to the PatternPromptModel its
 * getState returns. It wires back, forgot and visitor click handlers, shows or hides an avatar and
 * a name by the model's modifying flag, and drives a subtitle's text, color and an animation from
 * the model. setViewModel and onChangeItemState set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, reads the state again and applies only the groups whose
 * masks match. The state is observed as local field 0, so its property notifications come back
 * through onFieldChange.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

public class GestureUnlockActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // unlock_pattern goes to slot 8 by id; it is not tag-cleared and gets no bound value.
        sViewsWithIds.put(R.id.unlock_pattern, 8);
    }
    // variables
    private PatternUnlockController viewModel;
    // listeners
    private OnClickListenerImpl listenerA;
    private OnClickListenerImpl1 listenerB;
    private OnClickListenerImpl2 listenerC;

    /**
     * Bits: 0x1 state notified with field id 0, 0x2 view model set, 0x4 field id 102, 0x8 field id
     * 103, 0x10 field id 10, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ImageView imageView;
    private final com.erongdu.wireless.views.AvatarImageView avatarView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView subtitleText;
    private final com.erongdu.wireless.views.NoDoubleClickTextView firstActionText;
    private final com.erongdu.wireless.views.NoDoubleClickTextView secondActionText;
    public final com.erongdu.wireless.views.GesturePatternView unlockPattern;

    public GestureUnlockActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the state; mapBindings collects nine views into slots 0 to 8.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.avatarView = (com.erongdu.wireless.views.AvatarImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.firstActionText = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[6];
        this.firstActionText.setTag(null);
        this.secondActionText = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[7];
        this.secondActionText.setTag(null);
        this.unlockPattern = (com.erongdu.wireless.views.GesturePatternView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask below includes, so the first
                // pass, and each pass after invalidateAll, sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 163 is accepted; other ids return false.
            if (163 == variableId) {
                setViewModel((PatternUnlockController) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PatternUnlockController ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask in executeBindings, so a new view model rebinds all three click
            // listeners and every value taken from the state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public PatternUnlockController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((PatternPromptModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemState(PatternPromptModel itemState, int fieldId) {
        // Field id 0 refreshes everything read from the state. Ids 102, 103 and 10 set the single
        // bits for message, text color and hintMode. modifying, hint and title have no bit of
        // their own, so they are read again only when the whole state, the view model or a full
        // rebind is marked. Any other field id returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 102:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 103:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 10:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock keeps changes made during binding for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        boolean modifying = false;
        boolean isHiddenName = false;
        int hintMode = 0;
        android.view.View.OnClickListener viewModelOnForgotClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        java.lang.String userAva = null;
        int visibility = 0;
        java.lang.String subtitle = null;
        java.lang.String userName = null;
        android.view.View.OnClickListener viewModelOnVisitorClickAndroidViewViewOnClickListener = null;
        PatternPromptModel itemState = null;
        PatternUnlockController viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each of the three listener objects is created on first use and reused. With a null
            // view model the locals stay null, so the back image, first action and second action
            // lose their click listeners.
            if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read (ViewModel::onBackClick).bind(viewModel)
                        viewModelOnBackClickAndroidViewViewOnClickListener = (((listenerA == null) ? (listenerA = new OnClickListenerImpl()) : listenerA).bindViewModel(viewModel));
                        // read (ViewModel::onForgotClick).bind(viewModel)
                        viewModelOnForgotClickAndroidViewViewOnClickListener = (((listenerB == null) ? (listenerB = new OnClickListenerImpl1()) : listenerB).bindViewModel(viewModel));
                        // read (ViewModel::onVisitorClick).bind(viewModel)
                        viewModelOnVisitorClickAndroidViewViewOnClickListener = (((listenerC == null) ? (listenerC = new OnClickListenerImpl2()) : listenerC).bindViewModel(viewModel));
                    }
            }

                // The state is fetched on any dirty bit, and updateRegistration points local field
                // 0 at the object now returned.
                if (viewModel != null) {
                    // read viewModel.state
                    itemState = viewModel.getState();
                }
                updateRegistration(0, itemState);

            // With no state, modifying stays false, so frameLayout gets false, avatar and name are
            // VISIBLE and secondActionText gets true, while hint and title stay null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemState != null) {
                        // read viewModel.state.modifying
                        modifying = itemState.isModifying();
                        // read viewModel.state.hint
                        userName = itemState.getHint();
                        // read viewModel.state.title
                        userAva = itemState.getTitle();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(modifying) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.state.modifying
                    isHiddenName = !modifying;


                    // read viewModel.state.modifying ? View.INVISIBLE : View.VISIBLE
                    visibility = modifying ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // Example: a field id 102 notice gives dirtyFlags 0x4. It passes 0x3f and 0x27 only,
            // so the subtitle text is set again, and visibility, color and the animation are left
            // alone.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (itemState != null) {
                        // read viewModel.state.message
                        subtitle = itemState.getMessage();
                    }
            }
            // A field id 10 change sets 0x10, so playAnimation reruns with the new hintMode; full,
            // view-model and whole-state changes do the same.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (itemState != null) {
                        // read viewModel.state.hintMode
                        hintMode = itemState.getHintMode();
                    }
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (itemState != null) {
                        // read viewModel.state.textColor
                        textColor = itemState.getTextColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // frameLayout gets modifying and secondActionText gets its inverse, so exactly one of
            // the two receives true.
            ViewBindingAdapters.setViewVisible(this.frameLayout, modifying);
            // INVISIBLE, unlike GONE, keeps the space of the avatar and name while modifying is
            // true.
            this.avatarView.setVisibility(visibility);
            // userAva holds the state's title and is the image source; the same mine_default_head
            // drawable is passed for both drawable arguments.
            ViewBindingAdapters.loadImage(this.avatarView, userAva, getDrawableFromResource(this.avatarView, R.drawable.mine_default_head), getDrawableFromResource(this.avatarView, R.drawable.mine_default_head));
            // nameText shows the state's hint, held in userName.
            TextViewBindingAdapter.setText(this.nameText, userName);
            this.nameText.setVisibility(visibility);
            ViewBindingAdapters.setViewVisible((View) this.secondActionText, isHiddenName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Back goes to the image, forgot to the first action text and visitor to the second,
            // each through its own cached listener.
            this.imageView.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.firstActionText.setOnClickListener(viewModelOnForgotClickAndroidViewViewOnClickListener);
            this.secondActionText.setOnClickListener(viewModelOnVisitorClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // subtitleText shows the state's message; its color and animation are set in separate
            // groups with their own bits.
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.subtitleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            ViewBindingAdapters.playAnimation(this.subtitleText, hintMode);
        }
    }
    public static GestureUnlockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureUnlockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GestureUnlockActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.gesture_unlock_act, root, attachToRoot, bindingComponent);
    }
    public static GestureUnlockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureUnlockActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.gesture_unlock_act, null, false), bindingComponent);
    }
    public static GestureUnlockActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GestureUnlockActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag differs from this layout's tag is rejected with a RuntimeException
        // that names the tag found.
        if (!"layout/gesture_unlock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureUnlockActBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PatternUnlockController viewModel;
        public OnClickListenerImpl2 bindViewModel(PatternUnlockController value) {
            this.viewModel = value;
            // Returns this only for a non-null view model, so a null view model sets no listener;
            // the other two listener classes do the same.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onVisitorClick; this listener is set on secondActionText.
            viewModel.onVisitorClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PatternUnlockController viewModel;
        public OnClickListenerImpl1 bindViewModel(PatternUnlockController value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onForgotClick; this listener is set on firstActionText.
            viewModel.onForgotClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PatternUnlockController viewModel;
        public OnClickListenerImpl bindViewModel(PatternUnlockController value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onBackClick; this listener is set on the image view.
            viewModel.onBackClick(arg0);
        }
    }
}
