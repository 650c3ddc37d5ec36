// Stand-in for FlycoTabLayout (not served): callback for tab clicks on SlidingTabLayout.
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
