/*
 * Observable VIP model that turns a raw level string and privileges string into an icon and
 * formatted labels. Getters compute their output from the stored fields on each read. Setters
 * store the value and notify observers.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class VipLevelViewModel extends BaseObservable {

    private String level;
    private String privileges;
    private Drawable vipIcon;

    @Bindable
    public Drawable getVipIcon() {
        // Empty or "0" selects the default icon; any other level, such as "3", selects
        // icon_vip_level. The result is written into vipIcon on every read.
        if (TextUtils.isEmpty(level) || level.equals("0")) {
            vipIcon = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_vip_level_default);
        } else {
            vipIcon = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.icon_vip_level);
        }
        return vipIcon;
    }

    /**
     * The stored icon is replaced by getVipIcon on its next read, which picks the icon from level
     * alone.
     */
    public void setVipIcon(Drawable vipIcon) {
        this.vipIcon = vipIcon;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getLevelText() {
        // An empty level is shown as "V0" without storing it back, so getVipIcon still sees an
        // empty level and picks the default icon.
        String shownLevel = TextUtils.isEmpty(level) ? "V0" : level;
        return AppContextHolder.getContext().getString(R.string.vip_current_level, shownLevel);
    }

    public void setLevel(String level) {
        this.level = level;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getPrivilegesText() {
        // An empty value is written back as "0", so after a read with privileges null the field
        // holds "0".
        if (TextUtils.isEmpty(privileges)) privileges = "0";
        return AppContextHolder.getContext().getString(R.string.vip_privileges, privileges);
    }

    public void setPrivileges(String privileges) {
        this.privileges = privileges;
        notifyPropertyChanged(99);
    }
}
