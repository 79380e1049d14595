package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * The lint warning is suppressed, and a plain constructor is used.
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

    @aa
    @Override
    public View a(LayoutInflater inflater, @aa ViewGroup container, @aa Bundle savedInstanceState) {
        CommonListAdapterViewBinding binding = (CommonListAdapterViewBinding) android.databinding.k.a(inflater, R.layout.common_list_adapter_view, container, false);
        binding.setViewModel(new RedEnvelopeListViewModel());
        // The embedded toolbar title bar is hidden because the host supplies it.
        binding.toolBar.setTitleBarVisibility(false);
        return binding.h();
    }
}
