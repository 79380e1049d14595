/*
 * Builds each row of a list of RateInfoVM items from the transfer_in_item data-binding layout.
 * createItemView inflates the binding and stores it as a tag on the row view, and the holder reads
 * it back. bindViewHolder binds the item and routes clicks on the revoke text and the row
 * container to a listener created on the SellingBondListFragment passed in.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RateInfoVM;

import java.util.List;

public class TransferInAdapter extends BaseListAdapter<TransferInAdapter.TransferInHolder,RateInfoVM>{

    SellingBondListFragment presenter;


    /**
     * datas go to the base adapter, and presenter is kept so each bind can create its click
     * handler.
     */
    public TransferInAdapter(List<RateInfoVM> datas, SellingBondListFragment presenter) {
        super(datas);
        this.presenter = presenter;
    }

    @Override
    protected TransferInHolder createViewHolder(View itemView) {
        return new TransferInHolder(itemView);
    }

    @Override
    protected void bindViewHolder(TransferInHolder holder, RateInfoVM item) {
        TransferInItemBinding binding=holder.getBinding();
        // 72 is the binding variable id of the item view model
        binding.setVariable(72,item);
        // Every bind makes a new SellingBondClickHandler and stores it on the presenter. Both
        // views keep this instance, so either click acts on this row's item.
        presenter.itemClickListener=presenter.new SellingBondClickHandler();
        presenter.itemClickListener.setItem(item);
        binding.revokeText.setOnClickListener(presenter.itemClickListener);
        binding.transferContainer.setOnClickListener(presenter.itemClickListener);
        // Applies the binding now rather than on the next frame, so the recycled row shows the new
        // item straight away.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int type, ViewGroup parentView) {
        TransferInItemBinding binding=DataBindingUtil.inflate(
                inflater, R.layout.transfer_in_item, parentView, false);
        View itemView;
        // With no binding, the base adapter's view is used untagged, and getBinding would then
        // return null for it.
        if(binding==null){
            itemView=super.createItemView(type, parentView);
        }else{
            itemView=binding.getRoot();
            // getBinding reads the binding back through this same tag key.
            itemView.setTag(R.id.select_view,binding);
        }
        return itemView;
    }

    class TransferInHolder extends BaseViewHolder {
        public TransferInHolder(View itemView) {
            super(itemView);
        }

        public TransferInItemBinding getBinding() {
            return (TransferInItemBinding) getItemView().getTag(R.id.select_view);
        }
    }

}
