/*
 * Identity check by email code before a phone change. The button requests a code, and when the
 * mode is "0" submitModifyMode sends the typed email input and code with type "02". It then
 * replaces the content area with the phone-confirm fragment, which receives the sign the server
 * returns.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 通过邮箱验证码验证身份
 */

public class ModifyEmailPresenter {
    private String modifyMode;
    /**
     * Public field, pre-filled with the bound email in the constructor.
     */
    public EmailBindViewModel emailForm = new EmailBindViewModel();
    private FragmentManager fragmentManager;
    private TimeButton codeButton;

    public ModifyEmailPresenter(String mode, String boundEmail, FragmentManager fragmentManager, TimeButton codeButton) {
        emailForm.setEmail(boundEmail);
        this.modifyMode = mode;
        this.fragmentManager = fragmentManager;
        this.codeButton = codeButton;
        // A click requests a new email code; the button is kept so its countdown can be reset.
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmailCode();
            }
        });
    }

    private void sendEmailCode() {
        // A failure resets the countdown so the user can request another code.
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

    public void submitModifyMode(View view) {
        if ("0".equals(modifyMode)) {//修改手机
            // Unlike the code-only screens, this call sends the form's email input as well as the
            // code.
            ApiFactory.create(MineService.class).doModifyPhone("02", emailForm.getEmailInput(), emailForm.getCode()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    // addToBackStack lets Back return to this verification step.
                    fragmentManager.beginTransaction().replace(R.id.content, ModifyPhoneConfirmFragment.newInstance(response.body().getData().getModifyPhoneSign())).addToBackStack(null).commit();
                }
            });

        } else if ("1".equals(modifyMode))//修改邮箱
        {

        }
    }
}
