/*
 * Binds the product detail screen to a P2pDetailPresenter: the presenter's viewModel
 * ObservableField supplies a ProductViewModel whose getters fill texts, visibility and enabled
 * states, and its refreshListener field feeds the swipe layout. Setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears that
 * mask, re-reads the presenter chain, and updates only the views whose bits are set. An included
 * P2pDetailStandardBinding gets the same presenter and is flushed at the end of each pass. Four
 * small listener classes forward clicks on four views to presenter methods.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.progress.PercentProgressBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductViewModel;

public class P2pDetailActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Holds one include: the view at binding index 2 (detailLayout) hosts the p2p_detail_standard
     * layout, and its child binding is stored at index 29. The size 33 matches the binding array
     * built in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
    /**
     * Maps the ids of views that carry no binding tag to slots 30 to 32, so mapBindings can still
     * place them in the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(2, new String[]{"p2p_detail_standard"},
            new int[]{29},
            new int[]{R.layout.p2p_detail_standard});
        sViewsWithIds.put(R.id.swipe_target, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.clock, 32);
    }

    public final TextView maskedText;
    public final ImageView clockImage;
    public final TextView bannerLabel;
    public final TextView dividerView;
    private final TextView titleLabel;
    private final RelativeLayout headerLayout;
    private final TextView amountLabel;
    private final TextView rateLabel;
    private final LinearLayout infoLayout;
    private final TextView termLabel;
    private final TextView dateLabel;
    private final TextView typeLabel;
    private final PercentProgressBar progressBar;
    private final TextView hintLabel;
    private final LinearLayout detailLayout;
    private final TextView noteLabel;
    private final P2pDetailStandardBinding standardBinding;
    private final TextView footerLabel;
    private final LeftRightLayout firstRow;
    private final LeftRightLayout secondRow;
    private final TextView subtitleLabel;
    private final RelativeLayout actionLayout;
    private final TextView buttonLabel;
    private final TextView nameLabel;
    private final TextView valueLabel;
    public final TextView tipLabel;
    public final TextView noticeLabel;
    public final TextView countLabel;
    public final SwipeToLoadLayout swipeLayout;
    public final ScrollView scrollView;
    public final TextView submitButton;
    public final ToolBar toolBar;
    public final TextView cancelLabel;
    /**
     * Changed only through setPresenter. executeBindings reads it once into a local, so one pass
     * works with a single presenter.
     */
    private P2pDetailPresenter presenter;
    /**
     * Created lazily in executeBindings and reused across passes. Each one is re-pointed at the
     * current presenter rather than replaced.
     */
    private AgreementClickListener agreementListener;
    private ConfirmClickListener confirmListener;
    private ContactClickListener contactListener;
    private RecordClickListener recordListener;
    /**
     * Each bit marks one input as changed: 0x1 detail fields, 0x2 viewModel reference, 0x4
     * refreshListener reference, 0x8 presenter, 0x10 to 0x80 single detail properties, and 0x100 the
     * full rebind. Starting at -1 sets every bit so that the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public P2pDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots used with updateRegistration: the view model,
        // the viewModel field and the refreshListener field.
        super(bindingComponent, root, 3);
        // Fills a 33-slot array with the inflated views by binding index, including the child
        // binding at 29.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.maskedText = (TextView) bindings[9];
        // Clearing the tag removes the binding marker from tagged views. The id-mapped views at 30
        // to 32 and the child binding at 29 get no such call.
        this.maskedText.setTag(null);
        this.clockImage = (ImageView) bindings[32];
        this.bannerLabel = (TextView) bindings[7];
        this.bannerLabel.setTag(null);
        this.dividerView = (TextView) bindings[31];
        this.titleLabel = (TextView) bindings[10];
        this.titleLabel.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[11];
        this.headerLayout.setTag(null);
        this.amountLabel = (TextView) bindings[12];
        this.amountLabel.setTag(null);
        this.rateLabel = (TextView) bindings[13];
        this.rateLabel.setTag(null);
        this.infoLayout = (LinearLayout) bindings[14];
        this.infoLayout.setTag(null);
        this.termLabel = (TextView) bindings[15];
        this.termLabel.setTag(null);
        this.dateLabel = (TextView) bindings[16];
        this.dateLabel.setTag(null);
        this.typeLabel = (TextView) bindings[17];
        this.typeLabel.setTag(null);
        this.progressBar = (PercentProgressBar) bindings[18];
        this.progressBar.setTag(null);
        this.hintLabel = (TextView) bindings[19];
        this.hintLabel.setTag(null);
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.noteLabel = (TextView) bindings[20];
        this.noteLabel.setTag(null);
        this.standardBinding = (P2pDetailStandardBinding) bindings[29];
        this.footerLabel = (TextView) bindings[21];
        this.footerLabel.setTag(null);
        this.firstRow = (LeftRightLayout) bindings[22];
        this.firstRow.setTag(null);
        this.secondRow = (LeftRightLayout) bindings[23];
        this.secondRow.setTag(null);
        this.subtitleLabel = (TextView) bindings[25];
        this.subtitleLabel.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[26];
        this.actionLayout.setTag(null);
        this.buttonLabel = (TextView) bindings[28];
        this.buttonLabel.setTag(null);
        this.nameLabel = (TextView) bindings[3];
        this.nameLabel.setTag(null);
        this.valueLabel = (TextView) bindings[8];
        this.valueLabel.setTag(null);
        this.tipLabel = (TextView) bindings[4];
        this.tipLabel.setTag(null);
        this.noticeLabel = (TextView) bindings[5];
        this.noticeLabel.setTag(null);
        this.countLabel = (TextView) bindings[27];
        this.countLabel.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[30];
        this.submitButton = (TextView) bindings[24];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.cancelLabel = (TextView) bindings[6];
        this.cancelLabel.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask instead of ORing into it. 0x100 is part of every mask tested in
            // executeBindings, so this one bit makes the next pass refresh all views.
            this.dirtyFlags = 0x100L;
        }
        // The child is invalidated too, so a full rebind of this screen also rebinds the included
        // layout.
        standardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask has any bit set or if the included binding still has
            // its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (standardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163, the presenter variable, is handled. Any other id returns false, so the
        // caller knows it was not applied.
        switch(variableId) {
            case 163 :
                setPresenter((P2pDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(P2pDetailPresenter presenter) {
        // The field is written before the bit is set, so a pass that sees 0x8 also sees the new
        // presenter. Null is accepted: the next pass then nulls the view-model reads, the click
        // listeners and the swipe listener.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Announces the change under variable id 163 before scheduling the rebind.
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public P2pDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Slot 0 is the ProductViewModel itself, slot 1 is the viewModel ObservableField, and slot 2
     * is the refreshListener ObservableField, matching the updateRegistration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change concerns this binding. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDetailFieldChange((ProductViewModel) object, fieldId);
            case 1 :
                return onDetailRefChange((android.databinding.ObservableField<ProductViewModel>) object, fieldId);
            case 2 :
                return onChangePresenterRefreshListener((android.databinding.ObservableField<RefreshListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the ProductViewModel to its dirty bit. Id 0 is the
     * all-properties id and sets 0x1, which reaches every detail-driven view. Ids 141, 24, 140 and
     * 25 each set a bit that refreshes a single view. Any other id returns false and leaves the
     * mask alone.
     */
    private boolean onDetailFieldChange(ProductViewModel detail, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 141 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 24 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 140 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 25 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only a whole-value change of the viewModel field counts. It sets 0x2, so the next pass reads
     * the new ProductViewModel and re-registers on it.
     */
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
    /**
     * A new value in presenter.refreshListener sets 0x4, which only the swipe-listener part of
     * executeBindings tests.
     */
    private boolean onChangePresenterRefreshListener(android.databinding.ObservableField<RefreshListener> presenterRefreshListener, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Any change reported while this pass runs
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at null or false. With no presenter or no view model, these defaults
        // are what reach the views.
        String detailDateDateString = null;
        boolean detailIsOldCustomer = false;
        boolean detailIsOnPurchase = false;
        boolean detailClosed0 = false;
        Spannable detailRate = null;
        Spannable detailInvestMoney = null;
        P2pDetailActBinding.ConfirmClickListener presenterOnInvestClickAndroidViewViewConfirmListener = null;
        P2pDetailActBinding.ContactClickListener presenterOnRecordClickAndroidViewViewContactListener = null;
        String detailSaleDate = null;
        String detailRemindCount = null;
        Spannable detailRateSpan = null;
        String detailRateText = null;
        String detailShowJumpButton = null;
        P2pDetailActBinding.RecordClickListener presenterOnBespeakClickAndroidViewViewRecordListener = null;
        boolean detailIsUpgrading = false;
        ProductViewModel detail = null;
        android.databinding.ObservableField<ProductViewModel> detailRef = null;
        boolean detailIsTransfer = false;
        boolean detailClosed = false;
        boolean detailShowJump = false;
        // Read once without the lock. The rest of the pass uses this local even if setPresenter
        // runs meanwhile.
        P2pDetailPresenter presenter = this.presenter;
        android.databinding.ObservableField<RefreshListener> presenterRefreshListener = null;
        RefreshListener refreshListener = null;
        Spannable detailDate = null;
        String detailName = null;
        boolean detailShowVip = false;
        String userRemindCount = null;
        String detailExpireDate = null;
        boolean detailShowTerm = false;
        boolean detailShowProgress = false;
        Spannable detailComment = null;
        P2pDetailActBinding.AgreementClickListener presenterOnDetailClickAndroidViewViewAgreementListener = null;
        String detailProgress = null;
        Spannable detailProgressSpan = null;
        boolean detailShowRate = false;
        Spannable detailProgressText = null;
        boolean detailActionEnabled = false;

        // Listeners are rebuilt only on a presenter change or a full rebind, not on view-model
        // changes.
        if ((dirtyFlags & 0x108L) != 0) {

                // With a null presenter all four listener locals stay null, so the bind step below
                // removes the click listeners from the views.
                if (presenter != null) {
                    // read presenter::onBespeakClick(View)
                    if (recordListener == null) {
                        recordListener = new RecordClickListener();
                    }
                    presenterOnBespeakClickAndroidViewViewRecordListener = recordListener.setPresenter(presenter);
                    // read presenter::onDetailClick(View)
                    if (agreementListener == null) {
                        agreementListener = new AgreementClickListener();
                    }
                    presenterOnDetailClickAndroidViewViewAgreementListener = agreementListener.setPresenter(presenter);
                    // read presenter::onInvestClick(View)
                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                    presenterOnInvestClickAndroidViewViewConfirmListener = confirmListener.setPresenter(presenter);
                    // read presenter::onRecordClick(View)
                    if (contactListener == null) {
                        contactListener = new ContactClickListener();
                    }
                    presenterOnRecordClickAndroidViewViewContactListener = contactListener.setPresenter(presenter);
                }
        }
        // 0x1fb covers every input that can change which detail object is current or what it
        // shows. The refreshListener bit 0x4 is the only one left out.
        if ((dirtyFlags & 0x1fbL) != 0) {

                if (presenter != null) {
                    // read presenter.viewModel
                    detailRef = presenter.viewModel;
                }
                // Re-registers slot 1 on the current viewModel field. Passing null drops the old
                // registration, so a replaced or missing presenter stops callbacks from the
                // previous field.
                updateRegistration(1, detailRef);


                if (detailRef != null) {
                    // read presenter.viewModel.get()
                    detail = detailRef.get();
                }
                // Slot 0 follows whichever ProductViewModel the field now holds, so property
                // changes on a previous one no longer mark this binding dirty.
                updateRegistration(0, detail);

            // The bulk read runs on an all-properties change, a new view model, a new presenter or
            // a full rebind. It does not run for the four single-property bits.
            if ((dirtyFlags & 0x10bL) != 0) {


                    if (detail != null) {
                        detailDate = detail.getCopiesRemainText();
                        detailInvestMoney = detail.getPrimarySpan();
                        detailProgressText = detail.getProgressText();
                        detailComment = detail.getSpanTitle();
                        detailIsOldCustomer = detail.isSubscribed();
                        detailIsOnPurchase = detail.isTradable();
                        detailName = detail.getVipText();
                        detailShowVip = detail.isNoticeShown();
                        userRemindCount = detail.getTagText();
                        detailShowJumpButton = detail.getSellStatus();
                        detailRemindCount = detail.getRegionName();
                        detailProgress = detail.getLimitText();
                        detailShowProgress = detail.isNewUser();
                        detailRate = detail.getTimeSpan();
                        detailRateText = detail.getRateGain();
                        detailShowJump = detail.isFinished();
                        detailShowRate = detail.isAutoInvest();
                        detailIsUpgrading = detail.isTransferable();
                        detailIsTransfer = detail.isSpecial();
                        detailClosed = detail.isSubmitVisible();
                        detailRateSpan = detail.getRateSpan();
                    }
                    // Runs even when detail is null; detailProgress is then still null when passed
                    // along with 50.
                    detailProgressSpan = SpanUtils.buildPercentSpan(detailProgress, 50);
                    // With no detail both sources are false, so infoLayout, subtitleLabel and
                    // actionLayout are made visible while headerLayout and submitButton are not.
                    // Example: isFinished true gives headerLayout true and infoLayout false.
                    detailClosed0 = !detailShowJump;
                    detailShowTerm = !detailClosed;
                }

            // Each narrower block adds one single-property bit to 0x10b. Example: if only property
            // 141 fires, the mask is 0x10. The 0x1fb block re-reads the presenter chain, the bulk
            // block is skipped, and only this read and the subtitle text update run.
            if ((dirtyFlags & 0x11bL) != 0) {
                if (detail != null) {
                    detailDateDateString = detail.getSubtitleText();
                }
            }

            if ((dirtyFlags & 0x14bL) != 0) {
                if (detail != null) {
                    detailSaleDate = detail.getProductCycleText();
                }
            }

            if ((dirtyFlags & 0x18bL) != 0) {
                if (detail != null) {
                    detailExpireDate = detail.getBespeakText();
                }
            }

            if ((dirtyFlags & 0x12bL) != 0) {
                // without a view model the action stays enabled
                detailActionEnabled = detail != null ? detail.isBespeakEnabled() : true;
            }
            }
        // 0x10c is the refreshListener bit, the presenter bit and the full-rebind bit. The swipe
        // listener does not depend on the view model.
        if ((dirtyFlags & 0x10cL) != 0) {

                if (presenter != null) {
                    // read presenter.refreshListener
                    presenterRefreshListener = presenter.refreshListener;
                }
                // Slot 2 is re-registered on every presenter change, so the new presenter's
                // refreshListener field is observed and the old one is not.
                updateRegistration(2, presenterRefreshListener);


                if (presenterRefreshListener != null) {
                    // read presenter.refreshListener.get()
                    refreshListener = presenterRefreshListener.get();
                }
            }
        // Several views share a source: termLabel repeats amountLabel's primary span, dateLabel
        // repeats rateLabel's rate span, and subtitleLabel and actionLayout share the negated
        // submit visibility.
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.maskedText, detailProgressSpan);
            ViewBindingAdapters.setViewVisible(this.bannerLabel, detailIsUpgrading);
            TextViewBindingAdapter.setText(this.titleLabel, detailRate);
            ViewBindingAdapters.setViewVisible(this.headerLayout, detailShowJump);
            TextViewBindingAdapter.setText(this.amountLabel, detailInvestMoney);
            TextViewBindingAdapter.setText(this.rateLabel, detailRateSpan);
            ViewBindingAdapters.setViewVisible(this.infoLayout, detailClosed0);
            TextViewBindingAdapter.setText(this.termLabel, detailInvestMoney);
            TextViewBindingAdapter.setText(this.dateLabel, detailRateSpan);
            TextViewBindingAdapter.setText(this.typeLabel, detailRemindCount);
            PercentProgressBar.a(this.progressBar, detailRateText);
            TextViewBindingAdapter.setText(this.hintLabel, detailProgressText);
            TextViewBindingAdapter.setText(this.noteLabel, detailDate);
            TextViewBindingAdapter.setText(this.footerLabel, detailComment);
            ViewBindingAdapters.setViewVisible(this.subtitleLabel, detailShowTerm);
            ViewBindingAdapters.setViewVisible(this.actionLayout, detailShowTerm);
            TextViewBindingAdapter.setText(this.nameLabel, userRemindCount);
            TextViewBindingAdapter.setText(this.valueLabel, detailName);
            ViewBindingAdapters.setViewVisible(this.valueLabel, detailIsTransfer);
            ViewBindingAdapters.setViewVisible(this.tipLabel, detailShowProgress);
            ViewBindingAdapters.setViewVisible(this.noticeLabel, detailShowVip);
            // submitButton gets its enabled state, text and visibility here, and its click
            // listener in the presenter block below.
            submitButton.setEnabled(detailIsOnPurchase);
            TextViewBindingAdapter.setText(this.submitButton, detailShowJumpButton);
            ViewBindingAdapters.setViewVisible(this.submitButton, detailClosed);
            ViewBindingAdapters.setViewVisible(this.toolBar, detailShowRate);
            ViewBindingAdapters.setViewVisible(this.cancelLabel, detailIsOldCustomer);
        }
        // The child binding receives the same presenter here, before it is flushed at the end of
        // the pass.
        if ((dirtyFlags & 0x108L) != 0) {

            this.standardBinding.setPresenter(presenter);
            this.firstRow.setOnClickListener(presenterOnDetailClickAndroidViewViewAgreementListener);
            this.secondRow.setOnClickListener(presenterOnRecordClickAndroidViewViewContactListener);
            this.actionLayout.setOnClickListener(presenterOnBespeakClickAndroidViewViewRecordListener);
            this.submitButton.setOnClickListener(presenterOnInvestClickAndroidViewViewConfirmListener);
        }
        // Link movement is applied only on a full rebind, since it depends on no input.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingAdapters.setLinkMovement(this.footerLabel, true);
        }
        if ((dirtyFlags & 0x11bL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleLabel, detailDateDateString);
        }
        if ((dirtyFlags & 0x12bL) != 0) {

            this.actionLayout.setEnabled(detailActionEnabled);
        }
        if ((dirtyFlags & 0x18bL) != 0) {

            TextViewBindingAdapter.setText(this.buttonLabel, detailExpireDate);
        }
        if ((dirtyFlags & 0x14bL) != 0) {

            TextViewBindingAdapter.setText(this.countLabel, detailSaleDate);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // A null refreshListener is passed through when the presenter or its refreshListener is
            // absent.
            ViewBindingAdapters.setSwipeLoadListener(this.swipeLayout, refreshListener, false);
        }
        // Runs the included binding's pending work synchronously, so both layouts reflect the same
        // state when this pass returns.
        this.standardBinding.executePendingBindings();
    }
    public static P2pDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates p2p_detail_act and returns the binding created for its root.
        return (P2pDetailActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.p2p_detail_act, root, attachToRoot, bindingComponent);
    }
    public static P2pDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root.
        return bind(inflater.inflate(R.layout.p2p_detail_act, null, false), bindingComponent);
    }
    public static P2pDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static P2pDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout tag is accepted. Any other tag, including null,
        // raises a RuntimeException.
        if (!"layout/p2p_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new P2pDetailActBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on firstRow to presenter.onDetailClick.
     */
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private P2pDetailPresenter presenter;
        public P2pDetailActBinding.AgreementClickListener setPresenter(P2pDetailPresenter presenter) {
            this.presenter = presenter;
            // Returns itself only for a non-null presenter. The caller can then pass the result
            // straight to setOnClickListener, and a null presenter clears the listener.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setPresenter returned this, so presenter is
            // non-null whenever a click arrives here.
            this.presenter.onDetailClick(arg0); 
        }
    }
    /**
     * Forwards clicks on submitButton to presenter.onInvestClick and follows the same null rule as
     * AgreementClickListener.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private P2pDetailPresenter presenter;
        public P2pDetailActBinding.ConfirmClickListener setPresenter(P2pDetailPresenter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onInvestClick(arg0); 
        }
    }
    /**
     * Forwards clicks on secondRow to presenter.onRecordClick.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private P2pDetailPresenter presenter;
        public P2pDetailActBinding.ContactClickListener setPresenter(P2pDetailPresenter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onRecordClick(arg0); 
        }
    }
    /**
     * Forwards clicks on actionLayout to presenter.onBespeakClick. actionLayout's enabled state
     * comes from isBespeakEnabled in executeBindings.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private P2pDetailPresenter presenter;
        public P2pDetailActBinding.RecordClickListener setPresenter(P2pDetailPresenter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onBespeakClick(arg0); 
        }
    }
}
