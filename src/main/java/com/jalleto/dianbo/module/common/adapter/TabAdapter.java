/*
 * Feeds a ViewPager from two parallel lists that the caller supplies and the adapter keeps as they
 * are: a fragment at each index and, where present, a title at the same index.
 */
package com.jalleto.dianbo.module.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of tab fragments; the title of page i is titles[i].
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws for a position outside the fragment list; getCount keeps the pager within it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null when there is no title list or it is shorter than the fragment list.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
