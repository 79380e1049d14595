/*
 * Backs the password-reset screen. The id and sid from the previous step are fixed in a
 * ResetPwdSub at construction, and onSubmitClick fills in the two typed passwords and sends the
 * request. On success it routes to login, reports RESULT_OK and closes.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.ResetPwdSub;
import com.tormezo.shangangjinfu.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordPresenter {
    private AccountFormViewModel2 form;
    private ResetPwdSub request;

    public ResetPasswordPresenter(String id, String sid) {
        form = new AccountFormViewModel2();
        request = new ResetPwdSub(id, sid);
    }

    public void onSubmitClick(final View view) {
        // The form's account field holds the new password and its password field holds the
        // confirmation. The first must pass isValidPassword, and both must be equal.
        if (!Validators.isValidPassword(form.getAccount())) {
            ToastUtil.show(R.string.validate_pwd);
        } else if (!form.getAccount().equals(form.getPassword())) {
            ToastUtil.show(R.string.validate_pwd_different);
        } else {
            // The same request object is reused, so a second submit overwrites these two values.
            request.setPwd(form.getAccount());
            request.setConfirmPwd(form.getPassword());

            ApiFactory.create(UserService.class).resetPwd(request).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ToastUtil.show(response.body().getMsg());

                    Activity activity = ActivityUtil.getActivity(view);
                    // Login is routed before this activity finishes and reports RESULT_OK to its
                    // caller.
                    ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
    }

    public AccountFormViewModel2 getForm() {
        return form;
    }

}
