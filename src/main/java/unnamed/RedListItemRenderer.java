/*
 * Binds CashCouponViewModel entries to the red_list_item layout in a recycler list and forwards
 * item clicks to the binder from getBinder, with a span size of -1 for each instance.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;

public class RedListItemRenderer extends ItemViewModel<CashCouponViewModel> {
    {
        this.spanSize = -1;
    }

    @Override
    protected void onBind(RecyclerAdapter adapter, int position, CashCouponViewModel item) {
        adapter.set(72, R.layout.red_list_item)
                .setOnItemClickListener(getBinder());
    }
}
