/*
 * Hosts tabs and a pager for project types. onCreateView builds a ProjectTypeTabs from the
 * layout's tabs, its pager and this fragment's child fragment manager, then binds it as the view
 * model. Project types are loaded in onHiddenChanged, not in loadData, whenever the fragment is
 * shown while the tab model is still empty.
 */
package unnamed;

import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * Description:p2p投资
 */
public class P2pFragment extends LazyFragment{
    private ProjectTypeTabs presenter;

    /**
     * Stores param1 in the arguments under "args", so it survives recreation through the empty
     * constructor.
     */
    public static P2pFragment newInstance(String param1) {
        P2pFragment fragment = new P2pFragment();
        Bundle args = new Bundle();
        args.putString("args", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public P2pFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        P2pFragBinding binding=DataBindingUtil.inflate(inflater,R.layout.p2p_frag,container,false);
        presenter=new ProjectTypeTabs(binding.tabs,binding.pager,getChildFragmentManager());
        binding.setViewModel(presenter);
        binding.toolbar.setLeftListener(null);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // Android passes true here when the fragment becomes hidden, so despite the parameter name
        // this branch runs when it is shown again. presenter is set in onCreateView, so the view
        // must exist first.
        if (!visible&&presenter.isEmpty()) {
            presenter.loadProjectTypes();
        }
    }

    @Override
    public void loadData() {}
}
