/*
 * Sets up the recharge screen as a two-tab pager. Tab titles come from the recharge_type array;
 * the first tab is a recharge-type fragment built from the passed type, and the second is an asset
 * fragment. A toolbar text action opens the record route with index 0, and activity results are
 * handed on to the first tab only.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class RechargeTabsViewModel extends PagerViewModel {
    private RechargeTypeFragment typeFragment;

    public CommonViewPagerBinding binding;

    public RechargeTabsViewModel(String[] titles, FragmentManager manager) {
        super(titles, manager);
    }

    public RechargeTabsViewModel(CommonViewPagerBinding binding, FragmentManager fragmentManager, String type) {
        this(binding.getRoot().getContext().getResources().getStringArray(R.array.recharge_type), fragmentManager);
        this.binding = binding;

        loading.set(false);

        binding.toolBar.setTitle(R.string.recharge_title);


        // Both fragments are added before bindPager, so the pager is bound with both pages
        // present.
        typeFragment = RechargeTypeFragment.newInstance(type);
        tabs.fragments.add(typeFragment);
        tabs.fragments.add(AssetFragment.newInstance());

        bindPager(binding);

        binding.toolBar.addAction(new TitleBar.TextAction(binding.getRoot().getContext().getString(R.string.record)) {
            @Override
            public void performAction(View view) {
                ARouter.getInstance().build("/shangangjinfu/account/rechargeCashLog").withInt("index", 0).navigation();

            }
        });

    }

    @Override
    public void onPageChanged(int position) {
        binding.pager.setCurrentItem(position);
    }

    /**
     * Forwards nothing while the fragment is not attached, so a result arriving then is dropped.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (typeFragment != null && typeFragment.isAdded()) {
            typeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
