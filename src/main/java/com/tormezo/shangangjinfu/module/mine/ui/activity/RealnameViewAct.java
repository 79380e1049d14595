/*
 * Shows real-name details for the injected id: it inflates mine_realname_view_act and binds, as
 * the model, a PaymentQueryHandler built from that id.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PaymentQueryHandler;
import unnamed.RealnameViewActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/realnameView", extras = 2)
public class RealnameViewAct extends BaseActivity {
    @Autowired(name = "id")
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealnameViewActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_realname_view_act);
        // id may be null when the caller left out the extra, and it is passed on unchanged.
        binding.setModel(new PaymentQueryHandler(id));
    }
}
