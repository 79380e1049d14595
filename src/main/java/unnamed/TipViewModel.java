/*
 * Bindable title, subtitle, content and tip for a tip panel; each setter stores its value and
 * notifies with its own field id.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TipViewModel extends BaseObservable {
    private String title;
    private String subtitle;
    private String content;
    private String tip;

    //<editor-fold defaultstate="collapsed" desc="get/set">
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        // The fixed heading line is prepended at set time, so getTip returns the prefixed text;
        // repeated calls do not stack prefixes, because each call rebuilds the text from the
        // argument.
        this.tip = "温馨提示:\n" + tip;
        notifyPropertyChanged(171);
    }
    //</editor-fold>
}
