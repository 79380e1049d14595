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
 * Binds a new RealizedFragment as the view model of the shared list layout and hides the title
 * bar. Only the binding keeps a reference to it, and loadData fetches nothing.
 */
public class P2pAdapterListFragment extends LazyFragment{

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding=DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		binding.setViewModel(new RealizedFragment());
		binding.toolBar.setTitleBarVisibility(false);
		return binding.getRoot();
	}

	@Override
	public void loadData() {

	}

}
