/*
 * Shows a list whose view model is a RealizableFragment bound into the shared list layout with the
 * title bar hidden. loadData fetches nothing. On each resume, a stored "cashRealizable" flag, when
 * true, is cleared and the view model's swipe layout is set refreshing.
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
public class CashRealizedListFragment extends LazyFragment{
	private RealizableFragment presenter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListAdapterViewBinding binding=DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
		presenter=new RealizableFragment();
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
		// The stored value is cast and unboxed, so it must be a Boolean.
		boolean loading= (boolean) PrefsManager.getInstance().get("cashRealizable",false);
		// A null swipe layout leaves the flag in place for the next resume. Clearing it before
		// refreshing keeps a single set flag from refreshing twice.
		if(loading&&presenter.getSwipeLayout()!=null){
			PrefsManager.getInstance().remove("cashRealizable");
			presenter.getSwipeLayout().setRefreshing(true);
		}
	}

}
