/*
 * Stand-in for the vendor view library's PercentProgressBar (com.erongdu.wireless.views.progress):
 * a horizontal bar filled red to a percentage, with the percentage written at its right end.
 */
package com.erongdu.wireless.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PercentProgressBar extends View {
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PercentProgressBar(Context context) {
        super(context);
    }

    public PercentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the percentage (0..100) from its text; null or text that is no number counts as 0. */
    public static void a(PercentProgressBar bar, String progress) {
        float value = 0;
        if (progress != null) {
            try {
                value = Float.parseFloat(progress.replace("%", "").trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        if (Float.isNaN(value) || value < 0) {
            value = 0;
        }
        bar.progress = Math.min(value, 100);
        bar.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setTextSize(h * 0.7f);
        String text = Math.round(progress) + "%";
        float textWidth = paint.measureText("100%") + h / 2;
        float barWidth = Math.max(0, getWidth() - textWidth);
        float barTop = h * 0.35f;
        float barBottom = h * 0.65f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, barTop, barWidth, barBottom, paint);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawRect(0, barTop, barWidth * progress / 100f, barBottom, paint);
        canvas.drawText(text, barWidth + h / 4, h * 0.75f, paint);
    }
}
