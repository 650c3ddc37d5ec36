// Stand-in for SmartRefreshLayout 1.0.x (not served): factory for the footer of layouts that set none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates the footer of every {@link RefreshLayout} that is not given one.
 */
public interface DefaultRefreshFooterCreater {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
