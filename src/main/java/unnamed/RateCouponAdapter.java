/*
 * Adapts a list of LotteryTicketViewModel items for BaseListAdapter, inflating each row from
 * rate_list_item with data binding. createItemView stores the binding as the row view's tag under
 * R.id.select_view, and RateViewHolder.getBinding reads it back, so binding an item relies on rows
 * made by that method. Binding a row also hands the presenter a fresh click listener for that
 * holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LotteryTicketViewModel;

import java.util.List;

public class RateCouponAdapter extends BaseListAdapter {

    public class RateViewHolder extends BaseViewHolder {

        public RateViewHolder(View itemView) {
            super(itemView);
        }

        public RateListItemBinding getBinding() {
            return (RateListItemBinding) getItemView().getTag(R.id.select_view);
        }

    }

    private RateCouponPresenter presenter;

    public RateCouponAdapter(List<LotteryTicketViewModel> data, RateCouponPresenter presenter) {
        super(data);
        this.presenter = presenter;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return createRateHolder(view);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object obj) {
        RateViewHolder rateViewHolder = (RateViewHolder) holder;
        LotteryTicketViewModel item = (LotteryTicketViewModel) obj;
        bindRateItem(rateViewHolder, item);
    }

    protected void bindRateItem(RateViewHolder holder, LotteryTicketViewModel item) {
        RateListItemBinding binding = holder.getBinding();
        binding.setVariable(72, item);
        // Replaces the presenter's single clickListener field each time, so the field always
        // refers to the row bound most recently.
        presenter.clickListener = presenter.new CouponClickListener(holder);
        presenter.clickListener.setItem(item);
        // Applies the item to the views now instead of on the next frame, so a recycled row does
        // not show its previous item.
        binding.executePendingBindings();
    }

    protected RateViewHolder createRateHolder(View view) {
        return new RateViewHolder(view);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        RateListItemBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.rate_list_item, parent, false);
        View view;
        // Without a binding the inherited view is used, and that view carries no tag for
        // getBinding to return.
        if (binding == null) {
            view = super.createItemView(viewType, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.select_view, binding);
        }
        return view;
    }
}
