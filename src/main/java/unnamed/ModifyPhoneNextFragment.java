/*
 * Fragment for the next step of changing the phone number. newInstance stores id and type in the
 * arguments. onCreateView reads them back under the same keys and builds a
 * ModifyPhoneCodePresenter with the fragment manager and the layout's time button.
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
 * @description 修改手机下一步fragment
 */

public class ModifyPhoneNextFragment extends LazyFragment {

    public static ModifyPhoneNextFragment newInstance(String id, String type) {
        ModifyPhoneNextFragment fragment = new ModifyPhoneNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ModifyPhoneNextBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_phone_next_frag, container, false);
        // The fragment must be created through newInstance, the only place shown that sets the
        // "id" and "type" arguments read here.
        binding.setViewModel(new ModifyPhoneCodePresenter(getArguments().getString("id"),getArguments().getString("type"),
                getFragmentManager(),binding.timeButton));
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
