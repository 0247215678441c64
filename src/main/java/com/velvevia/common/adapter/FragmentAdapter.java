/*
 * Serves ViewPager2 pages from a caller-supplied fragment list, with page count and page content
 * read straight from that list.
 */
package com.velvevia.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    /**
     * The caller's list reference is kept, so later changes to that list change the pages served.
     */
    private final List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Page count is read from the list on each call.
        return fragments.size();
    }
}
