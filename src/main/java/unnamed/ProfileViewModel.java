/*
 * Bindable state for a phone-based form with verification code, password, nickname, icon and
 * agreement. Setting the phone recomputes both the code-button flag and the submit flag, while
 * code and password recompute only the submit flag. Nickname, icon, agreement text and agreed are
 * plain notified values. Each derived flag is set and notified before the edited field's own
 * notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;

public class ProfileViewModel extends BaseObservable {
    private Spannable agreementText; // 用户协议
    private boolean codeEnabled;
    private boolean submitEnabled;
    /**
     * Starts true, so the agreement counts as accepted until setAgreed(false) is called; it is not
     * part of the submit condition.
     */
    private boolean agreed = true; // 用户是否已经同意协议
    private Drawable icon;

    // 手机号码
    private String phone;
    @Bindable
    public String getPhone() {
        return this.phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
        this.updateSubmitEnabled();
        this.updateCodeEnabled();
        this.notifyPropertyChanged(93);
    }

    // 验证码
    private String code;
    @Bindable
    public String getCode() {
        return this.code;
    }
    public void setCode(String code) {
        this.code = code;
        this.updateSubmitEnabled();
        this.notifyPropertyChanged(39);
    }

    // 密码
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

    // 昵称
    private String nickname;
    @Bindable
    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
        this.notifyPropertyChanged(67);
    }

    @Bindable
    public boolean isAgreed() {
        return this.agreed;
    }
    public void setAgreed(boolean checked) {
        this.agreed = checked;
        this.notifyPropertyChanged(8);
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
    public Drawable getIcon() {
        return icon;
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
        this.notifyPropertyChanged(48);
    }

    @Bindable
    public boolean isCodeEnabled() {
        return codeEnabled;
    }
    public void setCodeEnabled(boolean codeEnabled) {
        this.codeEnabled = codeEnabled;
        this.notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isSubmitEnabled() {
        return submitEnabled;
    }
    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        this.notifyPropertyChanged(53);
    }

    // 更新获取短信验证码按钮状态
    private void updateCodeEnabled() {
        if(!TextUtils.isEmpty(phone)) {
            this.setCodeEnabled(true);
        } else {
            this.setCodeEnabled(false);
        }
    }

    // 更新提交按钮状态
    private void updateSubmitEnabled() {
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)) {
            this.setSubmitEnabled(true);
        } else {
            this.setSubmitEnabled(false);
        }
    }
}
