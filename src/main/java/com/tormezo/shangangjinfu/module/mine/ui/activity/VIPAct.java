/*
 * Shows the VIP screen: it binds the mine_vip_act layout to a view model built from the routed
 * "type" value, and adds a toolbar image action that only shows a toast.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.MineVipActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TextUtil;
import unnamed.ToastUtil;
import unnamed.AgreementModelHolder;

/**
 * 类描述：VIP界面
 */
@Route(path = "/shangangjinfu/mine/VIP", extras = 2)
public class VIPAct extends BaseActivity {

    /**
     * Set from the "type" extra by the generated injector, not by this class; it stays null when
     * that extra is missing.
     */
    @Autowired(name = "type")
    String vipType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineVipActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_vip_act);
        // vipType is only read here, so injection must already have run for the routed type to
        // reach the view model; TextUtil.orEmpty sits between the extra and the holder.
        binding.setViewModel(new AgreementModelHolder(TextUtil.orEmpty(vipType)));
        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.icon_vip_level_description) {
            @Override
            public void performAction(View v) {
                ToastUtil.show("VIP description");
            }
        });
    }

}
