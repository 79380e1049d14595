/*
 * Binds the account_head layout to an AccountViewModel. Five values read from the account's
 * accountHeader fill four text views and one image view. Two listeners, calling openFundLog and
 * onToggleEye, are attached to the item row and to that same image view. setAccount and the
 * callbacks routed through onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings takes the bits under the object lock and reruns only the setters whose masks
 * include them. Slot 0 watches the account and slot 1 its accountHeader, where six field ids each
 * map to their own bit. totalText is exposed but never receives a bound value.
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
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class AccountHeadBinding extends android.databinding.ViewDataBinding
{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * totalText is found through sViewsWithIds by id, so its tag is not reset.
     */
    public final TextView totalText;
    private AccountViewModel account;
    private ItemClickListener itemClickListener;
    private TotalClickListener totalClickListener;
    /**
     * Bits are 1 account, 2 header field id 0, 4 id 146, 8 id 9, 16 id 49, 32 id 89, 64 id 159,
     * and 128 full invalidation. After construction, every access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout headerLayout;
    private final LinearLayout itemLayout;
    private final ImageView imageView0;
    private final TextView labelText;
    private final TextView countText;
    private final TextView nameText;
    private final TextView amountText;

    public AccountHeadBinding(android.databinding.DataBindingComponent j, View view)
    {
        // Two slots are used (0 account, 1 accountHeader). mapBindings fills eight entries:
        // indices 0 to 6 by binding tag and 7 by id.
        super(j, view, 2);
        mDirtyFlags = -1L;
        Object aobj[] = mapBindings(j, view, 8, sIncludes, sViewsWithIds);
        totalText = (TextView)aobj[7];
        headerLayout = (LinearLayout)aobj[0];
        headerLayout.setTag(null);
        itemLayout = (LinearLayout)aobj[1];
        itemLayout.setTag(null);
        imageView0 = (ImageView)aobj[2];
        imageView0.setTag(null);
        labelText = (TextView)aobj[3];
        labelText.setTag(null);
        countText = (TextView)aobj[4];
        countText.setTag(null);
        nameText = (TextView)aobj[5];
        nameText.setTag(null);
        amountText = (TextView)aobj[6];
        amountText.setTag(null);
        setRootTag(view);
        // This overwrites the -1 start value with bit 128 and schedules the first pass.
        invalidateAll();
    }

    public static AccountHeadBinding bind(View view)
    {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeadBinding bind(View view, android.databinding.DataBindingComponent j)
    {
        // Any root tag other than "layout/account_head_0", null included, throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/account_head_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new AccountHeadBinding(j, view);
        }
    }

    public static AccountHeadBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeadBinding inflate(LayoutInflater layoutinflater, android.databinding.DataBindingComponent j)
    {
        // The view is inflated detached from any parent, then passed through the tag check in
        // bind.
        return bind(layoutinflater.inflate(R.layout.account_head, null, false), j);
    }

    public static AccountHeadBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeadBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, android.databinding.DataBindingComponent j)
    {
        // The cast holds only while DataBindingUtil maps R.layout.account_head to this class.
        return (AccountHeadBinding)android.databinding.DataBindingUtil.inflate(layoutinflater, R.layout.account_head, viewgroup, flag, j);
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = mDirtyFlags;
            // The snapshot and clear happen in one locked step, so a change during the pass leaves
            // new bits for a later pass.
            mDirtyFlags = 0L;
        }
        String s = null;
        ItemClickListener itemclicklistener = null;
        String s1 = null;
        // The field is read once so every value in this pass comes from the same model.
        AccountViewModel accountviewmodel = account;
        Drawable drawable = null;
        String s2;
        String s3;
        TotalClickListener totalclicklistener;
        // Each bit of mDirtyFlags marks a changed source; only the views depending on it are rebound.
        if ((255L & l1) != 0L)
        {
            // Mask 129 = 128|1, because the listeners depend only on the account. Both listener
            // objects are created once and reused.
            if ((129L & l1) != 0L && accountviewmodel != null)
            {
                if (itemClickListener == null)
                {
                    itemClickListener = new ItemClickListener();
                }
                itemclicklistener = itemClickListener.setAccount(accountviewmodel);
                if (totalClickListener == null)
                {
                    totalClickListener = new TotalClickListener();
                }
                totalclicklistener = totalClickListener.setAccount(accountviewmodel);
            } else
            {
                itemclicklistener = null;
                totalclicklistener = null;
            }
            AccountViewModel2 accountviewmodel2;
            if (accountviewmodel != null)
            {
                accountviewmodel2 = accountviewmodel.accountHeader;
            } else
            {
                accountviewmodel2 = null;
            }
            // Slot 1 follows the current header object, so a replaced header no longer reports
            // changes.
            updateRegistration(1, accountviewmodel2);
            // Mask 163 = 128|32|2|1: income follows id 89. Example: only id 89 changes, so l1 =
            // 32. Of the view masks only 163&32 is non-zero, so getIncome alone is read and only
            // nameText is set.
            if ((163L & l1) != 0L && accountviewmodel2 != null)
            {
                s = accountviewmodel2.getIncome();
            }
            // Mask 195 = 128|64|2|1: earnings follow id 159.
            if ((195L & l1) != 0L && accountviewmodel2 != null)
            {
                s1 = accountviewmodel2.getEarnings();
            }
            // Mask 135 = 128|4|2|1: the eye icon follows id 146.
            if ((135L & l1) != 0L && accountviewmodel2 != null)
            {
                drawable = accountviewmodel2.getEyeIcon();
            }
            // Mask 139 = 128|8|2|1 ties the notice to id 9, and the next line's mask 147 =
            // 128|16|2|1 ties the assets to id 49.
            s2 = (139L & l1) != 0L && accountviewmodel2 != null ? accountviewmodel2.getNotice() : null;
            if ((147L & l1) != 0L && accountviewmodel2 != null)
            {
                s3 = accountviewmodel2.getAssets();
            } else
            {
                s3 = null;
            }
        } else
        {
            // With no bit set, every value stays null and no guarded setter runs.
            s2 = null;
            totalclicklistener = null;
            s3 = null;
            drawable = null;
            s1 = null;
            s = null;
        }
        if ((129L & l1) != 0L)
        {
            // imageView0 is both the click target for onToggleEye and the view that shows the eye
            // icon. With a null account both listeners are cleared.
            itemLayout.setOnClickListener(itemclicklistener);
            imageView0.setOnClickListener(totalclicklistener);
        }
        if ((135L & l1) != 0L)
        {
            ImageViewBindingAdapter.setImageDrawable(imageView0, drawable);
        }
        if ((139L & l1) != 0L)
        {
            // The texts are placed as follows: notice into labelText, assets into countText,
            // income into nameText, and earnings into amountText. A null header writes null into
            // each view whose mask matched.
            TextViewBindingAdapter.setText(labelText, s2);
        }
        if ((147L & l1) != 0L)
        {
            TextViewBindingAdapter.setText(countText, s3);
        }
        if ((163L & l1) != 0L)
        {
            TextViewBindingAdapter.setText(nameText, s);
        }
        if ((195L & l1) != 0L)
        {
            TextViewBindingAdapter.setText(amountText, s1);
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
            // Bit 128 lies inside every view mask, so assigning it alone forces a full rebind.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the slot from updateRegistration and j the reported field id. An unknown slot
        // returns false.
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
     * Only field id 0 from the account sets bit 1; other ids return false.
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

    private boolean onChangeAccountInfo(AccountViewModel2 accountviewmodel2, int i)
    {
        // Id 0 sets bit 2, which reaches every header value. Each of 146, 9, 49, 89 and 159 sets
        // one bit that reaches one view. Unlisted ids return false.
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
        case 146:
            synchronized (this)
            {
                mDirtyFlags = 4L | mDirtyFlags;
            }
            break;
        case 9:
            synchronized (this)
            {
                mDirtyFlags = 8L | mDirtyFlags;
            }
            break;
        case 49:
            synchronized (this)
            {
                mDirtyFlags = 16L | mDirtyFlags;
            }
            break;
        case 89:
            synchronized (this)
            {
                mDirtyFlags = 32L | mDirtyFlags;
            }
            break;
        case 159:
            synchronized (this)
            {
                mDirtyFlags = 64L | mDirtyFlags;
            }
            break;
        }
        return flag;
    }

    public void setAccount(AccountViewModel accountviewmodel)
    {
        // The model is registered in slot 0 first, then bit 1 is set, id 163 is announced and a
        // pass is scheduled. This happens even for a null or unchanged model.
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
        sViewsWithIds = new SparseIntArray();
        // account_total maps to index 7, which the constructor reads as totalText.
        sViewsWithIds.put(R.id.account_total, 7);
    }


    /**
     * Forwards clicks to onToggleEye. It is attached only when the account is non-null, because
     * onClick does not check.
     */
    public static class TotalClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            account.onToggleEye(view);
        }

        /**
         * The model is stored even when null, but the method returns null in that case, so
         * imageView0 gets no listener.
         */
        public TotalClickListener setAccount(AccountViewModel accountviewmodel)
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
     * Forwards clicks to openFundLog on the bound account.
     */
    public static class ItemClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            // executeBindings installs this listener on itemLayout.
            account.openFundLog(view);
        }

        /**
         * This uses the same null-in, null-out rule as TotalClickListener.setAccount.
         */
        public ItemClickListener setAccount(AccountViewModel accountviewmodel)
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
