/*
 * Binds the account_frag layout to an AccountViewModel. The account's accountHeader supplies the
 * avatar image source, the level icon drawable and the name text. The account itself supplies
 * three click listeners for the settings button, the message button and the detail row. setAccount
 * and the callbacks routed through onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes the bits under the object lock and reruns only the setters whose
 * masks include them. Slot 0 watches the account and slot 1 its accountHeader. Views that carry an
 * id but no bound value, such as the pull-to-zoom container, are exposed as public fields.
 */
package unnamed;

import android.databinding.adapters.ImageViewBindingAdapter;

import android.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.AvatarImageView;
import com.erongdu.wireless.views.pullToZoom.PullToZoomScrollViewEx;
import com.tormezo.shangangjinfu.R;

public class AccountFragBinding extends android.databinding.ViewDataBinding
{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * pullToZoomView and accountParent are located through sViewsWithIds rather than a binding
     * tag, so, unlike the bound views, their tags are not reset.
     */
    public final PullToZoomScrollViewEx pullToZoomView;
    public final ImageView settingsButton;
    public final ImageView messageButton;
    public final RelativeLayout accountParent;
    public final LinearLayout headerLayout;
    private AccountViewModel account;
    private HeaderClickListener headerClickListener;
    private MessageClickListener messageClickListener;
    private DetailClickListener detailClickListener;
    /**
     * Bits are 1 account, 2 header field id 0, 4 header property 19, 8 property 166, 16 property
     * 58, and 32 full invalidation. After construction, every access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout detailLayout;
    private final AvatarImageView avatarView;
    private final ImageView levelIcon;
    private final TextView nameText;

    public AccountFragBinding(android.databinding.DataBindingComponent j, View view)
    {
        // Two slots are used (0 account, 1 accountHeader). mapBindings fills nine entries: indices
        // 0 to 6 by binding tag, and 7 and 8 by view id.
        super(j, view, 2);
        mDirtyFlags = -1L;
        Object aobj[] = mapBindings(j, view, 9, sIncludes, sViewsWithIds);
        pullToZoomView = (PullToZoomScrollViewEx)aobj[8];
        settingsButton = (ImageView)aobj[6];
        settingsButton.setTag(null);
        messageButton = (ImageView)aobj[5];
        messageButton.setTag(null);
        accountParent = (RelativeLayout)aobj[7];
        headerLayout = (LinearLayout)aobj[0];
        headerLayout.setTag(null);
        detailLayout = (LinearLayout)aobj[1];
        detailLayout.setTag(null);
        avatarView = (AvatarImageView)aobj[2];
        avatarView.setTag(null);
        levelIcon = (ImageView)aobj[3];
        levelIcon.setTag(null);
        nameText = (TextView)aobj[4];
        nameText.setTag(null);
        setRootTag(view);
        // This overwrites the -1 start value with bit 32 and schedules the first pass.
        invalidateAll();
    }

    public static AccountFragBinding bind(View view)
    {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountFragBinding bind(View view, android.databinding.DataBindingComponent j)
    {
        // Any root tag other than "layout/account_frag_0", null included, throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/account_frag_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new AccountFragBinding(j, view);
        }
    }

    public static AccountFragBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountFragBinding inflate(LayoutInflater layoutinflater, android.databinding.DataBindingComponent j)
    {
        // The view is inflated detached from any parent, then passed through the tag check in
        // bind.
        return bind(layoutinflater.inflate(R.layout.account_frag, null, false), j);
    }

    public static AccountFragBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountFragBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, android.databinding.DataBindingComponent j)
    {
        // The cast holds only while DataBindingUtil maps R.layout.account_frag to this class.
        return (AccountFragBinding)android.databinding.DataBindingUtil.inflate(layoutinflater, R.layout.account_frag, viewgroup, flag, j);
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = mDirtyFlags;
            // The snapshot and clear happen in one locked step, so a change during the pass leaves
            // new bits and a further pass instead of being lost.
            mDirtyFlags = 0L;
        }
        String s1 = null;
        HeaderClickListener headerclicklistener = null;
        // The field is read once so every value in this pass comes from the same model.
        AccountViewModel accountviewmodel = account;
        DetailClickListener detailclicklistener = null;
        Drawable drawable;
        MessageClickListener messageclicklistener;
        String s2;
        // Each bit of mDirtyFlags marks a changed source; only the views depending on it are rebound.
        if ((63L & l1) != 0L)
        {
            // Mask 33 = 32|1, because the listeners depend only on the account. The three listener
            // objects are made once and then reused with a new account reference.
            if ((33L & l1) != 0L && accountviewmodel != null)
            {
                if (headerClickListener == null)
                {
                    headerClickListener = new HeaderClickListener();
                }
                headerclicklistener = headerClickListener.setAccount(accountviewmodel);
                if (messageClickListener == null)
                {
                    messageClickListener = new MessageClickListener();
                }
                messageclicklistener = messageClickListener.setAccount(accountviewmodel);
                if (detailClickListener == null)
                {
                    detailClickListener = new DetailClickListener();
                }
                detailclicklistener = detailClickListener.setAccount(accountviewmodel);
            } else
            {
                headerclicklistener = null;
                messageclicklistener = null;
                detailclicklistener = null;
            }
            AccountViewModel2 accountviewmodel2;
            // A null account leaves the header null, and each value read from it falls back to
            // null.
            if (accountviewmodel != null)
            {
                accountviewmodel2 = accountviewmodel.accountHeader;
            } else
            {
                accountviewmodel2 = null;
            }
            // Slot 1 is re-pointed at the current header on each pass, so reports from a replaced
            // header stop and the new header's reach onChangeAccountInfo.
            updateRegistration(1, accountviewmodel2);
            // Mask 51 = 32|16|2|1: the tip text follows header property 58. Example: only property
            // 166 changes, so l1 = 8. Among the view masks only 43&8 is non-zero, so getVipIcon is
            // read and levelIcon is the only view updated.
            if ((51L & l1) != 0L && accountviewmodel2 != null)
            {
                s1 = accountviewmodel2.getTipText();
            }
            if ((43L & l1) != 0L && accountviewmodel2 != null)
            {
                drawable = accountviewmodel2.getVipIcon();
            } else
            {
                drawable = null;
            }
            // Mask 39 = 32|4|2|1: the subtitle follows header property 19.
            if ((39L & l1) != 0L && accountviewmodel2 != null)
            {
                s2 = accountviewmodel2.getSubtitle();
            } else
            {
                s2 = null;
            }
        } else
        {
            // With no bit set, every value stays null and none of the guarded setters below run.
            messageclicklistener = null;
            s1 = null;
            s2 = null;
            drawable = null;
        }
        if ((33L & l1) != 0L)
        {
            // settingsButton gets the listener that calls onVipGiftClick, messageButton the one
            // that calls openMessageList, and detailLayout the one that calls openAccountSecurity.
            // With a null account all three receive null.
            settingsButton.setOnClickListener(messageclicklistener);
            messageButton.setOnClickListener(headerclicklistener);
            detailLayout.setOnClickListener(detailclicklistener);
        }
        if ((39L & l1) != 0L)
        {
            // The subtitle string is the image source for the avatar. The mine_head drawable is
            // fetched twice and passed as both drawable arguments of loadImage.
            ViewBindingAdapters.loadImage(avatarView, s2, getDrawableFromResource(avatarView, R.drawable.mine_head), getDrawableFromResource(avatarView, R.drawable.mine_head));
        }
        if ((43L & l1) != 0L)
        {
            ImageViewBindingAdapter.setImageDrawable(levelIcon, drawable);
        }
        if ((51L & l1) != 0L)
        {
            // The tip text goes into nameText; a null header sets null text.
            TextViewBindingAdapter.setText(nameText, s1);
        }
    }

    public AccountViewModel getAccount()
    {
        return account;
    }

    @Override
    public boolean hasPendingBindings()
    {
        // The result is true while any dirty bit is still waiting for executeBindings, and the
        // check uses the same lock.
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning bit 32 alone is enough because it lies inside every view mask.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the slot from updateRegistration and j the reported field id. An unknown slot
        // returns false and marks nothing.
        switch (i)
        {
        default:
            return false;

        case 0:
            return onChangeAccount((AccountViewModel)obj, j);

        case 1:
            return onChangeAccountInfo((AccountViewModel2)obj, j);
        }
    }

    /**
     * Only field id 0 from the account sets bit 1; other ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeAccount(AccountViewModel accountviewmodel, int i)
    {
        switch (i)
        {
        default:
            return false;

        case 0:
            break;
        }
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        return true;
    }

    /**
     * Each handled header id has its own bit, so a change reruns only its view. Id 0 sets 2 (all
     * header views), 19 sets 4 (avatar), 166 sets 8 (level icon) and 58 sets 16 (name text). Any
     * other id returns false.
     */
    private boolean onChangeAccountInfo(AccountViewModel2 accountviewmodel2, int i)
    {
        boolean flag = true;
        switch (i)
        {
        default:
            flag = false;
            break;

        case 0:
            synchronized (this)
            {
                mDirtyFlags = 2L | mDirtyFlags;
            }
            break;
        case 19:
            synchronized (this)
            {
                mDirtyFlags = 4L | mDirtyFlags;
            }
            break;
        case 166:
            synchronized (this)
            {
                mDirtyFlags = 8L | mDirtyFlags;
            }
            break;
        case 58:
            synchronized (this)
            {
                mDirtyFlags = 16L | mDirtyFlags;
            }
            break;
        }
        return flag;
    }

