/*
 * Holds a hint line's text, colour and visibility for data binding. Each setter stores its value
 * and then notifies listeners with a numeric property id, so views bound to that getter refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * 顶部提示语改变
 */
public class PatternHintModel extends BaseObservable {
    private String message;
    private int textColor;
    /**
     * The hint starts hidden until setVisibility changes it.
     */
    private int visibility = View.INVISIBLE;

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(102);// 刷新
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(137);
    }
}
