/*
 * Fragment that inflates the email-modify layout and binds a ModifyEmailPresenter. The presenter
 * is built from the "type" and "id" arguments, the fragment manager and the layout's send-code
 * button. onCreateView reads both arguments from getArguments, so the fragment should be created
 * through newInstance. loadData is empty.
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
 * Use the {@link ModifyCardEmailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ModifyCardEmailFragment extends LazyFragment {
	
	public ModifyCardEmailFragment() {
		
	}
	
	/**
	 * param1 is stored under "id" and type under "type", and the presenter receives them in type,
	 * id order.
	 */
	public static ModifyCardEmailFragment newInstance(String param1, String type) {
		ModifyCardEmailFragment fragment = new ModifyCardEmailFragment();
		Bundle args = new Bundle();
		args.putString("id", param1);
		args.putString("type", type);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ModifyCardEmailFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_card_email_frag, container, false);
		binding.setModel(new ModifyEmailPresenter(getArguments().getString("type"), getArguments().getString("id"),
				getFragmentManager(), binding.sendCodeButton));
		return binding.getRoot();
	}
	
	@Override
	public void loadData() {
	
	}
}
