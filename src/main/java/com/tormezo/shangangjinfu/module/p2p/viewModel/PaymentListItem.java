/*
 * Binds each ReceivedStatusItem row to the p2p_payment_item layout through the recycler binder,
 * using the same variable id as MaterialListItem and no click handler.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;

import unnamed.RecyclerAdapter;

/**
 * 回款列表
 */
public class PaymentListItem extends ItemViewModel<ReceivedStatusItem> {
    @Override
    protected void onBind(RecyclerAdapter binder, int position, ReceivedStatusItem item) {
        binder.set(72, R.layout.p2p_payment_item);
    }
}
