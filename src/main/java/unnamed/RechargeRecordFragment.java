/*
 * Shows the recharge log in the shared common_list_view_model_view layout, bound to a new
 * RechargeLogViewModel, with the toolbar's title bar hidden. loadData is empty, so loading rests
 * with the view model.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * 充值记录
 */

public class RechargeRecordFragment extends LazyFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListViewModelViewBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
        binding.setViewModel(new RechargeLogViewModel());
        binding.toolBar.setTitleBarVisibility(false);
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
