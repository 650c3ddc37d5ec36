/*
 * Serves a list of ready-made fragments to a ViewPager through FragmentStatePagerAdapter, which
 * can destroy a page's fragment state and restore it when the page returns. setFragments must be
 * called before the pager asks for a count, because getCount reads the list directly.
 */
package com.dornera.relax.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    public MyViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    public void setFragments(List<Fragment> fragments){
        this.fragments = fragments;
    }
}
