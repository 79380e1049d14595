/*
 * Holds the state of a tabbed pager: the fragment list, which starts empty and is filled by the
 * caller, the tab titles, and the FragmentManager. It also supplies a title provider that
 * TabPagerAdapter calls by position. PagerViewModel builds one and passes these parts to
 * TabPagerAdapter.setupPager.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabsModel extends BaseObservable {
    public final ObservableList<Fragment> fragments;
    public final TabPagerAdapter.TabTitleProvider titleProvider;

    private String[] titles;
    private FragmentManager fragmentManager;

    @Bindable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public TabsModel(String[] titles, FragmentManager fragmentManager) {
        this.fragments = new ObservableArrayList<>();
        this.titleProvider = new TabPagerAdapter.TabTitleProvider() {
            @Override
            public CharSequence getTitle(int position) {
                // Reads the array when called, by position. The titles array must hold at least as
                // many entries as there are fragments, or this throws
                // ArrayIndexOutOfBoundsException.
                return TabsModel.this.titles[position];
            }
        };
        this.titles = titles;
        this.fragmentManager = fragmentManager;

        notifyPropertyChanged(76);
    }
}
