// Stand-in for SmartRefreshLayout 1.0.x (not served): the classic text header, a spinner and a status line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ClassicsBar;

/**
 * A small bar with a spinner and a text telling the refresh state.
 */
public class ClassicsHeader extends ClassicsBar implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, "Pull down to refresh", "Refreshing...", "Refresh completed", "Refresh failed");
    }
}
