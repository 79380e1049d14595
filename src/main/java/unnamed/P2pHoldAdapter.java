/*
 * Shows InvestRecordViewModel rows for a P2pRecordFragment2 using the p2p_hold_item layout. The
 * binding is inflated in createItemView and tagged on the root view under R.id.select_view.
 * ItemViewHolder.getBinding reads that tag, and bindItem sets the record, wires three views (title
 * area, repayment plan and download record) to one listener for the row, and flushes the bindings.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel;

import java.util.List;

public class P2pHoldAdapter extends BaseListAdapter {

    P2pRecordFragment2 presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Items must be InvestRecordViewModel, matching the constructor's list type; any other
        // type fails here.
        bindItem((ItemViewHolder) holder, (InvestRecordViewModel) item);
    }

    public P2pHoldAdapter(List<InvestRecordViewModel> data, P2pRecordFragment2 presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, InvestRecordViewModel record) {
        P2pHoldItemBinding binding = holder.getBinding();
        binding.setVariable(72, record);
        // A fresh handler per row. The fragment's clickHandler field is overwritten on every bind
        // and ends up holding the last bound record's handler, while each row's views hold their
        // own.
        this.presenter.clickHandler = presenter.new RecordClickHandler();
        presenter.clickHandler.setItem(record);
        binding.titleLayout.setOnClickListener(presenter.clickHandler);
        binding.repayPlan.setOnClickListener(presenter.clickHandler);
        binding.downloadRecord.setOnClickListener(presenter.clickHandler);
        // Makes the bound values appear now instead of on the next frame, so recycled rows do not
        // flash old data.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        P2pHoldItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_hold_item, parent, false);
        // Uses the base class's view if the layout inflates without a binding.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(P2pHoldItemBinding binding) {
        View result = binding.getRoot();
        // The tag key here must match the one read in ItemViewHolder.getBinding.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public P2pHoldItemBinding getBinding() {
            return (P2pHoldItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
