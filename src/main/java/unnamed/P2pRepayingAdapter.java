/*
 * Shows RepaymentPlanViewModel rows for a RepayPlanListFragment using the p2p_repaying_item
 * layout. createItemView inflates the binding and tags the root view with it.
 * ItemViewHolder.getBinding reads it back, and bindItem sets the repayment and wires the title
 * text and the pay-now button to one listener for that row. It shares the item type with
 * P2pRepayedAdapter but uses a different layout and fragment.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepaymentPlanViewModel;

import java.util.List;

public class P2pRepayingAdapter extends BaseListAdapter {
    RepayPlanListFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // The item is cast to RepaymentPlanViewModel; a list of any other type fails here.
        bindItem((ItemViewHolder) holder, (RepaymentPlanViewModel) item);
    }

    public P2pRepayingAdapter(List<RepaymentPlanViewModel> data, RepayPlanListFragment presenter) {
        super(data);
        this.presenter = presenter;
    }

    protected void bindItem(ItemViewHolder holder, RepaymentPlanViewModel repayment) {
        RepayingItemBinding binding = holder.getBinding();
        binding.setVariable(72, repayment);

        // Each bind creates a RepayClickListener for this repayment and stores it on the fragment.
        // The field ends up holding the last row's listener, while this row's two views keep their
        // own.
        this.presenter.clickHandler = presenter.new RepayClickListener();
        presenter.clickHandler.setItem(repayment);
        binding.titleText.setOnClickListener(presenter.clickHandler);
        binding.payNowButton.setOnClickListener(presenter.clickHandler);

        // Pushes the values now so the reused row shows its new repayment without a frame's delay.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        RepayingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_repaying_item, parent, false);
        // The base class's view is used when inflation gives no binding.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(RepayingItemBinding binding) {
        View result = binding.getRoot();
        // This tag key and the one in ItemViewHolder.getBinding must match.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public RepayingItemBinding getBinding() {
            return (RepayingItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
