/*
 * Builds the four-tab transfer pager. Tab titles come from a string array resource, and four list
 * fragments are added in the same order as those titles, so the resource should list four entries.
 * Once the pager is bound, the constructor selects currentPage through onPageChanged, which only
 * moves the pager.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class MyTransferPagerAdapter extends PagerViewModel {
    private CommonViewPagerBinding binding;

    public MyTransferPagerAdapter(CommonViewPagerBinding b, FragmentManager fm, int currentPage) {
        super(b.getRoot().getContext().getResources().getStringArray(R.array.my_transfer), fm);
        binding = b;
        binding.toolBar.setTitle(R.string.my_transfer_title);
        tabs.fragments.add(new CashRealizableListFragment());
        tabs.fragments.add(new TransferInListFragment());
        tabs.fragments.add(new TransferOutListFragment());
        tabs.fragments.add(new TransfereeListFragment());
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
