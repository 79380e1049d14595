/*
 * Binds the security-question edit screen to a SecurityQuestionAnswerPresenter and the
 * ProfileFormModel that its getQuestionModel returns. Model getters fill three labels and three
 * inputs and decide whether the submit button is enabled. Three inverse watchers copy typed text
 * back into the model through setLastName, setPhone and setCompany. Model change notifications
 * arrive through onFieldChange and become bits in dirtyFlags, and executeBindings later refreshes
 * only the views whose masks overlap those bits. Clicks on the action text and the submit button
 * reach onItemClick through PositionClickListener ids 1 and 2 and are forwarded to the presenter.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

/**
 * Implements OnPositionClickListener so that the two PositionClickListener instances built in the
 * constructor can call back into onItemClick with their ids.
 */
public class MineSecurityQuestionModifyActBinding extends android.databinding.ViewDataBinding implements PositionClickListener.OnPositionClickListener {

    /**
     * Both lookup tables are null: there are no included layouts and no views found only by id, so
     * mapBindings resolves every view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ToolBar toolBar;

    /**
     * Indexes in the bindings array fixed by the constructor: labels at 1, 3 and 5, inputs at 2, 4
     * and 6, actionText at 7, submitButton at 8 and toolBar at 0.
     */
    private final TextView questionLabel;
    private final EditText questionInput;
    private final TextView answerLabel;
    private final EditText answerInput;
    private final TextView hintLabel;
    private final EditText hintInput;
    private final TextView actionText;
    private final NoDoubleClickButton submitButton;

    // listeners
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener actionClickListener;

    // variables
    private SecurityQuestionAnswerPresenter viewModel;

