/*
 * Feeds a ViewPager2 with fragments from a fixed list. The page count is the list size, and a
 * fallback fragment stands in for a position past the end or a null entry.
 */
package com.fenvario.wooppayapplication.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;
    private final Fragment defaultFragment;


    public FragmentListPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList, Fragment defaultFragment) {
        super(fragment);
        this.fragments = fragmentList;
        this.defaultFragment = defaultFragment;
    }

    public FragmentListPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList, Fragment defaultFragment) {
        super(fragmentActivity);
        this.fragments = fragmentList;
        this.defaultFragment = defaultFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions below getItemCount, so in practice the default
        // replaces null entries. For example, the list [A, null] yields A and then the default.
        if ((fragments.size() - 1) >= position && fragments.get(position) != null)
            return fragments.get(position);
        return defaultFragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
