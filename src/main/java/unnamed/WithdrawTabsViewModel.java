/*
 * Shows recharge and withdrawal records as a two-tab pager whose first tip line changes with the
 * selected tab. The binding constructor fills titles, tips, toolbar title and both record
 * fragments, binds the pager, then selects the requested tab.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class WithdrawTabsViewModel extends PagerViewModel {

    public CommonViewPagerBinding binding;


    public WithdrawTabsViewModel(String[] titles, FragmentManager manager) {
        super(titles, manager);
    }

    public WithdrawTabsViewModel(CommonViewPagerBinding binding, FragmentManager fragmentManager, int index) {
        this(binding.getRoot().getContext().getResources().getStringArray(R.array.recharge_withdraw_record), fragmentManager);
        this.binding = binding;

        loading.set(true);

        binding.tipsOne.setText(R.string.recharge_title_tip1);
        binding.tipsTwo.setText(R.string.recharge_title_tip2);
        binding.toolBar.setTitle(R.string.record);

        tabs.fragments.add(new RechargeRecordFragment());
        tabs.fragments.add(new WithdrawRecordFragment());

        bindPager(binding);
        // Runs after binding is assigned, since onPageChanged writes to binding's views.
        onPageChanged(index);
    }

    @Override
    public void onPageChanged(int position) {
        // Indexes 0 and 1 pick their own tip; any other index keeps the current tipsOne text but
        // is still passed to setCurrentItem.
        if (position == 0) {
            binding.tipsOne.setText(R.string.recharge_title_tip1);
        } else if (position == 1) {
            binding.tipsOne.setText(R.string.withdraw_title_tip1);
        }
        binding.tipsTwo.setText(R.string.recharge_title_tip2);

        binding.pager.setCurrentItem(position);
    }
}
