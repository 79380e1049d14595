/*
 * Backs the registration screen through a ProfileViewModel and runs a three-step server flow.
 * First, the TimeButton requests a verification code and keeps the returned sid. Next,
 * onRegisterClick submits phone, password, nickname and that sid, and receives another sid.
 * Finally, doRegister2 sends that sid with the typed code to get the OauthTokenMo that
 * LoginHelper.loginSuccess stores. The agreement text is built from the protocol list as on the
 * login screen, and a separate image-code path stores a cookie value for checkValidCode.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.RegisterProtocolRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.RegisterSub;
import com.tormezo.shangangjinfu.network.api.UserService;

import java.util.List;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterPresenter {

	private ProfileViewModel form;
	private TimeButton timeButton;
	private TextView agreementView;
	/**
	 * Set only by a successful code request; until then it is null, and onRegisterClick sends null
	 * in RegisterSub.
	 */
	private String sid;

	// 图片验证码cookie
	private String cookie;

	public RegisterPresenter(TimeButton timeButton, TextView agreementView) {
		form = new ProfileViewModel();
		// Registration requires agreement, and the flag starts false.
		form.setAgreed(false);

		this.timeButton = timeButton;
		this.agreementView = agreementView;
		this.timeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestRegisterCode(view);
			}
		});
		this.timeButton.setResetCallback(new TimeButton.ResetCallback() {
			@Override
			public void onReset() {
				form.setPhone(form.getPhone());
			}
		});

		loadProtocols();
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
	 * Builds the same linked agreement text as the login screen. For example, prefix "ab" with one
	 * name "X" gives s = "ab《X》", j=2, i=4 and span [2,5); temp is then empty and the loop stops.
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
			j = preOffset + temp.indexOf("《");
			// Adding preOffset turns indexes in the suffix temp back into indexes in s.
			i = preOffset + temp.indexOf("》");

			TreeMap<String, String> params = new TreeMap<>();
			params.put("protocolId", items.get(itemIndex).getId());
			s1.setSpan(new ProtocolLinkSpan(s.substring(j + 1, i), params, agreementView.getId()), j, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			temp = s.substring(i + 1);
			preOffset = i + 1;
			itemIndex++;
		}

		form.setAgreementText(s1);
	}

	private void requestRegisterCode(final View view) {
		if (!Validator.isPhone(form.getPhone())) {
			ToastUtil.show(R.string.validate_phone);
			timeButton.reset();
		} else {
			ApiFactory.create(UserService.class).getRegisterCode(form.getPhone()).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
				@Override
				public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
					// This sid is what onRegisterClick later submits; requesting a new code
					// replaces it.
					sid = response.body().getData().get__sid();
					ToastUtil.show(response.body().getMsg());
				}

				@Override
				public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
					super.onFailure(call, t);

					// The reset comes first, so the button is usable again whatever the error
					// code.
					timeButton.reset();
					final Activity activity = ActivityUtil.getActivity(view);
					// Code 2 shows the server message with two choices: re-enter, which clears the
					// phone, or log in now, which finishes this screen. The other two requests
					// handle code 2 the same way.
					if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 2) {
						DialogUtils.showDialog(activity, ((ApiException) t).getResult().getMsg(),
								activity.getString(R.string.login_reenter),
								activity.getString(R.string.login_immediately), false,
								new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();
										form.setPhone("");
									}
								}, new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();
										activity.finish();
									}
								});
					}
				}
			});
		}
	}

	public void onAgreementClick(View view) {
		ToastUtil.show("注册协议");
	}

	/**
	 * Checks run in the order phone, code, password, agreement, and only the first failure is
	 * shown.
	 */
	public void onRegisterClick(final View view) {
		if (!Validator.isPhone(form.getPhone())) {
			ToastUtil.show(R.string.validate_phone);
		} else if (!Validators.isValidVerifyCode(form.getCode())) {
			ToastUtil.show(R.string.validate_code);
		} else if (!Validators.isValidPassword(form.getPassword())) {
			ToastUtil.show(R.string.validate_pwd);
		} else if (!form.isAgreed()) {
			ToastUtil.show(R.string.validate_agree_register);
		} else {
			ApiFactory.create(UserService.class).submitRegisterInfo(
					new RegisterSub(form.getPhone(), form.getPassword(),
							form.getNickname(), sid)
			).enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
				@Override
				public void onSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
					// The sid in this response, not the field, goes to the final step.
					doRegister2(view, response.body().getData().get__sid());
				}

				@Override
				public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
					super.onFailure(call, t);

					final Activity activity = ActivityUtil.getActivity(view);
					if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 2) {
						DialogUtils.showDialog(activity, ((ApiException) t).getResult().getMsg(),
								activity.getString(R.string.login_reenter),
								activity.getString(R.string.login_immediately), false,
								new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();
										form.setPhone("");
									}
								}, new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sweetAlertDialog) {
										sweetAlertDialog.dismiss();
										activity.finish();
									}
								});
					}
				}
			});
		}
	}

	private void doRegister2(final View view, String sid) {
		// The typed verification code is sent only in this last step, not with the submit.
		ApiFactory.create(UserService.class).doRegister(sid, form.getCode())
				.enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {
					@Override
					public void onSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
						// loginSuccess finishes the activity first; the success screen is routed
						// afterwards.
						LoginHelper.loginSuccess(ActivityUtil.getActivity(view), response.body().getData(), form.getPhone());

						ARouter.getInstance().build("/shangangjinfu/user/registerSucceed").navigation();
					}

					@Override
					public void onFailure(Call<ApiResponse<OauthTokenMo>> call, Throwable t) {
						super.onFailure(call, t);

						final Activity activity = ActivityUtil.getActivity(view);
						if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 2) {
							DialogUtils.showDialog(activity, ((ApiException) t).getResult().getMsg(),
									activity.getString(R.string.login_reenter),
									activity.getString(R.string.login_immediately), false,
									new SweetAlertDialog.OnSweetClickListener() {
										@Override
										public void onClick(SweetAlertDialog sweetAlertDialog) {
											sweetAlertDialog.dismiss();
											form.setPhone("");
										}
									}, new SweetAlertDialog.OnSweetClickListener() {
										@Override
										public void onClick(SweetAlertDialog sweetAlertDialog) {
											sweetAlertDialog.dismiss();
											activity.finish();
										}
									});
						}
					}
				});
	}

	public ProfileViewModel getProfile() {
		return form;
	}

	public void onCodeImageClick(View view) {
		ApiFactory.create(UserService.class).validimg().enqueue(new ApiCallback<ResponseBody>() {
			@Override
			public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Keeps the sid from the image response's cookie; a missing header gives an empty
				// sid.
				cookie = extractSid(response.headers().get("Set-Cookie"));
				// The response body is decoded into a bitmap and shown through the form's icon.
				form.setIcon(new android.graphics.drawable.BitmapDrawable(view.getResources(), ImageUtils.getInstance().decodeStream(response.body().byteStream())));
			}
		});

	}

	/**
	 * For "sid=abc; Path=/" this returns "abc"; without "sid=" (or without a cookie) it returns "".
	 * Without a ';' after the value, the rest of the cookie is taken.
	 */
	private String extractSid(String originalCode) {
		String code = "";
		if (originalCode != null && originalCode.contains("sid=")) {
			originalCode = originalCode.substring(originalCode.indexOf("sid="));

			// 取 sid= 之后到第一个分号之前的值
			int end = originalCode.indexOf(";");
			// After the substring, originalCode starts with "sid=", so indexOf("=") is 3 and the
			// value starts at index 4.
			code = originalCode.substring(originalCode.indexOf("=")+1, end < 0 ? originalCode.length() : end);
		}
		return code;
	}

	public void checkValidCode(View viewById) {
		// Sends the stored cookie value, which is null until onCodeImageClick has succeeded once.
		ApiFactory.create(UserService.class).valicode("1234", cookie).enqueue(new ApiCallback<ApiResponse>() {
			@Override
			public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
				ToastUtil.show(response.body().getMsg());
			}
		});
	}


}
