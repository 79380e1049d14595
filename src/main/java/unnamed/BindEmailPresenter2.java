/*
 * Drives an email-binding screen in two steps. The code button asks the server to mail a
 * verification code to the address typed in the form, and bindEmail then submits that address, the
 * typed code and the token returned by the first call. The request object is the state the two
 * steps share: the constructor stores the sign, the code callback stores the bind token, and
 * bindEmail fills in the email and code before sending. bindEmail refuses to send until the token
 * exists, so a code request must succeed first.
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
 * Description : 绑定邮箱
 */

public class BindEmailPresenter2 {
    /**
     * One instance lives as long as the presenter, so the sign, the bind token and the typed
     * values build up in it before doBindEmail sends it.
     */
    private BindingEmailSub request = new BindingEmailSub("1");
    private PairedInputViewModel emailForm = new PairedInputViewModel();
    private TimeButton codeButton;


    public BindEmailPresenter2(String sign, TimeButton btnEmailCode) {
        this.request.setModifyEmailSign(sign);
        this.codeButton = btnEmailCode;
        // A click starts the code request; the button is kept in a field so its countdown can be
        // reset when the request cannot go ahead.
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBindEmailCode();
            }
        });
    }

    private void sendBindEmailCode() {
        if (!Validator.isEmail(emailForm.getFirstInput())) {
            ToastUtil.show(R.string.validate_email);
            // Resetting ends the countdown, so the user can tap again once the address is
            // corrected.
            codeButton.reset();
        } else {
            ApiFactory.create(MineService.class).bindEmailCode(emailForm.getFirstInput()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    ToastUtil.show(response.body().getMsg());
                    // Storing the token here is what lets bindEmail get past its token check.
                    request.setEmailBindToken(response.body().getData().getEmailBindToken());
                }

                @Override
                public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
                    super.onFailure(call, t);
                    // On a network failure no token arrives, so the countdown is reset to allow
                    // another request.
                    codeButton.reset();
                }
            });
        }
    }

    //绑定邮箱
    public void bindEmail(final View view) {
        // The checks run in order: address, then token, then code format. The first one that fails
        // shows its message, and nothing is sent.
        if (!Validator.isEmail(emailForm.getFirstInput())) {
            ToastUtil.show(R.string.validate_email);
        } else if (TextUtils.isEmpty(request.getEmailBindToken())) {
            ToastUtil.show(R.string.validate_get_code);
        } else if (!Validators.isValidVerifyCode(emailForm.getSecondInput())) {
            ToastUtil.show(R.string.validate_code);
        } else {
            request.setEmail(emailForm.getFirstInput());
            request.setCode(emailForm.getSecondInput());

            ApiFactory.create(MineService.class).doBindEmail(request).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ToastUtil.show(response.body().getMsg());
                    //返回上层成功
                    Activity activity = ActivityUtil.getActivity(view);
                    // RESULT_OK tells the calling screen that the binding succeeded before this
                    // activity closes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
    }

    public PairedInputViewModel getEmailForm() {
        return emailForm;
    }
}
