// Stand-in for SmartRefreshLayout 1.0.x (not served): the refresh layout interface, with the members this app calls.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that runs a pull-down refresh and a pull-up load-more around one content view.
 */
public interface RefreshLayout {

    /** Replaces the header view shown while refreshing. */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    /** Replaces the footer view shown while loading more. */
    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends the refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after {@code delayed} ms; the next end-of-list reach loads again. */
    RefreshLayout finishLoadmore(int delayed);
}
