// Stand-in for SmartRefreshLayout 1.0.x (not served): callback for a started load-more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called once when the content reaches its end, until the load-more is finished.
 */
public interface OnLoadmoreListener {
    void onLoadmore(@NonNull RefreshLayout refreshlayout);
}
