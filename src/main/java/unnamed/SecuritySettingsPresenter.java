/*
 * Drives the security settings screen. Construction loads the user's basic info through
 * AccountManager; the callback stores it, copies its fields into SecurityViewModel and sets the
 * security question label. A separate request, sent only when signing is enabled, fills in the
 * sign status and sign page path. The click handlers read that stored state: most open ARouter
 * screens with requestCode, several first check the open-account status and report a payment error
 * instead, and others go through the current payment channel. Avatar upload takes two requests:
 * the file first, then the returned image URL.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.AvatarRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.SignRec;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SecuritySettingsPresenter {

    /**
     * Shared request code for every screen this presenter opens with navigation(activity, requestCode), except the
     * security question screens (49) and the sign web view (100).
     */
    public final int requestCode = 34;

    private BasicInfoRec basicInfo;
    private SecurityViewModel viewModel;

    public SecuritySettingsPresenter() {
        viewModel = new SecurityViewModel();
        loadBasicInfo();
    }

    /**
     * The basic info callback and the sign request run independently. Whether the sign request is
     * sent depends on isSignEnabled at call time, not on the loaded info.
     */
    public void loadBasicInfo() {
        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec basicInfo) {
                // The field is set before bindViewModel reads it; until then, handlers that check
                // basicInfo for null do nothing.
                SecuritySettingsPresenter.this.basicInfo = basicInfo;
                bindViewModel();

                // A question counts as set only when the feature is on and hasPwdQuest is "1".
                // visible then becomes false, and onSecurityQuestionClick uses that to open the
                // modify screen instead of the setup screen.
                if (AppConfig2.getInstance().isPwdQuestionEnabled() && "1".equals(basicInfo.getHasPwdQuest())) {
                    viewModel.setSettingLabel(AppContextHolder.getContext().getString(R.string.do_setting));
                    viewModel.setVisible(false);
                } else {
                    viewModel.setSettingLabel(AppContextHolder.getContext().getString(R.string.go_setting));
                    viewModel.setVisible(true);
                }
            }
        });

        // 加载签约信息
        if (viewModel.isSignEnabled()) {
            ApiFactory.create(MineService.class).appSignCard().enqueue(new ApiCallback<ApiResponse<SignRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SignRec>> call, Response<ApiResponse<SignRec>> response) {
                    viewModel.setSignState(response.body().getData().getAppSignStatus());
                    // The remark holds the sign page path that onSecuritySignClick appends to its
                    // base address.
                    viewModel.setRemark(response.body().getData().getAppSignUrl());
                }
            });
        }
    }

    /**
     * Later clicks depend on these values: bindStatusCode decides between binding and modifying
     * the email, and openStatusCode gates the real-name, bank card and sign actions.
     */
    private void bindViewModel() {
        viewModel.setRealName(basicInfo.getAvatarPhoto());
        viewModel.setVipLevel(basicInfo.getVipLevel());
        viewModel.setMaskedPhone( basicInfo.getMobile());
        viewModel.setVipScore(basicInfo.getMobilePhoneStatus());
        viewModel.setBindStatus(basicInfo.getEmail());
        viewModel.setBindStatusCode(basicInfo.getEmailStatus());
        viewModel.setAccountNo(basicInfo.getTppUserAccId());
        viewModel.setOpenStatusCode(basicInfo.getRealnameStatus());
        viewModel.setPieceCount(basicInfo.getBankNum());
        viewModel.setEvaluate(basicInfo.getRiskLevelStr());
        viewModel.setAuthStatus(basicInfo.getAuthorizated());
    }

    //------------------------------------- 点击事件 -----------------------------

    public void onAvatarClick(View view) {
        // The millisecond prefix gives each picked photo a new file name.
        PhotoPicker.getInstance().showPickDialog(view, System.currentTimeMillis() + "_avatar.jpg");
    }

    public void onPlaceholderClick(View view) {

    }

    public void onModifyPhoneClick(View view) {
        // Does nothing before login or before basic info has loaded. The mobile number goes as id
        // with type "0", while the email screen uses type "1".
        if (AppConfig2.getInstance().isLogin() && basicInfo != null) {
            ARouter.getInstance().build("/shangangjinfu/mine/modifyPhone")
                    .withString("id",basicInfo.getMobile())
                    .withString("type","0")
                    .navigation(ActivityUtil.getActivity(view),requestCode);
        }
    }

    public void onModifyEmailClick(View view) {
        // A bind status code of "0" opens the bind screen with no extras; any other code opens the
        // modify screen with the current email text as id.
        if (viewModel.getBindStatusCode().equals("0")) {
            ARouter.getInstance().build("/shangangjinfu/mine/bindEmail")
                    .navigation(ActivityUtil.getActivity(view),requestCode);
        } else {
            ARouter.getInstance().build("/shangangjinfu/mine/modifyEmail")
                    .withString("id",viewModel.getBindStatusText())
                    .withString("type","1")
                    .navigation(ActivityUtil.getActivity(view),requestCode);
        }
    }

    public void onRealnameClick(View view) {
        // An opened depository account ("1") allows the action; otherwise the payment error
        // handler is handed a status number instead.
        if (AmountUtils.isTrue(viewModel.getOpenStatusCode())) {
            // With the feature disabled, an opened account does nothing here.
            if (AppConfig2.getInstance().isRealNameEnabled()) {
                ARouter.getInstance().build("/shangangjinfu/mine/realnameView")
                        .withString("id",viewModel.getOpenAccountText())
                        .navigation();

            }
        } else {
            new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_EVALUATE, null);
        }
    }

    public void onBankcardClick(View view) {
        // Unlike onRealnameClick, an unopened account here reports ERROR_REAL_NAME.
        if (AmountUtils.isTrue(viewModel.getOpenStatusCode())) {
            ARouter.getInstance().build("/shangangjinfu/mine/bankcardList").navigation(ActivityUtil.getActivity(view),requestCode);
        } else {
            new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_REAL_NAME, null);
        }
    }

    public void onPwdManageClick(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/pwdManage").navigation();
    }

    public void onRiskEvaluationClick(View view) {
        if (basicInfo != null) {
            RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfo);
            // Only a payOrder result of TaskResult.Succeed asks for confirmation first, showing
            // the current risk level. Confirming, or any other result, opens the cashier through
            // startPayment.
            if (PaymentChannelFactory.getInstance().getChannel().payOrder(options, new PaymentErrorHandler(), false) == TaskResult.Succeed) {
                DialogUtils.showConfirm(view.getContext(),
                        view.getContext().getString(R.string.security_risk_retry, basicInfo.getRiskLevelStr()),
                        view.getContext().getString(R.string.risk_evaluation_result_retry), true, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                startPayment(view);
                                dialog.dismiss();
                            }
                        });
            } else {
                startPayment(view);
            }
        }
    }

    private void startPayment(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        PaymentChannelFactory.getInstance().getChannel().openCashier(activity, new TreeMap<String, String>(), null);
    }

    public void onAuthorizationClick(View view) {
        // Needs loaded info with a non-empty authorization value. The authorization screen opens
        // only when checkOrder returns TaskResult.Default; any other result opens nothing here.
        if (basicInfo != null && !AmountUtils.isEmpty(basicInfo.getAuthorizated())) {
            RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfo);
            if (PaymentChannelFactory.getInstance().getChannel().checkOrder(options, new PaymentErrorHandler(), false) == TaskResult.Default) {
                Activity activity = ActivityUtil.getActivity(view);
                PaymentChannelFactory.getInstance().getChannel().openAuthorization(activity, new TreeMap<String, String>(), null);
            }
        }
    }

    public void onSecuritySignClick(View view) {
        // Checks run in order: open account, then isPieceValid, then a sign path that is present
        // and not yet signed. The first failing status check reports its error, and a signed
        // account or a missing path does nothing. The web view gets a signed empty parameter map
        // as post data and uses request code 100.
        if (!AmountUtils.isTrue(viewModel.getOpenStatusCode())) {
            new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_REAL_NAME, null);
        } else if (!viewModel.isPieceValid()) {
            new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_BANK_CARD, null);
        } else {
            if (!TextUtil.isEmpty(viewModel.getRemark()) && !viewModel.isSigned()) {
                ARouter.getInstance().build("/shangangjinfu/common/thirdWebView")
                        .withString("title",ActivityUtil.getActivity(view).getString(R.string.security_sign))
                        .withString("url", "https://mobile.finance-app.example" + viewModel.getRemark())
                        .withString("postData",RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                        .withInt("resInt",-1)
                        .withString("id","")
                        .navigation(ActivityUtil.getActivity(view),100);
            }
        }
    }

    public void onEmptyClick(View view) {

    }

    public void onShareClick(View view) {
        LoginHelper.confirmLogoutToLogin(ActivityUtil.getActivity(view));
    }

    public void onSecurityQuestionClick(View view) {
        // visible true means no question is set yet, so the flag is stored and the setup screen
        // opens; both branches use request code 49.
        if (viewModel.isVisible()) {
            PrefsManager.getInstance().put("mineQuestion", true);
            ARouter.getInstance().build("/shangangjinfu/mine/securityQuestion").navigation(ActivityUtil.getActivity(view),49);
        } else {
            ARouter.getInstance().build("/shangangjinfu/mine/securityQuestionModify").navigation(ActivityUtil.getActivity(view),49);
        }
    }

    /**
     * The upload address is filePath plus a fixed suffix, so "X" becomes
     * "X/upload/avatarMobile.html". The file goes as multipart part "upload", and only a
     * successful upload goes on to setAvatarUrl.
     */
    public void uploadAvatar2(String filePath, File file) {
       String path = filePath + "/upload/avatarMobile.html";
        Map<String, File> map = new HashMap<>();
        map.put("upload", file);
        ApiFactory.create(MineService.class).toImage(path, MultipartUtils.createFileParts(map))
                .enqueue(new ApiCallback<ApiResponse<AvatarRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<AvatarRec>> call, Response<ApiResponse<AvatarRec>> response) {
                        setAvatarUrl(response.body().getData().getImgUrl());
                    }
                });
    }

    private void setAvatarUrl(String imgUrl) {
        // Second step of the avatar change: sends the image URL returned by the upload to
        // uploadAvatar and shows the server's message.
        ApiFactory.create(MineService.class).uploadAvatar(imgUrl).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    // ------------------------------ 封装方法 ------------------------------


    public SecurityViewModel getViewModel() {
        return viewModel;
    }
}
