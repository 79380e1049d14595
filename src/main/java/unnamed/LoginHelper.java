/*
 * Keeps the login state in PrefsManager and announces each change. loginSuccess stores a flag, the
 * phone and the OauthTokenMo, and logout removes the flag and token; both send a broadcast with
 * action "isLand". isLoggedIn reads the same keys back. The logout variants then route to the main
 * screen or to the login screen, optionally after a confirmation dialog.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

public class LoginHelper {

	public static boolean isLoggedIn() {
		boolean isLogin = (Boolean) PrefsManager.getInstance().get("isLand", false);
		OauthTokenMo oauthToken = PrefsManager.getInstance().get(OauthTokenMo.class);
		// All three must hold: the flag is set, a token is stored, and the token has a non-empty
		// user id. A token without a user id counts as logged out.
		return isLogin && oauthToken != null && !TextUtils.isEmpty(oauthToken.getUserId());
	}

	public static void loginSuccess(Activity activity, OauthTokenMo oauthToken, String username) {
		PrefsManager.getInstance().put("isLand", true);
		PrefsManager.getInstance().put("userPhone", username);
		PrefsManager.getInstance().put(oauthToken);
		Intent intent = new Intent();
		intent.setAction("isLand");
		AppContextHolder.getContext().sendBroadcast(intent);

		// The calling activity closes with RESULT_OK, so callers must pass the screen that should
		// finish.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	public static void logout() {
		// "userPhone" is not removed, so LoginPresenter can still prefill the last phone after
		// logout.
		PrefsManager.getInstance().remove("vipLevel");
		PrefsManager.getInstance().remove("isLand");
		PrefsManager.getInstance().remove(OauthTokenMo.class);
		AuthManager.getInstance().clear();

		Intent intent = new Intent();
		intent.setAction("isLand");
		AppContextHolder.getContext().sendBroadcast(intent);
	}

	public static void logoutToMain(Activity activity) {
		logout();

		ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 3).navigation();

		// MainAct is not finished, because it is the destination that was just routed to.
		if (!(activity instanceof MainAct)) {
			activity.finish();
		}
	}

	public static void confirmLogout(final Activity activity) {
		DialogUtils.showDialog(activity, R.string.user_login_out, R.string.dialog_confirm,
				true, new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {

						logoutToMain(activity);
						sweetAlertDialog.dismiss();
					}
				});
	}

	public static void logoutToLogin(Activity activity) {
		logout();

		ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
		// Main is opened with type 0 first and login after it, so login is started on top of main.
		ARouter.getInstance().build("/shangangjinfu/user/login").navigation();

		if (!(activity instanceof MainAct)) {
			activity.finish();
		}
	}

	public static void confirmLogoutToLogin(final Activity activity) {
		DialogUtils.showDialog(activity, R.string.user_login_out, R.string.dialog_confirm,
				true, new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {

						logoutToLogin(activity);
						sweetAlertDialog.dismiss();
					}
				});
	}

}
