/*
 * Display model for a user row with a nickname, VIP icon, avatar and badge. The nickname is
 * URL-decoded and the icon chosen from the level string on each read, while avatar and badge pass
 * through unchanged. selected is plain state with no @Bindable and no notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tormezo.shangangjinfu.R;

import java.net.URLDecoder;

public class VipUserViewModel extends BaseObservable {
    private String nickName;
    private String vipLevel;
    private String avatar;
    private String badge;
    private boolean selected;

    @Bindable
    public String getNickName() {
        // An empty or null name reads as "". Decoding uses the platform default charset and turns
        // "a+b" into "a b". A malformed escape throws IllegalArgumentException.
        return !TextUtil.isEmpty(nickName)
                ? URLDecoder.decode(nickName) : "";
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(18);
    }

    // Level "0" has no icon; unknown levels fall back to the top icon
    @Bindable
    public Drawable getVipIcon() {
        Drawable drawable = null;
        // A null level skips the switch and returns null, just as "0" does. For example, "3" loads
        // icon_v3, while "7" or "" falls to icon_v6. Each read loads the drawable again through
        // ContextCompat.
        if (vipLevel != null) switch (vipLevel) {
            case "0":
                break;
            case "1":
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v1);
                break;
            case "2":
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v2);
                break;
            case "3":
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v3);
                break;
            case "4":
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v4);
                break;
            case "5":
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v5);
                break;
            default:
                drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_v6);
                break;
        }
        return drawable;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        notifyPropertyChanged(165);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(161);
    }

    @Bindable
    public boolean isBadgeVisible() {
        // Returns false regardless of the badge field, so views bound to it keep the badge hidden.
        return false;
    }

    @Bindable
    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
        notifyPropertyChanged(162);
    }
}
