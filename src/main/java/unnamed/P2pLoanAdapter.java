/*
 * Shows InvestRecordViewModel2 rows for a P2pLoanListFragment using the p2p_loan_item layout.
 * createItemView inflates the binding and keeps it on the root view's R.id.select_view tag.
 * ItemViewHolder.getBinding returns it, and bindItem sets the record, links the title, repayment
 * plan and download protocol texts to a listener made for that row, then applies the bindings.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2;

import java.util.List;

public class P2pLoanAdapter extends BaseListAdapter {

    P2pLoanListFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // The list holds InvestRecordViewModel2, so this cast holds for every element; a mixed
        // list would throw here.
        bindItem((ItemViewHolder) holder, (InvestRecordViewModel2) item);
    }

    public P2pLoanAdapter(List<InvestRecordViewModel2> data, P2pLoanListFragment presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, InvestRecordViewModel2 record) {
        P2pLoanItemBinding binding = holder.getBinding();
        binding.setVariable(72, record);
        // Every bind stores a new LoanClickHandler on the fragment, so the field reflects only the
        // most recent row. Each row's three views share the instance created here.
        this.presenter.clickHandler = presenter.new LoanClickHandler();
        presenter.clickHandler.setItem(record);
        binding.titleText.setOnClickListener(presenter.clickHandler);
        binding.repayPlanText.setOnClickListener(presenter.clickHandler);
        binding.downloadProtocolText.setOnClickListener(presenter.clickHandler);
        // Applies changes right away, so a reused row's text matches its new record.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        P2pLoanItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_loan_item, parent, false);
        // Falls back to the base class's view when no binding is produced.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(P2pLoanItemBinding binding) {
        View result = binding.getRoot();
        // The key R.id.select_view ties this to ItemViewHolder.getBinding; both must use the same
        // key.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public P2pLoanItemBinding getBinding() {
            return (P2pLoanItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