    public void setAccount(AccountViewModel accountviewmodel)
    {
        // The model is registered in slot 0 before it is stored, then bit 1 is set, id 163 is
        // announced and a pass is scheduled. This happens even if the model is null or unchanged.
        updateRegistration(0, accountviewmodel);
        account = accountviewmodel;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Id 163 is routed to setAccount and returns true; other ids return false.
        switch (i)
        {
        default:
            return false;

        case 163:
            setAccount((AccountViewModel)obj);
            break;
        }
        return true;
    }

    static 
    {
        sIncludes = null;
        // account_parent and account_detail map to indices 7 and 8, which the constructor reads as
        // accountParent and pullToZoomView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_parent, 7);
        sViewsWithIds.put(R.id.account_detail, 8);
    }


    /**
     * Forwards clicks to openAccountSecurity. It requires a non-null account, which setAccount
     * guarantees by returning null otherwise.
     */
    public static class DetailClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            account.openAccountSecurity(view);
        }

        /**
         * The model is stored even when null, but the method returns null in that case, so
         * executeBindings installs no listener on detailLayout.
         */
        public DetailClickListener setAccount(AccountViewModel accountviewmodel)
        {
            account = accountviewmodel;
            if (accountviewmodel == null)
            {
                return null;
            } else
            {
                return this;
            }
        }

    }


    /**
     * Forwards clicks to onVipGiftClick. onClick throws if account is null, so it is only attached
     * when setAccount returned this.
     */
    public static class MessageClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            account.onVipGiftClick(view);
        }

        /**
         * This uses the same null-in, null-out rule; the listener ends up on settingsButton in
         * executeBindings.
         */
        public MessageClickListener setAccount(AccountViewModel accountviewmodel)
        {
            account = accountviewmodel;
            if (accountviewmodel == null)
            {
                return null;
            } else
            {
                return this;
            }
        }

    }


    /**
     * Forwards clicks to openMessageList on the bound account.
     */
    public static class HeaderClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            // executeBindings installs this listener on messageButton.
            account.openMessageList(view);
        }

        /**
         * A null model yields null, which leaves messageButton without a listener.
         */
        public HeaderClickListener setAccount(AccountViewModel accountviewmodel)
        {
            account = accountviewmodel;
            if (accountviewmodel == null)
            {
                return null;
            } else
            {
                return this;
            }
        }

    }

}
