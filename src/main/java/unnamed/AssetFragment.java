package unnamed;

import android.os.Bundle;
import android.support.annotation.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * 大额充值
 */

public class AssetFragment extends LazyFragment {

    @Override
    @aa
    public View a(LayoutInflater inflater, @aa ViewGroup container, @aa Bundle savedInstanceState) {
        RechargeLargeFragBinding dataBinding = (RechargeLargeFragBinding) android.databinding.k.a(inflater, R.layout.recharge_large_frag, container, false);
        dataBinding.setViewModel(new RechargeLargeHandler());
        return dataBinding.h();
    }

    /**
     * Passes an empty argument bundle.
     */
    public static AssetFragment newInstance() {
        AssetFragment fragment = new AssetFragment();
        Bundle bundle = new Bundle();
        fragment.g(bundle);
        return fragment;
    }


    @Override
    public void loadData() {

    }
}
