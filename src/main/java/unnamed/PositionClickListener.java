/*
 * Adapts a position-aware callback to a View.OnClickListener by fixing the row position when the
 * listener is created.
 */
package unnamed;

import android.view.View;

/**
 * OnClickListener wrapper that provide the item position.
 */
public final class PositionClickListener implements View.OnClickListener {

    final OnPositionClickListener listener;
    final int position;

    public PositionClickListener(OnPositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes on the position fixed in the constructor, not one looked up at click time, so a
        // view reused for another row needs a new instance.
        listener.onItemClick(position, v);
    }


    public interface OnPositionClickListener {

        void onItemClick(int position, View view);
    }
}
