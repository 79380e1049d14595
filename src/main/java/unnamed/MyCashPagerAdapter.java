/*
 * Builds the three-tab cash pager. Tab titles come from a string array resource and three list
 * fragments are added in matching tab order. The pager is then bound, and the constructor selects
 * currentPage through onPageChanged, which only moves the pager.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class MyCashPagerAdapter extends PagerViewModel {
    private CommonViewPagerBinding binding;

    public MyCashPagerAdapter(CommonViewPagerBinding b, FragmentManager fm, int currentPage) {
        super(b.getRoot().getContext().getResources().getStringArray(R.array.my_cash), fm);
        binding = b;
        binding.toolBar.setTitle(R.string.my_cash_title);
        tabs.fragments.add(new CashRealizedListFragment());
        tabs.fragments.add(new CashRealizationListFragment());
        tabs.fragments.add(new P2pAdapterListFragment());
        bindPager(binding);
        // This runs after bindPager, so the pager already has its adapter when the starting page
        // is set.
        onPageChanged(currentPage);
    }

    @Override
    public void onPageChanged(int position) {
        binding.pager.setCurrentItem(position);
    }
}
