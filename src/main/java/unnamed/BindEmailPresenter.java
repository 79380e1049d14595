/*
 * Runs a two-step email binding. sendEmailCode checks the address, asks the server for a code and
 * stores the returned emailBindToken in the shared BindingEmailSub. onBindEmailClick later puts
 * the email and code into that same object and submits it. The bind step will not run until a
 * token has been stored, so a code request must have succeeded first. On success the activity
 * closes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.BindingEmailSub;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description 绑定邮箱presenter
 */

public class BindEmailPresenter {

    private DualInputViewModel viewModel;

    private BindingEmailSub submit;

    private TimeButton codeButton;

    /**
     * The code button triggers sendEmailCode; its reset callback writes the current email back
     * into the view model unchanged.
     */
    public BindEmailPresenter(TimeButton codeButton) {
        viewModel = new DualInputViewModel();
        submit = new BindingEmailSub("0");
        this.codeButton = codeButton;
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmailCode();
            }
        });
        this.codeButton.setResetCallback(new TimeButton.ResetCallback() {
            @Override
            public void onReset() {
                viewModel.setFirstInput(viewModel.getFirstInput());
            }
        });
    }

    /**
     * The button is reset both when the address fails validation and when the request fails, so a
     * code can be asked for again. Each successful response replaces any earlier token.
     */
    private void sendEmailCode() {
        if (!Validator.isEmail(viewModel.getFirstInput())) {
            ToastUtil.show(R.string.validate_email);
            codeButton.reset();
        } else {
            ApiFactory.create(MineService.class).bindEmailCode(viewModel.getFirstInput())
                    .enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                        @Override
                        public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                            ToastUtil.show(response.body().getMsg());
                            submit.setEmailBindToken(response.body().getData().getEmailBindToken());
                        }

                        @Override
                        public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
                            super.onFailure(call, t);
                            codeButton.reset();
                        }
                    });
        }
    }

    public void onBindEmailClick(final View view) {

        // 检查邮箱格式
        if (!Validator.isEmail(viewModel.getFirstInput())) {
            ToastUtil.show(R.string.validate_email);
            return;
        }

        // An empty token means no code request has succeeded yet.
        if (TextUtils.isEmpty(submit.getEmailBindToken())) {
            ToastUtil.show(R.string.validate_get_code);
            return;
        }

        // 检查验证码
        if (!Validators.isValidVerifyCode(viewModel.getSecondInput())) {
            ToastUtil.show(R.string.validate_code);
            return;
        }

        // 绑定
        submit.setEmail(viewModel.getFirstInput());
        submit.setCode(viewModel.getSecondInput());
        ApiFactory.create(MineService.class).doBindEmail(submit)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        ToastUtil.show(response.body().getMsg());
                        Activity activity = ActivityUtil.getActivity(view);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });

    }

    public DualInputViewModel getViewModel() {
        return viewModel;
    }
}
