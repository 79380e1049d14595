/*
 * List item binding that attaches each KeyValuePair row to the p2p_material_item layout. Row
 * clicks go to the listener given at construction. The constructor sets the inherited spanSize to
 * -1.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;

import unnamed.RecyclerAdapter;

public class MaterialListItem extends ItemViewModel<KeyValuePair> {
    RecyclerAdapter.OnItemClickListener clickHandler;

    public MaterialListItem(RecyclerAdapter.OnItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
        spanSize = -1;
    }

    @Override
    protected void onBind(RecyclerAdapter binder, int position, KeyValuePair item) {
        binder.set(72, R.layout.p2p_material_item).setOnItemClickListener(clickHandler);
    }
}
