/*
 * Shows a list for one uuid. newInstance puts the uuid into the fragment's arguments, and
 * onCreateView builds a P2pListFragment from the activity and that uuid and binds it into the
 * shared view-model list layout with the title bar hidden. loadData then asks that view model to
 * load the list.
 */
package unnamed;

import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

public class ViewModelListFragment extends LazyFragment{

    private P2pListFragment presenter;

    public static ViewModelListFragment newInstance(String uuid) {
        ViewModelListFragment fragment = new ViewModelListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    public ViewModelListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonListViewModelViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
        // The arguments are set only by newInstance, so a fragment made with the bare constructor
        // has null arguments and fails here.
        presenter =new P2pListFragment(getActivity(),getArguments().getString("uuid"));
        binding.setViewModel(presenter);
        binding.toolBar.setTitleBarVisibility(false);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // presenter exists only after onCreateView, so loading needs the view to have been
        // created.
        presenter.loadList();
    }

}
