/*
 * Binds the included p2p_detail_standard layout: it follows presenter.viewModel to a
 * ProductViewModel and fills the text and visibility of seven labels. The parent binding supplies
 * the presenter and calls executePendingBindings at the end of its own pass. As in the parent,
 * setters and callbacks only set dirtyFlags bits: 0x1 all properties, 0x2 viewModel field, 0x4
 * presenter, 0x8 property 117, 0x10 property 71, 0x20 full rebind. executeBindings consumes those
 * bits.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductViewModel;

public class P2pDetailStandardBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no includes and no views found only by id. Every mapped
     * view therefore carries a binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray includedViews = null;

    private final TextView titleLabel;
    private final TextView rateLabel;
    private final LinearLayout rootLayout;
    private final TextView amountLabel;
    private final TextView termLabel;
    private final TextView dateLabel;
    private final TextView typeLabel;
    private final TextView noteLabel;
    private P2pDetailPresenter presenter;
    /**
     * The constructor's invalidateAll replaces this with 0x20, which is inside every mask tested
     * in executeBindings.
     */
    private long dirtyFlags = -1L;

    public P2pDetailStandardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the ProductViewModel and 1 for the viewModel field.
        super(bindingComponent, root, 2);
        // Eight slots: the root LinearLayout at 0 and the labels at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, includedViews);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.rateLabel = (TextView) bindings[2];
        this.rateLabel.setTag(null);
        this.amountLabel = (TextView) bindings[3];
        this.amountLabel.setTag(null);
        this.termLabel = (TextView) bindings[4];
        this.termLabel.setTag(null);
        this.dateLabel = (TextView) bindings[5];
        this.dateLabel.setTag(null);
        this.typeLabel = (TextView) bindings[6];
        this.typeLabel.setTag(null);
        this.noteLabel = (TextView) bindings[7];
        this.noteLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unlike the parent, there is no child binding to consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Same variable id 163 as in the parent, so setVariable in either binding routes to
            // setPresenter.
            case 163 :
                setPresenter((P2pDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(P2pDetailPresenter presenter) {
        // The parent calls this from its own executeBindings whenever its presenter bit or
        // full-rebind bit is set.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public P2pDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailFieldChange((ProductViewModel) object, fieldId);
            case 1 :
                return onDetailRefChange((android.databinding.ObservableField<ProductViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and refreshes everything. Ids 117 and 71 each refresh one aspect of noteLabel.
     * Other ids return false.
     */
    private boolean onDetailFieldChange(ProductViewModel detail, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 117 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 71 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onDetailRefChange(android.databinding.ObservableField<ProductViewModel> detailRef, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, as in the parent, so changes during the
        // pass go to the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean detailShowNote = false;
        String detailInvestMoney = null;
        P2pDetailPresenter presenter = this.presenter;
        boolean detailShowTerm = false;
        android.databinding.ObservableField<ProductViewModel> detailRef = null;
        String detailInvestTerm = null;
        String detailTicket = null;
        boolean detailShowName = false;
        String detailName = null;
        String detailDate = null;
        boolean detailShowDate = false;
        ProductViewModel detail = null;
        boolean detailShowType = false;
        boolean detailShowAmount = false;
        boolean detailShowInvestMoney = false;
        String detailType = null;
        String detailRate = null;

        // 0x3f covers every bit, so any change re-reads the presenter chain and re-registers slots
        // 1 and 0.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (presenter != null) {
                    // read presenter.viewModel
                    detailRef = presenter.viewModel;
                }
                // Passing null unregisters, so losing the presenter or its field stops callbacks
                // from the old one.
                updateRegistration(1, detailRef);


                if (detailRef != null) {
                    // read presenter.viewModel.get()
                    detail = detailRef.get();
                }
                updateRegistration(0, detail);

            // Reads the twelve values for the six labels. This block is skipped when only property
            // 117 or 71 changed.
            if ((dirtyFlags & 0x27L) != 0) {


                    if (detail != null) {
                        detailShowNote = detail.isCardBound();
                        detailType = detail.getStartTime();
                        detailShowName = detail.isBankFilled();
                        detailShowAmount = detail.isSaleStyleVip();
                        detailRate = detail.getTradeNote();
                        detailName = detail.getProductDesc();
                        detailTicket = detail.getCardNo();
                        detailShowTerm = detail.isMarketFilled();
                        detailInvestTerm = detail.getBankName();
                        detailDate = detail.getMarketLabel();
                        detailShowDate = detail.isBespeakable();
                        detailShowType = detail.isInfoStarted();
                    }
                }
            // Example: property 71 alone gives mask 0x10. The 0x27 and 0x2f tests fail, so only
            // isConfirmed is re-read and only noteLabel's visibility is set below.
            if ((dirtyFlags & 0x37L) != 0) {


                    if (detail != null) {
                        detailShowInvestMoney = detail.isConfirmed();
                    }
                }
            // Property 117 (bit 0x8) reaches only this read and the noteLabel text update.
            if ((dirtyFlags & 0x2fL) != 0) {


                    if (detail != null) {
                        detailInvestMoney = detail.getRemainDays();
                    }
                }
        }
        // With no detail, every label gets null text and false visibility.
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, detailType);
            ViewBindingAdapters.setViewVisible(this.titleLabel, detailShowType);
            TextViewBindingAdapter.setText(this.rateLabel, detailRate);
            ViewBindingAdapters.setViewVisible(this.rateLabel, detailShowDate);
            TextViewBindingAdapter.setText(this.amountLabel, detailTicket);
            ViewBindingAdapters.setViewVisible(this.amountLabel, detailShowNote);
            TextViewBindingAdapter.setText(this.termLabel, detailInvestTerm);
            ViewBindingAdapters.setViewVisible(this.termLabel, detailShowName);
            TextViewBindingAdapter.setText(this.dateLabel, detailDate);
            ViewBindingAdapters.setViewVisible(this.dateLabel, detailShowTerm);
            TextViewBindingAdapter.setText(this.typeLabel, detailName);
            ViewBindingAdapters.setViewVisible(this.typeLabel, detailShowAmount);
        }
        // noteLabel's text and visibility are set separately, so each of the two properties
        // updates only its own part.
        if ((dirtyFlags & 0x2fL) != 0) {

            TextViewBindingAdapter.setText(this.noteLabel, detailInvestMoney);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            ViewBindingAdapters.setViewVisible(this.noteLabel, detailShowInvestMoney);
        }
    }
    public static P2pDetailStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates p2p_detail_standard and returns the binding for its root.
        return (P2pDetailStandardBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_detail_standard, root, attachToRoot, bindingComponent);
    }
    public static P2pDetailStandardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailStandardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root.
        return bind(inflater.inflate(R.layout.p2p_detail_standard, null, false), bindingComponent);
    }
    public static P2pDetailStandardBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailStandardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout tag is accepted. Any other tag, including null,
        // raises a RuntimeException.
        if (!"layout/p2p_detail_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pDetailStandardBinding(bindingComponent, view);
    }
}
