/*
 * Holds the prompt for the unlock screen. The title, hint and modifying flag are fixed when the
 * object is built and have no setters. Hint mode, message and text colour are bindable, and each
 * setter notifies with a numeric property id.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class PatternPromptModel extends BaseObservable {
    private String title;
    private String hint;
    /**
     * Starts at 0; PatternUnlockController sets it to 1 when it shows an error.
     */
    private int hintMode;
    private String message;
    private int textColor;
    /**
     * When true, PatternUnlockController opens with the prompt that asks for the old pattern.
     */
    private boolean modifying;

    public PatternPromptModel(String title, String hint, boolean modifying) {
        this.title = title;
        this.hint = hint;
        this.modifying = modifying;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    @Bindable
    public int getHintMode() {
        return hintMode;
    }

    public void setHintMode(int hintMode) {
        this.hintMode = hintMode;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(102);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(103);
    }

    public boolean isModifying() {
        return modifying;
    }

}
