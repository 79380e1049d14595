/*
 * Shows a screen built from the recharge_large_frag layout, bound through data binding to a new
 * RechargeLargeHandler each time the view is created. newInstance attaches an empty argument
 * bundle and loadData does nothing, so all of the screen's work happens in the handler.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        RechargeLargeFragBinding dataBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.recharge_large_frag, container, false);
        dataBinding.setViewModel(new RechargeLargeHandler());
        return dataBinding.getRoot();
    }

    public static AssetFragment newInstance() {
        AssetFragment fragment = new AssetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadData() {

    }
}
