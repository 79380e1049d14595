/*
 * Sets up a three-tab pager: titles come from the p2p_understand string array, the toolbar title
 * from the p2p_understand string, and the web, content and info fragments are added in that order
 * before bindPager attaches them to the binding; page changes are ignored.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.PagerViewModel;

public class P2pUnderstandPagerAdapter extends PagerViewModel {

    @Override
    public void onPageChanged(int position) {

    }

    public P2pUnderstandPagerAdapter(CommonViewPagerBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot().getContext().getResources().getStringArray(R.array.p2p_understand), fragmentManager);
        binding.toolBar.setTitle(R.string.p2p_understand);
        // Fragments are matched to titles by position, so this order must follow the string array.
        tabs.fragments.add(new P2pWebFragment());
        tabs.fragments.add(new P2pContentFragment());
        tabs.fragments.add(new P2pInfoFragment());
        bindPager(binding);
    }
}
