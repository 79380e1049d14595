/*
 * Feeds a RecyclerView with transaction rows, each bound to a TransactionItemViewModel through the
 * cash_record_item layout. It also answers the RecordListCallback methods that build and fill a
 * head row from the cash_record_head layout. Both kinds of holder read from the single items list,
 * so a head for a position shows that item's formatted month. Data only grows through addItems and
 * is emptied by clearItems, and both redraw the whole list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;

import java.util.ArrayList;
import java.util.List;

public class CashRecordAdapter extends RecyclerView.Adapter
    implements RecordListCallback {

    class CashRecordItemViewHolder extends BaseViewHolder {
        private CashRecordItemBinding binding;
        public CashRecordItemViewHolder(CashRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CashRecordItemBinding getBinding() {
            return binding;
        }
    }

    class CashRecordHeadViewHolder extends BaseViewHolder {
        CashRecordHeadBinding binding;
        public CashRecordHeadViewHolder(CashRecordHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CashRecordHeadBinding getBinding() {
            return binding;
        }
    }

    /**
     * Shared by the row methods and the head methods; any position passed to either must lie
     * within its size, or get throws.
     */
    private List<TransactionItemViewModel> items = new ArrayList<>();

    /**
     * Stable ids let RecyclerView match old and new rows after notifyDataSetChanged; the ids come
     * from getItemId.
     */
    public CashRecordAdapter() {
        setHasStableIds(true);
    }

    /**
     * viewType is ignored, so every holder made here is a row holder, which the cast in
     * onBindViewHolder relies on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashRecordItemViewHolder itemHolder = (CashRecordItemViewHolder) holder;
        bindItemViewHolder(itemHolder, position);
    }

    public CashRecordItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CashRecordItemBinding binding = android.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.cash_record_item, parent, false);
        CashRecordItemViewHolder holder = new CashRecordItemViewHolder(binding);
        return holder;
    }

    public void bindItemViewHolder(CashRecordItemViewHolder holder, int position) {
        CashRecordItemBinding binding = holder.getBinding();
        binding.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list is ignored; otherwise the new items are appended after the existing ones and
     * never replace them.
     */
    public void addItems(List<TransactionItemViewModel> itemList) {
        if (null == itemList) return;
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Ids follow the item's hashCode, so a row's id stays stable only while that item's hash does
     * not change.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent) {
        return newHeadViewHolder(parent);
    }

    public CashRecordHeadViewHolder newHeadViewHolder(ViewGroup parent) {
        CashRecordHeadBinding binding = android.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.cash_record_head, parent, false);
        return new CashRecordHeadViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        CashRecordHeadViewHolder headViewHolder = (CashRecordHeadViewHolder) holder;
        bindHeadViewHolder(headViewHolder, position);
    }

    public void bindHeadViewHolder(CashRecordHeadViewHolder holder, int position) {
        holder.getBinding().headerTitle.setText(items.get(position).getFormattedMonth());
    }

    /**
     * Returns the item's time value for the position rather than its hash, so the callback gets a
     * time-based id.
     */
    @Override
    public long getItemIdAt(int position) {
        return items.get(position).getTimeMillis(position);
    }
}
