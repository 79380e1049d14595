/*
 * Holds an account and password for data binding and derives from them whether submitting is
 * allowed. Each text setter stores its value, recomputes the submit flag and then notifies its own
 * property, so listeners see the flag change before the text change.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class AccountFormViewModel2 extends BaseObservable {

    // 帐号
    private String account;
    @Bindable
    public String getAccount() {
        return this.account;
    }
    public void setAccount(String account) {
        this.account = account;
        this.updateSubmitEnabled();
        this.notifyPropertyChanged(111);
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
        this.notifyPropertyChanged(110);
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

    // 更新提交按钮状态
    private void updateSubmitEnabled() {
        if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            this.setSubmitEnabled(true);
        } else {
            this.setSubmitEnabled(false);
        }
    }
}
