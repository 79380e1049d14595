/*
 * Shows CountdownViewModel rows for an InvestApplyListFragment using the p2p_apply_item layout.
 * createItemView inflates the binding and attaches it to the root view as the view's plain tag,
 * without a key. ItemViewHolder.getBinding reads it back, and bindItem sets the row's item and
 * links the title and record-to-pay views to a per-row listener.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownViewModel;

import java.util.List;

public class P2pApplyAdapter extends BaseListAdapter {

    private InvestApplyListFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Items must be CountdownViewModel instances; anything else throws at this cast.
        bindItem((ItemViewHolder) holder, (CountdownViewModel) item);
    }

    public P2pApplyAdapter(List<CountdownViewModel> data, InvestApplyListFragment presenter) {
        super(data);
        this.presenter = presenter;
    }

    protected void bindItem(ItemViewHolder holder, CountdownViewModel data) {
        P2pApplyItemBinding binding = holder.getBinding();
        binding.setVariable(72, data);
        // Replaces the fragment's clickHandler with a new listener for this row's data. Views
        // bound earlier keep their own listener.
        this.presenter.clickHandler = presenter.new ApplyClickListener();
        presenter.clickHandler.setItem(data);
        binding.applyTitle.setOnClickListener(presenter.clickHandler);
        binding.recordToPay.setOnClickListener(presenter.clickHandler);
        // Pushes the new item's values into the views at once, so a reused row shows the right
        // data.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        P2pApplyItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_apply_item, parent, false);
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(P2pApplyItemBinding binding) {
        View result = binding.getRoot();
        // This adapter uses the keyless tag, and getBinding reads that same tag, so code that sets
        // the view's plain tag elsewhere would replace the binding.
        result.setTag(binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public P2pApplyItemBinding getBinding() {
            return (P2pApplyItemBinding) getItemView().getTag();
        }
    }
}
