/*
 * Stand-in for the vendor view library's RoundProgressBar (com.erongdu.wireless.views.progress):
 * a ring whose red arc shows a percentage, with the percentage (or, when given, the sale time) in
 * its middle; an "over" bar is drawn grey.
 */
package com.erongdu.wireless.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private float progress;
    private boolean over;
    private String saleTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the percentage (0..100) from its text; text that is no number counts as 0. */
    public static void bindProgress(RoundProgressBar bar, String progress) {
        float value = 0;
        if (progress != null) {
            try {
                value = Float.parseFloat(progress.trim());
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

    public void setProgressBarIsOver(boolean over) {
        this.over = over;
        invalidate();
    }

    public void setProgressBarSaleTime(String saleTime) {
        this.saleTime = saleTime;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float stroke = side / 12f;
        oval.set(stroke, stroke, side - stroke, side - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (!over) {
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(over ? Color.GRAY : Color.rgb(0xE5, 0x39, 0x35));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(side / 5f);
        String text = !TextUtils.isEmpty(saleTime) ? saleTime : Math.round(progress) + "%";
        canvas.drawText(text, side / 2f, side / 2f + paint.getTextSize() / 3f, paint);
    }
}
