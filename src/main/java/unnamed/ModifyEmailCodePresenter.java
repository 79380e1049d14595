/*
 * A verification step by email code before an email change or a reset of the security questions.
 * The button requests a code to the bound email, and submitCode sends the typed code with type
 * "02" to a server call chosen by mode. Mode "1" moves on to the email-confirm fragment with the
 * sign the server returns. Mode "2" sets a preference flag, opens the security-question route and
 * finishes the current activity. Any other mode sends nothing once the code has passed validation.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 发送邮箱校验码并验证
 */

public class ModifyEmailCodePresenter {
    private String mode;
    /**
     * Public and also returned by getCodeForm; it shows the bound email and holds the typed code.
     */
    public EmailBoundViewModel codeForm = new EmailBoundViewModel();
    private FragmentManager fragmentManager;
    private TimeButton codeButton;


    public ModifyEmailCodePresenter(String boundEmail, String mode, FragmentManager fragmentManager, TimeButton codeButton) {
        codeForm.setBoundEmail(boundEmail);
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.codeButton = codeButton;
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendModifyEmailCode();
            }
        });
    }

    private void sendModifyEmailCode() {
        // The call takes no address; the countdown is reset only when the request fails.
        ApiFactory.create(MineService.class).modifyEmailCode().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ToastUtil.show(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                codeButton.reset();
            }
        });
    }

    //提交邮箱校验码
    public void submitCode(final View view) {
        // The code format is checked first, before any mode branch.
        if (!Validators.isValidVerifyCode(codeForm.getEmailInput())) {
            ToastUtil.show(R.string.validate_code);
        } else if ("1".equals(mode)) {//修改邮箱
            // "02" is the verification type sent by both calls on this screen; the sign in the
            // response is passed to the next fragment.
            ApiFactory.create(MineService.class).doModifyEmail("02", codeForm.getEmailInput()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    //跳转修改邮箱页面
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyEmailConfirmFragment.newInstance(response.body().getData().getModifyEmailSign())).addToBackStack(null).commit();
                }
            });
        } else if ("2".equals(mode)) {//找回密保问题
            ApiFactory.create(MineService.class).doResetPwdQuestion("02", codeForm.getEmailInput()).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    //跳转设置密保问题页面
                    PrefsManager.getInstance().put("mineQuestion", true);
                    // The activity is taken from the clicked view so that it can start the route
                    // and then be finished.
                    Activity activity = ActivityUtil.getActivity(view);
                    ARouter.getInstance().build("/shangangjinfu/mine/securityQuestion")
                            .navigation(activity, 0x31);
                    //关闭当前页面
                    activity.finish();
                }
            });
        }

    }


    public EmailBoundViewModel getCodeForm() {
        return codeForm;
    }
}
