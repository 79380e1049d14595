/*
 * Fragment for the next step of changing the email. newInstance stores id and type in the
 * arguments. onCreateView reads them back under the same keys and builds a
 * ModifyEmailCodePresenter from them, the fragment manager and the layout's send-code button.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * @description 修改邮箱下一步fragment
 */

public class ModifyEmailNextFragment extends LazyFragment {

    public static ModifyEmailNextFragment newInstance(String id, String type) {
        ModifyEmailNextFragment fragment = new ModifyEmailNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be created through newInstance, the only place shown that sets the
        // arguments read here.
        ModifyEmailNextFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_email_next_frag, container, false);
        binding.setPresenter(new ModifyEmailCodePresenter(getArguments().getString("id"),getArguments().getString("type"),
                getFragmentManager(),binding.sendCodeButton));
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
