// Stand-in for FlycoTabLayout's SlidingTabLayout (not served): a Material TabLayout bound to a ViewPager of fragments.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * A tab strip over a ViewPager. The listener hears taps on tabs only, not page swipes.
 */
public class SlidingTabLayout extends TabLayout {

    /** More tabs than this scroll instead of sharing the width. */
    private static final int MAX_FIXED_TABS = 4;

    private OnTabSelectListener mListener;
    /** Set by a tab tap and cleared by the selection it causes. */
    private boolean mTapped;
    private boolean mSelectionHooked;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Gives {@code vp} a pager over {@code fragments}, titled by {@code titles} in the same order,
     * and shows one tab per page.
     */
    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity activity,
                             final ArrayList<Fragment> fragments) {
        // Every page stays in the pager, fragment and view: the pages build their list once
        // (RankingFragment keeps its adapter and only notifies it), so a tab shown again must
        // still have that view.
        vp.setOffscreenPageLimit(Math.max(vp.getOffscreenPageLimit(), fragments.size() - 1));
        // The user-visible-hint behaviour drives the pages' lazy loading (LazyFragment).
        vp.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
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
                return titles[position];
            }
        });
        setTabMode(fragments.size() > MAX_FIXED_TABS ? MODE_SCROLLABLE : MODE_FIXED);
        setupWithViewPager(vp);
        if (!mSelectionHooked) {
            // Added after setupWithViewPager's own listener, so the pager has moved when the
            // callback runs, and the tab picked during setup is not reported.
            mSelectionHooked = true;
            addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    if (mTapped) {
                        mTapped = false;
                        if (mListener != null) {
                            mListener.onTabSelect(tab.getPosition());
                        }
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                    if (mTapped) {
                        mTapped = false;
                        if (mListener != null) {
                            mListener.onTabReselect(tab.getPosition());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // The click listener runs before the tab view selects its tab.
        tab.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTapped = true;
            }
        });
    }
}
