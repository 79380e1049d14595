/*
 * Builds the three-tab loan pager. Tab titles come from a string array resource, and three list
 * fragments are added in the same order as those titles. Once the pager is bound, the constructor
 * selects currentPage through onPageChanged, which only moves the pager.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class MyLoanPagerAdapter extends PagerViewModel {
    public CommonViewPagerBinding binding;

    public MyLoanPagerAdapter(CommonViewPagerBinding b, FragmentManager fm, int currentPage) {
        super(b.getRoot().getContext().getResources().getStringArray(R.array.my_loan), fm);
        binding = b;
        binding.toolBar.setTitle(R.string.my_loan_title);
        tabs.fragments.add(new CommonAdapterFragment());
        tabs.fragments.add(new RepayingListFragment());
        tabs.fragments.add(new RepayedListFragment());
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
