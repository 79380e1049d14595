/*
 * Builds the discount pager from the my_discount title array and adds one tab fragment for each
 * coupon type that AppConfig2 enables, in a fixed order. It then binds the pager and jumps to the
 * requested page.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class MyDiscountPagerAdapter extends PagerViewModel {

    public CommonViewPagerBinding binding;

    public MyDiscountPagerAdapter(String[] titles, FragmentManager fm) {
        super(titles, fm);
    }

    /**
     * position is the index of the page to show first, applied after the pager is bound.
     */
    public MyDiscountPagerAdapter(CommonViewPagerBinding binding, FragmentManager fm, int position) {
        this(binding.getRoot().getContext().getResources().getStringArray(R.array.my_discount), fm);
        this.binding = binding;
        binding.toolBar.setTitle(R.string.my_discount_title);
        if (AppConfig2.getInstance().isRebateCouponEnabled()) {
            // 是否启用返息券功能
            tabs.fragments.add(RedEnvelopeFragment.newInstance());
        }

        if (AppConfig2.getInstance().isRateCouponEnabled()) {
            // 是否启用加息券功能
            tabs.fragments.add(RateCouponFragment.newInstance());
        }
        // With one fragment or none there is nothing to switch between, so paging is turned off
        // through pagerEnabled.
        if (tabs.fragments.size() <= 1) {
            pagerEnabled.set(false);
        }

        // The binding field must be set before this point, because onPageChanged reads it to move
        // the pager.
        bindPager(this.binding);
        onPageChanged(position);
    }

    @Override
    public void onPageChanged(int index) {
        binding.pager.setCurrentItem(index);
    }
}
