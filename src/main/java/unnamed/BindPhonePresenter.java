/*
 * Drives a phone-binding screen in two steps. The code button requests an SMS code for the typed
 * number and stores the returned bind token in the shared request; submitPhoneBind then checks the
 * number, token and code and sends them. On construction the presenter also loads basic account
 * info and sets the form's enabled flag only when the real-name status is "1". That flag picks the
 * submit route. With it set, the signed parameters go to an in-app web page. Without it, the
 * request is posted directly and, on success, the number is saved in preferences and the screen
 * closes with RESULT_OK.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.ModifyPhoneSub;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 绑定手机
 */

public class BindPhonePresenter {
    /**
     * A single request object filled across the steps: the sign in the constructor, the token in
     * the code callback, and the phone, code and modify type at submit.
     */
    private ModifyPhoneSub request = new ModifyPhoneSub("1");
    private LinkedInputViewModel phoneForm = new LinkedInputViewModel();
    private TimeButton codeButton;


    public BindPhonePresenter(String sign, TimeButton btnPhoneCode) {
        this.request.setModifyPhoneSign(sign);
        this.codeButton = btnPhoneCode;
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBindPhoneCode();
            }
        });
        // When the countdown resets, the primary value is assigned to itself, so
        // LinkedInputViewModel's setter runs again with the unchanged number.
        this.codeButton.setResetCallback(new TimeButton.ResetCallback() {
            @Override
            public void onReset() {
                phoneForm.setPrimary(phoneForm.getPrimary());
            }
        });

        // The load is asynchronous; until its callback arrives, the enabled flag keeps the view
        // model's default, and a submit before then takes whichever route that default selects.
        loadRealnameStatus();
    }

    private void loadRealnameStatus() {
        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec basicInfo) {
                // Only a status of exactly "1" enables the form; any other value disables it.
                phoneForm.setEnabled(basicInfo.getRealnameStatus().equals("1"));
            }
        });
    }

    private void sendBindPhoneCode() {
        // An invalid number resets the countdown straight away, since no request is sent.
        if (!Validator.isPhone(phoneForm.getPrimary())) {
            ToastUtil.show(R.string.validate_phone);
            codeButton.reset();
        } else {
            ApiFactory.create(MineService.class).bindPhoneCode(phoneForm.getPrimary()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                    ToastUtil.show(response.body().getMsg());
                    // The stored token is what submitPhoneBind requires before it will submit.
                    request.setMobileBindToken(response.body().getData().getMobileBindToken());
                }

                @Override
                public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
                    super.onFailure(call, t);
                    codeButton.reset();
                }
            });
        }
    }

    //提交绑定
    public void submitPhoneBind(final View view) {
        // The checks run in order: number format, then presence of the token, then code format.
        // The first failure shows its message and stops the submit.
        if (!Validator.isPhone(phoneForm.getPrimary()))
            ToastUtil.show(R.string.validate_phone);
        else if (TextUtils.isEmpty(request.getMobileBindToken()))
            ToastUtil.show(R.string.validate_get_code);
        else if (!Validators.isValidVerifyCode(phoneForm.getSecondary()))
            ToastUtil.show(R.string.validate_code);
        else {
            request.setPhone(phoneForm.getPrimary());
            request.setCode(phoneForm.getSecondary());

            // The flag set from the real-name status chooses the route: the web page through
            // openThirdPartyUpdatePhone, or a direct post through bindPhone.
            if (phoneForm.isEnabled()) {
                request.setModifyType("1");
                openThirdPartyUpdatePhone();
            } else {
                request.setModifyType("1");
                bindPhone();
            }
        }
    }

    private void bindPhone() {
        ApiFactory.create(MineService.class).doBindPhone(request).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ToastUtil.show(response.body().getMsg());
                // The activity comes from the current-activity holder rather than from a view,
                // because bindPhone receives no view.
                Activity activity = AppContext.getCurrentActivity();

                // Saves the newly bound number under "userPhone" so later preference reads return
                // it.
                PrefsManager.getInstance().put("userPhone", phoneForm.getPrimary());

                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    //跳转到第三方绑定页
    private void openThirdPartyUpdatePhone() {
        // TreeMap iterates its keys in sorted order, so the signer sees code, mobile,
        // mobileBindToken, modifyPhoneSign, modifyType in that order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("code", request.getCode());
        params.put("mobile", request.getPhone());
        params.put("mobileBindToken", request.getMobileBindToken());
        params.put("modifyPhoneSign", request.getModifyPhoneSign());
        params.put("modifyType", request.getModifyType());

        // Opens the common third-party web-view route, passing the page address, the signed
        // parameters as post data, resInt -1 and a title from resources.
        ARouter.getInstance().build("/shangangjinfu/common/thirdWebView")
                .withString("url", "https://m.p2p-platform.example/app/member/security/tppUpdatePhone.html")
                .withString("postData", RequestSigner.getInstance().signParams(params))
                .withInt("resInt", -1)
                .withString("title", AppContextHolder.getContext().getResources().getString(R.string.bind_phone_title))
                .navigation();
    }

    public LinkedInputViewModel getPhoneForm() {
        return phoneForm;
    }
}
