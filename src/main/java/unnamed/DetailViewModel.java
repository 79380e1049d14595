/*
 * Bindable title, time and remark for a detail view; the time is stored raw and rendered through
 * TimeFormatUtil in the SECOND style only when getFormattedTime is read.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DetailViewModel extends BaseObservable {
    private String title;
    private String time;
    private String remark;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getFormattedTime() {
        // Formatted on each read, so setTime needs no formatting step of its own.
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, time);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(153);
    }
}
