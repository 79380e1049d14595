/*
 * Adapts a list to RecyclerView through data binding: per position the item binding is filled via
 * onItemBind, its layout id doubles as the view type that onCreateViewHolder inflates, and
 * onBindViewHolder sets the item and extras on the row's binding. An ObservableList gets a
 * callback that forwards its changes to the matching notify calls. setItemBinding must be called
 * before the adapter is used, since every lookup goes through it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter of a bound list: each row is the data binding of the layout its item
 * binding names, with the item set to the named variable. An observable list updates the rows.
 */
public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private RecyclerAdapter itemBinding;
    private List<T> items;
    private AdapterHelper.ItemIds<T> itemIds;
    private LayoutInflater inflater;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                // Moves are reported as a full refresh rather than a move of the range.
                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public void setItemBinding(RecyclerAdapter itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void setItems(List<T> items) {
        // Setting the same list again does nothing, so the callback is not registered twice.
        if (this.items == items) return;
        // The callback leaves the old observable list first, so that list no longer refreshes this
        // adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemIds(AdapterHelper.ItemIds<T> itemIds) {
        // Stable ids may only change before any observer is registered (RecyclerView throws
        // otherwise), so once attached only the id source is swapped.
        if (this.itemIds != itemIds && !hasObservers()) setHasStableIds(itemIds != null);
        this.itemIds = itemIds;
    }

    @Override
    public int getItemViewType(int position) {
        // onItemBind runs with the item before getLayoutRes, so the layout can depend on the item;
        // the returned layout id is the view type.
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.getLayoutRes();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        T item = items.get(position);
        // The single item binding holds whatever position was asked last, so it is refilled for
        // this item before its variable id and extras are read.
        itemBinding.onItemBind(position, item);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(itemBinding.getVariableId(), item);
        for (int i = 0; i < itemBinding.getExtras().size(); i++) {
            binding.setVariable(itemBinding.getExtras().keyAt(i), itemBinding.getExtras().valueAt(i));
        }
        final RecyclerAdapter.OnItemClickListener listener = itemBinding.getOnItemClickListener();
        if (listener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays right after inserts or
                    // removals above the row.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        // Bindings are applied now rather than on the next frame, so the row is measured with its
        // data.
        binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
