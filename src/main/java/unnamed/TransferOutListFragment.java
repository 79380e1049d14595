/*
 * Shows the transferred-out list. onCreateView inflates the common list layout with a
 * SoldBondListFragment as its view model and hides its title bar. onResume starts that list's
 * refresh once after a transfer.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * Description:已转让列表页面
 */
public class TransferOutListFragment extends LazyFragment {
	private SoldBondListFragment presenter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		presenter = new SoldBondListFragment();
		binding.setViewModel(presenter);
		binding.toolBar.setTitleBarVisibility(false);
		return binding.getRoot();
	}

	@Override
	public void loadData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// A cached "transferred" flag (set after a transfer) asks for a refresh.
		boolean loading = (boolean) PrefsManager.getInstance().get("transferred", false);
		// The flag is removed only when the swipe layout exists, so it waits for a later resume
		// until the list is ready. Removing it here makes the refresh happen only once.
		if (loading&&presenter.getSwipeLayout()!=null) {
			PrefsManager.getInstance().remove("transferred");
			presenter.getSwipeLayout().setRefreshing(true);
		}
	}
}
