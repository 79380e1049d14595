/*
 * Fragment that inflates the security-question layout and binds a SecurityQuestionPresenter made
 * from the "type" argument and the fragment manager. onCreateView reads that argument from
 * getArguments, so the fragment should be created through newInstance, which stores param1 under
 * "type". loadData is empty, so the lazy-load hook fetches nothing.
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
 * Use the {@link ModifyCardQuestionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ModifyCardQuestionFragment extends LazyFragment {
	
	public ModifyCardQuestionFragment() {
		// Required empty public constructor
	}
	
	public static ModifyCardQuestionFragment newInstance(String param1) {
		ModifyCardQuestionFragment fragment = new ModifyCardQuestionFragment();
		Bundle args = new Bundle();
		args.putString("type", param1);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ModifyCardQuestionFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_modify_card_question_frag, container, false);
		binding.setModel(new SecurityQuestionPresenter(getArguments().getString("type"), getFragmentManager()));
		return binding.getRoot();
	}
	
	@Override
	public void loadData() {

	}
}
