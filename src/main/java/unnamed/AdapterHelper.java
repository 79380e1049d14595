/*
 * Holds the ItemIds callback, which gives a bound list a stable id for each row, based on that
 * row's position and item.
 */
package unnamed;

/**
 * Helpers of the bound list adapter.
 */
public class AdapterHelper {

    /**
     * Stable row ids of a bound list.
     */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }
}
