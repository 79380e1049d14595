/*
 * Shows LotteryTicketViewModel rows for a RateSelectFragment using the rate_list_item layout.
 * createItemView inflates the binding and tags the root view with it. ItemViewHolder.getBinding
 * reads it back, and bindItem sets the ticket, stores a per-row RateItemClickListener on the
 * fragment, and sends taps on the whole row to the adapter's listener with the holder's position.
 * ItemViewHolder is public, unlike in most sibling adapters, which lets the fragment's listener
 * take a holder.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LotteryTicketViewModel;

import java.util.List;

public class RateListAdapter extends BaseListAdapter {

    RateSelectFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Items must be LotteryTicketViewModel; anything else throws here.
        bindItem((ItemViewHolder) holder, (LotteryTicketViewModel) item);
    }

    public RateListAdapter(List<LotteryTicketViewModel> data, RateSelectFragment presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, LotteryTicketViewModel ticket) {
        RateListItemBinding binding = holder.getBinding();
        binding.setVariable(72, ticket);
        // A new listener built with this holder is stored on the fragment on every bind, so the
        // field holds only the last row's listener.
        this.presenter.clickHandler = presenter.new RateItemClickListener(holder);
        presenter.clickHandler.setItem(ticket);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is asked of the holder when the tap happens, not captured at bind
                // time, so a reused holder reports the row it currently shows.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
        // Applies values immediately so a reused row shows its new ticket.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        RateListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.rate_list_item, parent, false);
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(RateListItemBinding binding) {
        View result = binding.getRoot();
        // Must share its key with ItemViewHolder.getBinding.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    public class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public RateListItemBinding getBinding() {
            return (RateListItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
