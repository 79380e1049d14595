/*
 * Shows a list whose view model is a CanTransferFragment bound into the shared list layout with
 * the title bar hidden. loadData fetches nothing. Each onResume checks a stored "canTransfer"
 * flag, and if it is set, puts the view model's swipe layout into its refreshing state once.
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
 * Description:变现列表页面
 */
public class CashRealizableListFragment extends LazyFragment{
	private CanTransferFragment presenter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding=DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		presenter=new CanTransferFragment();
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
		// The cast unboxes the stored value, so anything saved under "canTransfer" must be a
		// Boolean.
		boolean loading= (boolean) PrefsManager.getInstance().get("canTransfer",false);
		// If the swipe layout is still null, the flag stays stored for a later resume. Removing it
		// before refreshing means one set flag triggers only one refresh.
		if(loading&&presenter.getSwipeLayout()!=null){
			PrefsManager.getInstance().remove("canTransfer");
			presenter.getSwipeLayout().setRefreshing(true);
		}
	}

}
