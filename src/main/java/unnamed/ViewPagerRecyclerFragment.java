/*
 * Pager page showing an invited list. newInstance stores a type string, and onCreateView binds an
 * InvitedListPresenter built from it to the shared view-pager recycler layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

public class ViewPagerRecyclerFragment extends LazyFragment {

    public static ViewPagerRecyclerFragment newInstance(String type){
        ViewPagerRecyclerFragment fragment = new ViewPagerRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonViewPagerRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler, container, false);
        // The type comes from the arguments set in newInstance, so the fragment has to be created
        // through that method.
        binding.setViewModel(new InvitedListPresenter(getArguments().getString("type")));
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }
}
