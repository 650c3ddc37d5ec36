/*
 * Binds the personal center layout: a LinearLayout root with two ImageViews, seven LinearLayout
 * rows and three TextViews, each exposed as a final field. Both inflate overloads load the layout
 * and hand its root to bind. bind searches for the twelve children one by one in field order. The
 * first one not found ends the search and is reported in a NullPointerException carrying its
 * resource name. A binding is built only when every lookup succeeds, so every field of a returned
 * binding is non-null.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class FragmentMyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNewApplication;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llVipBg;

  @NonNull
  public final LinearLayout llWallPaperSetting;

  @NonNull
  public final TextView tvNewAppCount;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentMyCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfile,
      @NonNull ImageView ivVip, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNewApplication, @NonNull LinearLayout llOtherSetting,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llVipBg,
      @NonNull LinearLayout llWallPaperSetting, @NonNull TextView tvNewAppCount,
      @NonNull TextView tvOpenVip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivVip = ivVip;
    this.llFeedback = llFeedback;
    this.llLike = llLike;
    this.llNewApplication = llNewApplication;
    this.llOtherSetting = llOtherSetting;
    this.llRating = llRating;
    this.llVipBg = llVipBg;
    this.llWallPaperSetting = llWallPaperSetting;
    this.tvNewAppCount = tvNewAppCount;
    this.tvOpenVip = tvOpenVip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. Passing true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_my_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first failed lookup leaves the block with id still set to that view's id.
    // Falling through to the return means all twelve were found.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The seven LinearLayout rows are looked up in field order from here. That order decides
      // which one is reported when several are absent.
      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_new_application;
      LinearLayout llNewApplication = ViewBindings.findChildViewById(rootView, id);
      if (llNewApplication == null) {
        break missingId;
      }

      id = R.id.ll_other_setting;
      LinearLayout llOtherSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOtherSetting == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ll_vip_bg;
      LinearLayout llVipBg = ViewBindings.findChildViewById(rootView, id);
      if (llVipBg == null) {
        break missingId;
      }

      id = R.id.ll_wall_paper_setting;
      LinearLayout llWallPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (llWallPaperSetting == null) {
        break missingId;
      }

      // Example: if every view above was found but tv_new_app_count is missing, id holds its id
      // when the block is left, and the lookups for tv_open_vip and tv_user_name never run.
      id = R.id.tv_new_app_count;
      TextView tvNewAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAppCount == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast requires the
      // root to be a LinearLayout.
      return new FragmentMyCenterBinding((LinearLayout) rootView, ivProfile, ivVip, llFeedback,
          llLike, llNewApplication, llOtherSetting, llRating, llVipBg, llWallPaperSetting,
          tvNewAppCount, tvOpenVip, tvUserName);
    }
    // Reached only through a break; the resource name of the missing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
