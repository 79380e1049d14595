/*
 * Builds each row of a list of CountdownVM items from the transferee_item data-binding layout.
 * createItemView inflates the binding and stores it as a tag on the row view, and the holder reads
 * it back. bindViewHolder binds the item and sends clicks from four buttons and the row container
 * to one listener created on the BoughtBondListFragment passed in.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownVM;

import java.util.List;

public class TransfereeAdapter extends BaseListAdapter<TransfereeAdapter.TransfereeHolder,CountdownVM>{
    private int clickCount = 0;

    BoughtBondListFragment presenter;


    /**
     * datas go to the base adapter, and presenter is kept so each bind can create its click
     * handler.
     */
    public TransfereeAdapter(List<CountdownVM> datas, BoughtBondListFragment presenter) {
        super(datas);
        this.presenter = presenter;
    }

    @Override
    protected TransfereeHolder createViewHolder(View itemView) {
        return new TransfereeHolder(itemView);
    }

    @Override
    protected void bindViewHolder(TransfereeHolder holder, CountdownVM item) {
        TransfereeItemBinding binding = holder.getBinding();
        // 72 is the binding variable id of the item view model
        binding.setVariable(72, item);
        // Every bind makes a new BoughtBondClickHandler and stores it on the presenter. All five
        // views keep this one instance, so each of them acts on this row's item, and the handler
        // must tell them apart itself.
        presenter.itemClickListener = presenter.new BoughtBondClickHandler();
        presenter.itemClickListener.setItem(item);

        binding.thirdButton.setOnClickListener(presenter.itemClickListener);
        binding.fourthButton.setOnClickListener(presenter.itemClickListener);
        binding.firstButton.setOnClickListener(presenter.itemClickListener);
        binding.listContainer.setOnClickListener(presenter.itemClickListener);
        binding.secondButton.setOnClickListener(presenter.itemClickListener);
        // Applies the binding immediately, so a recycled row never shows the previous item's
        // values on the next frame.
        binding.executePendingBindings();

    }

    @Override
    protected View createItemView(int type, ViewGroup parentView) {
        TransfereeItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.transferee_item, parentView, false);
        View itemView;
        // With no binding, the base adapter's view is returned without a tag, so getBinding would
        // give null for it.
        if (binding == null) {
            itemView = super.createItemView(type, parentView);
        } else {
            itemView = binding.getRoot();
            // The tag key must match the one getBinding reads.
            itemView.setTag(R.id.select_view, binding);
        }
        return itemView;
    }

    class TransfereeHolder extends BaseViewHolder {
        public TransfereeHolder(View itemView) {
            super(itemView);
        }

        public TransfereeItemBinding getBinding() {
            return (TransfereeItemBinding) getItemView().getTag(R.id.select_view);
        }
    }

}
