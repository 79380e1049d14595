/*
 * Inflates the p2p_content_frag binding layout and returns its root without setting any binding
 * variables. loadData does nothing, so what appears comes from the layout alone.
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

public class P2pContentFragment extends LazyFragment{
	/**
	 * Android recreates fragments through a public no-argument constructor.
	 */
	public P2pContentFragment() {

	}

	@Override
	public void loadData() {

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		P2pContentFragBinding binding= DataBindingUtil.inflate(inflater,R.layout.p2p_content_frag,container,false);
		return binding.getRoot();
	}

}
