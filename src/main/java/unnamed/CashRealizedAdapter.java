/*
 * Builds each row of a list of ProductStatusViewModel items from the cash_realized_item
 * data-binding layout. createItemView inflates the binding and stores it on the row view as a tag,
 * and the holder reads it back. bindViewHolder binds the item and sends clicks on both the amount
 * and profit texts to one listener created on the RealizedFragment passed in.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductStatusViewModel;

import java.util.List;

public class CashRealizedAdapter extends BaseListAdapter<CashRealizedAdapter.CashRealizedHolder,ProductStatusViewModel>{

    RealizedFragment presenter;


    /**
     * datas go to the base adapter, and presenter is kept so each bind can create a click listener
     * on it.
     */
    public CashRealizedAdapter(List<ProductStatusViewModel> datas, RealizedFragment presenter) {
        super(datas);
        this.presenter = presenter;
    }

    @Override
    protected CashRealizedHolder createViewHolder(View itemView) {
        return new CashRealizedHolder(itemView);
    }

    @Override
    protected void bindViewHolder(CashRealizedHolder holder, ProductStatusViewModel item) {
        CashRealizedItemBinding binding=holder.getBinding();
        // 72 is the binding variable id of the item view model
        binding.setVariable(72,item);
        // Every bind replaces the presenter's itemClickListener with a new RealizedClickListener
        // for this item. Both text views keep that instance, so clicks on either one act on the
        // same item.
        presenter.itemClickListener=presenter.new RealizedClickListener();
        presenter.itemClickListener.setItem(item);
        binding.amountText.setOnClickListener(presenter.itemClickListener);
        binding.profitText.setOnClickListener(presenter.itemClickListener);
        // Applies the binding immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int type, ViewGroup parentView) {
        CashRealizedItemBinding binding=DataBindingUtil.inflate(
                inflater, R.layout.cash_realized_item, parentView, false);
        View itemView;
        // With no binding, the base adapter's view is returned untagged, and getBinding would then
        // give null for it.
        if(binding==null){
            itemView=super.createItemView(type, parentView);
        }else{
            itemView=binding.getRoot();
            // getBinding reads the binding back with this same tag key.
            itemView.setTag(R.id.select_view,binding);
        }
        return itemView;
    }

    class CashRealizedHolder extends BaseViewHolder {
        public CashRealizedHolder(View itemView) {
            super(itemView);
        }

        public CashRealizedItemBinding getBinding() {
            return (CashRealizedItemBinding) getItemView().getTag(R.id.select_view);
        }
    }

}
