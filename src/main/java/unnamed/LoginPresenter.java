/*
 * Backs the login screen through a LoginViewModel. It prefills the last phone, loads the
 * registration protocols into a clickable agreement text, and sends the login request. The server
 * can answer error code 5, which sets the form's agreed flag; from then on, a login attempt
 * without the checked flag shows a tips dialog instead of sending. After a successful login, it
 * records follow-up flags in PrefsManager, hands the token to LoginHelper.loginSuccess and, if
 * enabled, loads the VIP level.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.RegisterProtocolRec;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.LoginSub;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.network.api.UserService;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter {

	private TextView agreementView;
	private LoginViewModel form;

	public LoginPresenter(TextView agreementView) {
		this.agreementView = agreementView;
		form = new LoginViewModel();
		// "userPhone" is written by LoginHelper.loginSuccess and kept on logout.
		String phone = (String) PrefsManager.getInstance().get("userPhone", "");
		if (!TextUtils.isEmpty(phone)) {
			form.setUsername(phone);
		}

		// The request is asynchronous, so the agreement text stays unset until it answers.
		loadProtocols();
	}

	public void onPhoneChanged(Editable editable) {
		// Any phone length other than 11 clears both agreement flags, so a changed number must go
		// through the agreement step again.
		if (editable.length() != 11) {
			form.setChecked(false);
			form.setAgreed(false);
		}
	}

	public void onLoginClick(final View view) {
		if (!Validator.isPhone(form.getUsername())) {
			ToastUtil.show(R.string.validate_phone);
		} else if (!form.isChecked() && form.isAgreed() ) {
			DialogUtils.showDialog(AppContext.getCurrentActivity(), AppContextHolder.getContext().getString(R.string.register_dialog_tips),
					AppContextHolder.getContext().getString(R.string.dialog_confirm), new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							sweetAlertDialog.dismiss();
						}
					});
		} else {
			// The checked flag is sent as "1" or "0".
			ApiFactory.create(UserService.class).doLogin(
					new LoginSub(form.getUsername(), form.getPassword(), form.isChecked() ? "1" : "0")
			).enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {
				@Override
				public void onSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
					final Activity activity = ActivityUtil.getActivity(view);

					// 登录后首次跳转是否设置密码
					if (AmountUtils.isTrue(response.body().getData().getPwdResetFlag())){
						// Only a true flag is written; a false flag leaves any earlier value in
						// place.
						PrefsManager.getInstance().put("modifyLoginPwd", true);
					}

					// 回到mainAct主页面标识
					if ((boolean)PrefsManager.getInstance().get("mainToLogin", false)){
						PrefsManager.getInstance().put("loginToMain",true);
					}
					// loginSuccess finishes the activity before the VIP request below is sent.
					LoginHelper.loginSuccess(activity, response.body().getData(), form.getUsername());

					if (AppConfig2.getInstance().isVipEnabled()) {
						loadVipLevel();
					}
				}

				@Override
				public void onFailure(Call<ApiResponse<OauthTokenMo>> call, Throwable t) {
					super.onFailure(call, t);

					Context context = view.getContext();
					// Error code 1 shows the server message. Code 3 offers re-entry, which clears
					// username and password, or registration. Code 5 marks the form as needing
					// agreement. Other failures get nothing beyond super.onFailure.
					if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 1) {
						ToastUtil.show(((ApiException) t).getResult().getMsg());
					} else if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 3) {
						DialogUtils.showDialog(context, ((ApiException) t).getResult().getMsg(),
								context.getString(R.string.login_reenter),
								context.getString(R.string.login_register_now), false,
								new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();

										form.setUsername("");
										form.setPassword("");
									}
								}, new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();
										ARouter.getInstance().build("/shangangjinfu/user/register").navigation();
									}
								});
					} else if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 5) {
						// With agreed set and checked still false, the next login click shows the
						// tips dialog.
						form.setAgreed(true);
					}
				}
			});
		}
	}

	private void loadProtocols() {
		ApiFactory.create(UserService.class).registerProtocol()
				.enqueue(new ApiCallback<ApiResponse<PageResult<RegisterProtocolRec>>>() {
					@Override
					public void onSuccess(Call<ApiResponse<PageResult<RegisterProtocolRec>>> call, Response<ApiResponse<PageResult<RegisterProtocolRec>>> response) {
						showAgreement(response.body().getData().getList());
					}
				});
	}

	/**
	 * Builds the prefix followed by each protocol name in 《》, then turns each bracketed name into
	 * a ProtocolLinkSpan carrying that protocol's id. A null or empty list leaves the agreement
	 * text unset.
	 */
	private void showAgreement(List<RegisterProtocolRec> items) {
		if (items == null || items.isEmpty()) {
			return;
		}
		String s = AppContextHolder.getContext().getString(R.string.register_agree);
		for (RegisterProtocolRec rec : items) {
			s += "《" + rec.getName() + "》 ";
		}
		// Drops the trailing space after the last name.
		s = s.substring(0, s.length() - 1);
		SpannableString s1 = new SpannableString(s);
		int i = 0;
		int j;
		int preOffset = 0;
		int itemIndex = 0;
		String temp = s;
		// 将用户协议等文字变色
		while (temp.contains("》")) {
			// Indexes are shifted by preOffset because temp is a suffix of s. With prefix "P", s
			// is "P《A》 《B》": the first pass gives j=1, i=3 and span [1,4) named "A". temp then
			// becomes " 《B》" with preOffset 4, giving j=5, i=7 for "B". After that temp is empty
			// and the loop ends.
			j = preOffset + temp.indexOf("《");
			i = preOffset + temp.indexOf("》");

			TreeMap<String, String> params = new TreeMap<>();
			// itemIndex follows span order, so the n-th bracketed name gets the n-th item's id.
			params.put("protocolId", items.get(itemIndex).getId());
			// The end i+1 makes the span include both brackets.
			s1.setSpan(new ProtocolLinkSpan(s.substring(j + 1, i), params, agreementView.getId()), j, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			temp = s.substring(i + 1);
			preOffset = i + 1;
			itemIndex++;
		}

		form.setAgreementText(s1);
	}

	public void onForgotPasswordClick(final View view) {
		final Activity activity = ActivityUtil.getActivity(view);

		// Opened for result with request code 0x01; registration below uses the same code.
		ARouter.getInstance().build("/shangangjinfu/user/forgotPassword").navigation(activity, 0x01);
	}

	public void onRegisterClick(final View view) {
		final Activity activity = ActivityUtil.getActivity(view);

		ARouter.getInstance().build("/shangangjinfu/user/register").navigation(activity, 0x01);
	}

	public void loadVipLevel() {
		ApiFactory.create(MineService.class)
				.basicInfo().enqueue(new ApiCallback<ApiResponse<BasicInfoRec>>() {
			@Override
			public void onSuccess(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
				// A null or empty level is stored as 0; otherwise the string is parsed as an
				// integer.
				if (response.body().getData().getVipLevel() != null &&
						!"".equals(response.body().getData().getVipLevel())) {
					PrefsManager.getInstance().put("vipLevel", Integer.valueOf(response.body().getData().getVipLevel()));
				} else {
					PrefsManager.getInstance().put("vipLevel", 0);
				}
			}
		});
	}

	public LoginViewModel getLoginModel() {
		return form;
	}

}
