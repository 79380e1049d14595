/*
 * Fragment for the mine screen. It inflates the mine layout, binds a new MinePresenter to it and
 * clears the toolbar's left listener. User info is refreshed in onResume, so it reloads each time
 * the fragment returns to the foreground, not only when it is created. loadData is empty, so the
 * lazy-load hook fetches nothing.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * Use the {@link MineFragment2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment2 extends LazyFragment {
	
	private MinePresenter viewModel;
	
	public MineFragment2() {
		// Required empty public constructor
	}
	
	public static MineFragment2 newInstance(String param1) {
		MineFragment2 fragment = new MineFragment2();
		Bundle args = new Bundle();
		args.putString("args", param1);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MineFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, container, false);
		// onResume calls this presenter; the fragment lifecycle runs onCreateView before onResume,
		// so it is set by then.
		viewModel = new MinePresenter();
		binding.setViewModel(viewModel);
		binding.toolBar.setLeftListener(null);
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		viewModel.refreshUserInfo();
	}

	@Override
	public void loadData() {
	
	}
}
