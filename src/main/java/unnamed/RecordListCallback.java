/*
 * Lets an item decoration draw group headers: it creates a header holder, binds it for a row
 * position, and reads each row's header id so that a change of id marks where a new group starts.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Section headers of a list: rows with the same header id share one header, drawn above the first
 * of them by SpaceItemDecoration.
 */
public interface RecordListCallback {

    RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent);

    void bindItem(RecyclerView.ViewHolder holder, int position);

    long getItemIdAt(int position);
}
