/*
 * Binds a new P2pLoanListFragment as the view model of the shared list layout, hides the title bar
 * and returns the root. Only the binding holds that view model, since no field keeps it, and
 * loadData does nothing.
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

public class CommonAdapterFragment extends LazyFragment{

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding= DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		P2pLoanListFragment presenter=new P2pLoanListFragment();
		binding.setViewModel(presenter);
		binding.toolBar.setTitleBarVisibility(false);
		return binding.getRoot();
	}


	@Override
	public void loadData() {

	}
}
