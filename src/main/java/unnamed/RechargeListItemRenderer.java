/*
 * Binds RechargeItemViewModel rows to the recharge_item layout and forwards row clicks to the
 * binder from getBinder.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;

public class RechargeListItemRenderer extends ItemViewModel<RechargeItemViewModel> {
    @Override
    protected void onBind(RecyclerAdapter adapter, int position, RechargeItemViewModel item) {
        adapter.set(72, R.layout.recharge_item)
                .setOnItemClickListener(getBinder());
    }
}
