/*
 * Binds the account_bottom layout to an AccountViewModel. Two text buttons get click listeners
 * that call the model's recharge and cash handlers. A RecyclerView gets its item decoration,
 * layout manager and adapter from the model's accountHeader object. Callers obtain the binding
 * through bind or inflate, then call setAccount (or setVariable with id 163). setAccount and the
 * callbacks routed through onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock. Three observable slots
 * are watched: 0 the account, 1 accountHeader.items and 2 accountHeader.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

public class AccountBottomBinding extends android.databinding.ViewDataBinding
{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private AccountViewModel account;
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    /**
     * Bits are 1 account set or reported with field id 0, 2 items list reported with id 0, 4
     * accountHeader reported with id 0, 8 accountHeader property 74, and 16 full invalidation.
     * After construction, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView firstButton;
    private final TextView secondButton;
    private final RecyclerView mboundView3;

    /**
     * The 3 passed to super matches the three slots (0 to 2) used by updateRegistration.
     * mapBindings fills aobj with the four tagged views by tag index, and each tag is then set to
     * null.
     */
    public AccountBottomBinding(android.databinding.DataBindingComponent j, View view)
    {
        super(j, view, 3);
        mDirtyFlags = -1L;
        Object aobj[] = mapBindings(j, view, 4, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout)aobj[0];
        mboundView0.setTag(null);
        firstButton = (TextView)aobj[1];
        firstButton.setTag(null);
        secondButton = (TextView)aobj[2];
        secondButton.setTag(null);
        mboundView3 = (RecyclerView)aobj[3];
        mboundView3.setTag(null);
        setRootTag(view);
        // This replaces the -1 start value with bit 16 and schedules the first executeBindings.
        invalidateAll();
    }

    public static AccountBottomBinding bind(View view)
    {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding bind(View view, android.databinding.DataBindingComponent j)
    {
        // Only a root whose tag equals "layout/account_bottom_0" is accepted. Any other tag,
        // including null, throws a RuntimeException that quotes the tag found.
        if (!"layout/account_bottom_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new AccountBottomBinding(j, view);
        }
    }

    public static AccountBottomBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding inflate(LayoutInflater layoutinflater, android.databinding.DataBindingComponent j)
    {
        // The view is inflated detached from any parent, then passed through the tag check in
        // bind.
        return bind(layoutinflater.inflate(R.layout.account_bottom, null, false), j);
    }

    public static AccountBottomBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, android.databinding.DataBindingComponent j)
    {
        // The cast holds only while DataBindingUtil maps R.layout.account_bottom to this class.
        return (AccountBottomBinding)android.databinding.DataBindingUtil.inflate(layoutinflater, R.layout.account_bottom, viewgroup, flag, j);
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            mDirtyFlags = 0L;
        }
        AdapterItemSource<AssetMenuItem> adapteritemsource = null;
        int i = 0;
        // The field is read once so the whole pass works against one model even if setAccount runs
        // meanwhile.
        AccountViewModel accountviewmodel = account;
        android.databinding.ObservableList w = null;
        AccountViewModel2 accountviewmodel2 = null;
        FirstClickListener firstclicklistener;
        SecondClickListener secondclicklistener;
        LayoutManagerSpec.LayoutManagerOptions layoutmanageroptions;
        // Each bit of mDirtyFlags marks a changed source; only the views depending on it are rebound.
        if ((31L & l1) != 0L)
        {
            // Mask 31 covers all five bits. With a null account, accountviewmodel2 stays null and
            // every value below falls back to null or 0, so the affected views are cleared rather
            // than skipped.
            if (accountviewmodel != null)
            {
                accountviewmodel2 = accountviewmodel.accountHeader;
            }
            // Slot 2 is re-pointed at the current header on each such pass, so change reports
            // follow whichever header object the account holds now.
            updateRegistration(2, accountviewmodel2);
            // Mask 29 = 16|8|4|1, so the layout manager ignores the items list. Example: only
            // property 74 changes, so l1 = 8. 29&8 is non-zero and the layout manager is reset,
            // while 23&8, 21&8 and 17&8 are 0, so the adapter, decoration and listeners stay as
            // they are.
            if ((29L & l1) != 0L && accountviewmodel2 != null)
            {
                layoutmanageroptions = accountviewmodel2.getHelper();
            } else
            {
                layoutmanageroptions = null;
            }
            // Mask 23 = 16|4|2|1 adds bit 2, so a change inside the items list re-sets the adapter
            // without touching the layout manager.
            if ((23L & l1) != 0L)
            {
                if (accountviewmodel2 != null)
                {
                    adapteritemsource = accountviewmodel2.itemBinding;
                    w = accountviewmodel2.items;
                }
                // Slot 1 watches the current items list; w is still null here when the header is
                // null.
                updateRegistration(1, w);
            } else
            {
                adapteritemsource = null;
                w = null;
            }
            // Mask 21 = 16|4|1. If the header is null, i stays 0 and 0 is what
            // addItemDecorationByType receives.
            if ((21L & l1) != 0L && accountviewmodel2 != null)
            {
                i = accountviewmodel2.spanSize;
            }
            // Mask 17 = 16|1, because the listeners depend only on the account. Each listener
            // object is created once and reused, and only its account reference changes between
            // passes.
            if ((17L & l1) != 0L && accountviewmodel != null)
            {
                if (firstClickListener == null)
                {
                    firstClickListener = new FirstClickListener();
                }
                firstclicklistener = firstClickListener.setAccount(accountviewmodel);
                if (secondClickListener == null)
                {
                    secondClickListener = new SecondClickListener();
                }
                secondclicklistener = secondClickListener.setAccount(accountviewmodel);
            } else
            {
                secondclicklistener = null;
                firstclicklistener = null;
            }
        } else
        {
            secondclicklistener = null;
            i = 0;
            layoutmanageroptions = null;
            adapteritemsource = null;
            w = null;
            firstclicklistener = null;
        }
        // Each setter is guarded by the same mask as its value above. A setter run with a value
        // left at its null or 0 default would otherwise clear a view that did not change.
        if ((17L & l1) != 0L)
        {
            firstButton.setOnClickListener(firstclicklistener);
            secondButton.setOnClickListener(secondclicklistener);
        }
        if ((21L & l1) != 0L)
        {
            ViewBindingAdapters.addItemDecorationByType(mboundView3, i);
        }
        if ((29L & l1) != 0L)
        {
            RecyclerBindingAdapters.setLayoutManager(mboundView3, layoutmanageroptions);
        }
        if ((23L & l1) != 0L)
        {
            // The adapter is built from the header's item binding and list. The null arguments
            // supply no BindingRecyclerAdapter and no AdapterHelper.ItemIds.
            RecyclerBindingAdapters.setAdapter(mboundView3, RecyclerBindingAdapters.adaptItemSource(adapteritemsource), w, (BindingRecyclerAdapter)null, (AdapterHelper.ItemIds)null);
        }
    }

    public AccountViewModel getAccount()
    {
        return account;
    }

    @Override
    public boolean hasPendingBindings()
    {
        // The result is true while any dirty bit is set, i.e. while executeBindings still has
        // work. The check uses the same lock as executeBindings.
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
            // The flags are assigned rather than OR-ed, because bit 16 alone lies inside every
            // mask in executeBindings and already forces every view to rebind.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the slot given to updateRegistration and j is the field id the observed object
        // reported. An unknown slot returns false and marks nothing dirty.
        switch (i)
        {
        default:
            return false;

        case 0:
            return onChangeAccount((AccountViewModel)obj, j);

        case 1:
            // The cast to android.databinding.ObservableList relies on slot 1 only ever being registered with
            // accountInfo.items.
            return onChangeAccountStatus((android.databinding.ObservableList)obj, j);

        case 2:
            return onChangeAccountInfo((AccountViewModel2)obj, j);
        }
    }

    /**
     * Only field id 0 sets bit 1; any other id returns false and leaves the flags as they were.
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
     * Id 0 sets bit 4, which reaches every value read from the header (masks 29, 23, 21). Id 74
     * sets bit 8, which reaches only mask 29. Other ids return false.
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
                mDirtyFlags = 4L | mDirtyFlags;
            }
            break;
        case 74:
            synchronized (this)
            {
                mDirtyFlags = 8L | mDirtyFlags;
            }
            break;
        }
        return flag;
    }

    /**
     * Field id 0 sets bit 2, which only mask 23 contains, so the adapter is the only view setting
     * re-run.
     */
    private boolean onChangeAccountStatus(android.databinding.ObservableList w1, int i)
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
            mDirtyFlags = 2L | mDirtyFlags;
        }
        return true;
    }

    /**
     * The model is registered in slot 0 before it is stored, then bit 1 is set, id 163 is
     * announced and executeBindings is scheduled. Passing the same model or null still marks the
     * binding dirty.
     */
    public void setAccount(AccountViewModel accountviewmodel)
    {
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
        // Id 163 is routed to setAccount and returns true; any other id returns false with no
        // effect.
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
        // The layout has no included layouts and no id-only views, so mapBindings finds all four
        // views through their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Forwards clicks to AccountViewModel.onCashClick. onClick assumes setAccount was
     * given a non-null model.
     */
    public static class SecondClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            account.onCashClick(view);
        }

        /**
         * The model is stored even when null, but this is returned only for a non-null model.
         * executeBindings therefore installs either a ready listener or none.
         */
        public SecondClickListener setAccount(AccountViewModel accountviewmodel)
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
     * Forwards clicks to AccountViewModel.onRechargeClick. It is only installed on a view when
     * its account is non-null.
     */
    public static class FirstClickListener
        implements android.view.View.OnClickListener
    {

        private AccountViewModel account;

        @Override
        public void onClick(View view)
        {
            account.onRechargeClick(view);
        }

        /**
         * This follows the same null-in, null-out rule, so firstButton is left without a listener
         * when the account is null.
         */
        public FirstClickListener setAccount(AccountViewModel accountviewmodel)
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
