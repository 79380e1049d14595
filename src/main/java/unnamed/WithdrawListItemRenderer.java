/*
 * Binds WithdrawItemViewModel rows to the withdraw_item layout and forwards row clicks to the
 * binder from getBinder.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;

public class WithdrawListItemRenderer extends ItemViewModel<WithdrawItemViewModel> {
    @Override
    protected void onBind(RecyclerAdapter adapter, int position, WithdrawItemViewModel item) {
        adapter.set(72, R.layout.withdraw_item)
                .setOnItemClickListener(getBinder());
    }
}
