/*
 * Binds the activity_other_setting layout: a LinearLayout root with one ImageView, six
 * LinearLayout rows and three TextViews, each held in a public final field. Callers get an
 * instance from inflate or bind. inflate only creates the view tree and delegates to bind, which
 * resolves the ten children by id in declaration order. bind throws on the first child that is
 * absent, so no partly filled binding is ever created.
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

public final class ActivityOtherSettingBinding implements ViewBinding {
  /**
   * getRoot returns this, the same object bind received after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOtherSettingBack;

  @NonNull
  public final LinearLayout llDeleteCache;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSecurityCenter;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvFavoriteAge;

  @NonNull
  public final TextView tvFavoriteSex;

  /**
   * Private: the only way in is bind, which has already rejected null for every argument.
   */
  private ActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOtherSettingBack, @NonNull LinearLayout llDeleteCache,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSecurityCenter,
      @NonNull LinearLayout llShare, @NonNull TextView tvCacheSize, @NonNull TextView tvFavoriteAge,
      @NonNull TextView tvFavoriteSex) {
    this.rootView = rootView;
    this.ivOtherSettingBack = ivOtherSettingBack;
    this.llDeleteCache = llDeleteCache;
    this.llExit = llExit;
    this.llFavorite = llFavorite;
    this.llPrivacy = llPrivacy;
    this.llSecurityCenter = llSecurityCenter;
    this.llShare = llShare;
    this.tvCacheSize = tvCacheSize;
    this.tvFavoriteAge = tvFavoriteAge;
    this.tvFavoriteSex = tvFavoriteSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; with attach
    // true LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Every lookup assigns id before calling findChildViewById, so a break always leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_other_setting_back;
      ImageView ivOtherSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSettingBack == null) {
        break missingId;
      }

      // Ids here mix underscore and camel-case spellings (ll_deleteCache, tv_cacheSize); they must
      // match the layout resource exactly, or the lookup returns null and bind throws.
      id = R.id.ll_deleteCache;
      LinearLayout llDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCache == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_security_center;
      LinearLayout llSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityCenter == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_favorite_age;
      TextView tvFavoriteAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAge == null) {
        break missingId;
      }

      id = R.id.tv_favorite_sex;
      TextView tvFavoriteSex = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSex == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast without a check, so a root
      // that is not a LinearLayout throws ClassCastException here.
      return new ActivityOtherSettingBinding((LinearLayout) rootView, ivOtherSettingBack,
          llDeleteCache, llExit, llFavorite, llPrivacy, llSecurityCenter, llShare, tvCacheSize,
          tvFavoriteAge, tvFavoriteSex);
    }
    // Example: a layout without ll_share passes the first six lookups and breaks with id =
    // R.id.ll_share, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
