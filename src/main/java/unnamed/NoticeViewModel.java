/*
 * Observable notice model whose getters build display text from raw stored strings on each read.
 * Each setter stores its value and notifies observers.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class NoticeViewModel extends BaseObservable {

    private String clicks;
    private String title;
    private String time;
    private String content;

    @Bindable
    public String getClicksText() {
        // Empty or null clicks yield an empty string, so no label is shown; otherwise the count
        // goes into the notice_clicks resource string.
        if (TextUtils.isEmpty(clicks)) return "";
        return AppContextHolder.getContext().getString(R.string.notice_clicks, clicks);
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getTimeText() {
        // An empty or null time shows as an empty string, not a formatted label with a blank
        // value.
        if (TextUtils.isEmpty(time)) return "";
        // The stored time is formatted with the DATE style before it is placed into the
        // notice_time label.
        String timeText = TimeFormatUtil.format(TimeFormatUtil.Style.DATE, time);
        return AppContextHolder.getContext().getString(R.string.notice_time, timeText);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(153);
    }
}
