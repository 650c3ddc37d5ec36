// Stand-in for SmartRefreshLayout 1.0.x (not served): the classic text footer, a spinner and a status line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ClassicsBar;

/**
 * A small bar with a spinner and a text telling the load-more state.
 */
public class ClassicsFooter extends ClassicsBar implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, "Pull up to load more", "Loading...", "Load completed", "Load failed");
    }
}
