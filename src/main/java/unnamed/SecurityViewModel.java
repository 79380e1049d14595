/*
 * Backs an account security page. Setters store raw strings from the server and raise change
 * notifications, while most getters turn those strings into display text on each read. When a
 * value is missing or zero, the getters fall back to prompt resources. Several flags are read from
 * the AppConfig2 singleton on every call, so they follow the config rather than this object.
 * Status codes choose between failure text ("-1"), a call-to-action ("0") and the masked number
 * (anything else).
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;

import java.net.URLDecoder;

public class SecurityViewModel extends BaseObservable {
    private boolean permitted;
    private boolean visible;
    private String bindStatus;
    private String accountNo;
    /**
     * Both codes start at "0", so until they are set, the bind and open texts show their prompts
     * rather than a number.
     */
    private String bindStatusCode = "0";
    private String openStatusCode = "0";
    private String realName;
    private String maskedPhone;
    private String pieceCount;
    private String authStatus;
    private String evaluate;
    private String signState;
    private String remark;
    private String settingLabel;
    private String vipLevel;
    /**
     * Starts as "0" rather than null, so early reads of the score get a number string.
     */
    private String vipScore = "0";

    /**
     * permitted is read from the config only once here, so later config changes do not reach it.
     * visible starts true.
     */
    public SecurityViewModel() {
        this.visible = true;
        this.permitted = AppConfig2.getInstance().isPermitted();
    }

    @Bindable
    public String getRealName() {
        // The single-argument URLDecoder.decode uses the platform default charset. It turns "+"
        // into a space, and a malformed escape such as "%zz" throws IllegalArgumentException.
        return !TextUtil.isEmpty(realName)
                ? URLDecoder.decode(realName) : "";
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getVipLevelText() {
        // An empty level is written back as "0", so this read changes the field, and the text
        // shows level 0.
        if (TextUtils.isEmpty(vipLevel)) vipLevel = "0";
        return AppContextHolder.getContext().getString(R.string.security_vip_level, vipLevel);
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getMaskedPhone() {
        return PhoneUtil.mask(maskedPhone);
    }

    public void setMaskedPhone(String maskedPhone) {
        this.maskedPhone = maskedPhone;
        notifyPropertyChanged(93);
    }

    @Bindable
    public boolean isSecurityEnabled() {
        return AppConfig2.getInstance().isSecurityEnabled();
    }

    // Enabled unless the account is already open ("1") and the config disallows it
    @Bindable
    public boolean isOpenEnabled() {
        // A null openStatusCode throws here, since equals is called on the field itself.
        return !openStatusCode.equals("1") || AppConfig2.getInstance().isOpenEnabled();
    }

    @Bindable
    public String getBindStatusText() {
        // The card is masked first, and that text is then replaced by status: code "-1" shows the
        // failure text, "0" the bind prompt, and anything else, e.g. "1", keeps the masked card.
        String content = PhoneUtil.maskCard(bindStatus);
        if (bindStatusCode.equals("-1")) {
            content = AppContextHolder.getContext().getString(R.string.status_failed);
        } else if (bindStatusCode.equals("0")) {
            content = AppContextHolder.getContext().getString(R.string.go_bind);
        }
        return content;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getOpenAccountText() {
        // Follows the same pattern as the bind text, but uses the open-status code and an account
        // number masked by SpanUtils.
        String content = SpanUtils.maskMiddle(accountNo);
        if (openStatusCode.equals("-1")) {
            content = AppContextHolder.getContext().getString(R.string.status_failed);
        } else if (openStatusCode.equals("0")) {
            content = AppContextHolder.getContext().getString(R.string.go_open);
        }
        return content;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getPieceText() {
        String pieceText = AppContextHolder.getContext().getString(R.string.piece, pieceCount);
        // The piece text is formatted first and discarded when the count is empty or exactly "0".
        // For example, "3" keeps the piece text, while "0" shows the bind prompt; a count like
        // "0.0" is not equal to "0" and keeps the formatted text.
        if (TextUtils.isEmpty(pieceCount) || pieceCount.equals("0")) {
            pieceText = AppContextHolder.getContext().getString(R.string.go_bind);
        }
        return pieceText;
    }

    public boolean isPieceValid() {
        return AmountUtils.isPositive(pieceCount);
    }

    public void setPieceCount(String pieceCount) {
        this.pieceCount = pieceCount;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getEvaluateText() {
        String evaluateText = evaluate;
        if (TextUtils.isEmpty(evaluate))
            evaluateText = AppContextHolder.getContext().getString(R.string.go_evaluate);
        return evaluateText;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        notifyPropertyChanged(138);
    }

    @Bindable
    public String getAuthText() {
        // Uses the same AmountUtils.isPositive test as isAuthorized, so the shown text and the
        // flag always agree for a given status.
        return AmountUtils.isPositive(authStatus)
                ? AppContextHolder.getContext().getString(R.string.security_authorized)
                : AppContextHolder.getContext().getString(R.string.go_auth);
    }

    public boolean isAuthorized() {
        return AmountUtils.isPositive(authStatus);
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
        notifyPropertyChanged(15);
    }

    @Bindable
    public boolean isVipEnabled() {
        return AppConfig2.getInstance().isVipEnabled();
    }

    public String getVipScore() {
        return vipScore;
    }

    public void setVipScore(String vipScore) {
        this.vipScore = vipScore;
    }

    public String getBindStatusCode() {
        return bindStatusCode;
    }

    public void setBindStatusCode(String bindStatusCode) {
        this.bindStatusCode = bindStatusCode;
        notifyPropertyChanged(62);
    }

    public String getOpenStatusCode() {
        return openStatusCode;
    }

    public void setOpenStatusCode(String openStatusCode) {
        this.openStatusCode = openStatusCode;
    }

    @Bindable
    public String getSignText() {
        // Sign states "0", "1" and "2" map to the go-sign, signing and signed texts; any other
        // value, null included, gives "". isSigned treats only "2" as signed, matching the third
        // branch.
        return "0".equals(signState)
                ? AppContextHolder.getContext().getString(R.string.security_go_sign)
                : "1".equals(signState)
                ? AppContextHolder.getContext().getString(R.string.security_signing)
                : "2".equals(signState)
                ? AppContextHolder.getContext().getString(R.string.security_signed) : "";
    }

    public void setSignState(String signState) {
        this.signState = signState;
        notifyPropertyChanged(147);
    }

    public boolean isSigned() {
        return "2".equals(signState);
    }

    public boolean isSignEnabled() {
        return AppConfig2.getInstance().isSignEnabled();
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getSettingLabel() {
        // A missing label is replaced by the setting prompt and stored, so later reads return the
        // prompt directly.
        if (TextUtils.isEmpty(settingLabel))
            settingLabel = AppContextHolder.getContext().getString(R.string.go_setting);
        return settingLabel;
    }

    public void setSettingLabel(String settingLabel) {
        this.settingLabel = settingLabel;
        notifyPropertyChanged(102);
    }

    @Bindable
    public boolean isPermitted() {
        return permitted;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    /**
     * Only visible can change after construction; permitted keeps the value read in the
     * constructor.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(104);
    }
}
