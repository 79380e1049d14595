/*
 * Holds the phone and code typed on a data-bound form and keeps two derived flags in step with
 * them. phoneValid is true when the phone is non-empty, and submitEnabled is true when both phone
 * and code are non-empty. Each setter recomputes the flags it affects and then raises a binding
 * notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class LoginForm extends BaseObservable {

	private String phone;
	private String code;
	private boolean phoneValid;
	private boolean submitEnabled;

	@Bindable
	public String getPhone() {
		return phone;
	}

	/**
	 * Changing the phone reruns both flags. For example, phone "1" with a null code gives
	 * phoneValid true and submitEnabled false.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
		updateSubmitEnabled();
		updatePhoneValid();
		notifyPropertyChanged(93);
	}

	@Bindable
	public String getCode() {
		return code;
	}

	/**
	 * The code affects only submitEnabled, so phoneValid is not recomputed here.
	 */
	public void setCode(String code) {
		this.code = code;
		updateSubmitEnabled();
		notifyPropertyChanged(39);
	}

	@Bindable
	public boolean isPhoneValid() {
		return phoneValid;
	}

	public void setPhoneValid(boolean phoneValid) {
		this.phoneValid = phoneValid;
		notifyPropertyChanged(40);
	}

	@Bindable
	public boolean isSubmitEnabled() {
		return submitEnabled;
	}

	public void setSubmitEnabled(boolean submitEnabled) {
		this.submitEnabled = submitEnabled;
		notifyPropertyChanged(53);
	}

	private void updatePhoneValid() {
		if (!TextUtils.isEmpty(phone)) {
			setPhoneValid(true);
		} else {
			setPhoneValid(false);
		}
	}

	private void updateSubmitEnabled() {
		if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
			setSubmitEnabled(true);
		} else {
			setSubmitEnabled(false);
		}
	}


}
