/*
 * Builds each row of a list of ProductItemVM items from the transferred_item data-binding layout.
 * createItemView inflates the binding and stores it as a tag on the row view, and the holder reads
 * it back. bindViewHolder binds the item and routes clicks from two buttons and the subscription
 * list view to a listener created on the SoldBondListFragment passed in.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductItemVM;

import java.util.List;

public class TransferredAdapter extends BaseListAdapter<TransferredAdapter.TransferredHolder,ProductItemVM>{

    SoldBondListFragment presenter;


    /**
     * datas go to the base adapter, and presenter is kept so each bind can create its click
     * handler.
     */
    public TransferredAdapter(List<ProductItemVM> datas, SoldBondListFragment presenter) {
        super(datas);
        this.presenter = presenter;
    }

    @Override
    protected TransferredHolder createViewHolder(View itemView) {
        return new TransferredHolder(itemView);
    }

    @Override
    protected void bindViewHolder(TransferredHolder holder, ProductItemVM item) {
        TransferredItemBinding binding=holder.getBinding();
        // 72 is the binding variable id of the item view model
        binding.setVariable(72,item);
        // Every bind makes a new SoldBondClickHandler and stores it on the presenter. The three
        // views keep this instance, so their clicks all act on the item bound to this row.
        presenter.itemClickListener=presenter.new SoldBondClickHandler();
        presenter.itemClickListener.setItem(item);
        binding.firstButton.setOnClickListener(presenter.itemClickListener);
        binding.subscriptionList.setOnClickListener(presenter.itemClickListener);
        binding.secondButton.setOnClickListener(presenter.itemClickListener);
        // Applies the binding now instead of on the next frame, so the row shows this item as soon
        // as it is laid out.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int type, ViewGroup parentView) {
        TransferredItemBinding binding=DataBindingUtil.inflate(
                inflater, R.layout.transferred_item, parentView, false);
        View itemView;
        // With no binding, the base adapter's view is used and left untagged, and getBinding on it
        // then returns null.
        if(binding==null){
            itemView=super.createItemView(type, parentView);
        }else{
            itemView=binding.getRoot();
            // getBinding reads the binding back under this same tag key.
            itemView.setTag(R.id.select_view,binding);
        }
        return itemView;
    }

    class TransferredHolder extends BaseViewHolder {
        public TransferredHolder(View itemView) {
            super(itemView);
        }

        public TransferredItemBinding getBinding() {
            return (TransferredItemBinding) getItemView().getTag(R.id.select_view);
        }
    }

}
