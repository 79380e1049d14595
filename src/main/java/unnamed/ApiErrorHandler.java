/*
 * Reacts to a server result code by refreshing the token, sending the user back to login, or
 * showing dialogs and toasts on whichever activity is current. ApiCallback.onFailure calls
 * handleResult with the result carried by an ApiException. The token-refresh branch enqueues its
 * own ApiCallback, so its failures come back along the same path. Dialog branches dereference
 * AppContext.getCurrentActivity(), so a current activity must exist when those codes arrive.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.ui.activity.LoginAct;
import com.tormezo.shangangjinfu.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Api错误响应处理
 */
final class ApiErrorHandler {
    /**
     * Last kick-out dialog, kept across calls; only the KICKED_OUT branch reads or replaces it.
     */
    private static SweetAlertDialog sessionDialog;

    /**
     * The three STATUS_ codes listed below are no-ops, while any unlisted code, STATUS_IDLE (0)
     * included, falls to the default and toasts the server message.
     */
    static void handleResult(ApiResponse result) {
        switch (result.getCode()) {
            case ResultCodes.TOKEN_EXPIRED:
            {
                // The stored token supplies the refresh token; with no stored token there is
                // nothing to refresh, so the user is sent to login instead.
                OauthTokenMo tokenMo = PrefsManager.getInstance().get(OauthTokenMo.class);
                if (tokenMo != null) {
                   // Uses the no-argument ApiCallback, so no refresh layout or status is touched;
                   // an ApiException failure re-enters handleResult through onFailure.
                   ApiFactory.create(UserService.class)
											  .refreshToken(tokenMo.getRefreshToken())
											  .enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {

												  @Override
												  public void onSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
													
													  // body() is non-null here because ApiCallback calls
													  // onSuccess only when a body exists; the returned
													  // token data is written to preferences.
													  PrefsManager.getInstance().put(response.body().getData());
												  }
											  });
                } else {
                    LoginHelper.logoutToLogin(AppContext.getCurrentActivity());
                }
                break;
            }
            case ResultCodes.LOGIN_REQUIRED:
            case ResultCodes.SESSION_INVALID:
            {
                LoginHelper.logoutToLogin(AppContext.getCurrentActivity());
                break;
            }
            case ResultCodes.KICKED_OUT:
            // 账号在其他地方登录,退出
            {
                LoginHelper.logout();
                // The dialog is created once per activity and kept static, so repeated kick-out
                // results reuse it instead of stacking dialogs.
                final Activity current = AppContext.getCurrentActivity();
                // The owner check is an identity comparison with the activity recorded by
                // setOwnerActivity below; once the current activity changes, a fresh dialog is
                // built.
                if (sessionDialog == null || sessionDialog.getOwnerActivity() != current) {
                    final Context context = current;
                    // The first listener returns to the main route with type 0; the second does
                    // the same and then opens the login route, so login is launched last, after
                    // main.
                    sessionDialog = DialogUtils.showConfirm(context,
                            context.getString(R.string.other_login_prompt),
                            context.getString(R.string.dialog_cancel),
                            context.getString(R.string.re_login),
                            false, new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                                    dialog.dismiss();
                                }
                            }, new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                                    ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
                                    dialog.dismiss();
                                }
                            });
                    // The null guard means a null return from showConfirm sets no owner, and the
                    // show step below is then skipped.
                    if (sessionDialog != null) {
                        sessionDialog.setOwnerActivity(current);
                    }
                }
                if (!(sessionDialog == null) && !sessionDialog.isShowing()) {
                    sessionDialog.show();
                }
                break;
            }
            // Unlike the kick-out case, this dialog is not stored, so each blocked result shows a
            // new one carrying the server's message.
            case ResultCodes.ERROR_BLOCKED: {
                LoginHelper.logout();
                final Activity activity = AppContext.getCurrentActivity();
                DialogUtils.show(activity,
                        result.getMsg(),
                        activity.getString(R.string.step_know),
                        activity.getString(R.string.step_customer_service),
                        false,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                // The activity is the one that was current when the result
                                // arrived; if it is LoginAct, neither route is opened and it is
                                // not finished.
                                if (!(activity instanceof LoginAct)) {
                                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                                    ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
                                    activity.finish();
                                }
                                dialog.dismiss();
                            }
                        },
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                if (!(activity instanceof LoginAct)) {
                                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                                    ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
                                }
                                // Dialing is tried after the routes are opened. If no app handles
                                // tel:, the exception is swallowed and the activity is still
                                // finished and the dialog dismissed.
                                try {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("tel:" + activity.getString(R.string.app_hotline))));
                                } catch (ActivityNotFoundException e) {
                                    // no app can dial: nothing opens
                                }
                                if (!(activity instanceof LoginAct)) {
                                    activity.finish();
                                }

                                dialog.dismiss();
                            }
                        });

                break;
            }
            // These codes show the server message but do not log out; both buttons finish the
            // current activity, the second after trying to dial the hotline.
            case ResultCodes.ERROR_ACCESS_DENIED:
            case ResultCodes.ERROR_NOT_REGISTERED:
            case ResultCodes.ERROR_VERIFY_FAILED:
            case ResultCodes.ERROR_PASSWORD_WRONG:
            case ResultCodes.ERROR_LOCKED:
            case ResultCodes.ERROR_EXPIRED: {
                final Activity activity = AppContext.getCurrentActivity();
                DialogUtils.show(activity,
                        result.getMsg(),
                        activity.getString(R.string.dialog_cancel),
                        activity.getString(R.string.step_customer_service),
                        false,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                activity.finish();

                                dialog.dismiss();
                            }
                        },
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                try {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("tel:" + activity.getString(R.string.app_hotline))));
                                } catch (ActivityNotFoundException e) {
                                    // no app can dial: nothing opens
                                }
                                activity.finish();

                                dialog.dismiss();
                            }
                        });

                break;
            }

            // Local status values get no user feedback and are ignored without a toast.
            case ResultCodes.STATUS_ERROR:
            case ResultCodes.STATUS_EMPTY:
            case ResultCodes.STATUS_LOADING:{
                break;
            }
            default: {
                ToastUtil.show(result.getMsg());
                break;
            }
        }
    }
}
