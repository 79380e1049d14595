/*
 * Bid record list screen that reuses a common list layout. It binds an InvestRecordListPresenter
 * built from the injected id and uuid, then sets the toolbar title and two tip lines. One fixed
 * uuid value selects tips 3 and 4; any other value, null included, selects tips 1 and 2.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CommonListViewModelViewBinding;
import unnamed.InvestRecordListPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 投标记录
 */
@Route(path = "/shangangjinfu/financial/projectInvestRecordList", extras = 2)
public class InvestmentRecordAct extends BaseActivity {
    @Autowired(name = "id")
    String itemId;
    @Autowired(name = "uuid")
    String recordUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewModel(new InvestRecordListPresenter(itemId, recordUuid));
        // These texts are replaced by the branch below, so to change which tips appear, edit the
        // branch.
        binding.tipsOne.setText(R.string.p2p_record_tip1);
        binding.tipsTwo.setText(R.string.p2p_record_tip2);
        binding.toolBar.setTitle(R.string.p2p_record);

        // The constant is the receiver of equals, so a null recordUuid falls through to the else
        // branch instead of throwing.
        if ("a31bd335e12ac0dced8849a16fd4a894".equals(recordUuid)) {
            binding.tipsOne.setText(R.string.p2p_record_tip3);
            binding.tipsTwo.setText(R.string.p2p_record_tip4);
        } else {
            binding.tipsOne.setText(R.string.p2p_record_tip1);
            binding.tipsTwo.setText(R.string.p2p_record_tip2);
        }
        binding.toolBar.setTitle(R.string.p2p_record);
    }

}
