/*
 * Base view model for tabbed pager screens. It builds a TabsModel from the given titles. bindPager
 * then wires the pager and tab layout to those fragments and reports page changes to the subclass.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import unnamed.CommonViewPagerBinding;

public abstract class PagerViewModel extends BaseObservable {
    public ObservableField<Boolean> pagerEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public TabsModel tabs;

    public PagerViewModel(String[] titles, FragmentManager fragmentManager) {
        tabs = new TabsModel(titles, fragmentManager);
    }

    protected void bindPager(CommonViewPagerBinding pagerBinding) {
        // Setting the adapter before setupWithViewPager lets the tab layout build its tabs from
        // the adapter's page titles.
        TabPagerAdapter.setupPager(pagerBinding.pager, tabs.fragments, tabs.getFragmentManager(), tabs.titleProvider);

        pagerBinding.tabLayout.setupWithViewPager(pagerBinding.pager);
        // Every page is kept alive offscreen. The limit uses the fragment count at bind time, so
        // fragments must be added to tabs before this call.
        pagerBinding.pager.setOffscreenPageLimit(tabs.fragments.size());
        pagerBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the newly selected fragment it is shown before the subclass hook runs.
                tabs.fragments.get(position).onHiddenChanged(false);
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public abstract void onPageChanged(int position);
}