    // binding watchers
    private android.databinding.InverseBindingListener questionWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs when questionInput's text changes once the watcher is attached, and writes the
            // text with setLastName, the same property executeBindings reads back for this input.
            // If the presenter or its model is null the text is dropped, so typing before
            // setViewModel is not kept anywhere.
            String nextValue = TextViewBindingAdapter.getTextString(questionInput);
            SecurityQuestionAnswerPresenter var = viewModel;
            if (var != null) {
                ProfileFormModel data = var.getQuestionModel();
                if (data != null) {
                    data.setLastName(nextValue);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener answerWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes setPhone, the counterpart of the getPhone value that executeBindings shows in
            // answerInput; null presenter or model drops the text.
            String nextValue = TextViewBindingAdapter.getTextString(answerInput);
            SecurityQuestionAnswerPresenter var = viewModel;
            if (var != null) {
                ProfileFormModel data = var.getQuestionModel();
                if (data != null) {
                    data.setPhone(nextValue);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener hintWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes setCompany, the counterpart of the getCompany value shown in hintInput; null
            // presenter or model drops the text.
            String nextValue = TextViewBindingAdapter.getTextString(hintInput);
            SecurityQuestionAnswerPresenter var = viewModel;
            if (var != null) {
                ProfileFormModel data = var.getQuestionModel();
                if (data != null) {
                    data.setCompany(nextValue);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 is the model object or its field id 0, 0x2 the presenter, 0x4 to 0x100
     * single model fields set in onChangeData, and 0x200 a full rebind. The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1;

    public MineSecurityQuestionModifyActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used as local field id 0 for the ProfileFormModel registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views in tag-index order, which the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        
        questionLabel = (TextView) bindings[1];
        this.questionLabel.setTag(null);
        
        questionInput = (EditText) bindings[2];
        this.questionInput.setTag(null);
        
        answerLabel = (TextView) bindings[3];
        this.answerLabel.setTag(null);
        
        answerInput = (EditText) bindings[4];
        this.answerInput.setTag(null);
        
        hintLabel = (TextView) bindings[5];
        this.hintLabel.setTag(null);

        hintInput = (EditText) bindings[6];
        this.hintInput.setTag(null);

        actionText = (TextView) bindings[7];
        this.actionText.setTag(null);

        submitButton = (NoDoubleClickButton) bindings[8];
        this.submitButton.setTag(null);

        toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        
        // These ids are what onItemClick switches on: 2 submits the answers and 1 calls
        // onModifyType.
        submitClickListener = new PositionClickListener(this, 2);
        actionClickListener = new PositionClickListener(this, 1);
        
        // Sets only 0x200, which makes the first executeBindings refresh every view and attach the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x200 is part of every mask in executeBindings,
            // so any other bit would add nothing.
            dirtyFlags = 0x200L;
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
        // Only id 163 is accepted and any other id returns false. A value of the wrong type for
        // 163 fails the cast with ClassCastException.
        switch (variableId) {
            case 163 : {
                setViewModel((SecurityQuestionAnswerPresenter) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SecurityQuestionAnswerPresenter viewModel) {
        // The field is written outside the lock. Bit 0x2 is in every model-driven mask, so a new
        // presenter refetches and re-registers its model and refreshes all seven model-driven
        // views.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object, then schedules a binding pass.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public SecurityQuestionAnswerPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the model registered by updateRegistration(0, data). There
                // is no other slot, so other ids return false.
                return onChangeData((ProfileFormModel) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed field of the form model as dirty.
    private boolean onChangeData(ProfileFormModel data, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is in every view mask, so a whole-object change refreshes all seven
            // model-driven views at once.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each remaining case sets one bit that appears in exactly one view mask: 113 gives
            // 0x4 for questionLabel, 1 gives 0x8 for questionInput, 114 gives 0x10 for
            // answerLabel, 2 gives 0x20 for answerInput, 115 gives 0x40 for hintLabel, 3 gives
            // 0x80 for hintInput, and 53 gives 0x100 for the submit button's enabled state.
            case 113: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 114: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 115: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Unlisted field ids mark nothing and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean submitEnable;
        final String education;
        final String companyName;
        final String age;
        final String address;
        final String industry;
        final String score;
        // Reads the presenter once so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        final SecurityQuestionAnswerPresenter viewModel = this.viewModel;
        final ProfileFormModel data;
        // 0x3ff covers every bit, so any pending flag refetches the model.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if (viewModel != null) {
                    data = viewModel.getQuestionModel();
                }
                else {
                    data = null;
                }
                // Runs on every pass with a pending flag. A replaced model is swapped for the
                // current one in slot 0, and a null model stops observation.
                updateRegistration(0, data);

            if ((dirtyFlags & 0x207L) != 0) {

                    if (data != null) {
                        companyName = data.getFirstName();
                    }
                    else {
                        companyName = null;
                    }
            }
            else {
                companyName = null;
            }
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (data != null) {
                        age = data.getLastName();
                    }
                    else {
                        age = null;
                    }
            }
            else {
                age = null;
            }
            // With no model, submitEnable is false, so the button is disabled until a model
            // reports isComplete true.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (data != null) {
                        submitEnable = data.isComplete();
                    }
                    else {
                        submitEnable = false;
                    }
            }
            else {
                submitEnable = false;
            }
            // Example: a change to field id 2 sets 0x20. Since 0x20 & 0x223 is nonzero, getPhone
            // is read here. Since 0x20 & 0x207 is zero, getFirstName is skipped and questionLabel
            // is left as it was.
            if ((dirtyFlags & 0x223L) != 0) {

                    if (data != null) {
                        education = data.getPhone();
                    }
                    else {
                        education = null;
                    }
            }
            else {
                education = null;
            }
            if ((dirtyFlags & 0x213L) != 0) {

                    if (data != null) {
                        address = data.getAddress();
                    }
                    else {
                        address = null;
                    }
            }
            else {
                address = null;
            }
            if ((dirtyFlags & 0x243L) != 0) {

                    if (data != null) {
                        industry = data.getEmail();
                    }
                    else {
                        industry = null;
                    }
            }
            else {
                industry = null;
            }
            if ((dirtyFlags & 0x283L) != 0) {

                    if (data != null) {
                        score = data.getCompany();
                    }
                    else {
                        score = null;
                    }
            }
            else {
                score = null;
            }
        }
        else {
            // No flag is set on this path, so every mask below is zero and none of these defaults
            // reaches a view.
            data = null;
            submitEnable = false;
            education = null;
            companyName = null;
            age = null;
            address = null;
            industry = null;
            score = null;
        }
        if ((dirtyFlags & 0x207L) != 0) {
            TextViewBindingAdapter.setText(this.questionLabel, companyName);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            TextViewBindingAdapter.setText(this.questionInput, age);
        }
        // Runs only on passes that include 0x200, which invalidateAll sets, so the watchers and
        // click listeners are not re-attached on ordinary model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.questionInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, questionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.answerInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, answerWatcher);
            TextViewBindingAdapter.setTextWatcher(this.hintInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, hintWatcher);

            this.actionText.setOnClickListener(actionClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            TextViewBindingAdapter.setText(this.answerLabel, address);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            TextViewBindingAdapter.setText(this.answerInput, education);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            TextViewBindingAdapter.setText(this.hintLabel, industry);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            TextViewBindingAdapter.setText(this.hintInput, score);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            this.submitButton.setEnabled(submitEnable);
        }
    }
    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1: {
                final SecurityQuestionAnswerPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onModifyType(view);
                }
                break;
            }
            case 2: {
                final SecurityQuestionAnswerPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.submitAnswers(view);
                }
                break;
            }
        }
    }

    public static MineSecurityQuestionModifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionModifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Builds the view through DataBindingUtil and casts the binding it returns for this layout
        // to this class.
        return (MineSecurityQuestionModifyActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_security_question_modify_act, root, attachToRoot, bindingComponent);
    }
    public static MineSecurityQuestionModifyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionModifyActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.mine_security_question_modify_act, null, false), bindingComponent);
    }
    public static MineSecurityQuestionModifyActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSecurityQuestionModifyActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, raises a
        // RuntimeException before any view is cast.
        if (!"layout/mine_security_question_modify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSecurityQuestionModifyActBinding(bindingComponent, view);
    }
}
