/*
 * Stand-in for the vendor view library's CustomTextView (com.erongdu.wireless.views): used by the
 * app as a plain TextView.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
