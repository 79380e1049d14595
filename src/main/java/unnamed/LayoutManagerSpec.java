/*
 * Supplies layout managers for bound RecyclerViews. An options object creates the manager when it
 * is given the view, and defaultOptions builds a new vertical LinearLayoutManager on the view's
 * context each time it is asked.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Layout managers a bound RecyclerView takes.
 */
public class LayoutManagerSpec {

    public static LayoutManagerOptions defaultOptions() {
        return new LayoutManagerOptions() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    public interface LayoutManagerOptions {
        RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);
    }
}
