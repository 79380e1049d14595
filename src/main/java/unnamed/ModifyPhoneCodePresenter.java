/*
 * Verification by SMS code to the bound phone before a phone change, an email change or a reset of
 * the security questions. The button requests a code, and submitCode checks it and sends it with
 * type "01" to one of three calls chosen by mode. Mode "0" leads to the phone-confirm fragment and
 * mode "1" to the email-confirm fragment, each given the server's sign. Mode "2" sets a preference
 * flag, opens the security-question route and finishes the activity.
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
 * Description : 发送手机校验码并验证
 */

public class ModifyPhoneCodePresenter {
    private String mode;
    /**
     * Public and also returned by getCodeForm; it shows the bound phone and holds the typed code.
     */
    public PhoneBoundViewModel codeForm = new PhoneBoundViewModel();
    private FragmentManager fragmentManager;
    private TimeButton codeButton;


    public ModifyPhoneCodePresenter(String boundPhone, String mode, FragmentManager fragmentManager, TimeButton codeButton) {
        codeForm.setBoundPhone(boundPhone);
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.codeButton = codeButton;
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendModifyPhoneCode();
            }
        });
    }

    private void sendModifyPhoneCode() {
        // The call takes no number; the countdown is reset only on failure.
        ApiFactory.create(MineService.class).modifyPhoneCode().enqueue(new ApiCallback<ApiResponse>() {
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

    //提交手机校验码
    public void submitCode(final View view) {
        // The code format is checked before any mode branch, so an invalid code sends nothing.
        if (!Validators.isValidVerifyCode(codeForm.getPhoneInput())) {
            ToastUtil.show(R.string.validate_code);
        } else if ("0".equals(mode)) {//修改手机
            // Every call on this screen sends type "01"; the email-code screens send "02" to the
            // same server calls.
            ApiFactory.create(MineService.class).doModifyPhone("01", codeForm.getPhoneInput()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    //跳转修改手机页面
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyPhoneConfirmFragment.newInstance(response.body().getData().getModifyPhoneSign())).addToBackStack(null).commit();
                }
            });

        } else if ("1".equals(mode))//修改邮箱
        {
            // Same call as the email-code screen's mode "1", with the SMS verification type.
            ApiFactory.create(MineService.class).doModifyEmail("01", codeForm.getPhoneInput()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    //跳转修改邮箱页面
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyEmailConfirmFragment.newInstance(response.body().getData().getModifyEmailSign())).addToBackStack(null).commit();
                }
            });
        } else if ("2".equals(mode))//找回密保问题
        {
            ApiFactory.create(MineService.class).doResetPwdQuestion("01", codeForm.getPhoneInput()).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    //跳转设置密保问题页面
                    PrefsManager.getInstance().put("mineQuestion", true);
                    // The activity comes from the clicked view so it can start the route and then
                    // be finished.
                    Activity activity = ActivityUtil.getActivity(view);
                    ARouter.getInstance().build("/shangangjinfu/mine/securityQuestion")
                            .navigation(activity, 0x31);
                    //关闭当前页面
                    activity.finish();
                }
            });
        }

    }

    public PhoneBoundViewModel getCodeForm() {
        return codeForm;
    }
}
