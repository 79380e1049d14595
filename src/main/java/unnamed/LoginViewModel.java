/*
 * Bindable state for a login form: username and password drive the submit flag, while the
 * agreement text and two agreement flags are stored and notified on their own. Each text setter
 * recomputes submitEnabled before notifying its own property, so the flag's change reaches
 * listeners first.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Spannable;
import android.text.TextUtils;

public class LoginViewModel extends BaseObservable {
    private Spannable agreementText; // 用户协议
    /**
     * Kept apart from agreed, with its own getter, setter and notification; neither flag affects
     * submitEnabled.
     */
    private boolean isChecked;
    private boolean agreed; // 用户是否已经同意协议

    // 用户名输入
    private String username;
    @Bindable
    public String getUsername() {
        return this.username;
    }
    public void setUsername(String username) {
        this.username = username;
        this.updateSubmitEnabled();
        this.notifyPropertyChanged(93);
    }

    // 密码输入
    private String password;
    @Bindable
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
        this.updateSubmitEnabled();
        this.notifyPropertyChanged(109);
    }

    // 提交按钮是否可以点击
    private boolean submitEnabled;
    @Bindable
    public boolean isSubmitEnabled() {
        return submitEnabled;
    }
    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        this.notifyPropertyChanged(53);
    }

    @Bindable
    public Spannable getAgreementText() {
        return this.agreementText;
    }
    public void setAgreementText(Spannable agreementText) {
        this.agreementText = agreementText;
        this.notifyPropertyChanged(105);
    }

    @Bindable
    public boolean isAgreed() {
        return this.agreed;
    }
    public void setAgreed(boolean checked) {
        this.agreed = checked;
        this.notifyPropertyChanged(87);
    }

    @Bindable
    public boolean isChecked() {
        return this.isChecked;
    }
    public void setChecked(boolean checked) {
        this.isChecked = checked;
        this.notifyPropertyChanged(8);
    }

    // 更新提交按钮状态
    private void updateSubmitEnabled() {
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            this.setSubmitEnabled(true);
        } else {
            this.setSubmitEnabled(false);
        }
    }
}
