/*
 * Keeps a form layout in step with a SecurityQuestionSetPresenter and the ProfileFormModel it
 * returns from getQuestionModel. Values flow both ways. executeBindings copies the form model's
 * strings into three labels and three inputs, and its complete flag into the submit button. Three
 * InverseBindingListener fields copy typed text from the inputs back into the form model. The form
 * model is observed through slot 0, so its property changes arrive in onStateChange, which maps
 * each field id to one dirty bit; executeBindings then refreshes only the views whose mask
 * contains a set bit.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;

public class SecurityQuestionActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final TextView questionLabel;
    private final EditText answer1Input;
    private final TextView answer2Label;
    private final EditText answer2Input;
    private final TextView answer3Label;
    private final EditText answer3Input;
    private final NoDoubleClickButton submitButton;
    // variables
    private ThirdClickListener thirdListener;
    private SecondClickListener secondListener;
    private FirstClickListener firstListener;
    private FourthClickListener fourthListener;
    /**
     * Read by the watchers at call time and by executeBindings; setModel is the only method here
     * that assigns it.
     */
    private SecurityQuestionSetPresenter model;
    // Inverse Binding Event Handlers
    private InverseBindingListener answer1Watcher = new InverseBindingListener() {
        // Called when answer1Input's text changes; the current text goes into the form model
        // through setLastName. The presenter is read from the binding at call time, so the watcher
        // follows later setModel calls. If the presenter or its form model is null, the text is
        // simply not stored.
        @Override
        public void onChange() {
            // Inverse of model.questionModel.lastName
            String modelQuestionModelLastName = TextViewBindingAdapter.getTextString(answer1Input);
            // model
            SecurityQuestionSetPresenter model = SecurityQuestionActBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.questionModel
            ProfileFormModel modelQuestionModel = null;
            // model.questionModel != null
            boolean modelQuestionModelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelQuestionModel = model.getQuestionModel();

                modelQuestionModelJavaLangObjectNull = (modelQuestionModel) != (null);
                if (modelQuestionModelJavaLangObjectNull) {


                    // If this setter makes the form model report field id 1, onStateChange sets
                    // 0x8 and the next pass writes getLastName back into answer1Input.
                    modelQuestionModel.setLastName(((String) (modelQuestionModelLastName)));
                }
            }
        }
    };
    private InverseBindingListener answer2Watcher = new InverseBindingListener() {
        // Same chain as the first watcher, for answer2Input and setPhone.
        @Override
        public void onChange() {
            // Inverse of model.questionModel.phone
            String modelQuestionModelPhone = TextViewBindingAdapter.getTextString(answer2Input);
            // model
            SecurityQuestionSetPresenter model = SecurityQuestionActBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.questionModel
            ProfileFormModel modelQuestionModel = null;
            // model.questionModel != null
            boolean modelQuestionModelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelQuestionModel = model.getQuestionModel();

                modelQuestionModelJavaLangObjectNull = (modelQuestionModel) != (null);
                if (modelQuestionModelJavaLangObjectNull) {


                    // A phone change reported as field id 2 sets 0x20, which masks 0x223 and 0x3ff
                    // contain, so answer2Input is refreshed on the next pass.
                    modelQuestionModel.setPhone(((String) (modelQuestionModelPhone)));
                }
            }
        }
    };
    private InverseBindingListener answer3Watcher = new InverseBindingListener() {
        // Same chain again, copying answer3Input into the form model through setCompany.
        @Override
        public void onChange() {
            // Inverse of model.questionModel.company
            String modelQuestionModelCompany = TextViewBindingAdapter.getTextString(answer3Input);
            // model
            SecurityQuestionSetPresenter model = SecurityQuestionActBinding.this.model;
            // model.questionModel != null
            boolean modelQuestionModelJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.questionModel
            ProfileFormModel modelQuestionModel = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelQuestionModel = model.getQuestionModel();

                modelQuestionModelJavaLangObjectNull = (modelQuestionModel) != (null);
                if (modelQuestionModelJavaLangObjectNull) {


                    modelQuestionModel.setCompany(((String) (modelQuestionModelCompany)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x2 comes from setModel, 0x200 from invalidateAll, and 0x1 plus 0x4 through
     * 0x100 from onStateChange. The initial -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final ToolBar toolbar;

    public SecurityQuestionActBinding(DataBindingComponent bindingComponent, View root) {
        // Local field count 1 gives the single observation slot 0, which executeBindings fills
        // through updateRegistration and onFieldChange receives as localFieldId 0. The eight
        // binding slots hold the toolbar at 0 and the seven other views at 1 to 7.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.questionLabel = (TextView) bindings[1];
        this.questionLabel.setTag(null);
        this.answer1Input = (EditText) bindings[2];
        this.answer1Input.setTag(null);
        this.answer2Label = (TextView) bindings[3];
        this.answer2Label.setTag(null);
        this.answer2Input = (EditText) bindings[4];
        this.answer2Input.setTag(null);
        this.answer3Label = (TextView) bindings[5];
        this.answer3Label.setTag(null);
        this.answer3Input = (EditText) bindings[6];
        this.answer3Input.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is contained in every mask in executeBindings, so a full invalidation
            // refreshes each view, and it is the only bit that installs the text watchers.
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
        switch (variableId) {
            case 163:
                setModel((SecurityQuestionSetPresenter) variable);
                return true;
        }
        return false;
    }

    public void setModel(SecurityQuestionSetPresenter model) {
        this.model = model;
        synchronized (this) {
            // 0x2 belongs to the listener mask 0x202 and to each value mask, so a new presenter
            // rebuilds the listeners and rereads every value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public SecurityQuestionSetPresenter getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId is ignored with
        // false.
        switch (localFieldId) {
            case 0:
                return onStateChange((ProfileFormModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each field id from the form model sets its own bit and returns true, so a rebind follows; an
     * unknown id returns false and schedules nothing. Example: field id 3 sets 0x80, which appears
     * only in masks 0x283 and 0x3ff, so the next pass rereads getCompany and rewrites answer3Input
     * alone.
     */
    private boolean onStateChange(ProfileFormModel model, int fieldId) {
        switch (fieldId) {
            case 113:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 53:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 114:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 115:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 2:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            // Field id 0 sets 0x1, which every value mask contains but 0x202 does not. Every text
            // and the button state are refreshed while the listeners stay untouched.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock; bits set while this pass runs are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String questionModelLastName = null;
        boolean questionModelComplete = false;
        String questionModelFirstName = null;
        String questionModelPhone = null;
        String questionModelAddress = null;
        String questionModelCompany = null;
        SecurityQuestionSetPresenter model = this.model;
        ThirdClickListener answer3LabelAndroidViewViewOnClickListener = null;
        String questionModelEmail = null;
        SecondClickListener answer2LabelAndroidViewViewOnClickListener = null;
        FirstClickListener questionLabelAndroidViewViewOnClickListener = null;
        FourthClickListener submitButtonAndroidViewViewOnClickListener = null;
        ProfileFormModel questionModel = null;

        // 0x3ff is the union of all ten bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners depend only on the presenter, so a form field change never rebuilds
            // them.
            if ((dirtyFlags & 0x202L) != 0) {


                // With a null presenter all four listener locals stay null, and the views below
                // lose their listeners.
                if (model != null) {
                    // read model::onSelectQuestion3
                    if (thirdListener == null) {
                        thirdListener = new ThirdClickListener();
                    }
                    answer3LabelAndroidViewViewOnClickListener = thirdListener.setModel(model);
                    // read model::onSelectQuestion2
                    if (secondListener == null) {
                        secondListener = new SecondClickListener();
                    }
                    answer2LabelAndroidViewViewOnClickListener = secondListener.setModel(model);
                    // read model::onSelectQuestion1
                    if (firstListener == null) {
                        firstListener = new FirstClickListener();
                    }
                    questionLabelAndroidViewViewOnClickListener = firstListener.setModel(model);
                    // read model::onSubmit
                    if (fourthListener == null) {
                        fourthListener = new FourthClickListener();
                    }
                    submitButtonAndroidViewViewOnClickListener = fourthListener.setModel(model);
                }
            }
            // Read on every pass, even for a single field change, because updateRegistration needs
            // the current form model.
            if (model != null) {
                // read model.questionModel
                questionModel = model.getQuestionModel();
            }
            // Keeps slot 0 observing whichever form model the presenter holds now, so its property
            // changes reach onFieldChange. A null form model leaves nothing observed in that slot.
            updateRegistration(0, questionModel);


            // Each getter is guarded by its field bit plus 0x1, 0x2 and 0x200; here 0x207 adds
            // 0x4, the bit for field id 113.
            if ((dirtyFlags & 0x207L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.firstName
                    questionModelFirstName = questionModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x20bL) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.lastName
                    questionModelLastName = questionModel.getLastName();
                }
            }
            // With a null form model the complete flag keeps its false default, so the submit
            // button ends up disabled.
            if ((dirtyFlags & 0x303L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.complete
                    questionModelComplete = questionModel.isComplete();
                }
            }
            if ((dirtyFlags & 0x223L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.phone
                    questionModelPhone = questionModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x213L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.address
                    questionModelAddress = questionModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x243L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.email
                    questionModelEmail = questionModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x283L) != 0) {


                if (questionModel != null) {
                    // read model.questionModel.company
                    questionModelCompany = questionModel.getCompany();
                }
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.questionLabel.setOnClickListener(questionLabelAndroidViewViewOnClickListener);
            this.answer2Label.setOnClickListener(answer2LabelAndroidViewViewOnClickListener);
            this.answer3Label.setOnClickListener(answer3LabelAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(submitButtonAndroidViewViewOnClickListener);
        }
        // questionLabel shows getFirstName and also carries the first question listener.
        if ((dirtyFlags & 0x207L) != 0) {

            TextViewBindingAdapter.setText(this.questionLabel, questionModelFirstName);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            TextViewBindingAdapter.setText(this.answer1Input, questionModelLastName);
        }
        // Installed only when 0x200 is set, which after construction means an explicit
        // invalidateAll; setModel and field changes leave the watchers in place.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.answer1Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, answer1Watcher);
            TextViewBindingAdapter.setTextWatcher(this.answer2Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, answer2Watcher);
            TextViewBindingAdapter.setTextWatcher(this.answer3Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, answer3Watcher);
        }
        // The labels paired with the second and third inputs show getAddress and getEmail, not the
        // values those inputs edit.
        if ((dirtyFlags & 0x213L) != 0) {

            TextViewBindingAdapter.setText(this.answer2Label, questionModelAddress);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            TextViewBindingAdapter.setText(this.answer2Input, questionModelPhone);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            TextViewBindingAdapter.setText(this.answer3Label, questionModelEmail);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            TextViewBindingAdapter.setText(this.answer3Input, questionModelCompany);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // The enabled state follows isComplete, which the form model reports as field id 53
            // and onStateChange turns into 0x100.
            submitButton.setEnabled(questionModelComplete);
        }
    }

    public static SecurityQuestionActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityQuestionActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SecurityQuestionActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_security_question_act,
                root, attachToRoot, bindingComponent);
    }

    public static SecurityQuestionActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityQuestionActBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.mine_security_question_act, null, false), bindingComponent);
    }

    public static SecurityQuestionActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityQuestionActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker string is bound; anything else throws
        // before a binding is built.
        if (!"layout/mine_security_question_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecurityQuestionActBinding(bindingComponent, view);
    }

    /**
     * Each listener class holds one presenter and forwards one view's taps to one presenter
     * method.
     */
    public static class FourthClickListener implements View.OnClickListener {
        private SecurityQuestionSetPresenter model;

        public FourthClickListener setModel(SecurityQuestionSetPresenter model) {
            // Returns null for a null presenter, so setOnClickListener receives no listener.
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the presenter directly; executeBindings attaches this listener only after it
            // was given a non-null presenter.
            this.model.onSubmit(arg0);
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        private SecurityQuestionSetPresenter model;

        public FirstClickListener setModel(SecurityQuestionSetPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on questionLabel.
            this.model.onSelectQuestion1(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private SecurityQuestionSetPresenter model;

        public SecondClickListener setModel(SecurityQuestionSetPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on answer2Label.
            this.model.onSelectQuestion2(arg0);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        private SecurityQuestionSetPresenter model;

        public ThirdClickListener setModel(SecurityQuestionSetPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on answer3Label.
            this.model.onSelectQuestion3(arg0);
        }
    }
}
