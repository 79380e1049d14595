/*
 * Pager adapter that serves a fixed list of fragments and gets page titles from an optional
 * provider. Its static setupPager is a data binding adapter that builds one of these for a
 * ViewPager from bound items, manager and pageTitles attributes.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final List<Fragment> fragments;
    private TabTitleProvider titleProvider;

    public TabPagerAdapter(FragmentManager fragmentManager, @NonNull List<Fragment> fragments) {
        super(fragmentManager);
        // The list is kept by reference, not copied, so later changes to it are what getItem and
        // getCount report.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no provider set every page title is null.
        return titleProvider == null ? null : titleProvider.getTitle(position);
    }

    public void setTitleProvider(@Nullable TabTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
    }

    /**
     * With requireAll false, binding calls this once any of the three attributes is set and passes
     * null for the rest. That is why the manager and items are checked here, while a null title
     * provider is allowed.
     */
    @BindingAdapter(
            value = {"items", "manager", "pageTitles"},
            requireAll = false)
    public static void setupPager(ViewPager pager, List<Fragment> items, FragmentManager manager, TabTitleProvider titleProvider) {
        if (manager == null) {
            throw new IllegalArgumentException("FragmentManager must not be null");
        }
        if (items == null) {
            throw new IllegalArgumentException("items must not be null");
        }

        // Each call builds a new adapter and replaces the pager's current one.
        TabPagerAdapter adapter = new TabPagerAdapter(manager, items);
        adapter.setTitleProvider(titleProvider);
        pager.setAdapter(adapter);
    }

    public interface TabTitleProvider {
        CharSequence getTitle(int position);
    }
}
