/*
 * Inflates the shared view-model list layout and binds a new P2pMaterialFragment built from the
 * hosting activity and the layout's toolbar. loadData fetches nothing.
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
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pInfoAct;

/**
 * Description:P2pInfoPage
 */
public class P2pInfoFragment extends LazyFragment{

	public P2pInfoFragment() {
	}

	@Override
	public void loadData() {

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		CommonListViewModelViewBinding binding=DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
		// The cast requires the host activity to be a P2pInfoAct, and any other host throws a
		// ClassCastException here.
		binding.setViewModel(new P2pMaterialFragment((P2pInfoAct)getActivity(),binding.toolBar));
		return binding.getRoot();
	}

}
