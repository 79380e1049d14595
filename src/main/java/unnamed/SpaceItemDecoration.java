/*
 * Groups list rows into sections by the item id that RecordListCallback gives each row: a row
 * starts a section when its id differs from the row above. getItemOffsets reserves a gap the
 * height of the header above such a row. onDrawOver paints a header view, built and bound by the
 * callback, into that gap after the rows are drawn, so headers cover the rows. The first visible
 * row always gets its section's header, which is held at the top and slides up as the next
 * section's header arrives.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Leaves room above the first row of each section of the list and draws the section's header
 * there; the header of the top section sticks to the top of the list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final RecordListCallback callback;

    public SpaceItemDecoration(RecordListCallback callback) {
        this.callback = callback;
    }

    private boolean startsSection(int position) {
        return position == 0 || callback.getItemIdAt(position) != callback.getItemIdAt(position - 1);
    }

    /**
     * A fresh holder is made and bound on every call. It is measured at the list's width less its
     * padding, with an unbounded height, then laid out at 0,0 so it can be drawn after a canvas
     * translate.
     */
    private View headerView(RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = callback.createHeadViewHolder(parent);
        callback.bindItem(holder, position);
        View header = holder.itemView;
        // The layout manager holds the width the list is laid out at, also while the list is first measured.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getLayoutManager().getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            outRect.top = headerView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsSection(position))) continue;
            View header = headerView(parent, position);
            // Clamped at 0 so the top row's header stays on screen while that row scrolls partly
            // out of view.
            int top = Math.max(0, child.getTop() - header.getHeight());
            // The top header is pushed up by the next section's header.
            if (i == 0 && i + 1 < parent.getChildCount()) {
                View next = parent.getChildAt(1);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && startsSection(nextPosition)) {
                    // For example, with a header height of 40: when the next section's row is at
                    // top 100, the header stays at 0. When that row reaches 60, the header moves
                    // to -20, so its bottom meets the next header's top.
                    top = Math.min(top, next.getTop() - 2 * header.getHeight());
                }
            }
            c.save();
            c.translate(child.getLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
