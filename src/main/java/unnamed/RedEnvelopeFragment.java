/*
 * Shows the red-envelope list in the common_list_adapter_view layout, bound to a new
 * RedEnvelopeListViewModel with the toolbar's title bar hidden. newInstance sets no arguments and
 * loadData is empty, so the view model drives loading.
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
 * Turns off the lint check on fragment construction for this class.
 */
@SuppressLint("ValidFragment")
public class RedEnvelopeFragment extends LazyFragment {


    public static RedEnvelopeFragment newInstance() {
        RedEnvelopeFragment fragment = new RedEnvelopeFragment();
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListAdapterViewBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
        binding.setViewModel(new RedEnvelopeListViewModel());
        binding.toolBar.setTitleBarVisibility(false);
        return binding.getRoot();
    }
}
