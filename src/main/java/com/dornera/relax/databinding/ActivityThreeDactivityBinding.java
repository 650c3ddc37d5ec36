/*
 * Wraps the activity_three_dactivity layout in one object that holds typed references to fourteen
 * of its child views. Both inflate methods build the view tree and then hand its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind looks up the views one at a
 * time in a fixed order and stops at the first missing one, throwing with that view's resource
 * name. Only when every lookup succeeds does the private constructor run. All fields are final, so
 * a binding stays tied to the tree it was built from.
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
import com.dornera.relax.others.view.DYLoadingView;
import com.dornera.relax.others.view.KbWithWordsCircleProgressBar;
import com.dornera.relax.others.view.LoadingLine;

public final class ActivityThreeDactivityBinding implements ViewBinding {
  /**
   * Holds the layout's top view; bind casts the root to LinearLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the matching R.id lookup in bind and is never null,
   * because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final KbWithWordsCircleProgressBar circleProgress;

  @NonNull
  public final DYLoadingView dyView;

  @NonNull
  public final FrameLayout flCircleProgress;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSetBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LoadingLine loadingView;

  @NonNull
  public final TextView tvCountTimer;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSetBg;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final VerticalViewPager vvp;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored unchanged.
   */
  private ActivityThreeDactivityBinding(@NonNull LinearLayout rootView,
      @NonNull KbWithWordsCircleProgressBar circleProgress, @NonNull DYLoadingView dyView,
      @NonNull FrameLayout flCircleProgress, @NonNull ImageView ivDownload,
      @NonNull ImageView ivLike, @NonNull ImageView ivSetBg, @NonNull ImageView ivShare,
      @NonNull LoadingLine loadingView, @NonNull TextView tvCountTimer,
      @NonNull TextView tvDownload, @NonNull TextView tvLike, @NonNull TextView tvSetBg,
      @NonNull TextView tvShare, @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.dyView = dyView;
    this.flCircleProgress = flCircleProgress;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivSetBg = ivSetBg;
    this.ivShare = ivShare;
    this.loadingView = loadingView;
    this.tvCountTimer = tvCountTimer;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvSetBg = tvSetBg;
    this.tvShare = tvShare;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * the caller must attach the root itself.
   */
  @NonNull
  public static ActivityThreeDactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent here only supplies layout parameters for the root, and attaching is done separately
   * below. If attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityThreeDactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must start from.
    View root = inflater.inflate(R.layout.activity_three_dactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID that failed.
    // Lookups follow field order, so if dy_view and vvp are both absent, only dy_view is reported.
    missingId: {
      id = R.id.circle_progress;
      KbWithWordsCircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.dy_view;
      DYLoadingView dyView = ViewBindings.findChildViewById(rootView, id);
      if (dyView == null) {
        break missingId;
      }

      id = R.id.fl_circle_progress;
      FrameLayout flCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (flCircleProgress == null) {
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

      return new ActivityThreeDactivityBinding((LinearLayout) rootView, circleProgress, dyView,
          flCircleProgress, ivDownload, ivLike, ivSetBg, ivShare, loadingView, tvCountTimer,
          tvDownload, tvLike, tvSetBg, tvShare, vvp);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException if the ID has no entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
