/*
 * Binds the image-viewing layout, whose root LinearLayout holds sixteen required child views.
 * Among them are KbWithWordsCircleProgressBar, LoadingLine and VerticalViewPager widgets alongside
 * ImageViews and TextViews. inflate creates the tree, optionally attaches it to a parent and then
 * calls bind. bind finds each child by id in declaration order, casts the root and builds the
 * binding only if every lookup succeeded. The first missing id ends the search and is reported by
 * resource name in a NullPointerException, so callers get either a complete binding or an
 * exception.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;
import com.dornera.relax.others.utils.widget.VerticalViewPager;
import com.dornera.relax.others.view.KbWithWordsCircleProgressBar;
import com.dornera.relax.others.view.LoadingLine;

public final class ActivityShowImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * circleProgress and flCircleProgress are looked up independently by id. bind does not check
     * that one contains the other, only that each exists somewhere below the root.
     */
    @NonNull
    public final KbWithWordsCircleProgressBar circleProgress;

    @NonNull
    public final FrameLayout flCircleProgress;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivRemarked;

    @NonNull
    public final ImageView ivSetBg;

    @NonNull
    public final ImageView ivShare;

    /**
     * Bound to the id spelled loadingView. The XML id and this lookup must keep the same spelling,
     * or bind throws on every call.
     */
    @NonNull
    public final LoadingLine loadingView;

    @NonNull
    public final TextView tvCountTimer;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvRemarked;

    @NonNull
    public final TextView tvSetBg;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final VerticalViewPager vvp;

    /**
     * Many arguments share a type, so their order must match the call in bind exactly. Swapping
     * two ImageView or TextView arguments would still compile and would silently expose the wrong
     * widgets through these fields.
     */
    private ActivityShowImageBinding(@NonNull LinearLayout rootView,
            @NonNull KbWithWordsCircleProgressBar circleProgress,
            @NonNull FrameLayout flCircleProgress, @NonNull ImageView ivDelete,
            @NonNull ImageView ivDownload, @NonNull ImageView ivLike, @NonNull ImageView ivRemarked,
            @NonNull ImageView ivSetBg, @NonNull ImageView ivShare, @NonNull LoadingLine loadingView,
            @NonNull TextView tvCountTimer, @NonNull TextView tvDownload, @NonNull TextView tvLike,
            @NonNull TextView tvRemarked, @NonNull TextView tvSetBg, @NonNull TextView tvShare,
            @NonNull VerticalViewPager vvp) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.flCircleProgress = flCircleProgress;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivLike = ivLike;
        this.ivRemarked = ivRemarked;
        this.ivSetBg = ivSetBg;
        this.ivShare = ivShare;
        this.loadingView = loadingView;
        this.tvCountTimer = tvCountTimer;
        this.tvDownload = tvDownload;
        this.tvLike = tvLike;
        this.tvRemarked = tvRemarked;
        this.tvSetBg = tvSetBg;
        this.tvShare = tvShare;
        this.vvp = vvp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is built with no parent to size against
        // and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here. Attaching is done
        // by the explicit addView below, so passing attachToParent true with a null parent ends in
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Sixteen lookups run in the order the fields are declared. If iv_like and tv_share are
        // both absent, the search stops at iv_like, the fifth lookup, and the error names only
        // iv_like.
        missingId: {
            id = R.id.circle_progress;
            // findChildViewById is generic, so the declared type decides the check. A view under
            // circle_progress that is not this custom class throws ClassCastException at the
            // assignment.
            KbWithWordsCircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleProgress == null) {
                break missingId;
            }

            id = R.id.fl_circle_progress;
            FrameLayout flCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (flCircleProgress == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_remarked;
            ImageView ivRemarked = ViewBindings.findChildViewById(rootView, id);
            if (ivRemarked == null) {
                break missingId;
            }

            id = R.id.iv_set_bg;
            ImageView ivSetBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSetBg == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingLine loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_count_timer;
            TextView tvCountTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTimer == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_remarked;
            TextView tvRemarked = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarked == null) {
                break missingId;
            }

            id = R.id.tv_set_bg;
            TextView tvSetBg = ViewBindings.findChildViewById(rootView, id);
            if (tvSetBg == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.vvp;
            VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
            if (vvp == null) {
                break missingId;
            }

            // The root cast happens only once every child is found. A root that is not a
            // LinearLayout fails here with a ClassCastException even though all ids were present.
            return new ActivityShowImageBinding((LinearLayout) rootView, circleProgress,
                    flCircleProgress, ivDelete, ivDownload, ivLike, ivRemarked, ivSetBg, ivShare,
                    loadingView, tvCountTimer, tvDownload, tvLike, tvRemarked, tvSetBg, tvShare,
                    vvp);
        }
        // getResourceName turns the failed integer id back into its package:type/entry name, such
        // as an entry ending in id/vvp when the last lookup failed. This makes the message
        // readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
