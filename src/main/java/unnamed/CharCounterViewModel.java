/*
 * Observable text input with a live character counter. setText raises three change notifications
 * in a row. The counter text and the color are not stored but derived from text on each read.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;

public class CharCounterViewModel extends BaseObservable {
    private String text;
    private String counterText;
    private int textColor;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(43);
        notifyPropertyChanged(63);
        notifyPropertyChanged(41);
    }

    // "<typed>/<remaining>" against a 200 character limit
    @Bindable
    public String getCounterText() {
        // A null text is replaced by "" here, so reading the counter also changes what getText
        // returns afterwards. For "hello" the counter shows "5/195".
        if (TextUtils.isEmpty(text))
            text = "";
        return text.length() + "/" + (200 - text.length());
    }

    @Bindable
    public int getTextColor() {
        // The color resource is grey while the text is empty and red once anything is typed.
        if (TextUtils.isEmpty(text))
            textColor = R.color.text_grey;
        else textColor = R.color.text_red;
        return textColor;
    }
}
