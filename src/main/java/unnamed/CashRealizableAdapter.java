/*
 * Shows CashRepayItemVM rows for a RealizableFragment using the cash_realizable_item layout.
 * createItemView inflates the binding and tags the root view with it. ItemViewHolder.getBinding
 * recovers that binding, and bindItem sets the row's item, attaches a click listener to the amount
 * text and the cash button, and flushes the bindings. Each bind overwrites the fragment's
 * clickHandler field with a listener built for the row being bound.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashRepayItemVM;

import java.util.List;

public class CashRealizableAdapter extends BaseListAdapter {
    RealizableFragment presenter;

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item) {
        // Items must be CashRepayItemVM, as the constructor's list type promises; any other type
        // fails at this cast.
        bindItem((ItemViewHolder) holder, (CashRepayItemVM) item);
    }

    public CashRealizableAdapter(List<CashRepayItemVM> data, RealizableFragment presenter) {
        super(data);
        this.presenter = presenter;
    }


    protected void bindItem(ItemViewHolder holder, CashRepayItemVM repayItemVM) {
        CashRealizableItemBinding binding = holder.getBinding();
        binding.setVariable(72, repayItemVM);

        // A new inner listener is created for every row. Both views of this row share it, and the
        // fragment's field ends up holding whichever row was bound last.
        this.presenter.clickHandler = presenter.new RealizableClickListener();
        presenter.clickHandler.setItem(repayItemVM);
        binding.amountText.setOnClickListener(presenter.clickHandler);
        binding.cashButton.setOnClickListener(presenter.clickHandler);
        // Forces the bound values into the views now, so a recycled row does not briefly show the
        // old item.
        binding.executeBindings();
    }

    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        CashRealizableItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.cash_realizable_item, parent, false);
        // Falls back to the base class's view when inflation yields no binding.
        return binding == null ? super.createItemView(position, parent)
                : createItemViewWithBinding(binding);
    }

    @NonNull
    private View createItemViewWithBinding(CashRealizableItemBinding binding) {
        View result = binding.getRoot();
        // Uses the same tag key that ItemViewHolder.getBinding reads; the two must stay in step.
        result.setTag(R.id.select_view, binding);
        return result;
    }

    class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public CashRealizableItemBinding getBinding() {
            return (CashRealizableItemBinding) getItemView().getTag(R.id.select_view);
        }
    }
}
