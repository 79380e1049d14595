/*
 * Lets a user choose three security questions and answers. The question list, fetched with flag
 * "0", replaces questionRecords on arrival. Each of the three select handlers pops a drop-down of
 * question names under the tapped view and stores the chosen name and its item value into a field
 * pair of the form model. onSubmit refuses any repeated question, then posts the item values with
 * the typed answers. On success it opens the success screen, returns RESULT_OK and finishes.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.PwdQuestionSub;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityQuestionSetPresenter {
    /**
     * Starts empty, so a drop-down opened before the list arrives shows no options.
     */
    private List<PwdQuestionrRec> questionRecords = new ArrayList<>();
    private ProfileFormModel questionModel = new ProfileFormModel();

    public SecurityQuestionSetPresenter() {
        loadQuestions();
    }

    private void loadQuestions() {
        ApiFactory.create(AccountService.class)
            .getPwdQuestion("0")
            .enqueue(new ApiCallback<ApiResponse<PwdQuestionrListRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<PwdQuestionrListRec>> call,
                    Response<ApiResponse<PwdQuestionrListRec>> response) {
                    if (response.body().getData().getQuestionList() != null) {
                        // A null list keeps the previous records.
                        questionRecords = response.body().getData().getQuestionList();
                    }
                }
            });
    }

    /**
     * Built in the same order as questionRecords, so a position in this list is also the position
     * of the matching record.
     */
    private ArrayList<String> getQuestionNames() {
        ArrayList<String> list = new ArrayList<>();
        for (PwdQuestionrRec rec : questionRecords) {
            list.add(rec.getItemName());
        }
        return list;
    }

    /**
     * Question 1 uses firstName for the name and middleName for the value; questions 2 and 3 use
     * address/city and email/zipCode the same way.
     */
    public void onSelectQuestion1(View view) {
        final ArrayList<String> options = getQuestionNames();
        showOptions(view, options, new OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                questionModel.setFirstName(options.get(position));
                questionModel.setMiddleName(questionRecords.get(position).getItemValue());
            }
        });
    }

    public void onSelectQuestion2(View view) {
        final ArrayList<String> options = getQuestionNames();
        showOptions(view, options, new OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                questionModel.setAddress(options.get(position));
                questionModel.setCity(questionRecords.get(position).getItemValue());
            }
        });
    }

    public void onSelectQuestion3(View view) {
        final ArrayList<String> options = getQuestionNames();
        showOptions(view, options, new OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                questionModel.setEmail(options.get(position));
                questionModel.setZipCode(questionRecords.get(position).getItemValue());
            }
        });
    }

    public void onSubmit(final View view) {
        // Duplicates are found by comparing the three chosen names pairwise. Example: picking the
        // same question for slots 1 and 3 makes firstName equal email, so the toast shows and
        // nothing is sent.
        if (questionModel.getFirstName().equals(questionModel.getAddress())
            || questionModel.getFirstName().equals(questionModel.getEmail())
            || questionModel.getAddress().equals(questionModel.getEmail())) {
            ToastUtil.show(AppContextHolder.getContext().getString(R.string.question_err));
        } else {
            PwdQuestionSub answers = new PwdQuestionSub();
            // Questions are sent as item values, not names, with answers read from lastName, phone
            // and company.
            answers.setQuestion1(questionModel.getMiddleName());
            answers.setAnswer1(questionModel.getLastName());
            answers.setQuestion2(questionModel.getCity());
            answers.setAnswer2(questionModel.getPhone());
            answers.setQuestion3(questionModel.getZipCode());
            answers.setAnswer3(questionModel.getCompany());
            submitSetQuestion(view, answers);
        }
    }

    private void submitSetQuestion(final View view, PwdQuestionSub answers) {
        ApiFactory.create(AccountService.class)
            .doSetPwdQuestion(answers)
            .enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    Activity activity = ActivityUtil.getActivity(view);
                    ARouter.getInstance().build("/shangangjinfu/mine/securityQuestionSucceed")
                        .navigation();
                    // The activity returns RESULT_OK to its caller before finishing.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
    }

    /**
     * Builds a full-width list popup anchored below the given view; the context comes from the
     * root view.
     */
    private void showOptions(View view, ArrayList<String> options, final OptionSelectListener listener) {
        Context context = view.getRootView().getContext();
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = new ListView(context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener runs before the popup closes, and a null listener only dismisses.
                if (listener != null) {
                    listener.onOptionSelected(i);
                }
                popup.dismiss();
            }
        });
        popup.setContentView(listView);
        // Focusable plus outside-touchable, with a background set, lets a tap outside the popup
        // close it.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.colorGrey));
        popup.showAsDropDown(view);
    }

    public ProfileFormModel getQuestionModel() {
        return questionModel;
    }

    /**
     * Receives the index of the tapped row, which matches both the option list and
     * questionRecords.
     */
    interface OptionSelectListener {
        void onOptionSelected(int position);
    }
}
