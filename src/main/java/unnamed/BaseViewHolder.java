/*
 * Wraps a list row so adapters can reach its root view and toggle child views.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the app's list adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // Hidden means GONE, freeing the space; an id not in the row causes a
        // NullPointerException.
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
