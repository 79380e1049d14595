/*
 * Binds an EvaluationResultPresenter to a result layout. The presenter's result item supplies an
 * icon drawn above titleText and a name shown in valueText, and two buttons forward clicks to
 * onGoHome and onPayAgain. Bits 0x1 (setModel) and 0x2 (invalidateAll) in dirtyFlags drive
 * executeBindings, which reads the presenter, then its result item, then that item's icon and
 * name. None of these objects is observed, so later changes inside them reach the screen only
 * after setModel or invalidateAll is called again.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class RiskLevelResultActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final TextView titleText;
    private final TextView valueText;
    private final NoDoubleClickButton firstButton;
    private final NoDoubleClickButton secondButton;
    // variables
    private FirstClickListener firstListener;
    /**
     * The listener objects are created lazily on the first bind with a presenter and then kept;
     * later passes only swap the presenter inside them.
     */
    private SecondClickListener secondListener;
    private EvaluationResultPresenter model;
    // runtime
    private long dirtyFlags = -1;
    public final ToolBar toolbar;

    public RiskLevelResultActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns five slots: the toolbar at 0, titleText and valueText at 1 and 2,
        // and the two buttons at 3 and 4. The 0 given to super means no observed objects, which
        // matches onFieldChange returning false.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.firstButton = (NoDoubleClickButton) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (NoDoubleClickButton) bindings[4];
        this.secondButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full invalidation writes 0x2, which the single mask 0x3 in executeBindings always
        // catches.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 163:
                setModel((EvaluationResultPresenter) variable);
                return true;
        }
        return false;
    }

    public void setModel(EvaluationResultPresenter model) {
        this.model = model;
        // Sets bit 0x1 after storing the presenter, then reports id 163, the id that setVariable
        // routes here, and requests a rebind.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public EvaluationResultPresenter getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so bits set during this pass survive for
        // the next. Example: after setModel the copy is 0x1, 0x1 & 0x3 is 1, so the listeners,
        // icon and name are all recomputed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvaluationResultPresenter model = this.model;
        FirstClickListener firstButtonAndroidViewViewOnClickListener = null;
        SecondClickListener secondButtonAndroidViewViewOnClickListener = null;
        String resultModelName = null;
        Drawable resultModelIcon = null;
        ItemInfo resultModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null presenter leaves both listener locals and resultModel null, so the buttons
            // lose their listeners and the result block below is skipped.
            if (model != null) {
                // read model::onGoHome
                if (firstListener == null) {
                    firstListener = new FirstClickListener();
                }
                firstButtonAndroidViewViewOnClickListener = firstListener.setModel(model);
                // read model::onPayAgain
                if (secondListener == null) {
                    secondListener = new SecondClickListener();
                }
                secondButtonAndroidViewViewOnClickListener = secondListener.setModel(model);
                // read model.resultModel
                resultModel = model.getResultModel();
            }


            // Also covers a presenter that returns no result item. In that case the icon and name
            // stay null, and null goes to both adapter calls.
            if (resultModel != null) {
                // read model.resultModel.icon
                resultModelIcon = resultModel.getIcon();
                // read model.resultModel.name
                resultModelName = resultModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes on titleText through setDrawableTop, while the name goes on the separate
            // valueText.
            TextViewBindingAdapter.setDrawableTop(this.titleText, resultModelIcon);
            TextViewBindingAdapter.setText(this.valueText, resultModelName);
            this.firstButton.setOnClickListener(firstButtonAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(secondButtonAndroidViewViewOnClickListener);
        }
    }

    public static RiskLevelResultActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RiskLevelResultActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RiskLevelResultActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_risk_level_result_act,
                root, attachToRoot, bindingComponent);
    }

    public static RiskLevelResultActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RiskLevelResultActBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.mine_risk_level_result_act, null, false), bindingComponent);
    }

    public static RiskLevelResultActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RiskLevelResultActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag string, so a view inflated from
        // another layout is refused.
        if (!"layout/mine_risk_level_result_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RiskLevelResultActBinding(bindingComponent, view);
    }

    public static class FirstClickListener implements View.OnClickListener {
        private EvaluationResultPresenter model;

        /**
         * Gives back null for a null presenter, so the result can be handed straight to
         * setOnClickListener.
         */
        public FirstClickListener setModel(EvaluationResultPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reaches the presenter directly; executeBindings attaches this listener only when
            // setModel received a non-null presenter.
            this.model.onGoHome(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private EvaluationResultPresenter model;

        public SecondClickListener setModel(EvaluationResultPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onPayAgain(arg0);
        }
    }
}
