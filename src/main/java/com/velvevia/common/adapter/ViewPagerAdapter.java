/*
 * Serves ViewPager pages from a caller-supplied fragment list, with the count and items read
 * directly from it.
 */
package com.velvevia.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fixed list of fragments.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list reference, so changes to that list are reflected in the count.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT); // its pages load on setUserVisibleHint
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; an out-of-range position throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count follows the list's current size.
        return fragments.size();
    }
}
