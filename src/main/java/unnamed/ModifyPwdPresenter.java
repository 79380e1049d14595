/*
 * Submits a password change. It checks one form field against the password rules and requires the
 * next field to equal it exactly, then sends all three fields in a ModifyPwdSub and finishes the
 * activity on success.
 */
package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.ModifyPwdSub;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 修改密码提交
 */

public class ModifyPwdPresenter {
    private ThreeFieldFormViewModel pwdForm = new ThreeFieldFormViewModel();

    public void submitNewPwd(final View view) {
        // getIdNo is the value checked against the password rules, and getPhone must equal it;
        // getName goes into ModifyPwdSub without a check here.
        if (!Validators.isValidPassword(pwdForm.getIdNo()))
            ToastUtil.show(R.string.validate_pwd);
        else if (!pwdForm.getIdNo().equals(pwdForm.getPhone()))
            ToastUtil.show(R.string.validate_pwd_different);
        else {
            ApiFactory.create(MineService.class).doModifyPwd(new ModifyPwdSub(pwdForm.getName(), pwdForm.getIdNo(), pwdForm.getPhone())).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ToastUtil.show(response.body().getMsg());

                    // The activity comes from the clicked view and is closed only after the server
                    // reports success.
                    ActivityUtil.getActivity(view).finish();
                }
            });
        }
    }

    public ThreeFieldFormViewModel getPwdForm() {
        return pwdForm;
    }
}
