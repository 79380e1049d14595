/*
 * Lets a user answer their three stored security questions. The constructor fetches the questions
 * with flag "1" and writes each name and value into pairs of ProfileFormModel fields. The user
 * types answers into three more fields, and submitAnswers posts questions and answers together. On
 * success it records a mineQuestion flag in prefs, opens the security-question screen with request
 * code 49 and finishes the current activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.PwdQuestionSub;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityQuestionAnswerPresenter {
    private ProfileFormModel questionModel = new ProfileFormModel();

    public SecurityQuestionAnswerPresenter() {
        loadQuestions();
    }

    private void loadQuestions() {
        ApiFactory.create(AccountService.class)
            .getPwdQuestion("1")
            .enqueue(new ApiCallback<ApiResponse<PwdQuestionrListRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<PwdQuestionrListRec>> call,
                    Response<ApiResponse<PwdQuestionrListRec>> response) {
                    // A null list leaves the form empty and binds nothing.
                    if (response.body().getData().getQuestionList() != null) {
                        bindQuestions(response.body().getData().getQuestionList());
                    }
                }
            });
    }

    /**
     * Reads entries 0, 1 and 2 only: names go to firstName, address and email, and values go to
     * middleName, city and zipCode. Any further entries are ignored.
     */
    private void bindQuestions(List<PwdQuestionrRec> questions) {
        questionModel.setFirstName(questions.get(0).getItemName());
        questionModel.setMiddleName(questions.get(0).getItemValue());
        questionModel.setAddress(questions.get(1).getItemName());
        questionModel.setCity(questions.get(1).getItemValue());
        questionModel.setEmail(questions.get(2).getItemName());
        questionModel.setZipCode(questions.get(2).getItemValue());
    }

    /**
     * Sends the stored question names, read back from firstName, address and email, with answers
     * from lastName, phone and company.
     */
    public void submitAnswers(View view) {
        PwdQuestionSub answers = new PwdQuestionSub();
        answers.setQuestion1(questionModel.getFirstName());
        answers.setAnswer1(questionModel.getLastName());
        answers.setQuestion2(questionModel.getAddress());
        answers.setAnswer2(questionModel.getPhone());
        answers.setQuestion3(questionModel.getEmail());
        answers.setAnswer3(questionModel.getCompany());
        postAnswers(view, answers);
    }

    private void postAnswers(final View view, PwdQuestionSub answers) {
        ApiFactory.create(AccountService.class)
            .doAnswerPwdQuestion(answers)
            .enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    PrefsManager.getInstance().put("mineQuestion", true);
                    Activity activity = ActivityUtil.getActivity(view);
                    ARouter.getInstance().build("/shangangjinfu/mine/securityQuestion")
                        .navigation(activity, 49);
                    activity.finish();
                }
            });
    }

    /**
     * Routes to the modify-type screen in mode "2", with no request code.
     */
    public void onModifyType(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/modifyType")
            .withString("type", "2")
            .navigation();
    }

    public ProfileFormModel getQuestionModel() {
        return questionModel;
    }
}
