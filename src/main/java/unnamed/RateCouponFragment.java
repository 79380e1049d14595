/*
 * Shows a list screen from the common_list_adapter_view layout, with a RateCouponPresenter built
 * around the layout's toolbar as its view model. newInstance passes no arguments and loadData does
 * nothing, so the presenter does the loading.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * Suppresses the lint check on fragment construction for this class.
 */
@SuppressLint("ValidFragment")
public class RateCouponFragment extends LazyFragment {


    public static RateCouponFragment newInstance() {
        RateCouponFragment fragment = new RateCouponFragment();
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListAdapterViewBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
        binding.setViewModel(new RateCouponPresenter(binding.toolBar));
        return binding.getRoot();
    }
}
