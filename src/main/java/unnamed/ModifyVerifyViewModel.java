/*
 * Drives a verification screen that switches between phone, email and security-question flows. A
 * mode string picks the title and tip resources, and four booleans toggle their sections between
 * VISIBLE and GONE. setMode raises two change notifications at once, while each visibility setter
 * raises one. Title and tip are resolved from the application context on every read rather than
 * stored.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.tormezo.shangangjinfu.R;

public class ModifyVerifyViewModel extends BaseObservable {
    private String titleKey;
    private String tipKey;
    private String mode;
    private boolean phoneVisible = false;
    private boolean emailVisible = false;
    private boolean questionVisible = false;
    private boolean extraVisible = false;

    public void setMode(String mode) {
        this.mode = mode;
        notifyPropertyChanged(23);
        notifyPropertyChanged(152);
    }

    // Mode "0" is phone, "1" email, "2" security question
    @Bindable
    public String getTitle() {
        // "0".equals keeps a null mode from throwing. Any mode other than "0", "1" or "2", null
        // included, yields null, so the bound view gets no title text.
        return "0".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_phone_title)
                : "1".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_email_title)
                : "2".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_question_title)
                : null;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    @Bindable
    public String getTip() {
        // Uses the same mapping as the title: for example, mode "1" gives the email tip, and an
        // unknown mode gives null.
        return "0".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_phone_tip)
                : "1".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_email_tip)
                : "2".equals(mode)
                ? AppContextHolder.getContext().getString(R.string.modify_question_tip) : null;
    }

    public void setTipKey(String tipKey) {
        this.tipKey = tipKey;
    }

    @Bindable
    public int getPhoneVisibility() {
        // Returns View constants so a layout can bind android:visibility directly. GONE also
        // removes the section from layout, unlike INVISIBLE.
        return phoneVisible ? View.VISIBLE : View.GONE;
    }

    public void setPhoneVisible(boolean phoneVisible) {
        this.phoneVisible = phoneVisible;
        notifyPropertyChanged(95);
    }

    @Bindable
    public int getEmailVisibility() {
        return emailVisible ? View.VISIBLE : View.GONE;
    }

    public void setEmailVisible(boolean emailVisible) {
        this.emailVisible = emailVisible;
        notifyPropertyChanged(52);
    }

    @Bindable
    public int getQuestionVisibility() {
        return questionVisible ? View.VISIBLE : View.GONE;
    }

    public void setQuestionVisible(boolean questionVisible) {
        this.questionVisible = questionVisible;
        notifyPropertyChanged(33);
    }

    @Bindable
    public int getExtraVisibility() {
        return extraVisible ? View.VISIBLE : View.GONE;
    }

    public void setExtraVisible(boolean extraVisible) {
        this.extraVisible = extraVisible;
        notifyPropertyChanged(32);
    }
}
