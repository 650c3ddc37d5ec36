// Stand-in for SmartRefreshLayout 1.0.x (not served): factory for the header of layouts that set none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates the header of every {@link RefreshLayout} that is not given one.
 */
public interface DefaultRefreshHeaderCreater {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
