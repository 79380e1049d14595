/*
 * Shows CashCouponViewModel rows for a RedEnvelopeSelector using the red_list_item layout.
 * createItemView inflates the binding and tags the root view with it. ItemViewHolder.getBinding
 * returns that binding, and bindItem sets the coupon, stores a per-row RedItemClickHandler built
 * with the holder on the selector, and routes taps on the whole row to the adapter's listener with
 * the holder's current position.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;

import java.util.List;

public class RedListAdapter extends BaseListAdapter {

    RedEnvelopeSelector presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // The cast requires CashCouponViewModel items, as the constructor's list type states.
        bindItem((ItemViewHolder) holder, (CashCouponViewModel) item);
    }

    public RedListAdapter(List<CashCouponViewModel> data, RedEnvelopeSelector presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, CashCouponViewModel cash) {
        RedListItemBinding binding = holder.getBinding();
        binding.setVariable(72, cash);
        // Each bind stores a new handler tied to this holder on the selector, so after a pass only
        // the last row's handler remains in that field.
        this.presenter.clickHandler = presenter.new RedItemClickHandler(holder);
        presenter.clickHandler.setItem(cash);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so it matches the row shown
                // even after the holder has been reused.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
        // Flushes bindings now so the row shows its new coupon at once.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        RedListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.red_list_item, parent, false);
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(RedListItemBinding binding) {
        View result = binding.getRoot();
        // The same key is read by ItemViewHolder.getBinding.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    public class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public RedListItemBinding getBinding() {
            return (RedListItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
