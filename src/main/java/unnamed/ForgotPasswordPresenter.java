/*
 * Drives the forgot-password screen around one LoginForm. Clicking the TimeButton requests a reset
 * code for the form's phone. onVerifyClick sends the phone and code to checkCode and, on success,
 * routes to the reset-password screen with the values the server returned. Both paths first check
 * the phone with Validator and stop with a toast if it fails.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.ForgotRec;
import com.tormezo.shangangjinfu.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordPresenter {

	private LoginForm form;
	private TimeButton timeButton;

	public ForgotPasswordPresenter(TimeButton timeButton) {
		form = new LoginForm();
		this.timeButton = timeButton;

		this.timeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestForgotCode();
			}
		});

		this.timeButton.setResetCallback(new TimeButton.ResetCallback() {
			@Override
			public void onReset() {
				// Setting the phone to its own value reruns LoginForm's derived flags and change
				// notifications, so bound views refresh after the countdown resets.
				form.setPhone(form.getPhone());
			}
		});
	}

	private void requestForgotCode() {
		if (!Validator.isPhone(form.getPhone())) {
			ToastUtil.show(R.string.validate_phone);
			// A rejected phone resets the button at once, because no request was sent.
			timeButton.reset();
		} else {
			ApiFactory.create(UserService.class).getForgotCode(form.getPhone()).enqueue(new ApiCallback<ApiResponse>() {
				@Override
				public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
					ToastUtil.show(response.body().getMsg());
				}

				@Override
				public void onFailure(Call<ApiResponse> call, Throwable t) {
					super.onFailure(call, t);

					// The button is reset only when the request fails; a successful request leaves
					// it untouched.
					timeButton.reset();
				}
			});
		}
	}

	public void onVerifyClick(final View view) {
		if (!Validator.isPhone(form.getPhone())) {
			ToastUtil.show(R.string.validate_phone);
		} else if (!Validators.isValidVerifyCode(form.getCode())) {
			ToastUtil.show(R.string.validate_code);
		} else {
			ApiFactory.create(UserService.class).checkCode(form.getPhone(), form.getCode()).enqueue(new ApiCallback<ApiResponse<ForgotRec>>() {
				@Override
				public void onSuccess(Call<ApiResponse<ForgotRec>> call, Response<ApiResponse<ForgotRec>> response) {
					ForgotRec rec = response.body().getData();
					// The server's pathWay travels as extra "id" and its session id as "sid";
					// request code 0x99 lets the calling activity tell this result apart.
					ARouter.getInstance().build("/shangangjinfu/user/resetPassword")
							.withString("id", rec.getPathWay())
							.withString("sid", rec.get__sid())
							.navigation(ActivityUtil.getActivity(view), 0x99);
				}
			});
		}
	}

	public LoginForm getForm() {
		return form;
	}

}
