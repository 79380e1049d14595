/*
 * Builds each row of a list of ProductInfoViewModel items from the cash_realization_item
 * data-binding layout. createItemView inflates the binding and stores it on the row view as a tag,
 * and the holder reads it back. bindViewHolder puts the item into the binding and sends clicks on
 * the title text to a listener created on the RealizingFragment passed in.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseListAdapter;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductInfoViewModel;

import java.util.List;

public class CashRealizationAdapter extends BaseListAdapter<CashRealizationAdapter.CashRealizationHolder,ProductInfoViewModel>{

    RealizingFragment presenter;


    /**
     * datas go to the base adapter, and presenter is kept so each bind can create a click listener
     * on it.
     */
    public CashRealizationAdapter(List<ProductInfoViewModel> datas, RealizingFragment presenter) {
        super(datas);
        this.presenter = presenter;
    }

    @Override
    protected CashRealizationHolder createViewHolder(View itemView) {
        return new CashRealizationHolder(itemView);
    }

    @Override
    protected void bindViewHolder(CashRealizationHolder holder, ProductInfoViewModel item) {
        CashRealizationItemBinding binding=holder.getBinding();
        // 72 is the binding variable id of the item view model
        binding.setVariable(72,item);
        // Every bind makes a new inner RealizingClickListener and stores it on the presenter. The
        // title view keeps its own reference, so a recycled row's clicks go to whichever item was
        // bound to it last.
        presenter.itemClickListener=presenter.new RealizingClickListener();
        presenter.itemClickListener.setItem(item);
        binding.titleText.setOnClickListener(presenter.itemClickListener);
        // Applies the binding now instead of on the next frame, so the row already shows this
        // item's values when it is laid out.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int type, ViewGroup parentView) {
        CashRealizationItemBinding binding=DataBindingUtil.inflate(
                inflater, R.layout.cash_realization_item, parentView, false);
        View itemView;
        // With no binding, the base adapter's item view is used and no tag is set, so getBinding
        // on that view returns null.
        if(binding==null){
            itemView=super.createItemView(type, parentView);
        }else{
            itemView=binding.getRoot();
            // This tag key must match the one getBinding reads, or the holder cannot find the
            // binding.
            itemView.setTag(R.id.select_view,binding);
        }
        return itemView;
    }

    class CashRealizationHolder extends BaseViewHolder {
        public CashRealizationHolder(View itemView) {
            super(itemView);
        }

        public CashRealizationItemBinding getBinding() {
            return (CashRealizationItemBinding) getItemView().getTag(R.id.select_view);
        }
    }

}
