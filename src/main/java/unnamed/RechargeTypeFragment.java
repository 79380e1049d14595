/*
 * Hosts the recharge form: the type argument set by newInstance is read when the view is built and
 * passed to a RechargePresenter bound to recharge_frag. When the activity started for a result
 * comes back with the expected request code and RESULT_OK, the presenter is marked agreed and the
 * host activity's result is set to RESULT_OK. Depending on the type, the activity then finishes,
 * or the form is reset for another recharge. onDestroy reports RESULT_OK again if agreement was
 * recorded.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * 充值页面
 */
public class RechargeTypeFragment extends LazyFragment {

    private static final String ARG_TYPE = "type";
    private String type;
    private RechargeFragBinding binding;
    private RechargePresenter viewModel;

    public static RechargeTypeFragment newInstance(String type) {
        RechargeTypeFragment fragment = new RechargeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.recharge_frag, container, false);
        // A missing argument falls back to "0"; getArguments() must be non-null, which holds when
        // the fragment is created through newInstance.
        type = getArguments().getString(ARG_TYPE, "0");
        viewModel = new RechargePresenter(type);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 259 is this screen's request code.
        if (requestCode == 259 && resultCode == Activity.RESULT_OK) {
            viewModel.setAgreed(true);
            getActivity().setResult(Activity.RESULT_OK);
            if (AmountUtils.toBoolean(type)) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                // Clears the entered amount before initRecharge so the form starts empty.
                viewModel.getViewModel().setAmount("");
                viewModel.initRecharge();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Relies on onCreateView having run, since viewModel is only set there.
        if (viewModel.isAgreed()) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        super.onDestroy();
    }

    @Override
    public void loadData() {

    }
}
