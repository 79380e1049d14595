/*
 * Shows RepaymentPlanViewModel rows for a RepayListFragment using the p2p_repayed_item layout.
 * createItemView inflates the binding and stores it on the root view's tag.
 * ItemViewHolder.getBinding retrieves it, and bindItem sets the repayment, makes the whole row
 * layout clickable through a listener created for that row, and applies the bindings. Each bind
 * overwrites the fragment's clickHandler.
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

public class P2pRepayedAdapter extends BaseListAdapter {
    RepayListFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Only RepaymentPlanViewModel items are expected; any other type throws here.
        bindItem((ItemViewHolder) holder, (RepaymentPlanViewModel) item);
    }

    public P2pRepayedAdapter(List<RepaymentPlanViewModel> data, RepayListFragment presenter) {
        super(data);
        this.presenter = presenter;
    }

    protected void bindItem(ItemViewHolder holder, RepaymentPlanViewModel repayment) {
        RepayedItemBinding binding = holder.getBinding();
        binding.setVariable(72, repayment);
        // A new listener is made per row and placed on the fragment, so the field tracks the most
        // recently bound repayment, while rootLayout keeps this row's own instance.
        this.presenter.clickHandler = presenter.new LoanNameClickListener();
        presenter.clickHandler.setItem(repayment);
        binding.rootLayout.setOnClickListener(presenter.clickHandler);
        // Applies the bound values immediately so a recycled row is not stale until the next
        // frame.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        RepayedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_repayed_item, parent, false);
        // Falls back to the base class's view if there is no binding.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(RepayedItemBinding binding) {
        View result = binding.getRoot();
        // Must use the same key that ItemViewHolder.getBinding reads.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }


        public RepayedItemBinding getBinding() {
            return (RepayedItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
