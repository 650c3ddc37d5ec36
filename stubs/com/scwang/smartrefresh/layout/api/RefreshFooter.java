// Stand-in for SmartRefreshLayout 1.0.x (not served): the footer view contract used by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view shown at the bottom of a {@link RefreshLayout} while it loads more.
 */
public interface RefreshFooter {

    /** The view the layout shows; a footer that is itself a View returns this. */
    @NonNull
    View getView();

    /** Called when the load-more starts, with the footer's height in px. */
    default void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }

    /** Called when the load-more ends; returns how many ms the footer stays shown. */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }
}
