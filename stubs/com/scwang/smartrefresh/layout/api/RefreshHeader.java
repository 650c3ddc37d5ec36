// Stand-in for SmartRefreshLayout 1.0.x (not served): the header view contract used by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view shown at the top of a {@link RefreshLayout} while it refreshes.
 */
public interface RefreshHeader {

    /** The view the layout shows; a header that is itself a View returns this. */
    @NonNull
    View getView();

    /** Called when the refresh starts, with the header's height in px. */
    default void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }

    /** Called when the refresh ends; returns how many ms the header stays shown. */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }
}
