/*
 * Sets up a two-tab invitation pager. Tab titles come from a string array, and each tab is a
 * recycler fragment keyed "1" or "2". The toolbar and the two tip texts are filled before
 * bindPager.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class InvitedPagerAdapter extends PagerViewModel {
    public InvitedPagerAdapter(CommonViewPagerBinding binding, FragmentManager fm) {
        super(binding.getRoot().getContext().getResources().getStringArray(R.array.mine_invited_connections), fm);
        binding.toolBar.setTitle(R.string.mine_invited_title);
        tabs.fragments.add(ViewPagerRecyclerFragment.newInstance("1"));
        tabs.fragments.add(ViewPagerRecyclerFragment.newInstance("2"));
        loading.set(true);
        binding.tipsOne.setText(R.string.mine_invited_tips1);
        binding.tipsTwo.setText(R.string.mine_invited_tips2);
        // Runs last, once both fragments are added.
        bindPager(binding);
    }

    @Override
    public void onPageChanged(int position) {

    }
}
