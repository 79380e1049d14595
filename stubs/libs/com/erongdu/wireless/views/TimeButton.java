/*
 * Stand-in for the vendor view library's TimeButton (com.erongdu.wireless.views): a Button for
 * "send code". A click starts a 60 s countdown (the button shows the seconds left and stays
 * disabled) and then runs the click listener; at the end of the countdown, or on reset(), the
 * text and enabled state come back and the ResetCallback is told.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class TimeButton extends Button {
    private static final int COUNTDOWN_SECONDS = 60;

    /** Told when the countdown ends or the button is reset. */
    public interface ResetCallback {
        void onReset();
    }

    private ResetCallback resetCallback;
    private CharSequence normalText;
    private boolean counting;
    private boolean wantEnabled;
    private int secondsLeft;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                reset();
            } else {
                setText(secondsLeft + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
        wantEnabled = isEnabled();
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        wantEnabled = isEnabled();
    }

    public void setResetCallback(ResetCallback resetCallback) {
        this.resetCallback = resetCallback;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counting) {
                    return;
                }
                startCountdown();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /** Starts (or restarts) the countdown. */
    public void startCountdown() {
        if (!counting) {
            normalText = getText();
        }
        handler.removeCallbacks(tick);
        counting = true;
        secondsLeft = COUNTDOWN_SECONDS;
        super.setEnabled(false);
        setText(secondsLeft + "s");
        handler.postDelayed(tick, 1000);
    }

    /** Stops the countdown, restores the text and enabled state, and tells the ResetCallback. */
    public void reset() {
        handler.removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(normalText);
        }
        super.setEnabled(wantEnabled);
        if (resetCallback != null) {
            resetCallback.onReset();
        }
    }

    /** While counting down the button stays disabled; the state asked for applies afterwards. */
    @Override
    public void setEnabled(boolean enabled) {
        wantEnabled = enabled;
        if (!counting) {
            super.setEnabled(enabled);
        }
    }
}
