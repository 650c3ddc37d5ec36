/*
 * Binds the test-bug layout: a root LinearLayout with a required RecyclerView and a required
 * SmartRefreshLayout. inflate builds the tree, optionally attaches it to a parent and passes it to
 * bind. bind finds the recycler first and the refresh layout second, then constructs the binding.
 * If either is missing, a NullPointerException names the first id not found.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dornera.relax.R;

public final class ActivityTestBugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Found by id like any other child. bind does not check whether the recycler sits inside this
     * layout or beside it, only that both exist below the root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityTestBugBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters here. Attaching waits for
        // the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_test_bug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBugBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Searched only after recyclerview was found. A layout missing both ids reports
            // recyclerview alone.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityTestBugBinding((LinearLayout) rootView, recyclerview, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
