/*
 * Inflates the shared list layout, binds a new P2pRecordFragment2 as its view model with the title
 * bar hidden, and leaves the first fetch to loadData, which asks that view model to load its
 * records.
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

public class AdapterListFragment extends LazyFragment {
	private P2pRecordFragment2 presenter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		presenter = new P2pRecordFragment2();
		binding.setViewModel(presenter);
		binding.toolBar.setTitleBarVisibility(false);

		return binding.getRoot();
	}

	@Override
	public void loadData() {
		// presenter is assigned only in onCreateView, so this call needs the view to have been
		// created first.
		presenter.loadRecords();
	}

}
