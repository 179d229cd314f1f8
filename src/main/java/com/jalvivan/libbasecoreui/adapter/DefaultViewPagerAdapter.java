/*
 * Backs a ViewPager with a fixed list of fragments, where page n is list element n and the page
 * count is the list size.
 */
package com.jalvivan.libbasecoreui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One pager page a fragment, in list order.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference; changing it later requires notifyDataSetChanged on this adapter.
     */
    private final List<Fragment> fragmentList;

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from the list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
