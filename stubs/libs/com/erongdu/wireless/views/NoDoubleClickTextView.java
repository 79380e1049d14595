/*
 * Stand-in for the vendor view library's NoDoubleClickTextView (com.erongdu.wireless.views): a plain TextView whose
 * click listener ignores a second click that comes within a short interval of the last one.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class NoDoubleClickTextView extends TextView {
    private static final long MIN_CLICK_INTERVAL = 1000;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            private long lastClick = Long.MIN_VALUE / 2;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (now - lastClick >= MIN_CLICK_INTERVAL) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
