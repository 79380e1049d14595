/*
 * Carries the row settings that a bound list reads for one item at a time. On each onItemBind call
 * the item source is asked again, and it fills in the variable id, layout, extras and click
 * listener through the chained setters. Only extras and the listener are reset first, so
 * variableId and layoutRes keep the last values set until the source sets them again.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Item binding of a bound list: for the item at hand, the binding variable and layout of its row,
 * extra variables and the row click listener. The item source sets them in onBind for each item.
 */
public class RecyclerAdapter {

    private final AdapterItemSource source;
    private int variableId;
    private int layoutRes;
    private final SparseArray<Object> extras = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(AdapterItemSource source) {
        this.source = source;
    }

    public RecyclerAdapter set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public RecyclerAdapter bindExtra(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    public RecyclerAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Asks the item source for the row settings of this item.
     */
    @SuppressWarnings("unchecked")
    void onItemBind(int position, Object item) {
        // Clearing first means nothing set for an earlier item carries over, and an item whose
        // source sets no listener gets null from getOnItemClickListener.
        extras.clear();
        onItemClickListener = null;
        source.onBind(this, position, item);
    }

    int getVariableId() {
        return variableId;
    }

    int getLayoutRes() {
        return layoutRes;
    }

    SparseArray<Object> getExtras() {
        return extras;
    }

    OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
