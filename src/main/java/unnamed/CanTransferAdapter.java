/*
 * Shows a list of RepayItemVM rows through data binding and sends taps on each row to a
 * CanTransferFragment. createItemView inflates the can_transfer_item layout and stores its binding
 * as a tag on the root view. ItemViewHolder.getBinding reads that tag back, and bindItem uses it
 * to set the row's item, attach a click listener and push the values to the views. The fragment's
 * clickHandler field is shared state, and every bind replaces it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepayItemVM;

import java.util.List;

public class CanTransferAdapter extends BaseListAdapter {
    CanTransferFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // The constructor takes a list of RepayItemVM, so each item is cast to that type here; an
        // element of any other type would throw ClassCastException.
        bindItem((ItemViewHolder) holder, (RepayItemVM) item);
    }

    public CanTransferAdapter(List<RepayItemVM> data, CanTransferFragment presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, RepayItemVM repayItemVM) {
        CanTransferItemBinding binding = holder.getBinding();
        binding.setVariable(72, repayItemVM);
        // Each bind creates a new listener for this row's item and stores it on the fragment.
        // After a pass, the field holds the listener of the last row bound, while the two views
        // below keep their own instance.
        this.presenter.clickHandler = presenter.new TransferClickListener();
        presenter.clickHandler.setItem(repayItemVM);
        binding.transferButton.setOnClickListener(presenter.clickHandler);
        binding.transferContainer.setOnClickListener(presenter.clickHandler);
        // Applies pending binding changes immediately, so a reused row shows the new item's values
        // without waiting for the next frame.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        CanTransferItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.can_transfer_item, parent, false);
        // If inflation gives no binding, the base class's item view is used instead.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(CanTransferItemBinding binding) {
        View result = binding.getRoot();
        // The binding is stored under R.id.select_view, and getBinding reads the same key, so the
        // two must change together.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public CanTransferItemBinding getBinding() {
            return (CanTransferItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
