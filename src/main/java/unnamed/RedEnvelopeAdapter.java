/*
 * Adapts a list of CashCouponViewModel items for BaseListAdapter, inflating each row from
 * red_list_item with data binding. createItemView keeps the binding in the row view's tag under
 * R.id.select_view, where RedEnvelopeViewHolder.getBinding finds it, so holders must wrap views
 * made there. Each bind also gives the RedEnvelopeListViewModel a new click listener for that
 * holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;

import java.util.List;

public class RedEnvelopeAdapter extends BaseListAdapter {

    public class RedEnvelopeViewHolder extends BaseViewHolder {

        public RedEnvelopeViewHolder(View itemView) {
            super(itemView);
        }

        public RedListItemBinding getBinding() {
            return (RedListItemBinding) getItemView().getTag(R.id.select_view);
        }

    }

    private RedEnvelopeListViewModel presenter;

    public RedEnvelopeAdapter(List<CashCouponViewModel> data, RedEnvelopeListViewModel presenter) {
        super(data);
        this.presenter = presenter;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return createRedHolder(view);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object obj) {
        RedEnvelopeViewHolder redViewHolder = (RedEnvelopeViewHolder) holder;
        CashCouponViewModel item = (CashCouponViewModel) obj;
        bindRedItem(redViewHolder, item);
    }

    protected void bindRedItem(RedEnvelopeViewHolder holder, CashCouponViewModel item) {
        RedListItemBinding binding = holder.getBinding();
        binding.setVariable(72, item);
        // Overwrites the view model's single clickListener field, so it ends up holding the
        // listener of whichever row was bound last.
        presenter.clickListener = presenter.new RedEnvelopeClick(holder);
        presenter.clickListener.setItem(item);
        // Forces the binding to update immediately so a recycled row never briefly shows its
        // previous coupon.
        binding.executePendingBindings();
    }

    protected RedEnvelopeViewHolder createRedHolder(View view) {
        return new RedEnvelopeViewHolder(view);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        RedListItemBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.red_list_item, parent, false);
        View view;
        // The inherited fallback view has no binding tag, so getBinding would return null for it.
        if (binding == null) {
            view = super.createItemView(viewType, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.select_view, binding);
        }
        return view;
    }
}
