/*
 * Wraps the activity_video_show layout in one object that holds typed references to fifteen of its
 * child views. Compared with the three-dimensional screen's binding, this layout adds delete and
 * remark controls and has no loading views, and its root is a RelativeLayout. Both inflate methods
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind
 * resolves each view by ID in a fixed sequence and throws on the first one that is absent. Only
 * when all views are found does the private constructor run.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;
import com.dornera.relax.others.utils.widget.VerticalViewPager;
import com.dornera.relax.others.view.KbWithWordsCircleProgressBar;

public final class ActivityVideoShowBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of any other type fails with a
   * ClassCastException before any view field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are non-null once an instance exists, because bind stops with an
   * exception as soon as any lookup returns null.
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

  private ActivityVideoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull KbWithWordsCircleProgressBar circleProgress,
      @NonNull FrameLayout flCircleProgress, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLike, @NonNull ImageView ivRemarked,
      @NonNull ImageView ivSetBg, @NonNull ImageView ivShare, @NonNull TextView tvCountTimer,
      @NonNull TextView tvDownload, @NonNull TextView tvLike, @NonNull TextView tvRemarked,
      @NonNull TextView tvSetBg, @NonNull TextView tvShare, @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.flCircleProgress = flCircleProgress;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivRemarked = ivRemarked;
    this.ivSetBg = ivSetBg;
    this.ivShare = ivShare;
    this.tvCountTimer = tvCountTimer;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvRemarked = tvRemarked;
    this.tvSetBg = tvSetBg;
    this.tvShare = tvShare;
    this.vvp = vvp;
  }

  /**
   * Returns the narrower RelativeLayout type instead of View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not added to any parent, and its layout parameters from the XML are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind requires,
    // and parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_show, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    // Lookups run in field order: with iv_delete and tv_share both absent, only iv_delete is
    // reported.
    missingId: {
      id = R.id.circle_progress;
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

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityVideoShowBinding((RelativeLayout) rootView, circleProgress,
          flCircleProgress, ivDelete, ivDownload, ivLike, ivRemarked, ivSetBg, ivShare,
          tvCountTimer, tvDownload, tvLike, tvRemarked, tvSetBg, tvShare, vvp);
    }
    // Converts the numeric ID into its package:type/entry name for the message. This call throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
