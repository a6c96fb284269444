/*
 * Supplies fragments and tab titles to a pager through FragmentPagerAdapter. getItem, getCount and
 * getPageTitle all read the same position index. A null list given to the constructor becomes an
 * empty list. The add methods only create a new list when the field has been set to null.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述:主页 fragment 页面切换 adapter
 */

public class HomePageAdapter extends FragmentPagerAdapter {

    protected List<Fragment> fragments;
    protected String[] titles;

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = (fragments == null) ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
    }

    public void add(Fragment fragment) {
        if (isEmpty()) {
            this.fragments = new ArrayList<Fragment>();
        }
        this.fragments.add(fragment);
    }

    public void add(List<Fragment> fragments) {
        if (isEmpty()) {
            this.fragments = new ArrayList<Fragment>();
        }
        this.fragments.addAll(fragments);
    }

    @Override
    public BaseBindingFragment getItem(int position) {
        // Every stored fragment must be a BaseBindingFragment, or this cast throws.
        return isEmpty() ? null : (BaseBindingFragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return isEmpty() ? 0 : fragments.size();
    }

    /**
     * True only for a null list reference. An empty list gives false, and getCount then returns 0
     * through size.
     */
    public boolean isEmpty() {
        return fragments == null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold an entry for each position that getCount reports. Its length is not
        // checked against the fragment list.
        return titles[position];
    }
}
