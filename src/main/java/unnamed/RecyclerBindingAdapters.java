/*
 * Binding adapters for RecyclerView attributes. setAdapter gathers itemBinding, items, adapter and
 * itemIds, any of which may be missing, and pushes them into one BindingRecyclerAdapter.
 * setLayoutManager installs a manager made by the options object, and adaptItemSource wraps an
 * item source for use as itemBinding.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapters that give a RecyclerView its bound list and layout manager.
 */
public class RecyclerBindingAdapters {

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemBinding", "items", "adapter", "itemIds"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView, RecyclerAdapter itemBinding, List<T> items,
                                      BindingRecyclerAdapter<T> adapter, AdapterHelper.ItemIds<T> itemIds) {
        // Nothing to show until the view model gives its item binding.
        if (itemBinding == null) return;
        // The cast expects any adapter already on the view to be a BindingRecyclerAdapter.
        BindingRecyclerAdapter<T> oldAdapter = (BindingRecyclerAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            // Without an adapter attribute, the current adapter is kept and updated, and a new one
            // is made only when the view has none.
            adapter = oldAdapter == null ? new BindingRecyclerAdapter<T>() : oldAdapter;
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        // The adapter is set only when it changed, so later passes that only change the items
        // leave the view's adapter in place.
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerSpec.LayoutManagerOptions options) {
        // A new layout manager is created and installed each time this attribute is bound.
        recyclerView.setLayoutManager(options.createLayoutManager(recyclerView));
    }

    /**
     * Item binding driven by the given item source.
     */
    public static RecyclerAdapter adaptItemSource(AdapterItemSource itemSource) {
        return itemSource == null ? null : new RecyclerAdapter(itemSource);
    }
}
