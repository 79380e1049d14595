/*
 * Security-question verification before a phone or email change. On construction it fetches one
 * question and shows its name and value in the form; reloadQuestion fetches again. submitNext
 * sends the question value, the typed answer and the form title, with type "04" for mode "0"
 * (phone) or "03" for mode "1" (email). It then opens the matching confirm fragment with the
 * returned sign. Other modes send nothing.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.OneQuestionRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description :密保问题，验证
 */

public class SecurityQuestionPresenter {
    private String modifyMode;
    private FragmentManager fragmentManager;
    /**
     * Public form: the label and subtitle come from the server, while the value and title are read
     * back at submit.
     */
    public ValueFormViewModel questionForm = new ValueFormViewModel();

    public SecurityQuestionPresenter(String mode, FragmentManager fragmentManager) {
        this.modifyMode = mode;
        this.fragmentManager = fragmentManager;

        // Asynchronous; until it answers, the subtitle is empty and a submit would send no
        // question value.
        loadSecurityQuestion();
    }

    private void loadSecurityQuestion() {
        ApiFactory.create(AccountService.class).getOnePwdQuestion().enqueue(new ApiCallback<ApiResponse<OneQuestionRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<OneQuestionRec>> call, Response<ApiResponse<OneQuestionRec>> response) {
                // The question sits one level inside the response data.
                PwdQuestionrRec questionRec = response.body().getData().getQuestion();
                questionForm.setLabel(questionRec.getItemName());
                // The item value shown here is the same subtitle that submitNext sends back as the
                // question identifier.
                questionForm.setSubtitle(questionRec.getItemValue());
            }
        });
    }

    /**
     * Replaces the displayed question with whatever the server returns next.
     */
    public void reloadQuestion(View view) {
        loadSecurityQuestion();
    }

    public void submitNext(View view) {
        // The verification type depends on the target: "04" for a phone change here, "03" for an
        // email change below.
        if ("0".equals(modifyMode))//修改手机提交密保问题
            ApiFactory.create(MineService.class).doModifyPhone("04", questionForm.getSubtitle(), questionForm.getValue(), questionForm.getTitle()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyPhoneConfirmFragment.newInstance(response.body().getData().getModifyPhoneSign())).addToBackStack(null).commit();
                }
            });
        else if ("1".equals(modifyMode))//修改邮箱提交密保问题
            ApiFactory.create(MineService.class).doModifyEmail("03", questionForm.getSubtitle(), questionForm.getValue(), questionForm.getTitle()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyEmailConfirmFragment.newInstance(response.body().getData().getModifyEmailSign())).addToBackStack(null).commit();
                }
            });
    }
}
