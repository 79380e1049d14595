/*
 * Builds the three-tab investment pager. Tab titles come from a string array resource, and three
 * list fragments are added in the same order as those titles. Once the pager is bound, the
 * constructor selects currentPage through onPageChanged, which only moves the pager.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class MyInvestPagerAdapter extends PagerViewModel {
    public CommonViewPagerBinding binding;
    public MyInvestPagerAdapter(CommonViewPagerBinding b, FragmentManager fm, int currentPage) {
        super(b.getRoot().getContext().getResources().getStringArray(R.array.my_invest), fm);
        binding = b;
        binding.toolBar.setTitle(R.string.my_invest_title);
        tabs.fragments.add(new AdapterListFragment());
        tabs.fragments.add(new P2pApplyPayListFragment());
        tabs.fragments.add(new P2pRecordFragment());
        bindPager(binding);
        // This runs after bindPager, so the starting page is chosen on a pager that already has
        // its adapter.
        onPageChanged(currentPage);
    }

    @Override
    public void onPageChanged(int position) {
        binding.pager.setCurrentItem(position);
    }
}
