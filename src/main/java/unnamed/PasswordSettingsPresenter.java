/*
 * Backs a password settings screen with a gesture-lock switch, a route to change the login
 * password, and a pay-password flow for both modify and forget. The switch's checked state starts
 * from the stored authorization for the saved user. The pay-password flow first loads basic
 * account info. A user whose real-name status isn't "1" is offered the payment channel's online
 * step instead, and everyone else gets a web page posted with signed parameters.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.SwitchButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.TreeMap;

public class PasswordSettingsPresenter {
    private CheckableViewModel settings = new CheckableViewModel();

    /**
     * Reads the saved OauthTokenMo from prefs and checks its user id with AuthManager; the
     * constructor only ever sets the flag on, never off.
     */
    public PasswordSettingsPresenter() {
        OauthTokenMo oauth = PrefsManager.getInstance().get(OauthTokenMo.class);
        if (AuthManager.getInstance().isAuthorized(oauth.getUserId())) {
            settings.setChecked(true);
        }
    }

    public void onModifyLoginPassword(View view) {
        ARouter.getInstance().build("/shangangjinfu/user/modifyPassword").navigation();
    }

    public void onModifyPayPassword(View view) {
        startPasswordFlow(view, 1, AppContextHolder.getContext().getString(R.string.pwd_modify_pay_pwd));
    }

    public void onForgetPayPassword(View view) {
        startPasswordFlow(view, 2, AppContextHolder.getContext().getString(R.string.pwd_forget_pay_pwd));
    }

    /**
     * Views other than SwitchButton are ignored. Switching on opens the lock setup screen with
     * request code 50. Switching off opens the unlock screen with type true and request code 51.
     * The checked flag follows the switch either way.
     */
    public void onGestureToggle(View view) {
        if (view instanceof SwitchButton) {
            Activity activity = ActivityUtil.getActivity(view);
            if (((SwitchButton) view).isOpened()) {
                settings.setChecked(true);
                ARouter.getInstance().build("/shangangjinfu/common/gestureLock")
                    .navigation(activity, 50);
            } else {
                settings.setChecked(false);
                ARouter.getInstance().build("/shangangjinfu/common/gestureUnlock")
                    .withBoolean("type", true)
                    .navigation(activity, 51);
            }
        }
    }

    public CheckableViewModel getSettings() {
        return settings;
    }

    /**
     * type is 1 for modify and 2 for forget, as passed by the two click handlers above; title is
     * the matching string resource.
     */
    private void startPasswordFlow(View view, final int type, final String title) {
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(final BasicInfoRec basicInfoRec) {
                if (!basicInfoRec.getRealnameStatus().equals("1")) {
                    DialogUtils.showConfirm(AppContext.getCurrentActivity(), R.string.payment_error_real_name, R.string.dialog_cancel, R.string.go_open, null, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            // Confirming builds request options from the same basic info.
                            // payOnline runs only when prepare returns TaskResult.Default, and the
                            // dialog is dismissed in both cases.
                            RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfoRec);
                            if (PaymentChannelFactory.getInstance().getChannel().prepare(options, null, false) == TaskResult.Default) {
                                TreeMap<String, String> params = new TreeMap<>();
                                PaymentChannelFactory.getInstance().getChannel().payOnline(AppContext.getCurrentActivity(), params, null);
                            }
                            dialog.dismiss();
                        }
                    });
                    // Returns so the web page isn't opened for a user without real-name status.
                    return;
                }
                // TreeMap keeps keys sorted; the only key is type, and the signer's result becomes
                // the postData string sent to the fixed password page.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("type", type);
                ARouter.getInstance().build("/shangangjinfu/common/thirdWebView")
                    .withString("title", title)
                    .withString("url", "https://mobile.lending-portal.example/app/member/getUpdate/password.html")
                    .withString("postData", RequestSigner.getInstance().signParams(params))
                    .navigation();
            }
        });
    }
}
