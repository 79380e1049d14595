/*
 * Phone verification fragment: newInstance stores one string under "args", and onCreateView binds
 * a BindPhonePresenter built from that string and the layout's time button.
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
 * @description 手机验证fragment
 */

public class ModifyPhoneConfirmFragment extends LazyFragment {

    public static ModifyPhoneConfirmFragment newInstance(String args){
        ModifyPhoneConfirmFragment fragment = new ModifyPhoneConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args",args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ModifyPhoneConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_phone_confirm_frag, container, false);
        // Reads the value stored by newInstance, so the fragment has to be created through that
        // method.
        binding.setViewModel(new BindPhonePresenter(getArguments().getString("args"), binding.timeButton));
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
