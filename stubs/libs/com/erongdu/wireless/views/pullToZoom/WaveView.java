/*
 * Stand-in for the vendor view library's WaveView (com.erongdu.wireless.views.pullToZoom): the zoom
 * view behind the account header: a red area with a lighter wave along its bottom; while open the
 * wave moves.
 */
package com.erongdu.wireless.views.pullToZoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private boolean open;
    private float phase;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: the wave moves; false: it stands still. */
    public void setIsOpen(boolean open) {
        this.open = open;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(0xE5, 0x39, 0x35));
        float amplitude = h / 16f;
        float base = h - amplitude * 2;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 8) {
            path.lineTo(x, (float) (base + amplitude * Math.sin(2 * Math.PI * x / Math.max(1, w) + phase)));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(Color.rgb(0xF4, 0x8A, 0x88));
        canvas.drawPath(path, paint);
        if (open) {
            phase += 0.1f;
            postInvalidateDelayed(50);
        }
    }
}
