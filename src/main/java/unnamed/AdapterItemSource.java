/*
 * onBind receives the adapter, position and item for each row. getItemViewType takes no row, so it
 * gives one view type for every row of this source.
 */
package unnamed;

/**
 * Source of a bound list's rows: sets each item's row settings on the item binding.
 */
public interface AdapterItemSource<T> {

    void onBind(RecyclerAdapter adapter, int position, T data);

    int getItemViewType();
}
