/*
 * Reserves space after each row in getItemOffsets and paints a light grey bar into it in onDraw;
 * the type picks which sides.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows of a list: 0 a vertical list (line below each row), 1 a horizontal list
 * (line right of each item), any other type a grid (both).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = 0;
    private static final int HORIZONTAL = 1;

    private final int type;
    /**
     * Thickness in pixels, used both for the offset and the drawn bar.
     */
    private int dividerSize = 1;
    private final Paint paint = new Paint();

    public DividerItemDecoration(int type) {
        this.type = type;
        paint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Right offset for all but vertical, bottom offset for all but horizontal; for example, a
        // grid with size 2 reserves 2 px right of and below each item.
        outRect.set(0, 0, type == VERTICAL ? 0 : dividerSize, type == HORIZONTAL ? 0 : dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (type != HORIZONTAL) {
                // Drawn in onDraw, beneath the items, in the gap below each child that
                // getItemOffsets reserved.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerSize, paint);
            }
            if (type != VERTICAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
