/*
 * Shows a list screen through data binding with its toolbar hidden. On resume it starts a refresh
 * when a "transferred" flag has been left in PrefsManager.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

public class CommonListFragment extends LazyFragment {

    private CommonListViewModel viewModel;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                             @android.support.annotation.Nullable Bundle savedInstanceState) {
        CommonListAdapterViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);

        viewModel = new CommonListViewModel();
        binding.setViewModel(viewModel);

        binding.toolBar.setTitleBarVisibility(false);

        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag defaults to false and is removed when used, so each time it is set it starts at
        // most one refresh. If the refresh layout is not available yet, the flag stays for a later
        // resume.
        boolean transferred = (Boolean) PrefsManager.getInstance().get("transferred", Boolean.valueOf(false));
        if (transferred && viewModel.getRefreshLayout() != null) {
            PrefsManager.getInstance().remove("transferred");
            viewModel.getRefreshLayout().setRefreshing(true);
        }
    }
}
