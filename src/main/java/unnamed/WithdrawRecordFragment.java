/*
 * Shows the withdrawal log in the shared common_list_view_model_view layout, bound to a new
 * WithdrawLogViewModel with the toolbar's title bar hidden. loadData is empty, so loading rests
 * with the view model, the same arrangement as the recharge record screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * 提现记录
 */

public class WithdrawRecordFragment extends LazyFragment {

    @Override
    @android.support.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        CommonListViewModelViewBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
        binding.setViewModel(new WithdrawLogViewModel());
        binding.toolBar.setTitleBarVisibility(false);
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
