/*
 * Fragment that inflates the email-confirm layout and sets a BindEmailPresenter2 as its presenter,
 * passing the string stored under "args" and the layout's send-code button. onCreateView reads
 * that argument from getArguments, so the fragment should be built through newInstance. loadData
 * is empty, so the lazy-load hook fetches nothing.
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
 * Use the {@link ModifyEmailConfirmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ModifyEmailConfirmFragment extends LazyFragment {
	
	public ModifyEmailConfirmFragment() {
		// Required empty public constructor
	}
	
	public static ModifyEmailConfirmFragment newInstance(String param1) {
		ModifyEmailConfirmFragment fragment = new ModifyEmailConfirmFragment();
		Bundle args = new Bundle();
		args.putString("args", param1);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ModifyEmailConfirmFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_email_confirm_frag, container, false);
		binding.setPresenter(new BindEmailPresenter2(getArguments().getString("args"), binding.sendCodeButton));
		return binding.getRoot();
	}
	
	@Override
	public void loadData() {
	
	}
}
