/*
 * Shows InterestRecordViewModel rows for a RecordListFragment using the p2p_over_item layout.
 * createItemView inflates the binding and tags the root view with it. ItemViewHolder.getBinding
 * reads the binding back, and bindItem sets the record and makes the title area the only click
 * target, handled by a listener created for that row. The fragment's clickHandler field is
 * replaced on each bind.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel;

import java.util.List;

public class P2pOverAdapter extends BaseListAdapter {

    RecordListFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Items are cast to InterestRecordViewModel; the constructor's list type is what makes
        // this hold.
        bindItem((ItemViewHolder) holder, (InterestRecordViewModel) item);
    }

    public P2pOverAdapter(List<InterestRecordViewModel> data, RecordListFragment presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(final ItemViewHolder holder, InterestRecordViewModel record) {
        P2pOverItemBinding binding = holder.getBinding();
        binding.setVariable(72, record);
        // Each row gets its own DetailClickListener. The fragment's field holds only the last one
        // created, while the title layout keeps the one assigned below.
        this.presenter.clickHandler = presenter.new DetailClickListener();
        presenter.clickHandler.setItem(record);
        binding.titleLayout.setOnClickListener(presenter.clickHandler);
        // Flushes pending binding updates so the row shows its new record at once.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        P2pOverItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.p2p_over_item, parent, false);
        // When no binding is returned, the base class's item view is used.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(P2pOverItemBinding binding) {
        View result = binding.getRoot();
        // getBinding reads this same R.id.select_view key; renaming one breaks the other.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public P2pOverItemBinding getBinding() {
            return (P2pOverItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
