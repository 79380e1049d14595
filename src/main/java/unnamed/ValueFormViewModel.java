/*
 * Holds a title, label, value and subtitle for a bound form. The valid flag requires both value
 * and subtitle to be non-empty and is recomputed whenever either of them changes. Title and label
 * only raise their own notifications and never affect validity.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ValueFormViewModel extends BaseObservable {
    private String title;
    private String value;
    private String label;
    private String subtitle;
    private boolean valid;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        updateValid();
        notifyPropertyChanged(11);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        updateValid();
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(53);
    }

    private void updateValid() {
        if (TextUtil.isEmpty(value) || TextUtil.isEmpty(subtitle))
            setValid(false);
        else setValid(true);
    }
}
