/*
 * Observable state for the payment result page: a picture, a title, a prompt, a button label and
 * the button's visibility. Each setter stores its value and then calls notifyPropertyChanged with
 * a fixed field id, so that bound views refresh. Those ids must match the ones data binding
 * assigns to the @Bindable getters.
 */
package com.tormezo.shangangjinfu.payment;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class PaymentResultVM extends BaseObservable {

    private Drawable drawable;
    private String title;
    private String prompt;
    private String button;
    private boolean visible;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(153);
    }

    @Bindable
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // visible starts false, so the button stays hidden unless this is called with true.
        notifyPropertyChanged(168);
    }
}
